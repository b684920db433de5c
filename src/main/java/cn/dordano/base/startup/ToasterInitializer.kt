/*
 * Sets up Toaster once at startup: it binds it to the Application with a logging interceptor, then
 * places toasts at the bottom and applies the white style.
 */
package cn.dordano.base.startup

import android.app.Application
import android.content.Context
import android.view.Gravity
import androidx.startup.Initializer
import com.hjq.toast.Toaster
import com.hjq.toast.ToastLogInterceptor
import com.hjq.toast.style.WhiteToastStyle

class ToasterInitializer : Initializer<Unit> {

    override fun create(context: Context) = setupToaster(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * 初始化Toaster
     */
    fun setupToaster(context: Context) {
        // init takes an Application, so any other context makes this cast throw.
        Toaster.init(context as Application, ToastLogInterceptor())
        Toaster.setGravity(Gravity.BOTTOM, 0, 100)
        Toaster.setStyle(WhiteToastStyle())
    }
}
