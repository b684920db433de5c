/*
 * Stand-in for the app's backend: the endpoints of app.api.LoginApi. Passwords are checked against the
 * stored users, SMS codes are issued per phone by the send endpoints (a test reads them through
 * BackendServer.smsCode) and checked where a code comes back, and a login hands out the token that the
 * endpoints needing a user read from the access_token header. Captcha validate tokens are those of the
 * captcha stand-in, "<captchaId>:<epoch ms>", for an id this server issued. A WeChat code is taken as
 * the WeChat openid. Login/VerifyCode adds the request's device to its user's verified devices;
 * Password/Reset ends an expired password.
 */
package backend

import kotlinx.serialization.json.JsonObject
import java.util.Base64
import java.util.UUID

/** The user a login succeeds for, with a new token, as the app's LoginResult (FenveNorUser as Base64 of its JSON, as UserSerializer reads it). */
private fun Call.loggedIn(u: Rec, weChat: String? = null): Map<String, Any?> {
    val token = UUID.randomUUID().toString()
    BackendServer.tokens[token] = u.str("UserID")!!
    return mapOf("Phone" to u["Phone"], "FenveNorToken" to token, "FenveNorUser" to Base64.getEncoder().encodeToString(j(account(u)).toString().toByteArray()), "WeChatAuth" to weChat?.let(::weChatAuth))
}

private fun weChatAuth(openid: String) = mapOf("access_token" to "wx-$openid", "expires_in" to 7200, "openid" to openid, "refresh_token" to "wx-$openid", "scope" to "snsapi_userinfo", "unionid" to openid)

private fun Call.userOf(account: String?) = s["users"].firstOrNull { account != null && (it.str("UserAccount") == account || it.str("Phone") == account) }

private fun Call.captchaOk(): Boolean {
    val validate = str("Validate")?.takeIf { it.isNotBlank() } ?: return true
    val id = validate.substringBeforeLast(':')
    return id in BackendServer.captchas && validate.substringAfterLast(':').all(Char::isDigit) && (str("CaptchaID").isNullOrBlank() || str("CaptchaID") == id)
}

/** Sends a new six-digit code to the phone; [registered] says whether the phone must (true) or must not (false) belong to a user. */
private fun Call.sendCode(registered: Boolean?): String {
    val phone = str("Phone")?.takeIf { it.matches(Regex("1\\d{10}")) } ?: refuse(400, "请输入正确的手机号")
    if (!captchaOk()) refuse(400, "图形验证未通过")
    if (registered == true && userOf(phone) == null) refuse(400, "该手机号未注册")
    if (registered == false && userOf(phone) != null) refuse(400, "该手机号已注册")
    BackendServer.smsCodes[phone] = (100000..999999).random().toString()
    return "验证码已发送"
}

private fun Call.checkCode(phone: String?, code: String?) {
    if (phone == null || code.isNullOrBlank() || BackendServer.smsCodes[phone] != code) refuse(400, "验证码错误")
}

private fun Call.newUser(phone: String, openid: String? = null): Rec {
    if (userOf(phone) != null) refuse(400, "该手机号已注册")
    if (str("UserPwd").isNullOrBlank()) refuse(400, "请设置密码")
    return s.add("users", rec("UserID" to s.newId(), "UserAccount" to phone, "Phone" to phone, "Password" to str("UserPwd"), "UserName" to str("UserName"),
        "CompanyName" to str("CompanyName"), "Position" to str("Position"), "OperatingProducts" to str("OperatingProducts"),
        "BusinessRegion" to p.list("BusinessRegion"), "WeChatOpenID" to openid))
}

internal fun Routes.login() {
    post("Login/PasswordLogin", open = true) {
        val u = userOf(str("userAccount")) ?: refuse(400, "账号不存在")
        if (u.str("Password") != str("userPwd")) refuse(400, "账号或密码错误")
        loggedIn(u)
    }
    post("Login/CheckAccount", open = true) { userOf(str("userAccount")) != null }
    post("Login/CheckPassword", open = true) { userOf(str("userAccount"))?.str("Password").let { it != null && it == str("userPwd") } || refuse(400, "账号或密码错误") }
    post("Login/SendCode", open = true) { sendCode(registered = true) }
    post("Login/CheckCode", open = true) { captchaOk() }
    post("Login/SendVerifyCode", open = true) { sendCode(registered = true) }
    post("Login/VerifyCode") { checkCode(user!!.str("Phone"), str("Code")); user["Devices"] = j(user.vals("Devices") + device); true }
    post("Login/TokenLogin", open = true) { loggedIn(BackendServer.tokens[str("token")]?.let { s.byId("users", it, "UserID") } ?: refuse(430, "登录已失效，请重新登录")) }

    get("Captcha/GetCaptchaID", open = true) { "captcha-" + s.newId().also { BackendServer.captchas += "captcha-$it" } }
    post("Captcha/Verify", open = true) { !str("Validate").isNullOrBlank() && captchaOk() }

    post("Register/SendCode", open = true) { sendCode(registered = false) }
    post("Register/VerifyCode", open = true) { checkCode(str("Phone"), str("Code")); true }
    post("Register/Register", open = true) { checkCode(str("Phone"), str("SmsCode")); loggedIn(newUser(str("Phone")!!)) }

    post("Password/SendCode", open = true) { sendCode(registered = true) }
    post("Password/Reset", open = true) {
        checkCode(str("phone"), str("code"))
        if (str("userPwd").isNullOrBlank()) refuse(400, "请设置新密码")
        val u = userOf(str("phone"))!!
        u["Password"] = j(str("userPwd"))
        u.remove("PasswordExpired")
        true
    }

    post("WeChat/Login", open = true) {
        val openid = str("Code")?.takeIf { it.isNotBlank() } ?: refuse(400, "微信授权失败")
        s["users"].firstOrNull { it.str("WeChatOpenID") == openid }?.let { loggedIn(it, openid) } ?: mapOf("WeChatAuth" to weChatAuth(openid))
    }
    post("WeChat/SendCode", open = true) { sendCode(registered = null) }
    post("WeChat/BindPhone", open = true) {
        checkCode(str("Phone"), str("PhoneCode"))
        val openid = str("Code")?.takeIf { it.isNotBlank() } ?: refuse(400, "微信授权失败")
        userOf(str("Phone"))?.let { it["WeChatOpenID"] = j(openid); loggedIn(it, openid) } ?: mapOf("Phone" to str("Phone"), "WeChatAuth" to weChatAuth(openid))
    }
    // account details and settings (SettingAct)
    get("Account/GetDetail") {
        val u = user!!
        listOf("UserAccount", "UserName", "CompanyName", "Phone", "Position", "OperatingProducts", "WorkAddress").associateWith { u[it] } +
            mapOf("ID" to j(u.int("UserID")), "UserID" to j(u.int("UserID")), "AccountBusinessRegion" to j(u.list("BusinessRegion").mapIndexed { i, r ->
                (r as JsonObject) + mapOf("ID" to j(i + 1), "AccountID" to j(u.int("UserID")), "IsDelete" to j(0), "CreateTime" to j(now()))
            }))
    }
    post("Account/SaveSetting") {
        val u = user!!
        listOf("UserName", "CompanyName", "Phone", "Position", "OperatingProducts", "WorkAddress").forEach { k -> str(k)?.let { u[k] = j(it) } }
        u["BusinessRegion"] = j(p.list("BusinessRegion"))
        true
    }

    post("WeChat/Register", open = true) {
        checkCode(str("Phone"), str("PhoneVerify") ?: str("SmsCode"))
        val openid = str("WeChatCode")?.takeIf { it.isNotBlank() } ?: refuse(400, "微信授权失败")
        loggedIn(newUser(str("Phone")!!, openid), openid)
    }
}
