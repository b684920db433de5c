package app.listener

import app.model.TransferProgress

/**
 * 进度监听，至少间隔interval毫秒回调一次（完成时立即回调）。
 */
abstract class ProgressListener(val interval: Long = 500) {
    var lastTime = 0L
    var bytes = 0L

    abstract fun onProgress(progress: TransferProgress)
}
