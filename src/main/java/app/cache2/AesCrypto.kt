/*
 * Encrypts and decrypts strings with AES in CBC mode using the shared key and iv fields, turning
 * ciphertext into Base64 with no line breaks and back. Both methods are synchronized on the object
 * because a non-blank key argument overwrites the stored key, which then applies to every later
 * call.
 */
package app.cache2

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 加密解密
 */
object AesCrypto {
    //加密算法
    const val ALGORITHM = "AES"
    //加密模式,padding方式
    const val TRANSFORMATION = "AES/CBC/PKCS7Padding"

    /**
     * Its bytes must be 16, 24 or 32 long or cipher init throws; a key passed to either method
     * replaces it.
     */
    var key="PLACEHOLDER_KEY_"
    var iv="PLACEHOLDER_IV__"

    @Synchronized
    fun encrypt(src: String?,key:String?=null): String {
        if(src.isNullOrBlank()){
            return ""
        }
        if(!key.isNullOrBlank()){
            this.key=key
        }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val keySpec = SecretKeySpec(this.key.toByteArray(), ALGORITHM)
        //CBC模式需要IV
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv.toByteArray()))
        val encrypted = cipher.doFinal(src.toByteArray())
        //NO_WRAP,结果末尾不加换行
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    @Synchronized
    fun decrypt(original: String?,key:String?=null): String? {
        if (original.isNullOrBlank()) return ""
        // Only UnsupportedEncodingException is caught, so malformed Base64, a wrong key or bad
        // padding throw to the caller.
        try {
            if(!key.isNullOrBlank()){
                this.key=key
            }
            val cipher: Cipher = Cipher.getInstance(TRANSFORMATION)
            val keySpec = SecretKeySpec(this.key.toByteArray(StandardCharsets.US_ASCII), ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv.toByteArray()))
            val decoded = Base64.decode(original, Base64.NO_WRAP)
            return String(cipher.doFinal(decoded))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }
}
