package com.fenvenor.android.project.act

import com.fenvenor.android.Screens
import com.fenvenor.android.route
import com.fenvenor.android.awaitMain
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import backend.BackendServer
import com.fenvenor.android.common.entity.SearchProjectDto
import com.fenvenor.android.project.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProjectDetailActTest {
    @Before
    fun session() = Screens.signIn()

    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty("api.url.release")
    }

    @Test
    fun aListedProjectOpensWithItsDetail() {
        // A row of the project list, as the backend stand-in lists it; the list screens open the
        // detail through the route with the row's id.
        val project = runBlocking {
            GlobalContext.get().get<ApiService>().getProjectPage(SearchProjectDto(keyword = "玄武区人民医院"))
        }.result!!.entities!!.single()
        val act = route(ProjectDetailAct::class.java, "/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
            putString("detail_content_id", project.id)
        }

        awaitMain { act.findViewById<TextView>(R.ViewIds.tvChargeName).text.contains(project.projectName!!) }
        assertEquals("3.8亿", act.findViewById<TextView>(R.ViewIds.investment_amount).text.toString())
        val logs = act.findViewById<RecyclerView>(R.ViewIds.list_stage)
        assertEquals("项目审批通过", logs.getChildAt(0).findViewById<TextView>(R.ViewIds.log_content).text.toString())
        assertEquals("业主单位(1)", act.findViewById<TextView>(R.ViewIds.text_companyOwner).text.toString())
    }

    @Test
    fun anUnknownProjectShowsThatItWasDeleted() {
        val act = route(ProjectDetailAct::class.java, "/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
            putString("detail_content_id", "X0000")
        }

        awaitMain { act.findViewById<TextView>(cn.dordano.base.R.id.status_hint_content)?.text == "数据已被删除" }
    }
}
