package sdk

import android.os.Build

object SdkUtils {
    /**
     * Android 13（API 33）及以上。
     */
    fun isTiramisu() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun isAtLeastTiramisu() = isTiramisu()
}
