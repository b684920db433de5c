package app.wechat

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录：init注册应用，requestLogin拉起微信授权，结果由WXEntryActivity收到。
 */
object WeChatHelper {
    private const val APP_ID = "YOUR_WECHAT_APP_ID"
    lateinit var api: IWXAPI

    fun init(activity: Activity) {
        api = WXAPIFactory.createWXAPI(activity, APP_ID, true)
        api.registerApp(APP_ID)
    }

    fun requestLogin() {
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        })
    }
}
