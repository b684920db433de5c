package com.fenvenor.android

import a.RouterMap__TheRouter__1132902603
import a.RouterMap__TheRouter__1542158850
import a.RouterMap__TheRouter__1656663583
import a.RouterMap__TheRouter__1700984346
import a.RouterMap__TheRouter__1870933858
import a.RouterMap__TheRouter__1880518231
import a.RouterMap__TheRouter__1939793878
import a.RouterMap__TheRouter__2038622346
import a.RouterMap__TheRouter__2146470990
import a.RouterMap__TheRouter__375917598
import a.RouterMap__TheRouter__580339008
import a.ServiceProvider__TheRouter__1132902603
import android.app.Application
import app.api.appModules
import com.therouter.TheRouter
import com.therouter.setContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The route maps and flow tasks of a/ are added before TheRouter starts: no build plugin joins
 * them here, and TheRouter's own scan for them only works on a device (a second add of the same
 * route or task changes nothing). The flow tasks wait for "agree_privacy_cache"
 * (init.AppInitializer). TheRouter opens routes from the context set here.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(appModules)
        }
        setContext(this)
        RouterMap__TheRouter__1132902603.addRoute()
        RouterMap__TheRouter__1542158850.addRoute()
        RouterMap__TheRouter__1656663583.addRoute()
        RouterMap__TheRouter__1700984346.addRoute()
        RouterMap__TheRouter__1870933858.addRoute()
        RouterMap__TheRouter__1880518231.addRoute()
        RouterMap__TheRouter__1939793878.addRoute()
        RouterMap__TheRouter__2038622346.addRoute()
        RouterMap__TheRouter__2146470990.addRoute()
        RouterMap__TheRouter__375917598.addRoute()
        RouterMap__TheRouter__580339008.addRoute()
        ServiceProvider__TheRouter__1132902603.addFlowTask(this, TheRouter.digraph)
        TheRouter.init(this)
    }

    /** Ends the app's Koin, so that a next start (each test's app) can start it again. */
    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
    }
}
