/*
 * Wraps the default MMKV key-value store in one process-wide object with typed getters and a
 * single put. Every call goes through the nullable mmkv field: when it is null, reads return the
 * supplied default (getParcelable returns null), and writes and removals do nothing.
 */
package app.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvStore {
    val instance: MmkvStore
        get() = this

    /**
     * Resolved when the object is first accessed, so MMKV setup has to happen before any call
     * here; only code inside this object can replace it.
     */
    var mmkv = MMKV.defaultMMKV()
        private set

    fun clear() {
        mmkv?.clearAll()
    }

    /**
     * The elvis fallback applies only when mmkv is null; a missing key is handled by the default
     * passed to decodeBool.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false) =
        mmkv?.decodeBool(key, defaultValue) ?: defaultValue

    operator fun get(key: String, defaultValue: Boolean) = getBoolean(key, defaultValue)

    fun getBytes(key: String, defaultValue: ByteArray = byteArrayOf()) =
        mmkv?.decodeBytes(key, defaultValue) ?: defaultValue

    fun getDouble(key: String, defaultValue: Double = 0.0) =
        mmkv?.decodeDouble(key, defaultValue) ?: defaultValue

    fun getFloat(key: String, defaultValue: Float = 0f) =
        mmkv?.decodeFloat(key, defaultValue) ?: defaultValue

    fun getInt(key: String, defaultValue: Int = 0) =
        mmkv?.decodeInt(key, defaultValue) ?: defaultValue

    fun getLong(key: String, defaultValue: Long = 0L) =
        mmkv?.decodeLong(key, defaultValue) ?: defaultValue

    fun <T : Parcelable?> getParcelable(key: String, tClass: Class<T>): T? =
        mmkv?.decodeParcelable(key, tClass)

    fun getString(key: String, defaultValue: String = "") =
        mmkv?.decodeString(key, defaultValue) ?: defaultValue

    fun getStringSet(key: String, defaultValue: Set<String> = emptySet()) =
        mmkv?.decodeStringSet(key, defaultValue) ?: defaultValue

    fun put(key: String, value: Any?) {
        // Dispatch is by runtime type, so null or a value of any unlisted type is silently not
        // stored, and a Set<String> must go through putStringSet.
        when (value) {
            is String -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is Boolean -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Double -> mmkv?.encode(key, value)
            is ByteArray -> mmkv?.encode(key, value)
            is Parcelable -> mmkv?.encode(key, value)
        }
    }

    fun putStringSet(key: String, sets: Set<String>) {
        mmkv?.encode(key, sets)
    }

    fun remove(vararg key: String) {
        mmkv?.removeValuesForKeys(key)
    }
}
