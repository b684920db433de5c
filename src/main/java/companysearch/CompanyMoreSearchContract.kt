/*
 * Opens CompanyMoreSearchAct with the caller's Bundle under the "bundle_name" extra, and returns
 * the Bundle that the activity sends back under the same key.
 */
package companysearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import com.fenvenor.android.company.act.CompanyMoreSearchAct

class CompanyMoreSearchContract :ActivityResultContract<Bundle?,Bundle?>(){
    override fun createIntent(context: Context, input: Bundle?): Intent {
        val intent = Intent(context, CompanyMoreSearchAct::class.java)
        intent.putExtra("bundle_name",input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        val result = intent?.getBundleExtra("bundle_name")
        // Gives null when the result is not RESULT_OK or carries no bundle, so callers need only a
        // null check.
        return if(resultCode == Activity.RESULT_OK && result != null){
            result
        }else{
            null
        }
    }

}
