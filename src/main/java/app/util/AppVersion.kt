package app.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * 本应用的版本名与版本号。
 */
object AppVersion {
    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    fun getVersionName(context: Context): String = versionName(context)

    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
