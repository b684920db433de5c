package com.fenvenor.android.project.act

import com.fenvenor.android.Screens
import com.fenvenor.android.route
import com.fenvenor.android.awaitMain
import com.fenvenor.android.startedActivity
import com.fenvenor.android.tap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.project.R
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProjectDetailActTest {
    @Before
    fun session() = Screens.signIn()

    @After
    fun stop() {
        Screens.stop()
        System.clearProperty("api.url.release")
    }

    @Test
    fun aListedProjectOpensWithItsDetail() {
        // A row of the project list (the home tile's), as the backend stand-in lists it, opens the
        // detail through the route with the row's id.
        Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectListAct")
        val list = Screens.open(ProjectListAct::class.java, Screens.started())
        val rows = list.findViewById<RecyclerView>(R.id.company_list)
        Screens.waitFor { (rows.adapter?.itemCount ?: 0) >= 2 }
        val names = Screens.rows(rows, R.id.tvChargeName)
        rows.getChildAt(names.indexOf("南京玄武区人民医院扩建工程")).findViewById<View>(R.id.item_view).tap()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(ProjectDetailAct::class.java.name, opened.component?.className)
        assertEquals("X3002", opened.getBundleExtra("bundle_name")!!.getString("detail_content_id"))
        val act = startedActivity(ProjectDetailAct::class.java)

        awaitMain { act.findViewById<TextView>(R.id.tvChargeName).text.contains("南京玄武区人民医院扩建工程") }
        assertEquals("3.8亿", act.findViewById<TextView>(R.id.investment_amount).text.toString())
        val logs = act.findViewById<RecyclerView>(R.id.list_stage)
        assertEquals("项目审批通过", logs.getChildAt(0).findViewById<TextView>(R.id.log_content).text.toString())
        assertEquals("业主单位(1)", act.findViewById<TextView>(R.id.text_companyOwner).text.toString())
    }

    @Test
    fun anUnknownProjectShowsThatItWasDeleted() {
        val act = route(ProjectDetailAct::class.java, "/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
            putString("detail_content_id", "X0000")
        }

        awaitMain { act.findViewById<TextView>(cn.dordano.base.R.id.status_hint_content)?.text == "数据已被删除" }
    }
}
