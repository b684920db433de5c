package dialog

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.update.DownloadState
import app.update.UpdateRepository
import com.fenvenor.android.common.entity.VersionDetail
import java.io.File
import kotlinx.coroutines.launch

/**
 * 版本更新弹窗: 显示新版本与更新说明, "立即更新" 下载安装包并显示进度, 下载完成后打开系统安装;
 * 强制更新时没有 "以后再说", 也不能关闭
 */
class UpdateDialog(private val activity: AppCompatActivity, private val detail: VersionDetail) : AlertDialog(activity) {

    init {
        setTitle("发现新版本 ${detail.vVersion}")
        setMessage(detail.verInfo)
        setCancelable(!detail.isForceUpdate)
        setButton(BUTTON_POSITIVE, "立即更新") { _, _ -> }
        if (!detail.isForceUpdate) setButton(BUTTON_NEGATIVE, "以后再说") { _, _ -> }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 换掉默认的点击即关闭, 下载期间弹窗保持打开
        getButton(BUTTON_POSITIVE).setOnClickListener { download(it) }
    }

    private fun download(button: View) {
        button.isEnabled = false
        val apk = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
        activity.lifecycleScope.launch {
            UpdateRepository.instance.download(detail.url, apk).collect { state ->
                when (state) {
                    is DownloadState.Start -> setMessage("开始下载...")
                    is DownloadState.Progress -> setMessage("正在下载 ${state.progress}%")
                    is DownloadState.Finish -> {
                        setMessage(detail.verInfo)
                        button.isEnabled = true
                        install(state.file)
                    }
                    is DownloadState.Failed -> {
                        setMessage("下载失败，请重试")
                        button.isEnabled = true
                    }
                }
            }
        }
    }

    private fun install(apk: File) {
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", apk)
        activity.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
