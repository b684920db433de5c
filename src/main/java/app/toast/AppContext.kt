package app.toast

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper

/**
 * 全局Application，由AppInitializer设置。
 */
object AppContext {
    private lateinit var application: Application
    private var simpleMode = false

    fun setApplication(app: Application) {
        application = app
    }

    fun getApplication(): Application = application

    fun get(): Context = application

    fun context(): Context = application

    fun getContext(): Context = application

    @get:JvmName("appContext")
    val context: Context
        get() = application

    /**
     * 栈顶的Activity，没有时为Application。
     */
    fun currentActivity(): Context = ActivityUtils.getTopActivity() ?: application

    /**
     * 基础模式（未同意隐私政策）开关。
     */
    fun setSimpleMode(simple: Boolean) {
        simpleMode = simple
    }
}

/**
 * 已创建未销毁的Activity，按创建顺序排列。
 */
object ActivityUtils {
    private val activities = mutableListOf<Activity>()

    fun getActivities(): MutableList<Activity> = activities

    fun getActivityStack(): List<Activity> = activities

    fun getTopActivity(): Activity? = activities.lastOrNull()

    /**
     * 取出context所属的Activity。
     */
    fun getActivity(context: Context?): Activity? {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }
}

fun topActivity(): Context = AppContext.currentActivity()
