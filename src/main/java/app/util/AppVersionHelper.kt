package app.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object AppVersionHelper {
    /** The installed versionCode of this app. */
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
