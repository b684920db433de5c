// Stand-in for Toaster's com.hjq.toast.ToastLogInterceptor: logs every toast's text and lets it show.
package com.hjq.toast

import android.util.Log

open class ToastLogInterceptor : IToastInterceptor {
    override fun intercept(text: CharSequence): Boolean {
        Log.i("Toaster", text.toString())
        return false
    }
}
