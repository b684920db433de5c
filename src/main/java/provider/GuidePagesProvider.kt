package provider

import androidx.core.os.bundleOf
import com.fenvenor.android.guide.GuidePageFragment
import com.fenvenor.android.guide.R

/**
 * 引导页的页面: 每张引导图一页
 */
class GuidePagesProvider private constructor() {
    /** 每次取用都新建页面, Fragment 不能在两个界面间复用 */
    val pages: List<GuidePageFragment>
        get() = listOf(R.drawable.guide_bg1).map { image ->
            GuidePageFragment().apply { arguments = bundleOf(GuidePageFragment.IMAGE_URL_KEY to image) }
        }

    companion object {
        val instance = GuidePagesProvider()
    }
}
