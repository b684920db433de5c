/*
 * Collected items shown as three tabbed pages, each a fragment in a ViewPager2 that gets the same
 * "load_type" = "collect" argument bundle. initView sets up the title bar and fills the fragment
 * list, then initTabs builds the pager adapter from that list, so the fragments must exist before
 * initTabs runs. Tab styling is driven by selection callbacks on custom tab views that
 * configureTab inflates. Selecting a tab publishes a COLLECT_REFRESH message on PushBus, and
 * onStateChanged, received through PushListener, reveals a red point on the first tab.
 */
package com.fenvenor.android.act

import adapter.FragmentListAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.Event
import com.fenvenor.android.common.entity.PushMessage
import com.fenvenor.android.frament.TargetFragment
import com.fenvenor.android.frament.TargetMessageFragment
import com.fenvenor.android.frament.TargetProjectFragment
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.ActivityCollectListBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.cache2.PushBus
import push.PushListener
import navigation.Navigator
import app.toast.ViewClickUtils

class MyCollectListAct : BaseActivityCompat(), PushListener{
    // Inflates the binding through its static inflate method and uses it as the content view
    private val binding: ActivityCollectListBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflated = ActivityCollectListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCollectListBinding
        // Runs on the first read of binding, so the content view is only attached once something
        // touches binding, here the with(binding) in initView.
        setContentView(inflated.root)
        inflated
    }
    /**
     * Indexed by pager position in configureTab, so its order must match the order fragments are
     * added in initView: three titles for three fragments.
     */
    private val tabTitles = arrayListOf("工程项目", "招标信息", "中标信息")
    /**
     * One Bundle instance is handed to all three fragments rather than a copy each.
     */
    private var tabArguments: Bundle = Bundle()
    private val fragments = ArrayList<Fragment>()

    override fun initView() {
        super.initView()
        with(binding) {
            with(collectTitle) {
                setBackgroundColor(Color.WHITE)
                setActionIcon(com.fenvenor.android.common.R.drawable.icon_search)
                setActionClick { openSearch(it) }
            }
        }
        tabArguments = bundleOf("load_type" to "collect")
        fragments.apply {
            add(TargetFragment().apply { arguments = tabArguments })
            add(TargetMessageFragment().apply { arguments = tabArguments })
            add(TargetProjectFragment().apply { arguments = tabArguments })
        }

        // Must come after the list is filled, because initTabs passes that list to the pager
        // adapter.
        initTabs()
    }

    private fun initTabs() {
        with(binding) {

            chargeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let{
                        // The custom view is the tab_for_project layout set in configureTab, which
                        // holds the tab_title, tab_number, divider and red_point views.
                        with(it.customView!!) {
                            findViewById<TextView>(R.id.tab_title)
                                .setTextColor(Color.parseColor("#0F73EE"))
                            findViewById<TextView>(R.id.tab_number)
                                .setTextColor(Color.parseColor("#0F73EE"))
                            ViewClickUtils.visible(findViewById(R.id.divider))
                        }
                        // The position is sent as text, so selecting the third tab publishes "2",
                        // tied to this activity's lifecycleScope.
                        PushBus.publish(
                            this@MyCollectListAct.lifecycleScope,
                            PushMessage(Event.COLLECT_REFRESH, tab.position.toString())
                        )
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let{
                        with(it.customView!!) {
                            findViewById<TextView>(R.id.tab_title)
                                .setTextColor(Color.parseColor("#666666"))
                            findViewById<TextView>(R.id.tab_number)
                                .setTextColor(Color.parseColor("#999999"))
                            ViewClickUtils.gone(findViewById(R.id.divider))
                        }
                    }
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

            // Stops the pager from saving and restoring its own view state, so pages come only
            // from the current fragments list.
            viewPagerCharge.setSaveEnabled(false)
            // With a limit of 3 and only three pages, every fragment stays attached once created.
            viewPagerCharge.offscreenPageLimit = 3
            viewPagerCharge.adapter = FragmentListAdapter(this@MyCollectListAct, fragments)
            // The indicator is removed because selection is shown by the blue text and the divider
            // toggled in the listener.
            chargeTab.setSelectedTabIndicator(null)
            val act = this@MyCollectListAct
            // attach() creates one tab per adapter page and calls configureTab for each position.
            TabLayoutMediator(chargeTab, viewPagerCharge) { tab, position ->
                configureTab(act, tab, position)
            }.attach()
        }
    }

    // Shows the red point on the first tab when a collect update arrives
    override fun onStateChanged(code: Int?, type: String?, flag: Boolean?) {
        // type.equals works on a null String and returns false, and flag == true rejects both null
        // and false.
        if(type.equals("collect") && flag == true){
            ViewClickUtils.visible(binding.chargeTab.getTabAt(0)?.customView!!.findViewById(R.id.red_point))
        }
    }

    companion object {
        /**
         * Opens the search screen by its route path.
         */
        private fun openSearch(view: View) {
            Navigator.navigate("/group_work/com/fenvenor/android/act/CollectSearchAct")
        }

        private fun configureTab(act: MyCollectListAct, tab: TabLayout.Tab, position: Int) {
            tab.setCustomView(R.layout.tab_for_project)
            with(tab.customView!!) {
                findViewById<TextView>(R.id.tab_title).text = act.tabTitles[position]
            }
            // The tab text is set too, besides the custom view's title.
            tab.text = act.tabTitles[position]
        }

    }

}
