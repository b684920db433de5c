package v3

import android.app.Activity
import app.error.PayError
import app.pay.PayChannel
import com.alipay.sdk.app.PayTask
import kotlin.concurrent.thread

/**
 * 支付宝支付
 *
 * pay(orderInfo) starts the payment at once; PayTask blocks, so it runs off the main thread and its
 * resultStatus comes back on the main thread: 9000 paid, 6001 cancelled, anything else failed.
 */
class AlipayPayment : PayChannel() {
    private lateinit var activity: Activity

    private var payOkCallback: ((payChannel: PayChannel) -> Unit)? = null
    private var payCancelCallback: ((payChannel: PayChannel) -> Unit)? = null
    private var payFailedCallback: ((payChannel: PayChannel, error: PayError) -> Unit)? = null

    override fun payWith(mCtx: Activity, vararg key: String): PayChannel {
        activity = mCtx
        return this
    }

    override fun payWithCallbacks(
        payOk: (PayChannel) -> Unit,
        payCancel: (PayChannel) -> Unit,
        payFailed: (PayChannel, PayError) -> Unit
    ): PayChannel {
        payOkCallback = payOk
        payCancelCallback = payCancel
        payFailedCallback = payFailed
        return this
    }

    // pay() has already started the payment.
    override fun start() {}

    fun pay(orderInfo: String) {
        thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            activity.runOnUiThread {
                when (result["resultStatus"]) {
                    "9000" -> payOkCallback?.invoke(this)
                    "6001" -> payCancelCallback?.invoke(this)
                    else -> payFailedCallback?.invoke(this, PayError(result["memo"]))
                }
            }
        }
    }
}
