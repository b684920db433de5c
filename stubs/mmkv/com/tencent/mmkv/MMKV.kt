// Stand-in for Tencent MMKV's com.tencent.mmkv.MMKV, whose native store cannot load on the JVM: the same
// key-value calls, kept in SharedPreferences so values persist. Doubles are stored as their bits, byte
// arrays and Parcelables (marshalled) as Base64 text.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?) = put { putString(key, value) }
    fun encode(key: String, value: Int) = put { putInt(key, value) }
    fun encode(key: String, value: Long) = put { putLong(key, value) }
    fun encode(key: String, value: Float) = put { putFloat(key, value) }
    fun encode(key: String, value: Boolean) = put { putBoolean(key, value) }
    fun encode(key: String, value: Double) = put { putLong(key, value.toRawBits()) }
    fun encode(key: String, value: ByteArray?) = put { putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }) }
    fun encode(key: String, value: Set<String>?) = put { putStringSet(key, value) }

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return put { remove(key) }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, parcel.marshall())
        } finally {
            parcel.recycle()
        }
    }

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long) = prefs.getLong(key, defaultValue)
    fun decodeFloat(key: String, defaultValue: Float) = prefs.getFloat(key, defaultValue)
    fun decodeBool(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    fun decodeDouble(key: String, defaultValue: Double) =
        if (prefs.contains(key)) Double.fromBits(prefs.getLong(key, 0L)) else defaultValue

    fun decodeBytes(key: String, defaultValue: ByteArray?): ByteArray? =
        prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: defaultValue

    fun decodeStringSet(key: String, defaultValue: Set<String>?): Set<String>? = prefs.getStringSet(key, defaultValue)

    /** Rebuilds the value through the class's CREATOR; null when the key is absent. */
    fun <T : Parcelable?> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = decodeBytes(key, null) ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun removeValuesForKeys(keys: Array<out String>) {
        put { keys.forEach { remove(it) } }
    }

    fun clearAll() {
        put { clear() }
    }

    private fun put(block: SharedPreferences.Editor.() -> Unit): Boolean {
        prefs.edit().apply(block).apply()
        return true
    }

    companion object {
        private var context: Context? = null
        private var default: MMKV? = null

        /** Must run before defaultMMKV. */
        @JvmStatic
        fun initialize(context: Context) {
            this.context = context.applicationContext ?: context
        }

        @JvmStatic
        fun defaultMMKV(): MMKV? {
            val ctx = context ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return default ?: MMKV(ctx.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)).also { default = it }
        }
    }
}
