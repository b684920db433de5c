package cn.dordano.base.ext

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 只关心创建与销毁的Activity生命周期回调。
 */
fun Application.registerLifecycleCallbacks(onCreate: (Activity, Bundle?) -> Unit, onDestroy: (Activity) -> Unit) =
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = onCreate(activity, savedInstanceState)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) = onDestroy(activity)
    })
