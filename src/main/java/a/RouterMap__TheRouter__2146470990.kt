/*
 * Registers eight routes into the router's table when init runs, passing through addRoute to
 * registerRoutes. Each call builds a RouteItem from a path, a target class name, an action and a
 * description, and the calls run in the order written. The ROUTERMAP JSON is a separate constant
 * that none of these methods read.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__2146470990 : IRouterMapAPT {

    /**
     * init is the IRouterMapAPT entry point, and its only work is the delegation to addRoute, so
     * all eight entries are added in this one call.
     */
    public override fun init(): Unit = addRoute()

    public companion object {
        public const val TAG: String = "Created by routerdev, and KSP Version is 1.2.2."

        public const val THEROUTER_APT_VERSION: String = "1.2.2"

        @kotlin.jvm.JvmStatic
        public fun addRoute() {
            // JvmStatic also exposes addRoute as a static method on the outer class, so Java code
            // can call it without going through Companion.
            registerRoutes()
        }

        // Each JSON object carries path, className, action, description and params keys, and
        // params is an empty object in every entry.
        public const val ROUTERMAP: String =
            "[{\"path\":\"/group_login/com/dinggc/android/login/VerifyAct\",\"className\":\"com.dinggc.android.login.VerifyAct\",\"action\":\"\",\"description\":\"验证界面\",\"params\":{}},{\"path\":\"/group_login/com/dinggc/android/login/SetPasswordAct\",\"className\":\"com.dinggc.android.login.SetPasswordAct\",\"action\":\"\",\"description\":\"设置密码\",\"params\":{}},{\"path\":\"/group_login/com/dinggc/android/login/RegisterAct\",\"className\":\"com.dinggc.android.login.RegisterAct\",\"action\":\"\",\"description\":\"用户注册界面\",\"params\":{}},{\"path\":\"/group_login/com/dinggc/android/login/RegisterAct4WeChat\",\"className\":\"com.dinggc.android.login.Register4WeChatAct\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/group_login/com/dinggc/android/login/LoginAct\",\"className\":\"com.dinggc.android.login.LoginAct\",\"action\":\"\",\"description\":\"普通登录界面\",\"params\":{}},{\"path\":\"/group_login/com/dinggc/android/login/ForgotAct\",\"className\":\"com.dinggc.android.login.ForgotAct\",\"action\":\"\",\"description\":\"忘记密码\",\"params\":{}},{\"path\":\"/group_login/com/dinggc/android/login/BindOrRegisterAct\",\"className\":\"com.dinggc.android.login.BindOrRegisterAct\",\"action\":\"\",\"description\":\"绑定/注册账户\",\"params\":{}},{\"path\":\"/group_login/com/dinggc/android/login/AdditionalMaterialsAct\",\"className\":\"com.dinggc.android.login.AdditionalMaterialsAct\",\"action\":\"\",\"description\":\"完善信息\",\"params\":{}}]"

        @kotlin.jvm.JvmStatic
        public fun registerRoutes() {
            // Paths follow the group segment plus the class name with dots as slashes, for example
            // VerifyAct becomes /group_login/com/.../login/VerifyAct.
            addRouteItem(RouteItem("/group_login/com/fenvenor/android/login/VerifyAct",
                    "com.fenvenor.android.login.VerifyAct", "", "验证界面"))
            addRouteItem(RouteItem("/group_login/com/fenvenor/android/login/SetPasswordAct",
                    "com.fenvenor.android.login.SetPasswordAct", "", "设置密码"))
            addRouteItem(RouteItem("/group_login/com/fenvenor/android/login/RegisterAct",
                    "com.fenvenor.android.login.RegisterAct", "", "用户注册界面"))
            // This is the only entry here whose last path segment, RegisterAct4WeChat, differs
            // from the class's simple name, Register4WeChatAct, and the only one with an empty
            // description.
            addRouteItem(RouteItem("/group_login/com/fenvenor/android/login/RegisterAct4WeChat",
                    "com.fenvenor.android.login.Register4WeChatAct", "", ""))
            addRouteItem(RouteItem("/group_login/com/fenvenor/android/login/LoginAct",
                    "com.fenvenor.android.login.LoginAct", "", "普通登录界面"))
            addRouteItem(RouteItem("/group_login/com/fenvenor/android/login/ForgotAct",
                    "com.fenvenor.android.login.ForgotAct", "", "忘记密码"))
            addRouteItem(RouteItem("/group_login/com/fenvenor/android/login/BindOrRegisterAct",
                    "com.fenvenor.android.login.BindOrRegisterAct", "", "绑定/注册账户"))
            addRouteItem(RouteItem("/group_login/com/fenvenor/android/login/AdditionalMaterialsAct",
                    "com.fenvenor.android.login.AdditionalMaterialsAct", "", "完善信息"))
        }
    }
}
