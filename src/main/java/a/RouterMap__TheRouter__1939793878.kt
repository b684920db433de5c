/*
 * Adds three routes to the router's table, each pairing a path with a target class name and a
 * description. init, addRoute and registerRoutes form one chain, so calling any of them registers
 * the same three entries. ROUTERMAP lists those entries again as JSON, which none of these methods
 * read.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

/**
 * Keep holds this class and its name through code shrinking, as no shown code refers to it
 * directly.
 */
@Keep
public class RouterMap__TheRouter__1939793878 : IRouterMapAPT {

    public override fun init(): Unit = addRoute()

    public companion object {
        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        @kotlin.jvm.JvmStatic
        public fun addRoute() {
            registerRoutes()
        }

        public const val ROUTERMAP: String =
            "[{\"path\":\"/person_search/com/fenvenor/android/person/act/PersonSearchAct\",\"className\":\"com.fenvenor.android.person.act.PersonSearchAct\",\"action\":\"\",\"description\":\"搜索页 人员\",\"params\":{}},{\"path\":\"/person_search/com/fenvenor/android/person/act/PersonMoreSearchAct\",\"className\":\"com.fenvenor.android.person.act.PersonMoreSearchAct\",\"action\":\"\",\"description\":\"更多筛选条件设置\",\"params\":{}},{\"path\":\"/person_search/com/fenvenor/android/person/act/PersonListAct\",\"className\":\"com.fenvenor.android.person.act.PersonListAct\",\"action\":\"\",\"description\":\"找人员\",\"params\":{}}]"

        @kotlin.jvm.JvmStatic
        public fun registerRoutes() {
            // Each path is the group segment followed by the class name with dots as slashes, so
            // PersonSearchAct sits under /person_search/com/.../act/PersonSearchAct.
            addRouteItem(RouteItem("/person_search/com/fenvenor/android/person/act/PersonSearchAct",
                    "com.fenvenor.android.person.act.PersonSearchAct", "", "搜索页 人员"))
            addRouteItem(RouteItem("/person_search/com/fenvenor/android/person/act/PersonMoreSearchAct",
                    "com.fenvenor.android.person.act.PersonMoreSearchAct", "", "更多筛选条件设置"))
            addRouteItem(RouteItem("/person_search/com/fenvenor/android/person/act/PersonListAct",
                    "com.fenvenor.android.person.act.PersonListAct", "", "找人员"))
        }
    }
}
