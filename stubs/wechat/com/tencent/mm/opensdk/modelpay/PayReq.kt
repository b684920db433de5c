/*
 * Stand-in for the WeChat OpenSDK's PayReq and PayResp (com.tencent.mm.opensdk.modelpay): the payment
 * request handed to WeChat and WeChat's answer, under the SDK's bundle keys.
 */
package com.tencent.mm.opensdk.modelpay

import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

class PayReq : BaseReq() {
    @JvmField var appId: String? = null
    @JvmField var partnerId: String? = null
    @JvmField var prepayId: String? = null
    @JvmField var nonceStr: String? = null
    @JvmField var timeStamp: String? = null
    @JvmField var packageValue: String? = null
    @JvmField var sign: String? = null
    override val type get() = ConstantsAPI.COMMAND_PAY_BY_WX

    override fun toBundle(bundle: Bundle) {
        super.toBundle(bundle)
        bundle.putString("_wxapi_payreq_appid", appId)
        bundle.putString("_wxapi_payreq_partnerid", partnerId)
        bundle.putString("_wxapi_payreq_prepayid", prepayId)
        bundle.putString("_wxapi_payreq_noncestr", nonceStr)
        bundle.putString("_wxapi_payreq_timestamp", timeStamp)
        bundle.putString("_wxapi_payreq_packagevalue", packageValue)
        bundle.putString("_wxapi_payreq_sign", sign)
    }
}

class PayResp : BaseResp() {
    @JvmField var prepayId: String? = null
    override val type get() = ConstantsAPI.COMMAND_PAY_BY_WX

    override fun toBundle(bundle: Bundle) {
        super.toBundle(bundle)
        bundle.putString("_wxapi_payresp_prepayid", prepayId)
    }

    override fun fromBundle(bundle: Bundle) {
        super.fromBundle(bundle)
        prepayId = bundle.getString("_wxapi_payresp_prepayid")
    }
}
