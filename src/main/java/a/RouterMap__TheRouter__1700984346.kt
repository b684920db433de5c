/*
 * Hands sixteen routes under /group_work to the router library, each pairing a path with an
 * activity class and a description. init forwards to the static addRoute, which builds one
 * RouteItem per route and passes it to addRouteItem in the listed order. ROUTERMAP holds a
 * sixteen-entry JSON array with the same fields.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem
import kotlin.jvm.JvmStatic

@Keep
public class RouterMap__TheRouter__1700984346 : IRouterMapAPT {

    /**
     * Overrides the IRouterMapAPT hook and does no work of its own, so each call to it makes all
     * sixteen addRouteItem calls again through addRoute.
     */
    public override fun init(): Unit = addRoute()

    public companion object {

        public const val TAG: String = "Created by jdoe, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        // Objects carry path, className, action, description and params keys. Action is empty and
        // params is an empty map in every entry, and the CollectSearchAct entry also has an empty
        // description.
        public const val ROUTERMAP: String =
            "[{\"path\":\"/group_work/com/dinggc/android/act/VipDetailAct\",\"className\":\"com.dinggc.android.act.VipDetailAct\",\"action\":\"\",\"description\":\"会员服务详情\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/VipCenterAct\",\"className\":\"com.dinggc.android.act.VipCenterAct\",\"action\":\"\",\"description\":\"会员中心\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/SettingAct\",\"className\":\"com.dinggc.android.act.SettingAct\",\"action\":\"\",\"description\":\"账户设置\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/PrivacyManagerAct\",\"className\":\"com.dinggc.android.act.PrivacyManagerAct\",\"action\":\"\",\"description\":\"隐私权限设置\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/PermissionAct\",\"className\":\"com.dinggc.android.act.PermissionAct\",\"action\":\"\",\"description\":\"隐私权限设置\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/NoticeAct\",\"className\":\"com.dinggc.android.act.NoticeAct\",\"action\":\"\",\"description\":\"注销注意事项\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/MyCollectListAct\",\"className\":\"com.dinggc.android.act.MyCollectListAct\",\"action\":\"\",\"description\":\"我的收藏\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/MonitorListAct\",\"className\":\"com.dinggc.android.act.MonitorListAct\",\"action\":\"\",\"description\":\"企业监控\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/MessageListAct\",\"className\":\"com.dinggc.android.act.MessageListAct\",\"action\":\"\",\"description\":\"消息中心\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/LogoutAct\",\"className\":\"com.dinggc.android.act.LogoutAct\",\"action\":\"\",\"description\":\"注销账号\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/FollowListAct\",\"className\":\"com.dinggc.android.act.FollowListAct\",\"action\":\"\",\"description\":\"跟进记录\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/FollowFilterAct\",\"className\":\"com.dinggc.android.act.FollowFilterAct\",\"action\":\"\",\"description\":\"跟进高级筛选\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/CollectSearchAct\",\"className\":\"com.dinggc.android.act.CollectSearchAct\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/BrowseListAct\",\"className\":\"com.dinggc.android.act.BrowseListAct\",\"action\":\"\",\"description\":\"浏览记录\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/AddMonitorAct\",\"className\":\"com.dinggc.android.act.AddMonitorAct\",\"action\":\"\",\"description\":\"企业监控\",\"params\":{}},{\"path\":\"/group_work/com/dinggc/android/act/AboutAct\",\"className\":\"com.dinggc.android.act.AboutAct\",\"action\":\"\",\"description\":\"关于盯工程\",\"params\":{}}]"

        // @JvmStatic adds a static addRoute on the class itself, so Java callers do not go through
        // Companion.
        @JvmStatic
        public fun addRoute() {
            // Each path is /group_work plus className with its dots as slashes, so the class
            // ending in act.VipDetailAct gives a path ending in /act/VipDetailAct. The list runs
            // in descending order of simple name, from VipDetailAct down to AboutAct.
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/VipDetailAct", "com.fenvenor.android.act.VipDetailAct", "", "会员服务详情"))
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/VipCenterAct", "com.fenvenor.android.act.VipCenterAct", "", "会员中心"))
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/SettingAct", "com.fenvenor.android.act.SettingAct", "", "账户设置"))
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/PrivacyManagerAct", "com.fenvenor.android.act.PrivacyManagerAct", "", "隐私权限设置"))
            // PermissionAct reuses PrivacyManagerAct's description, so only the path and class
            // tell these two routes apart.
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/PermissionAct", "com.fenvenor.android.act.PermissionAct", "", "隐私权限设置"))
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/NoticeAct", "com.fenvenor.android.act.NoticeAct", "", "注销注意事项"))
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/MyCollectListAct", "com.fenvenor.android.act.MyCollectListAct", "", "我的收藏"))
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/MonitorListAct", "com.fenvenor.android.act.MonitorListAct", "", "企业监控"))
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/MessageListAct", "com.fenvenor.android.act.MessageListAct", "", "消息中心"))
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/LogoutAct", "com.fenvenor.android.act.LogoutAct", "", "注销账号"))
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/FollowListAct", "com.fenvenor.android.act.FollowListAct", "", "跟进记录"))
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/FollowFilterAct", "com.fenvenor.android.act.FollowFilterAct", "", "跟进高级筛选"))
            // This is the only route here with an empty description. Its fourth argument is an
            // empty string rather than being left out.
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/CollectSearchAct", "com.fenvenor.android.act.CollectSearchAct", "", ""))
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/BrowseListAct", "com.fenvenor.android.act.BrowseListAct", "", "浏览记录"))
            // AddMonitorAct shares its description with MonitorListAct; as with every call here,
            // its path is unique within the file.
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/AddMonitorAct", "com.fenvenor.android.act.AddMonitorAct", "", "企业监控"))
            // AboutAct comes last because it sorts lowest by simple name. Its action argument is
            // an empty string, as it is for all sixteen routes.
            addRouteItem(RouteItem("/group_work/com/fenvenor/android/act/AboutAct", "com.fenvenor.android.act.AboutAct", "", "关于盯工程"))
        }
    }
}
