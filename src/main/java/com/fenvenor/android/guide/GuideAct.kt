/*
 * Shows the guide pages from GuidePagesProvider in a ViewPager2, with an indicator bound to the
 * pager and a skip text that navigates to the main activity route. initData builds the pager once.
 * The binding is inflated lazily, and its first access, inside setupViewPager, also sets the
 * content view.
 */
package com.fenvenor.android.guide

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.toast.adjustForStatusBar
import app.toast.doClick
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.guide.databinding.ActGuideBinding
import navigation.Navigator
import provider.GuidePagesProvider

/**
 * 引导页
 */
class GuideAct : BaseActivityCompat() {
    /**
     * Inflation and setContentView run on first access. NONE uses no locking, so access must stay
     * on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActGuideBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    /**
     * The page list is read once, when the activity is constructed, and createFragment hands out
     * these same fragment instances rather than new ones.
     */
    private val pages: List<GuidePageFragment> = GuidePagesProvider.instance.pages

    override fun initData() {
        super.initData()
        setupViewPager()
    }

    /**
     * Super is not called, so the guide is not finished; the HOME intent sends the user to the
     * launcher and leaves this activity in the back stack.
     */
    override fun onBackPressed() {
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    private fun setupViewPager() {
        // 关闭 ViewPager2 内部 RecyclerView 的边缘滑动效果
        (binding.vpGuide.getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }

        binding.vpGuide.adapter = adapter
        // With 3 pages the limit is 2, so from any page the other two stay created.
        binding.vpGuide.offscreenPageLimit = pages.size - 1
        binding.ciGuide.setViewPager(binding.vpGuide)
        // Registers the indicator's observer so it is told whenever the adapter's data changes.
        adapter.registerAdapterDataObserver(binding.ciGuide.adapterDataObserver)

        binding.tvSkip.adjustForStatusBar()
        binding.tvSkip.doClick {
            navigateToMain(this)
        }
    }

    private fun navigateToMain(view: AppCompatTextView) {
        Navigator.navigate("/app/act/MainAct")
    }
}
