/*
 * Adds one route to the router's table when init runs, via addRoute and registerRoutes.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__580339008 : IRouterMapAPT {

    public override fun init(): Unit = addRoute()

    public companion object {
        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        @kotlin.jvm.JvmStatic
        public fun addRoute() {
            registerRoutes()
        }

        // ROUTERMAP is a JSON description that registerRoutes does not read; the registered path
        // and class come only from the arguments below.
        public const val ROUTERMAP: String =
            "[{\"path\":\"/group_common/com/dinggc/android/common/view/WebViewAct\",\"className\":\"com.dinggc.android.common.view.WebViewAct\",\"action\":\"\",\"description\":\"网页\",\"params\":{}}]"

        @kotlin.jvm.JvmStatic
        public fun registerRoutes() {
            // The path is /group_common/ followed by the class name with dots as slashes, so
            // WebViewAct ends the path.
            addRouteItem(RouteItem("/group_common/com/fenvenor/android/common/view/WebViewAct",
                    "com.fenvenor.android.common.view.WebViewAct", "", "网页"))
        }
    }
}
