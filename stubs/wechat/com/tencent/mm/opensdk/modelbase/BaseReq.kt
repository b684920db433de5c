/*
 * Stand-in for the WeChat OpenSDK's BaseReq and BaseResp (com.tencent.mm.opensdk.modelbase). They travel
 * between the app and WeChat as intent extras, under the SDK's own bundle keys.
 */
package com.tencent.mm.opensdk.modelbase

import android.os.Bundle

abstract class BaseReq {
    abstract val type: Int

    open fun toBundle(bundle: Bundle) {
        bundle.putInt("_wxapi_command_type", type)
    }
}

abstract class BaseResp {
    @JvmField var errCode = 0
    @JvmField var errStr: String? = null
    abstract val type: Int

    open fun toBundle(bundle: Bundle) {
        bundle.putInt("_wxapi_command_type", type)
        bundle.putInt("_wxapi_baseresp_errcode", errCode)
        bundle.putString("_wxapi_baseresp_errstr", errStr)
    }

    open fun fromBundle(bundle: Bundle) {
        errCode = bundle.getInt("_wxapi_baseresp_errcode")
        errStr = bundle.getString("_wxapi_baseresp_errstr")
    }

    object ErrCode {
        const val ERR_OK = 0
        const val ERR_COMM = -1
        const val ERR_USER_CANCEL = -2
        const val ERR_AUTH_DENIED = -4
        const val ERR_UNSUPPORT = -5
    }
}
