package com.fenvenor.android

import adapter.FragmentListAdapter as ChildPagerAdapter
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.follow.R
import com.fenvenor.android.follow.databinding.FragmentFollowMainBinding
import com.google.android.material.tabs.TabLayoutMediator
import viewbinding.ViewBindingDelegate

/**
 * Tab 2 of MainAct (项目跟进): the followed projects and the shared pool, one page each.
 */
class FragmentFollowMain : BaseLazyFragmentCompat(R.layout.fragment_follow_main) {

    val vb by ViewBindingDelegate(FragmentFollowMainBinding::class.java)
    /**
     * Titles are looked up by pager position, so their order must match childFragments.
     */
    private val tabTitles = arrayListOf("项目跟进", "公海")
    private val childFragments = arrayListOf(FollowFragment(), HighSeasFragment())

    override fun initLazyData() {
        vb.viewPager.isSaveEnabled = false
        vb.viewPager.offscreenPageLimit = childFragments.size
        vb.viewPager.adapter = ChildPagerAdapter(this, childFragments)
        TabLayoutMediator(vb.tabLayout, vb.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}
