package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import result.ResultContract

/**
 * 以"bundle_name"把Bundle交给目标页面，RESULT_OK时取回同名的Bundle，否则为null。
 */
open class BundleResultContract(
    private val target: String = "com.fenvenor.android.project.act.ProjectMoreSearchAct"
) : ResultContract<Bundle, Bundle>() {
    override fun createIntent(context: Context, input: Bundle?): Intent =
        Intent().setClassName(context, target).putExtra("bundle_name", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? =
        intent?.getBundleExtra("bundle_name")?.takeIf { resultCode == Activity.RESULT_OK }
}

/** 项目搜索 */
class SearchContract : BundleResultContract("com.fenvenor.android.project.act.ProjectSearchAct")

/** 人员搜索 */
class PersonSearchContract : BundleResultContract("com.fenvenor.android.person.act.PersonSearchAct")

/** 人员筛选 */
class PersonFilterContract : BundleResultContract("com.fenvenor.android.person.act.PersonMoreSearchAct")
