package init

import android.content.Context
import com.fenvenor.android.uniplugin.SignatureUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.uniapp.UniSDKEngine

/**
 * SDKs that collect data and so start only after the user agreed to the privacy policy: the flow
 * tasks of a/ServiceProvider__TheRouter__1132902603 call these when "agree_privacy_cache" runs.
 */
object AppInitTasks {

    /** The mini-program engine, with the native module its pages call. */
    fun uniAppInit(context: Context) {
        UniSDKEngine.registerUniModule("SignatureUtil", SignatureUtil::class.java)
        DCUniMPSDK.getInstance().initialize(context, DCSDKInitConfig.Builder().build())
    }

    fun crashReportInit(context: Context) = CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)

    fun tbsInit(context: Context) = QbSdk.initX5Environment(context, null)

    fun umengInit(context: Context) =
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "")
}
