/*
 * Stand-in for the WeChat OpenSDK's SendAuth (com.tencent.mm.opensdk.modelmsg): the sign-in request and
 * WeChat's answer carrying the authorisation code, under the SDK's bundle keys.
 */
package com.tencent.mm.opensdk.modelmsg

import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

class SendAuth private constructor() {
    class Req : BaseReq() {
        @JvmField var scope: String? = null
        @JvmField var state: String? = null
        override val type get() = ConstantsAPI.COMMAND_SENDAUTH

        override fun toBundle(bundle: Bundle) {
            super.toBundle(bundle)
            bundle.putString("_wxapi_sendauth_req_scope", scope)
            bundle.putString("_wxapi_sendauth_req_state", state)
        }
    }

    class Resp : BaseResp() {
        @JvmField var code: String? = null
        @JvmField var state: String? = null
        override val type get() = ConstantsAPI.COMMAND_SENDAUTH

        override fun toBundle(bundle: Bundle) {
            super.toBundle(bundle)
            bundle.putString("_wxapi_sendauth_resp_token", code)
            bundle.putString("_wxapi_sendauth_resp_state", state)
        }

        override fun fromBundle(bundle: Bundle) {
            super.fromBundle(bundle)
            code = bundle.getString("_wxapi_sendauth_resp_token")
            state = bundle.getString("_wxapi_sendauth_resp_state")
        }
    }
}
