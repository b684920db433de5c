/*
 * Logs each HTTP call when enabled is true: a fresh LogRecorder id is taken, the request's URL,
 * method, headers and body text are recorded, and then the chain proceeds. The response code,
 * headers and body text are recorded under the same id. If proceeding or logging the response
 * throws, an error entry is written instead and the exception is rethrown. The two overridable
 * body methods turn a body into loggable text within requestLimit (default 1 MiB) or responseLimit
 * (default 4 MiB).
 */
package app.network

import app.progress.partName
import app.progress.partValue
import app.progress.readRequestBody
import app.progress.readResponseBody
import db.LogRecorder
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 打印请求与响应日志的拦截器
 */
open class LoggingInterceptor @JvmOverloads constructor(
    var enabled: Boolean,
    var requestLimit: Long = 1024L * 1024,
    var responseLimit: Long = 1024L * 1024 * 4
) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // When disabled, the request passes through untouched; no id is taken and nothing is
        // recorded.
        if (!enabled) {
            return chain.proceed(request)
        }

        // This id links the request entry to its later response or error entry.
        val id = LogRecorder.newId()

        // Console.log request info.
        LogRecorder.logRequest(
            id = id,
            url = request.url.toString(),
            method = request.method,
            headers = request.headers.toMultimap(),
            bodyText = requestBodyText(request)
        )

        // Proceed with log error then rethrow it.
        try {
            val response = chain.proceed(request)

            // Console.log response info.
            LogRecorder.logResponse(
                id = id,
                time = System.currentTimeMillis(),
                code = response.code,
                headers = response.headers.toMultimap(),
                bodyText = responseBodyText(response)
            )

            return response
        } catch (e: Exception) {
            // The error entry has tookMs -1 and null headers, and names only the exception class.
            LogRecorder.logError(
                id = id,
                time = System.currentTimeMillis(),
                tookMs = -1,
                headers = null,
                bodyText = "Review LogCat for details, occurred exception: " + e.javaClass.simpleName
            )
            // Rethrowing keeps the failure visible to the caller after it has been logged.
            throw e
        }
    }

    open fun requestBodyText(request: Request): String? {
        val body = request.body ?: return null
        val type = body.contentType()

        // Multipart parts become name=value pairs joined by "&", and form bodies are always read.
        // Any other body is read only for the plain, json, xml or html subtypes. For example,
        // "image/png" yields "image/png does not support output logs", and a null content type
        // yields "null does not support output logs".
        return when (body) {
            is MultipartBody -> body.parts.joinToString("&") { "${it.partName()}=${it.partValue()}" }
            is FormBody -> body.readRequestBody(requestLimit).utf8()
            else -> if (type?.subtype in arrayOf("plain", "json", "xml", "html")) body.readRequestBody(requestLimit).utf8() else "$type does not support output logs"
        }

    }

    @Throws(IOException::class)
    open fun responseBodyText(response: Response): String? {
        val body = response.body ?: return null
        val type = body.contentType()

        // Only the subtype is checked here, so "text/json" and "application/json" are both read up
        // to responseLimit.
        return when (type?.subtype) {
            in arrayOf("plain", "json", "xml", "html") -> body.readResponseBody(responseLimit).utf8()
            else -> "$type does not support output logs"
        }
    }
}
