/*
 * Stand-in for the WeChat OpenSDK's WXAPIFactory and its IWXAPI (com.tencent.mm.opensdk.openapi). WeChat is
 * a sign-in and payment service on another app. It counts as installed only when the package manager has
 * com.tencent.mm, which only a test's own call can arrange (Robolectric's
 * shadowOf(packageManager).installPackage); the real SDK also checks that package's signature, this one does
 * not. Not installed: registerApp and sendReq answer false and nothing is sent, so a payment stays unpaid.
 * Installed: sendReq starts WeChat's entry activity with the request's bundle, as the SDK does.
 * handleIntent reads an answer as WeChat sends it back: extras marked wx_token_key =
 * "com.tencent.mm.openapi.token" with a non-empty _mmessage_appPackage, the response's own bundle
 * (BaseResp.toBundle) and _wxapi_command_type 1 (SendAuth.Resp) or 5 (PayResp); it hands that response to
 * IWXAPIEventHandler.onResp. The SDK's _mmessage_checksum is not checked.
 */
package com.tencent.mm.opensdk.openapi

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp

object WXAPIFactory {
    @JvmStatic
    @JvmOverloads
    fun createWXAPI(context: Context, appId: String?, checkSignature: Boolean = false): IWXAPI = WXApi(context)
}

private class WXApi(private val context: Context) : IWXAPI {
    override val isWXAppInstalled: Boolean
        get() = try {
            context.packageManager.getPackageInfo(WECHAT, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    override fun registerApp(appId: String?) = isWXAppInstalled

    override fun sendReq(req: BaseReq): Boolean {
        if (!isWXAppInstalled) return false
        val bundle = Bundle()
        req.toBundle(bundle)
        context.startActivity(
            Intent().setClassName(WECHAT, "$WECHAT.plugin.base.stub.WXEntryActivity").putExtras(bundle)
                .putExtra("_mmessage_appPackage", context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return true
    }

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean {
        val extras = intent?.extras ?: return false
        if (extras.getString("wx_token_key") != "com.tencent.mm.openapi.token") return false
        if (extras.getString("_mmessage_appPackage").isNullOrEmpty()) return false
        val resp = when (extras.getInt("_wxapi_command_type")) {
            ConstantsAPI.COMMAND_SENDAUTH -> SendAuth.Resp()
            ConstantsAPI.COMMAND_PAY_BY_WX -> PayResp()
            else -> return false
        }
        resp.fromBundle(extras)
        handler.onResp(resp)
        return true
    }
}

private const val WECHAT = "com.tencent.mm"
