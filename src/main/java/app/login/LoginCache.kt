package app.login

import app.util.MmkvStore

/**
 * 本地保存的登录信息。
 */
object LoginCache {
    fun clear() = MmkvStore.remove("key_token", "key_user", "PRODUCT", "PROVINCE")
}
