/*
 * Shows browse history in three tabs, each a fragment given the argument load_type "browse", paged
 * by a fragment adapter and labelled by TabLayoutMediator from tabTitles. initView must fill
 * fragments before setupViewPager, because the adapter gets that list and tab positions 0 to 2
 * index tabTitles. Selecting a tab publishes a COLLECT_REFRESH message on PushBus.
 */
package com.fenvenor.android.act

import adapter.FragmentListAdapter as ViewPagerFragmentAdapter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.cache2.PushBus
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.Event
import com.fenvenor.android.common.entity.PushMessage
import com.fenvenor.android.frament.TargetFragment
import com.fenvenor.android.frament.TargetMessageFragment
import com.fenvenor.android.frament.TargetProjectFragment
import com.fenvenor.android.work.databinding.ActivityCollectListBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

/** 浏览记录 */
class BrowseListAct : BaseActivityCompat() {

    // 延迟初始化ViewBinding
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        val viewBinding = ActivityCollectListBinding.inflate(layoutInflater)
        setContentView(viewBinding.root) // 必须调用，否则布局不显示
        return@lazy viewBinding
    }

    private var extras = Bundle()
    private val fragments = ArrayList<Fragment>()
    private val tabTitles = arrayListOf("工程项目", "招标信息", "中标信息")


    /** 设置ViewPager + TabLayout */
    private fun setupViewPager() {
        // ViewPager配置
        binding.viewPagerCharge.setSaveEnabled(false)
        // With three pages, a limit of 3 keeps every page alive next to the current one.
        binding.viewPagerCharge.offscreenPageLimit = 3
        binding.viewPagerCharge.adapter = ViewPagerFragmentAdapter(this, fragments)

        binding.chargeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each selection broadcasts the refresh event within this activity's
                // lifecycleScope.
                PushBus.publish(lifecycleScope, PushMessage(Event.COLLECT_REFRESH))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        // 绑定TabLayout与ViewPager
        TabLayoutMediator(binding.chargeTab, binding.viewPagerCharge) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()

    }

    /** 基本操作 */
    override fun initView() {
        super.initView()
        // Fragment参数
        extras = Bundle().apply {
            // The same Bundle instance is given as arguments to all three fragments.
            putString("load_type", "browse")
        }

        // 初始化Fragment
        fragments.add(TargetFragment().apply { arguments = extras })
        // The order of adds must match tabTitles, so position 1 is the second title.
        fragments.add(TargetMessageFragment().apply { arguments = extras })
        fragments.add(TargetProjectFragment().apply { arguments = extras })

        // 设置Tab和ViewPager
        setupViewPager()

        // 标题设置
        binding.collectTitle.setTitle("浏览记录")

    }
}
