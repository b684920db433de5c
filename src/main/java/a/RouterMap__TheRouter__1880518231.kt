/*
 * Hands four routes under /group_tender to the router library. addRoute passes one RouteItem per
 * route to addRouteItem, and init calls addRoute for the IRouterMapAPT interface. ROUTERMAP lists
 * the same entries as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import kotlin.jvm.JvmStatic

@Keep
public class RouterMap__TheRouter__1880518231 : IRouterMapAPT {

    public override fun init(): Unit = addRoute()

    public companion object {

        public const val TAG: String = "Created by jdoe, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        // Each object's keys map to RouteItem's arguments in order: path, className, action and
        // description. Params is left as an empty map, which the calls below do not pass.
        public const val ROUTERMAP: String =
            "[{\"path\":\"/group_tender/com/fenvenor/android/tender/act/TenderSearchAct\",\"className\":\"com.fenvenor.android.tender.act.TenderSearchAct\",\"action\":\"\",\"description\":\"搜索页 企业\",\"params\":{}},{\"path\":\"/group_tender/com/fenvenor/android/tender/act/TenderMoreSearchAct\",\"className\":\"com.fenvenor.android.tender.act.TenderMoreSearchAct\",\"action\":\"\",\"description\":\"更多筛选条件设置\",\"params\":{}},{\"path\":\"/group_tender/com/fenvenor/android/tender/act/TenderDetailAct\",\"className\":\"com.fenvenor.android.tender.act.TenderDetailAct\",\"action\":\"\",\"description\":\"中标详情\",\"params\":{}},{\"path\":\"/group_tender/com/fenvenor/android/tender/act/SearchTenderAct\",\"className\":\"com.fenvenor.android.tender.act.SearchTenderAct\",\"action\":\"\",\"description\":\"找中标\",\"params\":{}}]"

        @JvmStatic
        public fun addRoute() {
            // Each path is /group_tender plus className with its dots as slashes. TenderSearchAct
            // carries the same description as CompanySearchAct and ProjectSearchAct.
            addRouteItem(RouteItem("/group_tender/com/fenvenor/android/tender/act/TenderSearchAct", "com.fenvenor.android.tender.act.TenderSearchAct", "", "搜索页 企业"))
            addRouteItem(RouteItem("/group_tender/com/fenvenor/android/tender/act/TenderMoreSearchAct", "com.fenvenor.android.tender.act.TenderMoreSearchAct", "", "更多筛选条件设置"))
            addRouteItem(RouteItem("/group_tender/com/fenvenor/android/tender/act/TenderDetailAct", "com.fenvenor.android.tender.act.TenderDetailAct", "", "中标详情"))
            // SearchTenderAct comes last because its simple name sorts lowest of the four, and it
            // sits in the same package as the other three.
            addRouteItem(RouteItem("/group_tender/com/fenvenor/android/tender/act/SearchTenderAct", "com.fenvenor.android.tender.act.SearchTenderAct", "", "找中标"))
        }
    }
}
