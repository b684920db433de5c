/*
 * Hands seven routes under /group_project to the router library, each naming an activity class, an
 * empty action and a short description. init, required by IRouterMapAPT, forwards to the
 * companion's addRoute, which passes one RouteItem per route to addRouteItem. The ROUTERMAP
 * constant carries the same seven entries as a JSON array.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import kotlin.jvm.JvmStatic

/**
 * Kept from shrinking so the class survives under this exact name; only the numeric suffix tells
 * it apart from the other route-map classes in package a.
 */
@Keep
public class RouterMap__TheRouter__1542158850 : IRouterMapAPT {

    public override fun init(): Unit = addRoute()

    public companion object {

        // Compile-time constants such as TAG and THEROUTER_APT_VERSION are copied into each caller
        // when that caller is built, so an edit here reaches only code that is recompiled.
        public const val TAG: String = "Created by jdoe, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        // Each JSON object has path, className, action, description and an empty params map;
        // RouteItem below takes the first four fields in that order and has no params argument.
        public const val ROUTERMAP: String =
            "[{\"path\":\"/group_project/com/fenvenor/android/project/act/ProjectWrongAct\",\"className\":\"com.fenvenor.android.project.act.ProjectWrongAct\",\"action\":\"\",\"description\":\"纠错\",\"params\":{}},{\"path\":\"/group_project/com/fenvenor/android/project/act/ProjectUrgeAct\",\"className\":\"com.fenvenor.android.project.act.ProjectUrgeAct\",\"action\":\"\",\"description\":\"催更\",\"params\":{}},{\"path\":\"/group_project/com/fenvenor/android/project/act/ProjectSearchAct\",\"className\":\"com.fenvenor.android.project.act.ProjectSearchAct\",\"action\":\"\",\"description\":\"搜索页 企业\",\"params\":{}},{\"path\":\"/group_project/com/fenvenor/android/project/act/ProjectMoreSearchAct\",\"className\":\"com.fenvenor.android.project.act.ProjectMoreSearchAct\",\"action\":\"\",\"description\":\"更多筛选条件设置\",\"params\":{}},{\"path\":\"/group_project/com/fenvenor/android/project/act/ProjectListAct\",\"className\":\"com.fenvenor.android.project.act.ProjectListAct\",\"action\":\"\",\"description\":\"找项目\",\"params\":{}},{\"path\":\"/group_project/com/fenvenor/android/project/act/ProjectDetailAct\",\"className\":\"com.fenvenor.android.project.act.ProjectDetailAct\",\"action\":\"\",\"description\":\"项目详情\",\"params\":{}},{\"path\":\"/group_project/com/fenvenor/android/project/act/PersonDetailAct\",\"className\":\"com.fenvenor.android.project.act.PersonDetailAct\",\"action\":\"\",\"description\":\"个人详情\",\"params\":{}}]"

        @JvmStatic
        public fun addRoute() {
            // Entries run in descending order of the activity's simple name, from ProjectWrongAct
            // down to PersonDetailAct. Each path is /group_project followed by className with its
            // dots turned into slashes.
            addRouteItem(RouteItem("/group_project/com/fenvenor/android/project/act/ProjectWrongAct", "com.fenvenor.android.project.act.ProjectWrongAct", "", "纠错"))
            addRouteItem(RouteItem("/group_project/com/fenvenor/android/project/act/ProjectUrgeAct", "com.fenvenor.android.project.act.ProjectUrgeAct", "", "催更"))
            addRouteItem(RouteItem("/group_project/com/fenvenor/android/project/act/ProjectSearchAct", "com.fenvenor.android.project.act.ProjectSearchAct", "", "搜索页 企业"))
            addRouteItem(RouteItem("/group_project/com/fenvenor/android/project/act/ProjectMoreSearchAct", "com.fenvenor.android.project.act.ProjectMoreSearchAct", "", "更多筛选条件设置"))
            addRouteItem(RouteItem("/group_project/com/fenvenor/android/project/act/ProjectListAct", "com.fenvenor.android.project.act.ProjectListAct", "", "找项目"))
            addRouteItem(RouteItem("/group_project/com/fenvenor/android/project/act/ProjectDetailAct", "com.fenvenor.android.project.act.ProjectDetailAct", "", "项目详情"))
            addRouteItem(RouteItem("/group_project/com/fenvenor/android/project/act/PersonDetailAct", "com.fenvenor.android.project.act.PersonDetailAct", "", "个人详情"))
        }
    }
}
