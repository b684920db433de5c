package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleUtils {
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /**
     * 值为空或不是文字时取默认值。
     */
    fun getStringOrDefault(bundle: Bundle?, key: String, default: String): String = bundle?.getString(key) ?: default
}
