/*
 * Adds a single route to the router's table when init runs, through the chain init, addRoute,
 * registerRoutes.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__2038622346 : IRouterMapAPT {

    public override fun init(): Unit = addRoute()

    public companion object {
        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        @kotlin.jvm.JvmStatic
        public fun addRoute() {
            registerRoutes()
        }

        // ROUTERMAP describes a route as JSON, but registerRoutes does not read it; the entry
        // actually added comes from the literal arguments below.
        public const val ROUTERMAP: String =
            "[{\"path\":\"/group_nearly/com/dinggc/android/nearly/act/NearlyListAct\",\"className\":\"com.dinggc.android.nearly.act.NearlyListAct\",\"action\":\"\",\"description\":\"附近项目\",\"params\":{}}]"

        @kotlin.jvm.JvmStatic
        public fun registerRoutes() {
            // Path, class name, action and description go to RouteItem in the same order as the
            // keys of the JSON entries.
            addRouteItem(RouteItem("/group_nearly/com/fenvenor/android/nearly/act/NearlyListAct",
                    "com.fenvenor.android.nearly.act.NearlyListAct", "", "附近项目"))
        }
    }
}
