/*
 * Stand-in for Aliyun's one-key login TokenResultListener (com.mobile.auth.gatewayauth): results arrive as the
 * SDK's JSON strings.
 */
package com.mobile.auth.gatewayauth

interface TokenResultListener {
    fun onTokenSuccess(s: String)

    fun onTokenFailed(s: String)
}
