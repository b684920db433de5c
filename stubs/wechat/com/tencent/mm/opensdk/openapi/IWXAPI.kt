/*
 * Stand-in for the WeChat OpenSDK's IWXAPI and IWXAPIEventHandler (com.tencent.mm.opensdk.openapi).
 */
package com.tencent.mm.opensdk.openapi

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

interface IWXAPI {
    val isWXAppInstalled: Boolean

    fun registerApp(appId: String?): Boolean

    fun sendReq(req: BaseReq): Boolean

    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean
}

interface IWXAPIEventHandler {
    fun onReq(baseReq: BaseReq)

    fun onResp(baseResp: BaseResp)
}
