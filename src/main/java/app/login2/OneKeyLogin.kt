package app.login2

import android.app.Activity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener

/**
 * One-key login through the carrier: the SDK answers the listener with its JSON results
 * (TokenResult), or onTokenFailed when the phone's number cannot be had.
 */
object OneKeyLogin {
    private const val TIMEOUT_MS = 5000

    fun startLogin(activity: Activity, listener: TokenResultListener) {
        val helper = PhoneNumberAuthHelper.getInstance(activity, listener)
        helper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET")
        helper.getLoginToken(activity, TIMEOUT_MS)
    }
}
