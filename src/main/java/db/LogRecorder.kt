package db

import logging.Logger
import java.util.concurrent.atomic.AtomicLong

/**
 * 网络请求日志，同一请求的记录用同一个id关联。
 */
object LogRecorder {
    private val ids = AtomicLong()

    fun newId(): String = ids.incrementAndGet().toString()

    fun logRequest(id: String, url: String, method: String, headers: Map<String, List<String>>, bodyText: String?) =
        Logger.debug("[$id] --> $method $url $headers\n$bodyText")

    fun logResponse(id: String, time: Long, code: Int, headers: Map<String, List<String>>, bodyText: String?) =
        Logger.debug("[$id] <-- $code at $time $headers\n$bodyText")

    fun logError(id: String, time: Long, tookMs: Long, headers: Map<String, List<String>>?, bodyText: String?) =
        Logger.error("[$id] <-- failed at $time (${tookMs}ms) $headers\n$bodyText")
}
