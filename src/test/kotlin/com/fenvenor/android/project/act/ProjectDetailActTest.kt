package com.fenvenor.android.project.act

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.awaitMain
import backend.BackendServer
import com.fenvenor.android.common.entity.SearchProjectDto
import com.fenvenor.android.project.R
import com.fenvenor.android.signInAtBackend
import kotlinx.coroutines.runBlocking
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProjectDetailActTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = signInAtBackend()

    @After
    fun stop() {
        BackendServer.stop()
        System.clearProperty("api.url.release")
    }

    @Test
    fun aListedProjectOpensWithItsDetail() {
        val project = runBlocking {
            GlobalContext.get().get<ApiService>().getProjectPage(SearchProjectDto(keyword = "玄武区人民医院"))
        }.result!!.entities!!.single()
        val act = open(project.id!!)

        awaitMain { act.findViewById<TextView>(R.ViewIds.tvChargeName).text.contains(project.projectName!!) }
        assertEquals("3.8亿", act.findViewById<TextView>(R.ViewIds.investment_amount).text.toString())
        val logs = act.findViewById<RecyclerView>(R.ViewIds.list_stage)
        assertEquals("项目审批通过", logs.getChildAt(0).findViewById<TextView>(R.ViewIds.log_content).text.toString())
        assertEquals("业主单位(1)", act.findViewById<TextView>(R.ViewIds.text_companyOwner).text.toString())
    }

    @Test
    fun anUnknownProjectShowsThatItWasDeleted() {
        val act = open("X0000")

        awaitMain { act.findViewById<TextView>(cn.dordano.base.R.id.status_hint_content)?.text == "数据已被删除" }
    }

    /** Opens the detail as the list screens do, through the route with the id in the bundle. */
    private fun open(id: String): ProjectDetailAct {
        Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
            putString("detail_content_id", id)
        }
        var intent = shadowOf(app).nextStartedActivity
        // TheRouter reads its route map on its own threads; the screen opens once it is ready.
        awaitMain { intent != null || shadowOf(app).nextStartedActivity.also { intent = it } != null }
        return Robolectric.buildActivity(ProjectDetailAct::class.java, intent).setup().get()
    }
}
