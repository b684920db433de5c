package app.api

import app.util.MmkvStore

/**
 * 接口与小程序页面地址。环境切换弹窗写入的 is_debug 选择测试或正式环境；
 * 系统属性 api.url.release / api.url.test、mp.url.release / mp.url.test 可将对应地址指向其他服务。
 */
object ApiUrls {
    val instance: ApiUrls get() = this

    private val defaults = mapOf(
        "api.url.release" to "https://api.company.example/",
        "api.url.test" to "https://test-api.company.example/",
        "mp.url.release" to "https://m.company.example/",
        "mp.url.test" to "https://test-m.company.example/",
    )

    private fun url(name: String): String {
        val key = name + if (MmkvStore.getBoolean("is_debug")) ".test" else ".release"
        return System.getProperty(key) ?: defaults.getValue(key)
    }

    val baseUrl: String get() = url("api.url")

    val mpUrl: String @JvmName("mpUrl") get() = url("mp.url")

    fun getMpUrl() = mpUrl
}
