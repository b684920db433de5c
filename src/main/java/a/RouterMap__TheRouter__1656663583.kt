/*
 * Hands a single route under /group_guide to addRouteItem through the same init-to-addRoute path
 * as the other route-map classes, alongside a one-entry JSON array in ROUTERMAP.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import kotlin.jvm.JvmStatic

@Keep
public class RouterMap__TheRouter__1656663583 : IRouterMapAPT {

    public override fun init(): Unit = addRoute()

    public companion object {

        public const val TAG: String = "Created by jdoe, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        public const val ROUTERMAP: String =
            "[{\"path\":\"/group_guide/com/dinggc/android/guide/view/GuideAct\",\"className\":\"com.dinggc.android.guide.GuideAct\",\"action\":\"\",\"description\":\"引导页\",\"params\":{}}]"

        @JvmStatic
        public fun addRoute() {
            // The path's segments guide/view do not mirror the class package guide, so callers
            // must use this path string as written rather than build it from the class name.
            addRouteItem(RouteItem("/group_guide/com/fenvenor/android/guide/view/GuideAct", "com.fenvenor.android.guide.GuideAct", "", "引导页"))
        }
    }
}
