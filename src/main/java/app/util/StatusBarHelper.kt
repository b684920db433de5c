/*
 * Extension functions that set an activity window's status bar color from a color resource, a hex
 * string or transparency, and make the navigation bar transparent.
 */
package app.util

import android.graphics.Color
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity

object StatusBarHelper {
    /** Set Status Bar Color **/
    fun AppCompatActivity.setStatusBarColorRes(@ColorRes color: Int) {
        setStatusBarColor2(getColor(color))
    }

    fun AppCompatActivity.setStatusBarColorHex(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without the leading #.
        setStatusBarColor2(Color.parseColor(color))
    }

    private fun AppCompatActivity.setStatusBarColor2(@ColorInt color: Int) {
        val window = this.window
        window.statusBarColor = color
    }

    /** Set Bottom Navigation Background **/
    fun AppCompatActivity.setNavigationBarTransparent() {
        val window = this.window
        window.navigationBarColor = Color.TRANSPARENT
        // The divider color setter exists only from API 28, so older devices keep their divider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
    }

    /** Clean Status Bar Color **/
    fun AppCompatActivity.clearStatusBarColor() {
        val window = this.window
        window.statusBarColor = Color.TRANSPARENT
    }
}
