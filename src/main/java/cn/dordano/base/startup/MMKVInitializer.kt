/*
 * Initializes MMKV at startup; AutoSizeInitializer lists this class as a dependency because it
 * reads stored settings through MmkvStore.
 */
package cn.dordano.base.startup

import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV

class MMKVInitializer : Initializer<Unit> {

    override fun create(context: Context) = initMmkv(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    /**
     * 初始化MMKV
     */
    fun initMmkv(context: Context) {
        MMKV.initialize(context)
    }
}
