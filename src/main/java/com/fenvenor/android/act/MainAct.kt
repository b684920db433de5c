/*
 * Hosts the five main pages in a ViewPager2 that only the custom tab bar drives. initView styles
 * the status bar, builds tab entries from the parallel title and icon lists, and attaches an
 * adapter that serves fixed fragment instances. Picking a tab restyles the status bar and jumps
 * the pager. Index i in fragments, titles and both icon lists must describe the same page. Leaving
 * with back takes two presses within two seconds.
 */
package com.fenvenor.android.act

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvenor.android.FragmentFollowMain
import com.fenvenor.android.R
import com.fenvenor.android.SubscribeFragment
import com.fenvenor.android.business.fragment.BusinessOpportunityFragment
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.TabEntity
import com.fenvenor.android.databinding.ActMainBinding
import com.fenvenor.android.frament.WorkFragment
import com.fenvenor.android.nearly.NearbyFragment
import com.gyf.immersionbar.ImmersionBar
import init.AppInitializer
import app.util.MmkvStore
import cn.dordano.base.widget.tablayout.listener.OnTabSelectListener
import cn.dordano.base.widget.tablayout.listener.CustomTabEntity
import app.toast.toast as showToast

class MainAct : BaseActivityCompat(), OnTabSelectListener {

    /**
     * Inflated on first access by the factory, which also calls setContentView. NONE mode skips
     * locking, so it must only be read on the main thread.
     */
    private val binding : ActMainBinding by lazy(LazyThreadSafetyMode.NONE, MainActBindingFactory(this, true))

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 means
     * the first press always shows it.
     */
    private var lastBackPressedTime: Long = 0

    // 定义 Fragment 列表
    private  var fragments: ArrayList<Fragment> = arrayListOf(
        BusinessOpportunityFragment(),
        SubscribeFragment(),
        FragmentFollowMain(),
        NearbyFragment(),
        WorkFragment()
    )
    // 定义 Tab 标题和图标资源id
    private val titles = arrayListOf("商机", "订阅项目", "项目跟进", "附近项目", "工作台")
    /**
     * Unselected icons, in the same order as titles. initTabsAndPager indexes this list by the
     * positions of titles, so it needs at least as many entries.
     */
    private val normalIcons = arrayListOf(
        R.drawable.ic_home_n,
        R.drawable.ic_subscribe_n,
        R.drawable.ic_follow_n,
        R.drawable.ic_nearly_n,
        R.drawable.ic_user_n
    )
    /**
     * Selected icons, in the same order as titles and normalIcons.
     */
    private val selectedIcons = arrayListOf(
        R.drawable.ic_home_s,
        R.drawable.ic_subscribe_s,
        R.drawable.ic_follow_s,
        R.drawable.ic_nearly_s,
        R.drawable.ic_user_s
    )

    /**
     * initTabsAndPager appends one entry per title here, then hands the list to the tab bar.
     */
    private var tabEntities: ArrayList<CustomTabEntity> = ArrayList()

    override fun initView() {
        super.initView()
        ImmersionBar.with(this, false)!!.apply {
            transparentStatusBar()
            fitsSystemWindows(false)
            init()
        }

        // 初始化 Tab 和 ViewPager
        initTabsAndPager()

        // The stored flag defaults to true, so AppInitializer.initialize runs only when the value
        // was stored as false.
        val isTheme = MmkvStore.getBoolean("key_policy", true)
        isTheme.let {
            if (!it){
                AppInitializer.initialize()
            }
        }
    }

    override fun onTabSelected(index: Int) {
        // 根据切换的页面设置状态栏
        when (index) {
            // Pages 0 and 4 draw under a transparent status bar with light icons.
            0,4->{
                ImmersionBar.with(this, false)!!.apply {
                    transparentStatusBar()
                    statusBarDarkFont(false)
                    fitsSystemWindows(false)
                    init()
                }
            }

            // Pages 1 to 3 use dark status bar text and fit system windows, so their content
            // starts below the bar. An index outside 0 to 4 leaves the bar unchanged but still
            // switches the page.
            1,2,3,-> {
                ImmersionBar.with(this, false)!!.apply {
                    transparentStatusBar()
                    statusBarDarkFont(true)
                    fitsSystemWindows(true)
                    init()
                }
            }

        }
        // Jumps with no scroll animation. This is the only way pages change, since swiping is
        // disabled.
        binding.vpMain.setCurrentItem(index,false)
    }


    override fun onTabReselected(index: Int) {

    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the hint and stores 10000. A press at 11500 gives a
        // difference of 1500, which is not above 2000, so the activity closes.
        if (currentTime - lastBackPressedTime > 2000) {
            showToast("再次点击返回键退出APP")
            lastBackPressedTime = currentTime
        } else {
            super.onBackPressed()
        }
    }

    private fun initTabsAndPager() {
        // 初始化 Tab 数据
        for (i in titles.indices) {
            // TabEntity takes the selected icon before the normal one.
            tabEntities.add(TabEntity(titles[i], selectedIcons[i], normalIcons[i]))
        }
        binding.tabMain.setTabData(tabEntities)
        // Registers this activity so that tab clicks reach onTabSelected.
        binding.tabMain.setMListener(this)

        // 设置 ViewPager2 的适配器
        binding.vpMain.adapter = object : FragmentStateAdapter(this) {
            // Returns the same pre-built instance for a position rather than creating a new
            // fragment.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        // 设置缓存 Fragment 数量
        binding.vpMain.offscreenPageLimit = fragments.size

        // 禁用用户手势滑动
        binding.vpMain.isUserInputEnabled = false

        // 设置默认选中的页面为 0
        binding.vpMain.setCurrentItem(0, false)
    }
}
