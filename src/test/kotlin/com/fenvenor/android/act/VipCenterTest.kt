package com.fenvenor.android.act

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendServer
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.Screens
import com.fenvenor.android.frament.CompaniesMemberFragment
import com.fenvenor.android.frament.IndividualMemberFragment
import com.fenvenor.android.work.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import cn.dordano.base.R as BaseR
import com.fenvenor.android.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class VipCenterTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    private inline fun <reified F : Fragment> page(act: VipCenterAct): android.view.View {
        Screens.waitFor { act.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return act.supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()
    }

    /** VIP centre: a personal membership needs a region, and its payment stays unpaid (the payment stand-in); paid by the test's own call, VIP detail shows the region for the term bought. */
    @Test
    fun personalMembershipStaysUnpaid() {
        Screens.login()
        val act = Screens.open(VipCenterAct::class.java)
        val personal = page<IndividualMemberFragment>(act)
        val products = personal.findViewById<RecyclerView>(R.id.rv_product)
        Screens.waitFor { "6个月会员" in Screens.rows(products, R.id.tv_product_name) }
        Screens.tap(products.getChildAt(1))
        Screens.tap(personal.findViewById(R.id.btn_pay))
        assertEquals("请选择需要开通的业务地区", Screens.toast())

        Screens.tap(personal.findViewById(R.id.tv_region))
        Screens.waitFor { (Screens.inWindows<RecyclerView>(CommonR.id.rv_province)?.adapter?.itemCount ?: 0) > 1 }
        Screens.tap(Screens.inWindows<RecyclerView>(CommonR.id.rv_province)!!.getChildAt(1))
        Screens.tapInWindows(CommonR.id.tv_confirm)
        personal.findViewById<CheckBox>(R.id.r_checkbox).isChecked = true
        Screens.tap(personal.findViewById(R.id.btn_pay))
        assertEquals("已取消付款", Screens.toast("已取消付款"))

        BackendServer.markPaid()
        val detail = Screens.open(VipDetailAct::class.java)
        Screens.waitFor { (detail.findViewById<RecyclerView>(R.id.company_list)?.adapter?.itemCount ?: 0) > 0 }
        val regions = detail.findViewById<RecyclerView>(R.id.company_list).getChildAt(0).findViewById<RecyclerView>(R.id.vip_list)
        assertEquals(listOf("北京市" to "${LocalDate.now().plusMonths(6)}到期"), Screens.rows(regions, R.id.message_title).zip(Screens.rows(regions, R.id.publish_time)))
    }

    /** VIP centre: a company applies and gets the sales line; VIP detail lists a member's modules only; the VIP tip the mini-program opens tells why and leads to the centre or closes. */
    @Test
    fun companyApplyAndVipDetail() {
        Screens.login()
        val company = Screens.open(VipCenterAct::class.java, Intent(RuntimeEnvironment.getApplication(), VipCenterAct::class.java)
            .putExtra("bundle_name", bundleOf("vip_type" to 1)))
        Screens.tap(page<CompaniesMemberFragment>(company).findViewById(R.id.bnt_apply_open))
        Screens.waitFor { Screens.inWindows<android.view.View>(CommonR.id.tel) != null }
        assertNotNull(Screens.inWindows<android.view.View>(CommonR.id.tel))

        val none = Screens.open(VipDetailAct::class.java)
        Screens.waitFor { none.findViewById<TextView>(BaseR.id.status_hint_content)?.isShown == true }
        assertEquals("暂无数据", none.findViewById<TextView>(BaseR.id.status_hint_content).text.toString())
        BackendServer.setVip("13800000001")
        val detail = Screens.open(VipDetailAct::class.java)
        // the page sets its content when the detail arrives
        Screens.waitFor { (detail.findViewById<RecyclerView>(R.id.company_list)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("项目", "人脉", "中标", "招标", "立项拟建", "土地交易"), Screens.rows(detail.findViewById(R.id.company_list), R.id.vip_title))

        for ((code, tip) in listOf("437" to "该操作仅针对企业会员开放", "433" to "该项目所在区域无权限")) {
            val act = Screens.open(VipTipAct::class.java, Intent(RuntimeEnvironment.getApplication(), VipTipAct::class.java).putExtra("CODE", code))
            assertEquals(tip, Screens.shown<TextView>(CommonR.id.tip_txt).text.toString())
            if (code == "437") {
                Screens.tapInWindows(CommonR.id.tv_confirm)
                assertEquals(VipCenterAct::class.java.name, Screens.started()?.component?.className)
            } else {
                Screens.tapInWindows(CommonR.id.ic_close)
                assertTrue(act.isFinishing)
            }
        }
    }
}
