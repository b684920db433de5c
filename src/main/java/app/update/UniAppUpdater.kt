/*
 * On each page open, decides whether a mini-app package must be downloaded, then unpacks it with
 * the DCloud uni-app SDK and opens the requested page. Control runs through checkNewVersion,
 * handleVersion, an optional download whose DownloadState flow StateCollector consumes, then
 * releaseAndRun and onRunResult. The steps share state through stored keys: UNI_VER holds the last
 * requested version, and WGT_PATH holds the downloaded package path that the run step reads back.
 * Downloads run on a main-dispatcher scope whose uncaught errors end in showError.
 */
package app.update

import android.content.Context
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.toast.AppContext
import app.toast.ToastUtils
import app.util.MmkvStore
import com.fenvenor.android.common.entity.VersionDetail
import com.fenvenor.android.common.popup.GetNewVersionPop
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/*
 * UniApp 更新管理器
 *
 * 核心逻辑：
 * 1. 检查版本
 * 2. 比对本地 (File)
 * 3. 下载 wgt -> (Flow)
 * 4. 释放运行
 */

/** 当前APP 下载 uniapp 文件存储位置 */
private val wgtFile: File get() = buildWgtFile()

// 错误处理
private fun onError(e: Throwable) = showError(e)

/**
 * Compares numeric parts left to right, then by part count. For example, "1.2.10" against "1.2.9"
 * returns 1 at the third part, and "1.2" against "1.2.0" returns -1. A non-numeric part throws
 * NumberFormatException.
 */
fun compareVersions(version1: String, version2: String): Int {
    val vals1 = version1.split("\\.".toRegex()).toTypedArray()
    val vals2 = version2.split("\\.".toRegex()).toTypedArray()
    val minLength = min(vals1.size, vals2.size)
    for (i in 0 until minLength) {
        val sub1 = Integer.parseInt(vals1[i])
        val sub2 = Integer.parseInt(vals2[i])
        if (sub1 < sub2) return -1
        if (sub1 > sub2) return 1
    }
    return Integer.compare(vals1.size, vals2.size)
}

/**
 * Uses the external cache directory when storage is mounted or non-removable, falling back to the
 * internal cache when that is null, blank or throws. The file name is fixed, so each download
 * targets the same file.
 */
private fun buildWgtFile(): File {
    val cachePath: String = when {
        Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable() ->
            (try {
                AppContext.get().externalCacheDir?.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }).orEmpty().ifBlank {
                AppContext.get().cacheDir.absolutePath
            }

        else -> AppContext.get().cacheDir.absolutePath
    }
    val cacheFile = File(cachePath + File.separator)
    if (!cacheFile.exists()) {
        cacheFile.mkdir()
    }
    return File(cacheFile.path + File.separator + "__UNI__0000000.wgt")
}

/** 下载协程作用域，未捕获的异常交给 onError */
private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.plus(SupervisorJob())).plus(
    ErrorHandler(CoroutineExceptionHandler)
)

/**
 * Registered under the standard handler key, so uncaught failures of coroutines launched in scope
 * reach onError.
 */
private class ErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}

/** 下载文件 */
private fun downloadWgt(url: String, onDone: () -> Unit) {
    scope.launch {
        UpdateRepository.instance.download(url, wgtFile).collect(StateCollector {
            onDone()
        })
    }
}

/** 按下载状态提示，完成后记录 wgt 路径 */
private class StateCollector(private val onDone: () -> Unit) : FlowCollector<DownloadState> {
    /**
     * Progress is ignored; on Finish the path is saved under WGT_PATH before onDone, so the run
     * step reads the new file.
     */
    override suspend fun emit(value: DownloadState) {
        when (value) {
            is DownloadState.Start -> ToastUtils.show("开始下载...")
            is DownloadState.Progress -> {}
            is DownloadState.Finish -> {
                MmkvStore.put("WGT_PATH", value.file.path)
                onDone()
            }
            is DownloadState.Failed -> ToastUtils.show(value.t.message)
        }
    }
}

fun checkNewVersion(success: (VersionDetail) -> Unit) {
    // A null result returns from the lambda, so success is never called.
    GetNewVersionPop(
        AppContext.get()
    ) { success.invoke(it ?: return@GetNewVersionPop) }
}

// 3. 处理版本逻辑 (纯静态代码，线性执行)
private fun handleVersion(detail: VersionDetail, doNext: () -> Unit) {
    // A server version not greater than the stored one counts as a match; "1.0.0" against the
    // default "0.0.0" misses.
    val isMatch = compareVersions(
        detail.uniappVer,
        MmkvStore.getString("UNI_VER", "0.0.0")
    ) <= 0

    // 命中缓存 -> 直接进页面
    if (isMatch && File(MmkvStore.getString("WGT_PATH")).exists()) return doNext()

    // 未命中 -> 下载 -> 进页面
    MmkvStore.put("UNI_VER", detail.uniappVer)
    // A match also needs the stored file to exist, so a missing file forces a download even at the
    // same version; the old package is removed first.
    if (File(MmkvStore.getString("WGT_PATH")).exists())
        File(MmkvStore.getString("WGT_PATH")).delete()

    downloadWgt(detail.uniappUrl) { doNext() }
}

/**
 * 释放 wgt，运行小程序
 */
private fun releaseAndRun(context: Context, pagePath: String) {
    val config = UniMPReleaseConfiguration()
    config.wgtPath = MmkvStore.getString("WGT_PATH")
    DCUniMPSDK.getInstance().releaseWgtToRunPath(
        "__UNI__0000000",
        config
    ) { i, o -> onRunResult(pagePath, context, i, o) }
}

private fun onRunResult(pagePath: String, context: Context, i: Int, o: Any?) {
    // Any code other than 1 deletes the package and retries. On a second failure the file is gone,
    // so the method returns without opening.
    if (i != 1) {
        if (File(MmkvStore.getString("WGT_PATH")).exists()) {
            File(MmkvStore.getString("WGT_PATH")).delete()
            releaseAndRun(context, pagePath)
        }
        return
    }
    // try catch 加固
    try {
        // Open failures are only printed, not shown to the user.
        val opConfig = UniMPOpenConfiguration()
        opConfig.path = pagePath
        DCUniMPSDK.getInstance().openUniMP(
            context,
            "__UNI__0000000",
            opConfig
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

private fun showError(e: Throwable) {
    try {
        e.printStackTrace()
        ToastUtils.show("下载失败，正在尝试使用系统下载器，请稍等")
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.show("更新失败，请重试")
    }
}

/**
 * 检查APP版本并加载应用位置
 */
@Suppress("unused")
fun FragmentActivity.checkAppUpdate(pagePath: String) {
    // The activity is the Context later used to release and open the mini-app.
    checkNewVersion { detail ->
        handleVersion(
            detail = detail,
        ) { releaseAndRun(this, pagePath) }
    }
}

/**
 * 页面打开小程序的入口。
 */
object UniAppUpdater {
    fun checkAndOpen(activity: FragmentActivity, pagePath: String) = activity.checkAppUpdate(pagePath)
}
