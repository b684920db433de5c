package cn.dordano.base.widget.tablayout

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import cn.dordano.base.widget.tablayout.listener.OnTabSelectListener
import com.fenvenor.android.R
import com.fenvenor.android.common.entity.TabEntity
import com.fenvenor.android.databinding.ActMainBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonTabLayoutTest {
    /** MainAct's bottom tabs: tapping another tab selects it and tells the listener; tapping it again only reselects. */
    @Test
    fun tappingTabsSelectsAndReselects() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.fenvenor.android.common.R.style.AppTheme)
        val tabs = ActMainBinding.inflate(LayoutInflater.from(context)).tabMain
        tabs.setTabData(arrayListOf(TabEntity("商机", R.drawable.ic_home_s, R.drawable.ic_home_n),
            TabEntity("订阅项目", R.drawable.ic_subscribe_s, R.drawable.ic_subscribe_n)))
        val calls = mutableListOf<String>()
        tabs.setMListener(object : OnTabSelectListener {
            override fun onTabSelected(position: Int) { calls += "selected $position" }
            override fun onTabReselected(position: Int) { calls += "reselected $position" }
        })

        tabs.getChildAt(1).performClick()
        tabs.getChildAt(1).performClick()

        assertEquals(listOf("selected 1", "reselected 1"), calls)
        val title = { i: Int -> tabs.getChildAt(i).findViewById<TextView>(cn.dordano.base.R.id.tv_tab_title).currentTextColor }
        assertEquals(context.getColor(cn.dordano.base.R.color.theme_color), title(1))
        assertEquals(context.getColor(cn.dordano.base.R.color.color_99), title(0))
    }
}
