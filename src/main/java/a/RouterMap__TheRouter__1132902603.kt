/*
 * Hands four routes to the router library, each pairing a path under /app/act with an activity
 * class name. init, the IRouterMapAPT hook, forwards to the companion's static addRoute, which
 * makes one addRouteItem call per route in the listed order.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import kotlin.jvm.JvmStatic

@Keep
public class RouterMap__TheRouter__1132902603 : IRouterMapAPT {

    public override fun init(): Unit = addRoute()

    public companion object {

        public const val TAG: String = "Created by jdoe, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        public const val ROUTERMAP: String =
            "[{\"path\":\"/app/act/VipTipAct\",\"className\":\"com.dinggc.android.act.VipTipAct\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/act/SplashAct\",\"className\":\"com.dinggc.android.act.SplashAct\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/act/SimpleMainAct\",\"className\":\"com.dinggc.android.act.SimpleMainAct\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/act/MainAct\",\"className\":\"com.dinggc.android.act.MainAct\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        // @JvmStatic also exposes addRoute as a static method on the class, so Java code can call
        // it without the Companion; calling both it and init repeats every addRouteItem call.
        @JvmStatic
        public fun addRoute() {
            addRouteItem(RouteItem("/app/act/VipTipAct", "com.fenvenor.android.act.VipTipAct", "", ""))
            addRouteItem(RouteItem("/app/act/SplashAct", "com.fenvenor.android.act.SplashAct", "", ""))
            addRouteItem(RouteItem("/app/act/SimpleMainAct", "com.fenvenor.android.act.SimpleMainAct", "", ""))
            addRouteItem(RouteItem("/app/act/MainAct", "com.fenvenor.android.act.MainAct", "", ""))
        }
    }
}
