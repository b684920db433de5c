package extras

import android.content.Intent
import android.os.Bundle
import utils.IntentUtils

fun getBundleExtraCompat(intent: Intent?, key: String): Bundle? = IntentUtils.getBundleExtra(intent, key)
