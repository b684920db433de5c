/*
 * Wraps a concrete PayChannel and forwards start, payWith and payWithCallbacks to it unchanged.
 * Construction already calls payWith on the wrapped channel with the given activity and keys.
 */
package app.pay

import android.app.Activity
import app.error.PayError

class PayProxy<T : PayChannel>(pay: T, mCtx: Activity, vararg key: String) : PayChannel() {

    interface PayCallback {
        fun onStart()
        fun onFailure(message: String)
        fun onSuccess(result: String)
    }

    var payment: T
    override fun start() {
        payment.start()
    }

    override fun payWith(mCtx: Activity, vararg key: String): PayChannel {
        // Returns whatever the wrapped channel returns, not this proxy.
        return payment.payWith(mCtx, *key)
    }

    override fun payWithCallbacks(
        payOk: (PayChannel) -> Unit,
        payCancel: (PayChannel) -> Unit,
        payFailed: (PayChannel, PayError) -> Unit
    ): PayChannel {
        return payment.payWithCallbacks(payOk, payCancel, payFailed)
    }

    /**
     * Payment is assigned before payWith runs, so forwarding calls never see it unset.
     */
    init {
        payment = pay
        pay.payWith(mCtx,*key)
    }
}
