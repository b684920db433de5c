package app.update

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 下载更新包到指定文件, 依次报告开始、百分比进度、完成或失败
 */
class UpdateRepository private constructor() {
    private val client = OkHttpClient()

    fun download(url: String, file: File): Flow<DownloadState> = flow {
        emit(DownloadState.Start)
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("下载失败(${response.code})")
            val body = response.body!!
            val total = body.contentLength()
            file.parentFile?.mkdirs()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    var percent = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // 长度未知时不报进度
                        if (total > 0 && (done * 100 / total).toInt() != percent) {
                            percent = (done * 100 / total).toInt()
                            emit(DownloadState.Progress(percent))
                        }
                    }
                }
            }
        }
        emit(DownloadState.Finish(file))
    }.catch { emit(DownloadState.Failed(it)) }.flowOn(Dispatchers.IO)

    companion object {
        val instance by lazy { UpdateRepository() }
    }
}
