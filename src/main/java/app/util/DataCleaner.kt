package app.util

import android.content.Context

/**
 * 清理缓存目录。
 */
object DataCleaner {
    fun clear(context: Context) {
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
