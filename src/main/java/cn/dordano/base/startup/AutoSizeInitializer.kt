/*
 * Applies a private AutoSize font scale chosen from the stored large_text flag; the
 * MMKVInitializer dependency makes Startup set up MMKV before MmkvStore is read.
 */
package cn.dordano.base.startup

import android.content.Context
import androidx.startup.Initializer
import me.jessyan.autosize.AutoSizeConfig
import app.util.MmkvStore

class AutoSizeInitializer : Initializer<Unit> {

    override fun create(context: Context) = configureAutoSize(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(MMKVInitializer::class.java)

    /**
     * 初始化屏幕适配
     */
    fun configureAutoSize(context: Context) {
        val largeText = MmkvStore.getBoolean("large_text", false)
        // A missing key reads as false, giving 1.0; true gives 1.2.
        val fontScale = if (largeText) 1.2f else 1.0f

        AutoSizeConfig.getInstance()?.apply {
            setExcludeFontScale(true)
            setPrivateFontScale(fontScale)
        }
    }
}
