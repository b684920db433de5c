/*
 * Wraps an OkHttp request body so that writing it reports upload progress to a queue of listeners.
 * writeTo routes the bytes through ProgressSink, which counts them and fills one shared
 * TransferProgress that is passed to each listener. The content length is read from the wrapped
 * body once and reused.
 */
package app.progress

import android.os.SystemClock
import app.listener.ProgressListener
import app.model.TransferProgress
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

internal class ProgressRequestBody constructor(
    private  val body: RequestBody,

    /**
     * 自定义接口, 回调上传进度
     */
    private val listeners: ConcurrentLinkedQueue<ProgressListener>? = null,

    ) : RequestBody() {
    private val progress = TransferProgress()



    /**
     * 获取 ContentLength, 只获取一次
     */
    private val contentLengthLazy = lazy {
        body.contentLength()
    }


    override fun contentLength() = resolveContentLength()

    override fun contentType() = body.contentType()

    private fun resolveContentLength() = contentLengthLazy.value


    private fun wrapSink(sink: Sink) = ProgressSink(sink)

    override fun writeTo(sink: BufferedSink) {
        // An in-memory Buffer or the profiler's tracker sink gets the body directly, so those
        // writes report no progress.
        if (sink is Buffer || "com.android.tools.profiler.support.network.HttpTracker\$OutputStreamTracker" in sink.toString()) {
            body.writeTo(sink)
        } else {
            val bufferedSink = wrapSink(sink).buffer()
            body.writeTo(bufferedSink)
            // Closing flushes the remaining buffered bytes through ProgressSink, where the last
            // callbacks fire, and ignores any error.
            bufferedSink.closeQuietly()
            // With an unknown length of -1 the byte count never matches it, so completion is
            // reported here once the whole body is written.
            if (resolveContentLength() == -1L) {
                listeners?.forEach {
                    progress.finished = true
                    it.onProgress(progress)
                }
            }
        }
    }

    // 主要用来监听上传进度

    private inner class ProgressSink constructor(sink: Sink) : ForwardingSink(sink) {

        // 写入, 回调进度接口
        private var bytesWritten = 0L // 记录下已经上传的字节
        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            // Bytes go downstream first, so a callback only counts bytes already handed on.
            super.write(source, byteCount)
            if (listeners.isNullOrEmpty()) return
            bytesWritten += byteCount
            val time = SystemClock.elapsedRealtime()
            listeners.forEach {
                it.bytes += byteCount
                val elapsed = time - it.lastTime
                // Each listener keeps its own bytes and lastTime and is called when the total
                // reaches the length or its interval has passed. For a 20000-byte body written as
                // 8192, 8192 and 3616, the third write reaches 20000 and fires with finished set,
                // whatever the interval.
                if (!progress.finished && (bytesWritten == resolveContentLength() || elapsed >= it.interval)) {
                    if (bytesWritten == resolveContentLength()) {
                        progress.finished = true
                    }
                    progress.bytesRead = bytesWritten
                    progress.totalBytes = resolveContentLength()
                    // increment is this listener's byte count since its own last callback, which
                    // is reset below.
                    progress.increment = it.bytes
                    progress.elapsed = elapsed
                    it.onProgress(progress)

                    it.lastTime = time
                    it.bytes = 0L
                }
            }
        }
    }
}
