/*
 * Opens BidSearchAct with the caller's bundle stored under "bundle_name", and on return takes the
 * bundle from that same key.
 */
package app.bid.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenvenor.android.bid.act.BidSearchAct

import result.ResultContract

class BidSearchContract : ResultContract<Bundle, Bundle>() {
    override fun createIntent(context: Context, input: Bundle?): Intent {
        return Intent(context, BidSearchAct::class.java).apply {
            putExtra("bundle_name", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        val bundle = intent?.getBundleExtra("bundle_name")
        // A cancelled result, or one without the extra, yields null, so callers get a bundle only
        // for RESULT_OK.
        if (resultCode == Activity.RESULT_OK && bundle != null) {
            return bundle
        }
        return null
    }
}
