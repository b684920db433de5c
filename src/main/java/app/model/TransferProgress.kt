package app.model

/**
 * 上传/下载进度。
 */
class TransferProgress {
    var finished = false
    var bytesRead = 0L
    var totalBytes = 0L
    var increment = 0L
    var elapsed = 0L
}
