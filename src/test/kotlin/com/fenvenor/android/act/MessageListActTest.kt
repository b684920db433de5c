package com.fenvenor.android.act

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.Screens
import com.fenvenor.android.work.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageListActTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** Messages: the message centre lists the user's messages, an unread one marked with its type's icon (system, VIP); a message opens the VIP centre. */
    @Test
    fun messages() {
        Screens.login()
        val act = Screens.open(MessageListAct::class.java)
        val list = act.findViewById<RecyclerView>(R.id.company_list)
        Screens.waitFor { list.adapter?.itemCount == 3 }
        assertEquals(listOf("您订阅的区域有3个新项目", "企业会员限时优惠", "版本更新说明"), Screens.rows(list, R.id.message_title))
        val icons = (0 until 3).map { list.getChildAt(it).findViewById<View>(R.id.red_point) }
        assertEquals(listOf(R.mipmap.ic_system, R.mipmap.ic_vip), icons.filter { it.visibility == View.VISIBLE }.map { shadowOf(it.background).createdFromResId })

        Screens.tap(list.getChildAt(1).findViewById(R.id.item_view))
        assertEquals("com.fenvenor.android.act.VipCenterAct", Screens.started()?.component?.className)
    }
}
