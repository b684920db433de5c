// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig: keeps the font-scale settings the
// app makes at start (whether the system font scale is left out, and the app's own scale). No screen
// adaptation is done with them.
package me.jessyan.autosize

class AutoSizeConfig private constructor() {
    private var excludeFontScale = false
    private var fontScale = 0f

    fun setExcludeFontScale(exclude: Boolean): AutoSizeConfig = apply { excludeFontScale = exclude }

    fun setPrivateFontScale(scale: Float): AutoSizeConfig = apply { fontScale = scale }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
