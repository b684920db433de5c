/*
 * Responds to any broadcast it receives by calling LoginHelper.logoutAndRestart(), without reading
 * the intent.
 */
package com.fenvenor.android.common.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.login.LoginHelper

class ForceOfflineReceive:BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        LoginHelper.logoutAndRestart()
    }

}
