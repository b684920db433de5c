/*
 * Stand-in for DCloud's uni-app mini-program SDK (io.dcloud.feature.sdk). The real SDK unpacks a mini-program
 * package (.wgt, a zip) into its run path and runs it in its own JavaScript engine, activity and process. Here
 * initialize keeps the app's files directory, under which each mini-program has its run path (apps/<appid>/www);
 * releaseWgtToRunPath checks that the wgt is a zip whose manifest.json names the appid, unpacks it into the run
 * path and answers the callback with 1, or with -1 and the reason; openUniMP runs no JavaScript: it throws for an
 * appid with nothing released, as the SDK does, and otherwise records the appid and configuration in [opened],
 * the mini-program screen a test can look at.
 */
package io.dcloud.feature.sdk

import android.content.Context
import io.dcloud.common.DHInterface.ICallBack
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration
import java.io.File
import java.util.zip.ZipFile
import org.json.JSONObject

class DCUniMPSDK private constructor() {
    val opened = ArrayList<Pair<String, UniMPOpenConfiguration>>()
    private var apps: File? = null

    fun initialize(context: Context, config: DCSDKInitConfig) {
        apps = File(context.filesDir, "apps")
    }

    /** Where the mini-program [appid] is unpacked to run. */
    fun runPath(appid: String) = File(apps ?: throw IllegalStateException("mini-program engine not initialized"), "$appid/www")

    fun releaseWgtToRunPath(appid: String, configuration: UniMPReleaseConfiguration, callback: ICallBack) {
        val failure = try {
            ZipFile(configuration.wgtPath).use { zip ->
                val manifest = zip.getEntry("manifest.json")?.let { zip.getInputStream(it).reader().readText() }
                if (manifest == null || JSONObject(manifest).optString("id") != appid) {
                    "${configuration.wgtPath} is no uni-app package of $appid"
                } else {
                    val www = runPath(appid).apply { deleteRecursively() }
                    zip.entries().asSequence().filter { !it.isDirectory }.forEach { entry ->
                        val file = File(www, entry.name).apply { parentFile!!.mkdirs() }
                        zip.getInputStream(entry).use { input -> file.outputStream().use { input.copyTo(it) } }
                    }
                    null
                }
            }
        } catch (e: Exception) {
            "${configuration.wgtPath}: $e"
        }
        if (failure == null) callback.onCallBack(1, null) else callback.onCallBack(-1, failure)
    }

    fun openUniMP(context: Context, appid: String, configuration: UniMPOpenConfiguration) {
        if (!File(runPath(appid), "manifest.json").exists()) throw Exception("$appid: no released mini-program")
        opened.add(appid to configuration)
    }

    companion object {
        private val shared = DCUniMPSDK()

        @JvmStatic
        fun getInstance() = shared
    }
}
