/*
 * Gates app start: it ends other app processes whose name contains "unimp", then shows the privacy
 * policy dialog. Declining opens SimpleMainAct. Agreeing may clear login data, initialises the
 * app, runs the login check and hands a hidden view to SplashHelper. The login check goes to
 * MainAct when a token is stored and otherwise starts one-key login, recording the outcome under
 * isOneKey.
 */
package com.fenvenor.android.act

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.widget.ImageView
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.popup.PrivacyPolicyPop
import com.mobile.auth.gatewayauth.TokenResultListener
import com.orhanobut.logger.Logger
import app.login.LoginCache
import app.toast.JsonUtils
import app.toast.gone
import app.cache2.SplashHelper
import org.koin.core.component.KoinComponent
import navigation.Navigator
import init.AppInitializer
import app.util.AppVersion as AppVersionHelper
import app.util.MmkvStore
import app.login2.TokenResult as LoginResponse
import app.login2.OneKeyLogin

class SplashAct : BaseActivityCompat(), KoinComponent {

    override fun o0() {
        super.o0()

        killOtherProcesses(application)

        PrivacyPolicyPop.show(this) { isAgree ->
            val mmkv = MmkvStore
            // key_policy is reset to false on either answer, before the branch; SimpleMainAct sets
            // it back to true when the user leaves the basic version.
            mmkv.put("key_policy", false)

            if (isAgree) {
                val versionCode = mmkv.getInt("version_code")
                // Login data is cleared only when the installed version code exceeds the stored
                // one by more than 30: stored 100 with installed 131 clears, but 130 does not. The
                // stored value is written only inside this branch.
                if (AppVersionHelper.getVersionCode(this) - versionCode > 30L) {
                    Logger.i("版本如果相差大于30个Release包需要清空用户登录信息，重新登录")
                    mmkv.put("version_code", AppVersionHelper.getVersionCode(this))
                    LoginCache.clear()
                }

                // 主动触发一次应用初始化
                AppInitializer.initialize()

                checkLoginToken()

                // The view handed to SplashHelper is hidden from the moment it is created.
                val view = ImageView(this)
                view.gone()
                SplashHelper.show(this, view)
            } else {
                Navigator.navigate("/app/act/SimpleMainAct")
                finish()
            }
        }
    }

    private fun checkLoginToken() {
        val token = MmkvStore.getString("key_token")
        if (token.isBlank()) {
            OneKeyLogin.startLogin(this, object : TokenResultListener {
                override fun onTokenFailed(s: String) {
                    MmkvStore.put("isOneKey", false)
                    Navigator.navigate("/group_login/com/fenvenor/android/login/LoginAct")
                    finish()
                }

                // isOneKey is set true before parsing and set back to false only for code 600002,
                // which also falls back to LoginAct. Code 600001 only finishes, and any other code
                // leaves this screen open.
                override fun onTokenSuccess(s: String) {
                    MmkvStore.put("isOneKey", true)

                    val result = JsonUtils.json().decodeFromString(LoginResponse.serializer(), s)
                    if ("600002" == result.code) {
                        MmkvStore.put("isOneKey", false)
                        Navigator.navigate("/group_login/com/fenvenor/android/login/LoginAct")
                        finish()
                    }

                    if ("600001" == result.code) {
                        finish()
                    }
                }
            })
        } else {
            Navigator.navigate("/app/act/MainAct")
            finish()
        }
    }

    private fun killOtherProcesses(context: Context) {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = manager.runningAppProcesses
        for (appProcess in runningAppProcesses) {
            // The current process is excluded, so only the other matching processes are killed.
            if (appProcess.pid != Process.myPid() && appProcess.processName.contains("unimp")) {
                Process.killProcess(appProcess.pid)
            }
        }
    }
}
