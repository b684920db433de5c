package app.progress

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.ByteString

private fun MultipartBody.Part.disposition(key: String) =
    headers?.get("Content-Disposition")?.let { Regex("$key=\"([^\"]*)\"").find(it)?.groupValues?.get(1) }

fun MultipartBody.Part.partName(): String? = disposition("name")

/**
 * 文件取文件名，其余取内容。
 */
fun MultipartBody.Part.partValue(): String = disposition("filename") ?: body.readRequestBody(1024L * 1024).utf8()

/**
 * 请求体的前limit个字节。
 */
fun RequestBody.readRequestBody(limit: Long): ByteString {
    val buffer = Buffer()
    writeTo(buffer)
    return buffer.readByteString(minOf(limit, buffer.size))
}

/**
 * 响应体的前limit个字节，不消耗响应体。
 */
fun ResponseBody.readResponseBody(limit: Long): ByteString {
    val source = source()
    source.request(limit)
    return source.buffer.snapshot(minOf(limit, source.buffer.size).toInt())
}
