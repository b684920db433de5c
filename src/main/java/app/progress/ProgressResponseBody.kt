/*
 * Wraps an OkHttp response body so that reading it reports download progress to a queue of
 * listeners and signals the end through onComplete. source() returns one lazily built buffered
 * ProgressSource over the wrapped body's source, so every byte read passes through the counter.
 * The content length is read once and reused.
 */
package app.progress

import android.os.SystemClock
import app.listener.ProgressListener
import app.model.TransferProgress
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

internal class ProgressResponseBody constructor(
    private val body: ResponseBody,

    /**
     * 自定义接口, 回调下载进度
     */
    private val listeners: ConcurrentLinkedQueue<ProgressListener>? = null,

    /**
     * 请求结束回调
     */
    private val onComplete: (() -> Unit)? = null
) : ResponseBody() {

    /**
     * 下载进度
     */
    private val progress = TransferProgress()

    /**
     * [BufferedSource]
     */
    private val bufferedSource = lazy {
        // The wrapper is built on first use, so the wrapped body's source is only fetched when the
        // body is read.
        newSource(body.source()).buffer()
    }

    /**
     * 获取 ContentLength, 只获取一次
     */
    private val contentLengthLazy = lazy {
        body.contentLength()
    }

    override fun contentLength() = resolveContentLength()

    override fun contentType() = body.contentType()

    override fun source(): BufferedSource = resolveSource()


    private fun resolveSource() = bufferedSource.value

    private fun resolveContentLength() = contentLengthLazy.value

    /**
     * 将 Source 封装一下, 主要用来监听下载进度
     */
    private fun newSource(source: Source): Source {
        return ProgressSource(source)
    }


    // 主要用来监听下载进度
    private inner class ProgressSource constructor(source: Source) : ForwardingSource(source) {

        private var bytesRead = 0L // 记录下已经下载的字节

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            try {
                // This local is the byte count of this read, or -1 at the end of input;
                // this.bytesRead is the running total.
                val bytesRead = super.read(sink, byteCount)
                if (!listeners.isNullOrEmpty()) {
                    this.bytesRead += if (bytesRead != -1L) bytesRead else 0L
                    val time = SystemClock.elapsedRealtime()
                    listeners.forEach {
                        it.bytes += bytesRead.let {
                            if (it != -1L) it else 0L
                        }
                        val elapsed = time - it.lastTime
                        // A callback fires when the total matches the length, the input ends, or
                        // the listener's interval has passed; with a length of -1 only the end of
                        // input marks completion. For a length of 4096 read as 4096 and then -1,
                        // the first read fires with finished set and the -1 read fires nothing.
                        if (!progress.finished && (this.bytesRead == resolveContentLength() || bytesRead == -1L || elapsed >= it.interval)) {
                            if (this.bytesRead == resolveContentLength() || bytesRead == -1L) {
                                progress.finished = true
                            }
                            progress.bytesRead = this.bytesRead
                            progress.totalBytes = resolveContentLength()
                            progress.increment = it.bytes
                            progress.elapsed = elapsed

                            it.onProgress(progress)

                            it.lastTime = time
                            it.bytes = 0L
                        }
                    }
                }
                // 读取到最后
                if (bytesRead == -1L) {
                    // The end of input runs onComplete even when no callback fired on this read.
                    onComplete?.invoke()
                }
                return bytesRead
            } catch (e: Exception) {
                // A failed read still signals completion, and the exception then propagates to the
                // caller.
                onComplete?.invoke()
                throw e
            }
        }
    }
}
