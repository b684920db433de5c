package app.api

import androidx.test.core.app.ApplicationProvider
import app.api.RequestSigner.md5
import app.util.MmkvStore
import cn.dordano.base.startup.MMKVInitializer
import java.security.MessageDigest
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestSignerTest {
    private fun halfMd5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }.substring(8, 24)

    /** Checks the access_secret header against the rule: nonce, parameters, timestamp and token as key=value in key order, the salt appended, the middle half of the MD5. */
    private fun assertSigned(request: Request, signed: String) {
        val header = RequestSigner.buildSignature(request)
        val (timestamp, nonce, signature) = Regex("timestamp=(\\d+)&nonce=(.+)&signature=(\\w+)").matchEntire(header)!!.destructured
        assertEquals(halfMd5(signed.replace("{nonce}", nonce).replace("{timestamp}", timestamp) + "SIGNING_SALT_PLACEHOLDER"), signature)
    }

    /** GET parameters are signed sorted by name, a form in its own order, a JSON body compacted; the token only when signed in. */
    @Test
    fun signatureCoversParametersTimeNonceAndToken() {
        MMKVInitializer().create(ApplicationProvider.getApplicationContext())
        assertEquals("3cd24fb0d6963f7d", "abc".md5(true))

        MmkvStore.put("key_token", "t-1")
        assertSigned(Request.Builder().url("http://127.0.0.1/Project/List?pageSize=20&keyword=桥&pageIndex=2").build(),
            "nonce={nonce}&parameters=keyword=桥&pageIndex=2&pageSize=20&timestamp={timestamp}&token=t-1")
        assertSigned(Request.Builder().url("http://127.0.0.1/Login/PasswordLogin")
            .post(FormBody.Builder().add("userPwd", "pw").add("userAccount", "13800000001").build()).build(),
            "nonce={nonce}&parameters=userPwd=pw&userAccount=13800000001&timestamp={timestamp}&token=t-1")
        assertSigned(Request.Builder().url("http://127.0.0.1/Company/List")
            .post("{\n  \"Keyword\": \"南京 建设\",\n  \"PageIndex\": 1\n}".toRequestBody("application/json".toMediaType())).build(),
            "nonce={nonce}&parameters={\"Keyword\":\"南京 建设\",\"PageIndex\":1}&timestamp={timestamp}&token=t-1")

        MmkvStore.remove("key_token")
        assertSigned(Request.Builder().url("http://127.0.0.1/Home/GetBanner").build(), "nonce={nonce}&timestamp={timestamp}")
    }
}
