package app.api

/**
 * 接口状态码的分类。
 */
object StatusCodeRules {
    /**
     * 由handleResponse统一处理的状态码：430 强制下线，436 登录过期，412 需要验证，413 需要修改密码，403 拒绝访问。
     */
    val requestSuccessCode = setOf(430, 436, 412, 413, 403)

    /**
     * 非企业会员无权使用的功能。
     */
    val refusedCodes = setOf(431)

    /**
     * 交给调用方处理的状态码：数据不存在（404）、会员权限不足（432-435、437）和无权使用的功能。
     */
    val requestFailCode = setOf(404, 432, 433, 434, 435, 437) + refusedCodes

    fun loginCodes(): Set<Int> = refusedCodes
}
