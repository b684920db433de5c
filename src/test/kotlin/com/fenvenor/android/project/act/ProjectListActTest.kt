package com.fenvenor.android.project.act

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.Screens.type
import com.fenvenor.android.deliverResult
import com.fenvenor.android.forResult
import com.fenvenor.android.route
import com.fenvenor.android.startedActivity
import com.fenvenor.android.texts
import com.fenvenor.android.project.R
import app.cache2.ShareUtils
import backend.BackendServer
import navigation.Navigator
import com.fenvenor.android.common.entity.SearchProjectDto
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import cn.dordano.base.R as BaseR
import com.fenvenor.android.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class ProjectListActTest {
    @Before
    fun start() = Screens.signIn()

    @After
    fun stop() = Screens.stop()

    private fun names(list: RecyclerView, count: Int): List<String> {
        Screens.waitFor { list.adapter?.itemCount == count }
        return Screens.rows(list, R.id.tvChargeName)
    }

    /** The home tile's project list, narrowed by type and region, a date and a stage that miss, a search template saved (not without a name) and applied. */
    @Test
    fun filtersAndTemplates() {
        Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectListAct")
        val act = Screens.open(ProjectListAct::class.java, Screens.started())
        val list = act.findViewById<RecyclerView>(R.id.company_list)
        assertEquals(12, names(list, 12).size)
        val templates = act.findViewById<RecyclerView>(R.id.rv_template)
        Screens.waitFor { templates.adapter?.itemCount == 2 }
        assertEquals(listOf("江苏住宅", "广东医院"), Screens.rows(templates, R.id.tv_template_txt))

        act.tap(R.id.time_plat)
        Screens.pick(CommonR.id.rv_province, CommonR.id.tv_province, "公共建筑", CommonR.id.tv_province)
        Screens.pick(CommonR.id.rv_city, CommonR.id.tv_city, "医院", CommonR.id.ll_city_item)
        Screens.tapInWindows(CommonR.id.tv_confirm)
        assertEquals(listOf("南京玄武区人民医院扩建工程", "广州天河医院新院区"), names(list, 2))
        assertEquals("公共建筑 - 医院", act.findViewById<TextView>(R.id.time_plat).text.toString())

        act.tap(R.id.area_plat)
        // the region chips load on their own; the picker needs them before a city is tapped
        Screens.waitFor { Screens.inWindows<RecyclerView>(CommonR.id.rv_region)?.adapter != null }
        Screens.pick(CommonR.id.rv_province, CommonR.id.tv_province, "广东省", CommonR.id.tv_province)
        Screens.pick(CommonR.id.rv_city, CommonR.id.tv_city, "全部", CommonR.id.tv_city)
        Screens.tapInWindows(CommonR.id.tv_confirm)
        assertEquals(listOf("广州天河医院新院区"), names(list, 1))

        act.tap(R.id.more_plat)
        val more = forResult(act, ProjectMoreSearchAct::class.java)
        more.tap(R.id.save_btn)
        Screens.tapInWindows(CommonR.id.confirm_button)
        assertEquals("请输入模板名称", Screens.toast())
        Screens.inWindows<TextView>(CommonR.id.template_txt)!!.text = "天河医院"
        Screens.tapInWindows(CommonR.id.confirm_button)
        assertEquals("成功", Screens.toast("成功"))
        more.tap(R.id.time_early)
        Screens.pick(CommonR.id.rv_years, CommonR.id.tv_year, "本月", CommonR.id.year_item)
        more.tap(R.id.search_btn)
        deliverResult(act, more)
        Screens.waitFor { act.findViewById<TextView>(BaseR.id.status_hint_content)?.isShown == true }
        assertEquals("未找到符合筛选条件的项目，设置其他筛选条件试试", act.findViewById<TextView>(BaseR.id.status_hint_content).text.toString())

        Screens.waitFor { "天河医院" in Screens.rows(templates, R.id.tv_template_txt) }
        Screens.tap(templates.getChildAt(Screens.rows(templates, R.id.tv_template_txt).indexOf("天河医院")))
        assertEquals(listOf("广州天河医院新院区"), names(list, 1))

        act.tap(R.id.money_plat)
        Screens.pick(CommonR.id.rv_province, CommonR.id.tv_province, "设计阶段", CommonR.id.tv_province)
        Screens.tapInWindows(CommonR.id.tv_confirm)
        assertEquals("设计阶段", act.findViewById<TextView>(R.id.money_plat).text.toString())
        Screens.waitFor { act.findViewById<TextView>(BaseR.id.status_hint_content)?.isShown == true }
    }

    /** The advanced search opened on a floor range: with both boxes emptied, the search hands back no range. */
    @Test
    fun emptiedFloorRangeIsDropped() {
        val more = route(ProjectMoreSearchAct::class.java, "/group_project/com/fenvenor/android/project/act/ProjectMoreSearchAct") {
            putParcelable("project_search", SearchProjectDto(beginFloorsNumber = 5, endFloorsNumber = 30))
        }
        assertEquals("5", more.findViewById<TextView>(R.id.layers_min).text.toString())
        more.type(R.id.layers_min, "")
        more.type(R.id.layers_max, "")
        more.tap(R.id.search_btn)
        val sent = shadowOf(more).resultIntent.getBundleExtra("bundle_name")!!.getParcelable<SearchProjectDto>("project_search")!!
        assertEquals(listOf(null, null), listOf(sent.beginFloorsNumber, sent.endFloorsNumber))
    }

    /** A keyword search from the home search bar (not a blank one), kept in the history, and the advanced search by keyword and region. */
    @Test
    fun keywordHistoryAndAdvancedSearch() {
        val path = "/group_project/com/fenvenor/android/project/act/ProjectSearchAct"
        val search = route(ProjectSearchAct::class.java, path) { putBoolean("search_type", true) }
        search.tap(CommonR.id.tv_search)
        assertEquals("搜索条件为空", Screens.toast())
        search.type(CommonR.id.et_search_view, "天河")
        search.tap(CommonR.id.tv_search)
        val found = Screens.open(ProjectListAct::class.java, Screens.started())
        assertEquals(listOf("广州天河医院新院区", "广州天河商品住宅二期"), names(found.findViewById(R.id.company_list), 2))

        val again = route(ProjectSearchAct::class.java, path) { putBoolean("search_type", true) }
        assertEquals("天河", again.findViewById<View>(R.id.ss_history).texts())

        again.tap(CommonR.id.tv_action)
        val more = startedActivity(ProjectMoreSearchAct::class.java)
        more.type(R.id.key_word, "医院")
        more.tap(R.id.area_sel)
        // the region chips load on their own; the picker needs them before a city is tapped
        Screens.waitFor { Screens.inWindows<RecyclerView>(CommonR.id.rv_region)?.adapter != null }
        Screens.pick(CommonR.id.rv_province, CommonR.id.tv_province, "广东省", CommonR.id.tv_province)
        Screens.pick(CommonR.id.rv_city, CommonR.id.tv_city, "全部", CommonR.id.tv_city)
        Screens.tapInWindows(CommonR.id.tv_confirm)
        more.tap(R.id.search_btn)
        val advanced = Screens.open(ProjectListAct::class.java, Screens.started())
        assertEquals(listOf("广州天河医院新院区"), names(advanced.findViewById(R.id.company_list), 1))
    }

    /** A member of every province (signed in through the login screen, which loads the member's rights) picks 江苏省 - 全部: the label and the list name Jiangsu. */
    @Test
    fun memberPicksOneProvince() {
        BackendServer.setVip("13800000001")
        Screens.loginOnScreen()
        Screens.started()
        Screens.waitFor { ShareUtils.getProductList().isNotEmpty() }
        val act = route(ProjectListAct::class.java, "/group_project/com/fenvenor/android/project/act/ProjectListAct")
        val list = act.findViewById<RecyclerView>(R.id.company_list)
        assertEquals(12, names(list, 12).size)
        act.tap(R.id.area_plat)
        Screens.waitFor { Screens.inWindows<RecyclerView>(CommonR.id.rv_region)?.adapter != null }
        Screens.pick(CommonR.id.rv_province, CommonR.id.tv_province, "江苏省", CommonR.id.tv_province)
        Screens.pick(CommonR.id.rv_city, CommonR.id.tv_city, "全部", CommonR.id.tv_city)
        Screens.tapInWindows(CommonR.id.tv_confirm)
        assertEquals(listOf("南京河西商品住宅项目", "南京玄武区人民医院扩建工程", "苏州吴中科技写字楼", "苏州虎丘实验学校"), names(list, 4))
        assertTrue(act.findViewById<TextView>(R.id.area_plat).text.split("、").all { it.startsWith("江苏省 - ") })
    }
}
