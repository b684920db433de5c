/*
 * Abstract activity that receives WeChat SDK callbacks; subclasses supply the app id. onCreate and
 * onNewIntent both hand the intent to handleIntent, which calls onReq or onResp. onResp
 * rebroadcasts pay results locally for WXPay's receiver and then finishes.
 */
package cn.dordano.pay.wxpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.orhanobut.logger.Logger
import app.toast.ToastUtils

abstract class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    protected lateinit var api: IWXAPI

    companion object {
        const val ACTION_PAY_DONE = "wx_pay_done"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppId，在微信开放平台申请的AppId
        api = WXAPIFactory.createWXAPI(this, getAppId())
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updates the intent so getIntent returns the new one.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        //接收的微信请求，不需要处理
    }

     abstract fun getAppId(): String?

    /** 微信返回结果 */
    override fun onResp(baseResp: BaseResp) {
        Logger.t("WeChat Pay code=${baseResp.errCode}")
        ToastUtils.show("已取消")
        // Only pay responses are broadcast; other types just finish.
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 发送通知给微信支付 Receiver
            val intent = Intent(ACTION_PAY_DONE)
            // The extra key is the same text WXPay reads through ACTION_PAY_DONE.
            intent.putExtra("wx_pay_done", baseResp.errCode)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
        finish()
    }
}
