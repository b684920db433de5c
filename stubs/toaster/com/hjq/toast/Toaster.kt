// Stand-in for Toaster's com.hjq.toast.Toaster: shows a toast in the configured style at the configured
// gravity, on the main thread, unless the interceptor takes it.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.hjq.toast.style.IToastStyle
import com.hjq.toast.style.WhiteToastStyle

object Toaster {
    private lateinit var application: Application
    private var interceptor: IToastInterceptor? = null
    private var style: IToastStyle = WhiteToastStyle()
    private var gravity = Gravity.BOTTOM
    private var xOffset = 0
    private var yOffset = 0

    @JvmStatic
    fun init(application: Application, interceptor: IToastInterceptor? = null) {
        this.application = application
        this.interceptor = interceptor
    }

    @JvmStatic
    fun setStyle(style: IToastStyle) {
        this.style = style
    }

    @JvmStatic
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    /** Long texts stay longer. Empty texts are not shown. */
    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty() || interceptor?.intercept(text) == true) return
        Handler(Looper.getMainLooper()).post {
            Toast(application).apply {
                @Suppress("DEPRECATION")
                view = style.createView(application, text)
                duration = if (text.length > 20) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                setGravity(gravity, xOffset, yOffset)
            }.show()
        }
    }
}
