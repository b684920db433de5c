/*
 * Pays through the WeChat SDK as a PayChannel. The calls must come in order: initialize registers
 * the app id and a one-shot local receiver, then setCallbacks, then parsePayParams or setPayReq,
 * then sendRequest. The result comes back as a local broadcast from WXPayEntryActivity. Its int
 * extra picks one of the three callbacks.
 */
package cn.dordano.pay.wxpay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.pay.PayChannel
import app.error.PayError
import app.toast.ToastUtils

/**
 * 微信支付
 *
 */
class WXPay : PayChannel() {
    private lateinit var api: IWXAPI
    private lateinit var payReq: PayReq
    private var appId: String? = null

    /**
     * Lateinit callbacks must be set before a result arrives, or the receiver throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payOkCallback: (payChannel: PayChannel) -> Unit
    private lateinit var payCancelCallback: (payChannel: PayChannel) -> Unit
    private lateinit var payFailedCallback: (payChannel: PayChannel, error: PayError) -> Unit
    private var payReceiver: BroadcastReceiver? = null

    override fun sendRequest() {
        api.sendReq(payReq)
    }

    override fun initialize(mCtx: Activity, vararg key: String): PayChannel {
        // The first key is the app id; calling with no keys throws an index error.
        val appIdT  = key[0]
        appId = appIdT
        api = WXAPIFactory.createWXAPI(mCtx, "YOUR_WECHAT_APP_ID")
        api.registerApp(appId)
        payReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                ToastUtils.show("已取款")
                // The extra key has the same text as ACTION_PAY_DONE, which the entry activity
                // uses; a missing extra yields -1.
                val errCode = intent.getIntExtra(WXPayEntryActivity.ACTION_PAY_DONE, -1)
                val payError = PayError(null)
                when (errCode) {
                    BaseResp.ErrCode.ERR_OK -> payOkCallback(this@WXPay)// 支付成功
                    BaseResp.ErrCode.ERR_COMM -> payFailedCallback(this@WXPay, payError) // 失败
                    BaseResp.ErrCode.ERR_USER_CANCEL -> payCancelCallback(this@WXPay) // 用户取消支付
                    else -> payFailedCallback(this@WXPay, payError)
                }
                // 取消广播
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
                payReceiver = null
            }
        }
        LocalBroadcastManager.getInstance(mCtx).registerReceiver(payReceiver!!, IntentFilter(WXPayEntryActivity.ACTION_PAY_DONE))
        return this
    }

    override fun setCallbacks(payOk: (payChannel: PayChannel) -> Unit,
                              payCancel: (payChannel: PayChannel) -> Unit,
                              payFailed: (payChannel: PayChannel, error: PayError) -> Unit):
            PayChannel {
        payOkCallback = payOk
        payCancelCallback = payCancel
        payFailedCallback = payFailed

        return this
    }


    // 获取支付参数
    private fun getValue(str: String): String {
        return try {
            // Returns the piece after the first "="; a pair without "=" throws inside and yields
            // an empty string.
            val split = str.split("=".toRegex()).toTypedArray()
            split[1]
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun setPayReq(payReq: PayReq) {
        this.payReq = payReq
    }

   fun parsePayParams(params: String) {
        payReq = PayReq()
        val params = params.split("&".toRegex()).toTypedArray()
        for (p in params) {
            // Pairs are matched by substring in this order, so a pair holding several names goes
            // to the first one checked.
            if (p.contains("partnerid")) {
                payReq.partnerId = getValue(p)
            } else if (p.contains("prepayid")) {
                payReq.prepayId = getValue(p)
            } else if (p.contains("noncestr")) {
                payReq.nonceStr = getValue(p)
            } else if (p.contains("timestamp")) {
                payReq.timeStamp = getValue(p)
            } else if (p.contains("sign")) {
                payReq.sign = getValue(p)
            }
        }
        // appId comes from initialize and is null if this runs earlier.
        payReq.appId = appId
        payReq.packageValue = "Sign=WXPay"
    }
}
