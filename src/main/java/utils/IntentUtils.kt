package utils

import android.content.Intent
import android.os.Bundle

object IntentUtils {
    fun getBundleExtra(intent: Intent?, key: String): Bundle? = intent?.getBundleExtra(key)
}
