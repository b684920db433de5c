/*
 * Saves the login result's token and user, then moves the app to its main screen; logout erases
 * those stored keys and restarts the app from the splash route.
 */
package app.login

import android.content.Intent
import app.cache2.ShareUtils
import navigation.Navigator
import app.toast.ActivityUtils
import app.toast.AppContext
import app.toast.ToastUtils
import app.util.MmkvStore
import com.therouter.TheRouter
import com.fenvenor.android.common.entity.LoginResult
import com.fenvenor.android.common.popup.RefreshOverPop
import com.fenvenor.android.login.LoginAct

object LoginHelper {
    fun onLoginSuccess(result: LoginResult) {
        // The same token goes to both MmkvStore and ShareUtils, so code that reads either store
        // finds it.
        MmkvStore.put("key_token", result.fenveNorToken)
        ShareUtils.saveToken(result.fenveNorToken)
        MmkvStore.put("key_user", result.fenveNorUser)
        RefreshOverPop(AppContext.currentActivity(), "", 2).showPopupWindow()
        Navigator.navigate("/app/act/MainAct")
        // the login screen closes, so that it takes no later bus message as a WeChat code
        ActivityUtils.getActivities().filterIsInstance<LoginAct>().forEach { it.finish() }
        ToastUtils.show("登录成功")
    }

    fun logoutAndRestart() {
        // 清除所有登录信息
        MmkvStore.remove(
            "key_token", "key_user", "PRODUCT", "PROVINCE"
        )
        // 构建跳转到启动页的路由
        val postcard = TheRouter.build("/app/act/SplashAct")

        // 新建任务并清除原任务栈
        postcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Used together with FLAG_ACTIVITY_NEW_TASK, this clears the old task, so back navigation
        // cannot return to screens from the logged-in session.
        postcard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // 跳转到启动页
        postcard.navigation()
    }
}
