/*
 * Androidx Startup initializer that stores the Application in AppContext, then keeps
 * ActivityUtils' activity list in step with every activity's creation and destruction.
 */
package cn.dordano.base.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.toast.ActivityUtils
import app.toast.AppContext
import cn.dordano.base.ext.registerLifecycleCallbacks

class AppInitializer : Initializer<Unit> {

    override fun create(context: Context) = init(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * setApplication must run before the getApplication call below; the cast throws
     * ClassCastException if the context is not an Application.
     */
    fun init(context: Context) {
        // 初始化Application
        AppContext.setApplication(context as Application)
        // 通用Activity生命周期回调
        AppContext.getApplication().registerLifecycleCallbacks(
            onCreate = { activity, _ -> ActivityUtils.getActivities().add(activity) },
            onDestroy = { activity -> ActivityUtils.getActivities().remove(activity) }
        )
    }
}
