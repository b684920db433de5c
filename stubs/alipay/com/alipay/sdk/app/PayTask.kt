/*
 * Stand-in for the Alipay client SDK's PayTask (com.alipay.sdk.app), a payment service. The real payV2 hands
 * the signed order to the Alipay app or its maker's web cashier and blocks until the person pays or leaves.
 * Nothing here reaches Alipay, so payV2 answers as when the person leaves the cashier without paying:
 * resultStatus "6001" (用户中途取消). Only a test's own call may set [paidForTest]; then it answers "9000".
 */
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> =
        if (paidForTest) mapOf("resultStatus" to "9000", "result" to "", "memo" to "")
        else mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")

    companion object {
        @JvmStatic
        var paidForTest = false
    }
}
