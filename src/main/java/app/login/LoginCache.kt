package app.login

import app.util.MmkvStore

/**
 * The stored session: the same keys that logging out clears.
 */
object LoginCache {
    fun clear() = MmkvStore.remove("key_token", "key_user", "PRODUCT", "PROVINCE")
}
