package com.fenvenor.android.project.act

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.Screens.type
import com.fenvenor.android.project.R
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import cn.dordano.base.R as BaseR
import com.fenvenor.android.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class ProjectDetailActionsTest {
    @Before
    fun start() = Screens.signIn()

    @After
    fun stop() = Screens.stop()

    /** The detail of project [id] as the lists open it, once it shows [name]. */
    private fun detail(id: String, name: String): ProjectDetailAct {
        Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") { putString("detail_content_id", id) }
        val act = Screens.open(ProjectDetailAct::class.java, Screens.started())
        assertTrue(Screens.waitFor { act.findViewById<TextView>(R.id.tvChargeName).text.contains(name) })
        return act
    }

    private fun ProjectDetailAct.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Contacts: the owner's two people; a person's connections, asked for the contacts permission until it is granted. */
    @Test
    fun contactsAndConnections() {
        val act = detail("X3001", "南京河西商品住宅项目")
        val owner = act.findViewById<RecyclerView>(R.id.list_companyOwner).getChildAt(0)
        assertEquals("联系人2人", owner.findViewById<TextView>(R.id.people_quantity).text.toString())
        val people = owner.findViewById<RecyclerView>(R.id.people_list)
        assertEquals(listOf("李强", "王磊"), Screens.rows(people, R.id.name_value))

        tap(people.getChildAt(0).findViewById(R.id.lookConnections))
        assertEquals("用于读取手机通讯录, 标记您已保存的人脉联系人", Screens.shown<TextView>(BaseR.id.tv_content).text.toString())
        assertNull(Screens.inWindows<View>(CommonR.id.sel_type))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        tap(people.getChildAt(0).findViewById(R.id.lookConnections))
        assertTrue(Screens.waitFor { Screens.inWindows<TextView>(CommonR.id.sel_type)?.text?.toString() == "已为您匹配到了5条人脉线索" })
        assertTrue(Screens.waitFor { Screens.inWindows<View>(BaseR.id.tv_content) == null })
        assertEquals(listOf("王磊", "孙丽", "赵建国", "周敏", "周敏").mapIndexed { i, name -> "人脉线索${i + 1}：您➜$name" },
            Screens.rows(Screens.shown(CommonR.id.stage_list), CommonR.id.contact_name))
    }

    /** Follow-ups, a VIP's job: a non-VIP is offered the customer manager; a VIP adds one (a stage must be chosen) and sees it. */
    @Test
    fun followUp() {
        detail("X3001", "南京河西商品住宅项目").tap(CommonR.id.tv_distribute)
        assertEquals("您暂未开通轻量CRM\n请联系客服经理开通", Screens.shown<TextView>(CommonR.id.middle_txt).text.toString())
        Screens.tapInWindows(CommonR.id.ic_close)

        BackendServer.setVip("13800000001")
        val act = detail("X3001", "南京河西商品住宅项目")
        assertTrue(Screens.waitFor { act.text(CommonR.id.tv_distribute) == "跟进" })
        act.tap(CommonR.id.tv_distribute)
        Screens.tapInWindows(CommonR.id.follow_button)
        assertTrue(Screens.waitFor { (Screens.inWindows<RadioGroup>(CommonR.id.radio_follow)?.childCount ?: 0) == 4 })
        Screens.tapInWindows(CommonR.id.confirm_button)
        assertEquals("请选择跟进阶段", Screens.toast())
        val stages = Screens.shown<RadioGroup>(CommonR.id.radio_follow)
        tap((0 until stages.childCount).map { stages.getChildAt(it) as RadioButton }.first { it.text == "放弃项目" })
        assertTrue(Screens.waitFor { Screens.rows(Screens.shown(CommonR.id.give_up), CommonR.id.tv_type_txt) == listOf("需求不匹配", "预算不足") })
        tap((0 until stages.childCount).map { stages.getChildAt(it) as RadioButton }.first { it.text == "已合作项目" })
        Screens.shown<EditText>(CommonR.id.follow_txt).setText("合同已签订")
        Screens.tapInWindows(CommonR.id.confirm_button)
        assertEquals("更新跟进状态成功", Screens.toast("更新跟进状态成功"))

        act.tap(CommonR.id.tv_distribute)
        Screens.tapInWindows(CommonR.id.look_button)
        assertTrue(Screens.waitFor { Screens.inWindows<TextView>(CommonR.id.sel_type)?.text?.toString() == "项目跟进记录 3" })
        assertTrue("说明：合同已签订" in Screens.rows(Screens.shown(CommonR.id.stage_list), CommonR.id.log_content))
    }

    /** Collect and uncollect: the star follows each tap and the server keeps it. */
    @Test
    fun collectAndUncollect() {
        val act = detail("X3002", "南京玄武区人民医院扩建工程")
        assertEquals("收藏", act.text(R.id.collect))
        act.tap(R.id.collect)
        assertTrue(Screens.waitFor { act.text(R.id.collect) == "已收藏" })
        val again = detail("X3002", "南京玄武区人民医院扩建工程")
        assertEquals("已收藏", again.text(R.id.collect))
        again.tap(R.id.collect)
        assertTrue(Screens.waitFor { again.text(R.id.collect) == "收藏" })
        assertEquals("收藏", detail("X3002", "南京玄武区人民医院扩建工程").text(R.id.collect))
    }

    /**
     * The cooperation mark: unmarked, marked, removed and restored, each kept by the server. The app reads
     * RelationshipMarkStatus -1 as never marked, 0 as marked and anything else as a removed mark.
     */
    @Test
    fun markAsCooperated() {
        val act = detail("X3002", "南京玄武区人民医院扩建工程")
        assertEquals("标记为已合作项目", act.text(R.id.markProject))
        act.tap(R.id.markProject)
        assertTrue(Screens.waitFor { act.text(R.id.markProject) == "已合作项目" })
        val again = detail("X3002", "南京玄武区人民医院扩建工程")
        assertEquals("已合作项目", again.text(R.id.markProject))
        again.tap(R.id.markProject)
        assertTrue(Screens.waitFor { again.text(R.id.markProject) == "标记为已合作项目" })
        val removed = detail("X3002", "南京玄武区人民医院扩建工程")
        assertEquals("标记为已合作项目", removed.text(R.id.markProject))
        removed.tap(R.id.markProject)
        assertTrue(Screens.waitFor { removed.text(R.id.markProject) == "已合作项目" })
    }

    /** Share to a WeChat friend: without WeChat the popup stays open; with it, WeChat gets the project's page and the popup closes. */
    @Test
    fun shareToWeChat() {
        val act = detail("X3001", "南京河西商品住宅项目")
        act.tap(CommonR.id.tv_action)
        Screens.tapInWindows(CommonR.id.tv_wechat_friend)
        assertNull(shadowOf(act).nextStartedActivity)
        assertTrue(Screens.inWindows<View>(CommonR.id.tv_wechat_friend)!!.isShown)

        shadowOf(act.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        Screens.tapInWindows(CommonR.id.tv_wechat_friend)
        val sent = shadowOf(act).nextStartedActivity
        assertEquals("com.tencent.mm", sent.`package`)
        assertEquals("http://127.0.0.1:${Screens.port}/mp/project/X3001?refer=android", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("我仔细看了下，这个项目不错~", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("南京河西商品住宅项目", sent.getStringExtra("description"))
        assertTrue(Screens.waitFor { Screens.inWindows<View>(CommonR.id.tv_wechat_friend) == null })
    }

    /** Urge and report wrong from the detail: each form refuses an empty field, then sends and thanks. */
    @Test
    fun urgeAndReportWrong() {
        val act = detail("X3001", "南京河西商品住宅项目")
        act.tap(R.id.urge_more)
        val urge = Screens.open(ProjectUrgeAct::class.java, Screens.started())
        urge.tap(R.id.commitWrong)
        assertEquals("问题描述未填写", Screens.toast())
        urge.type(R.id.tender_message, "请更新施工单位")
        urge.tap(R.id.commitWrong)
        assertEquals("尊敬的用户，感谢您的助力，核实后会及时通知您。", Screens.toast("尊敬的用户，感谢您的助力，核实后会及时通知您。"))
        assertTrue(urge.isFinishing)

        act.tap(R.id.error_correction)
        val wrong = Screens.open(ProjectWrongAct::class.java, Screens.started())
        val modules = wrong.findViewById<RecyclerView>(R.id.wrong_content)
        assertTrue(Screens.waitFor { modules.adapter?.itemCount == 3 })
        wrong.tap(R.id.commitWrong)
        assertEquals("错误模块未选择", Screens.toast())
        tap(modules.getChildAt(Screens.rows(modules, R.id.tv_type_txt).indexOf("联系人信息有误")))
        wrong.type(R.id.tender_message, "联系人电话已停用")
        wrong.tap(R.id.commitWrong)
        assertEquals("手机号未填写", Screens.toast())
        wrong.type(R.id.phone_message, "13800000001")
        wrong.tap(R.id.commitWrong)
        assertEquals("尊敬的用户，感谢您的助力，核实后会及时通知您。", Screens.toast("尊敬的用户，感谢您的助力，核实后会及时通知您。"))
        assertTrue(wrong.isFinishing)
    }
}
