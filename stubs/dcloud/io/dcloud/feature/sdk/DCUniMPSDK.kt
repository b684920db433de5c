/*
 * Stand-in for DCloud's uni-app mini-program SDK (io.dcloud.feature.sdk). The real SDK unpacks a mini-program
 * package (.wgt) into its run path and runs it in its own JavaScript engine, activity and process. Here
 * releaseWgtToRunPath checks that the wgt is a uni-app package (a zip holding manifest.json) and answers the
 * callback with 1, or with -1 and the reason; initialize only marks the engine started; openUniMP runs
 * nothing: it throws for an appid whose wgt was never released, as the SDK does, and otherwise records the
 * appid and configuration in [opened].
 */
package io.dcloud.feature.sdk

import android.content.Context
import io.dcloud.common.DHInterface.ICallBack
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration
import java.util.zip.ZipFile

class DCUniMPSDK private constructor() {
    val opened = ArrayList<Pair<String, UniMPOpenConfiguration>>()
    private val released = HashSet<String>()
    var initialized = false
        private set

    fun initialize(context: Context, config: DCSDKInitConfig) {
        initialized = true
    }

    fun releaseWgtToRunPath(appid: String, configuration: UniMPReleaseConfiguration, callback: ICallBack) {
        val isUniApp = try {
            ZipFile(configuration.wgtPath).use { it.getEntry("manifest.json") != null }
        } catch (e: Exception) {
            false
        }
        if (isUniApp) {
            released.add(appid)
            callback.onCallBack(1, null)
        } else {
            callback.onCallBack(-1, "${configuration.wgtPath} is not a uni-app package")
        }
    }

    fun openUniMP(context: Context, appid: String, configuration: UniMPOpenConfiguration) {
        if (appid !in released) throw Exception("$appid: no released mini-program")
        opened.add(appid to configuration)
    }

    companion object {
        private val shared = DCUniMPSDK()

        @JvmStatic
        fun getInstance() = shared
    }
}
