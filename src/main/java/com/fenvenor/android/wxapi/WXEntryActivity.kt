/*
 * Receives WeChat SDK callbacks: the IWXAPI built in onCreate parses the launching Intent and
 * dispatches to onReq or onResp on this handler. A successful login authorization is forwarded as
 * its code through PushBus, while known failures show a toast. Every response closes the activity.
 */
package com.fenvenor.android.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.fenvenor.android.common.entity.PushMessage
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.cache2.PushBus
import app.toast.ToastUtils

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {


    /**
     * Set in onCreate, and onNewIntent relies on that having run first.
     */
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        try {
            api.handleIntent(intent, this)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest WeChat Intent before it is handled
        // again; unlike in onCreate, exceptions here are not caught.
        setIntent(intent)
        api.handleIntent(intent, this)
    }



    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.d("取消授权")
            BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtils.d("授权被拒绝")
            BaseResp.ErrCode.ERR_UNSUPPORT -> ToastUtils.d("微信发生错误")
            BaseResp.ErrCode.ERR_OK -> {
                //type 为 1 表示登录授权，即 SendAuth.Resp
                if (baseResp.type == 1) {
                    val resp = baseResp as SendAuth.Resp
                    val code = resp.code
                    // A null code throws through !!. Otherwise the code is published on this
                    // activity's lifecycleScope for PushBus listeners.
                    PushBus.publish(lifecycleScope, PushMessage(message = code!!))
                }
            }
            else -> {
            }
        }
        // Runs for every error code, including those with no branch, so the activity always closes
        // after a response.
        finish()
    }

}
