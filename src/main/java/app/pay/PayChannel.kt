package app.pay

import android.app.Activity
import app.error.PayError

/**
 * 支付渠道：initialize传入参数，setCallbacks设置结果回调，sendRequest发起支付。
 * start、payWith、payWithCallbacks是代理（PayProxy）转发用的同一组操作。
 */
abstract class PayChannel {
    open fun sendRequest() {}

    open fun initialize(mCtx: Activity, vararg key: String): PayChannel = this

    open fun setCallbacks(
        payOk: (PayChannel) -> Unit,
        payCancel: (PayChannel) -> Unit,
        payFailed: (PayChannel, PayError) -> Unit
    ): PayChannel = this

    open fun start() = sendRequest()

    open fun payWith(mCtx: Activity, vararg key: String): PayChannel = initialize(mCtx, *key)

    open fun payWithCallbacks(
        payOk: (PayChannel) -> Unit,
        payCancel: (PayChannel) -> Unit,
        payFailed: (PayChannel, PayError) -> Unit
    ): PayChannel = setCallbacks(payOk, payCancel, payFailed)
}
