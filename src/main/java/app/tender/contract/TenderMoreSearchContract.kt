/*
 * Activity result contract that opens TenderMoreSearchAct with the input Bundle under the key
 * "bundle_name". The returned Bundle is read from that same key.
 */
package app.tender.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.fenvenor.android.tender.act.TenderMoreSearchAct

/**
 * 招标更多搜索页面的启动契约
 */
class TenderMoreSearchContract : ActivityResultContract<Bundle?, Bundle?>() {
    override fun createIntent(context: Context, input: Bundle?): Intent {
        return Intent(context, TenderMoreSearchAct::class.java).apply {
            // A null input is still put under the key, so the screen may find no Bundle there.
            putExtra("bundle_name", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        // The result is null when there is no intent, no Bundle under the key, or the result code
        // is not RESULT_OK.
        return intent?.getBundleExtra("bundle_name")?.let {
            if (resultCode == Activity.RESULT_OK) {
                it
            } else {
                null
            }
        }
    }
}
