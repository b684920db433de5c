/*
 * Hands four routes under /group_search to addRouteItem, one RouteItem each, whenever init or
 * addRoute runs. ROUTERMAP carries the same four entries as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import kotlin.jvm.JvmStatic

@Keep
public class RouterMap__TheRouter__1870933858 : IRouterMapAPT {

    public override fun init(): Unit = addRoute()

    public companion object {

        public const val TAG: String = "Created by jdoe, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        // Descriptions repeat across files: the CompanySearchAct and CompanyMoreSearchAct texts
        // here match those of ProjectSearchAct, ProjectMoreSearchAct, TenderSearchAct and
        // TenderMoreSearchAct.
        public const val ROUTERMAP: String =
            "[{\"path\":\"/group_search/com/fenvenor/android/search/act/CompanySearchAct\",\"className\":\"com.fenvenor.android.company.act.CompanySearchAct\",\"action\":\"\",\"description\":\"搜索页 企业\",\"params\":{}},{\"path\":\"/group_search/com/fenvenor/android/search/act/CompanyMoreSearchAct\",\"className\":\"com.fenvenor.android.company.act.CompanyMoreSearchAct\",\"action\":\"\",\"description\":\"更多筛选条件设置\",\"params\":{}},{\"path\":\"/group_search/com/fenvenor/android/search/act/CompanyListAct\",\"className\":\"com.fenvenor.android.company.act.CompanyListAct\",\"action\":\"\",\"description\":\"找企业\",\"params\":{}},{\"path\":\"/group_search/com/fenvenor/android/search/act/CompanyDetailAct\",\"className\":\"com.fenvenor.android.company.act.CompanyDetailAct\",\"action\":\"\",\"description\":\"企业详情\",\"params\":{}}]"

        @JvmStatic
        public fun addRoute() {
            // Paths use search/act while the classes live in company.act, so a path here cannot be
            // derived from its class name. The four calls run in descending simple-name order:
            // Search, MoreSearch, List, Detail.
            addRouteItem(RouteItem("/group_search/com/fenvenor/android/search/act/CompanySearchAct", "com.fenvenor.android.company.act.CompanySearchAct", "", "搜索页 企业"))
            addRouteItem(RouteItem("/group_search/com/fenvenor/android/search/act/CompanyMoreSearchAct", "com.fenvenor.android.company.act.CompanyMoreSearchAct", "", "更多筛选条件设置"))
            addRouteItem(RouteItem("/group_search/com/fenvenor/android/search/act/CompanyListAct", "com.fenvenor.android.company.act.CompanyListAct", "", "找企业"))
            addRouteItem(RouteItem("/group_search/com/fenvenor/android/search/act/CompanyDetailAct", "com.fenvenor.android.company.act.CompanyDetailAct", "", "企业详情"))
        }
    }
}
