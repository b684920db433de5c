/*
 * Extension functions on File that hash its contents, guess its media type from the path's
 * extension, and wrap it as an OkHttp request body. asRequestBody uses getMediaType only when no
 * type is passed.
 */
package app.utils

import android.webkit.MimeTypeMap
import app.logging.logError
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ByteString.Companion.toByteString
import okio.source
import java.io.File
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest

/**
 * Streams the whole file through MD5 and returns the digest as lowercase hex, or as base64 when
 * asked; returns null if reading fails.
 */
fun File.md5 (base64: Boolean = false): String? {
    try {
        val md = DigestInputStream(inputStream(), MessageDigest.getInstance("MD5"))
            .use { stream ->
                val buffer = ByteArray(256 * 1024)
                @Suppress("ControlFlowWithEmptyBody")
                while (stream.read(buffer) > 0);
                stream.messageDigest
            }
            .digest()
        return if (base64) md.toByteString().base64() else md.toByteString().hex()
    } catch (ex: IOException) {
        logError(ex)
        return null
    }
}

fun File.getMediaType(): MediaType? {
    val singleton = MimeTypeMap.getSingleton()
    // Only the path string is inspected; a file without a recognised extension yields a null type.
    val fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(absolutePath)
    return singleton.getMimeTypeFromExtension(fileExtensionFromUrl)?.toMediaTypeOrNull()
}

fun File.asRequestBody(type: MediaType? = null): RequestBody {
    val mediaType = type ?: getMediaType()
    return object : RequestBody() {
        override fun contentType(): MediaType? = mediaType

        // The length is read from disk on every call, not captured when the body is built.
        override fun contentLength(): Long = length()

        override fun writeTo(sink: BufferedSink) {
            // A fresh source is opened and closed on each write, so the same body can be written
            // more than once.
            this@asRequestBody.source().use(sink::writeAll)
        }
    }
}
