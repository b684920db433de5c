/*
 * Registers four routes into the router's table when init runs, via addRoute and registerRoutes.
 * ROUTERMAP lists the same four path and class pairs as JSON, but nothing shown reads it.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__375917598 : IRouterMapAPT {

    /**
     * init only forwards to addRoute, so calling init again repeats every addRouteItem call below.
     */
    public override fun init(): Unit = addRoute()

    public companion object {
        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        // JvmStatic exposes addRoute as a static method on the outer class for Java callers.
        @kotlin.jvm.JvmStatic
        public fun addRoute() {
            registerRoutes()
        }

        // The descriptions in this JSON match the fourth RouteItem arguments below, and params is
        // an empty object in each entry.
        public const val ROUTERMAP: String =
            "[{\"path\":\"/group_bid/com/fenvenor/android/bid/act/BidSearchAct\",\"className\":\"com.fenvenor.android.bid.act.BidSearchAct\",\"action\":\"\",\"description\":\"搜索页 企业\",\"params\":{}},{\"path\":\"/group_bid/com/fenvenor/android/bid/act/BidMoreSearchAct\",\"className\":\"com.fenvenor.android.bid.act.BidMoreSearchAct\",\"action\":\"\",\"description\":\"更多筛选条件设置\",\"params\":{}},{\"path\":\"/group_bid/com/fenvenor/android/bid/act/BidListAct\",\"className\":\"com.fenvenor.android.bid.act.BidListAct\",\"action\":\"\",\"description\":\"找招标\",\"params\":{}},{\"path\":\"/group_bid/com/fenvenor/android/bid/act/BidDetailAct\",\"className\":\"com.fenvenor.android.bid.act.BidDetailAct\",\"action\":\"\",\"description\":\"招标详情\",\"params\":{}}]"

        @kotlin.jvm.JvmStatic
        public fun registerRoutes() {
            // Each path is /group_bid/ plus the class name with its dots replaced by slashes.
            addRouteItem(RouteItem("/group_bid/com/fenvenor/android/bid/act/BidSearchAct",
                    "com.fenvenor.android.bid.act.BidSearchAct", "", "搜索页 企业"))
            addRouteItem(RouteItem("/group_bid/com/fenvenor/android/bid/act/BidMoreSearchAct",
                    "com.fenvenor.android.bid.act.BidMoreSearchAct", "", "更多筛选条件设置"))
            addRouteItem(RouteItem("/group_bid/com/fenvenor/android/bid/act/BidListAct",
                    "com.fenvenor.android.bid.act.BidListAct", "", "找招标"))
            addRouteItem(RouteItem("/group_bid/com/fenvenor/android/bid/act/BidDetailAct",
                    "com.fenvenor.android.bid.act.BidDetailAct", "", "招标详情"))
        }
    }
}
