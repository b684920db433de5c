/*
 * Defines purchase events carrying a token login result, a registration flag, and created or
 * queried charges.
 */
package app.vip

import com.fenvenor.android.common.entity.Charge
import com.fenvenor.android.common.entity.LoginResult

/**
 * 单向数据流
 */
sealed class PurchaseAction {

    data class RefreshToken(val refreshTokenValue: LoginResult) : PurchaseAction()

    data class CustomerRegister(val customerRegister: Boolean) : PurchaseAction()

    /**
     * Only creation carries a pay method; query success holds just the charge.
     */
    data class OrderCreatedSuccess(val chargeValue: Charge, val payMethodValue: String) : PurchaseAction()

    data class OrderQuerySuccess(val chargeValue: Charge) : PurchaseAction()
}
