package com.fenvenor.android.act

import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.Screens
import com.fenvenor.android.work.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageListActTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** Messages: the message centre lists the user's messages; a message opens the VIP centre. */
    @Test
    fun messages() {
        Screens.login()
        val act = Screens.open(MessageListAct::class.java)
        val list = act.findViewById<RecyclerView>(R.id.company_list)
        Screens.waitFor { list.adapter?.itemCount == 3 }
        assertEquals(listOf("您订阅的区域有3个新项目", "企业会员限时优惠", "版本更新说明"), Screens.rows(list, R.id.message_title))

        Screens.tap(list.getChildAt(1).findViewById(R.id.item_view))
        assertEquals("com.fenvenor.android.act.VipCenterAct", Screens.started()?.component?.className)
    }
}
