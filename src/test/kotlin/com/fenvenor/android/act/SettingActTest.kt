package com.fenvenor.android.act

import android.Manifest
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.util.MmkvStore
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.Screens.type
import com.fenvenor.android.work.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import cn.dordano.base.R as BaseR
import com.fenvenor.android.common.R as CommonR

@RunWith(RobolectricTestRunner::class)
class SettingActTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    /** Settings: the account as the server has it, a bad company name refused and a good change saved, contacts switched on (a refusal leaves it off), cache cleared, account cancel (reason and agreement required, then the service line) and logout. */
    @Test
    fun settingsAndLogout() {
        Screens.login()
        val act = Screens.open(SettingAct::class.java)
        Screens.waitFor { act.findViewById<TextView>(R.id.account).text.isNotEmpty() }
        assertEquals("张三", act.findViewById<TextView>(R.id.account).text.toString())
        assertEquals("南京恒信建材有限公司", act.findViewById<TextView>(R.id.company_name).text.toString())
        assertEquals("江苏省 - 南京市", act.findViewById<TextView>(R.id.area).text.toString())

        act.type(R.id.company_name, "ABC")
        act.tap(R.id.saveCompany)
        assertEquals("企业名称应该为6~50个包含英文、汉字、括号的字符集", Screens.toast())
        act.type(R.id.company_name, "南京恒信幕墙有限公司")
        act.type(R.id.position, "采购经理")
        act.tap(R.id.saveCompany)
        assertEquals("保存成功", Screens.toast("保存成功"))
        val reopened = Screens.open(SettingAct::class.java)
        Screens.waitFor { reopened.findViewById<TextView>(R.id.position).text.isNotEmpty() }
        assertEquals("采购经理", reopened.findViewById<TextView>(R.id.position).text.toString())

        act.tap(R.id.clear_cache)
        assertEquals("清理缓存\n确认清理缓存吗？", Screens.shown<TextView>(BaseR.id.tv_content).text.toString())
        assertEquals("确定", Screens.shown<TextView>(BaseR.id.tv_confirm).text.toString())
        Screens.tapInWindows(BaseR.id.tv_confirm)
        assertEquals("清理成功", Screens.toast("清理成功"))

        val contacts = act.findViewById<CompoundButton>(R.id.readContact)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true)
        for (granted in listOf(false, true)) {
            if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
            act.tap(R.id.readContact)
            val asked = shadowOf(act).lastRequestedPermission
            act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(if (granted) 0 else -1))
            Screens.idle()
            assertEquals(granted, contacts.isChecked)
        }
        assertEquals("开启相应权限才能使用人脉服务", Screens.toast())

        act.tap(R.id.log_out)
        val cancel = Screens.open(LogoutAct::class.java, Screens.started())
        cancel.tap(R.id.next_step)
        assertEquals("请选择注销原因", Screens.toast())
        val reasons = cancel.findViewById<RecyclerView>(R.id.rv_reason)
        assertEquals(4, Screens.rows(reasons, CommonR.id.ck_checked).size)
        reasons.getChildAt(0).findViewById<CompoundButton>(CommonR.id.ck_checked).isChecked = true
        cancel.tap(R.id.next_step)
        val notice = Screens.open(NoticeAct::class.java, Screens.started())
        notice.tap(R.id.next_step)
        assertEquals("请先确认协议和条款并勾选", Screens.toast())
        notice.binding.ckbAgree.isChecked = true
        notice.tap(R.id.next_step)
        Screens.tapInWindows(BaseR.id.tv_confirm)
        assertEquals(true, Screens.shown<View>(CommonR.id.tel).isShown)

        act.tap(CommonR.id.tv_action)
        Screens.tapInWindows(BaseR.id.tv_confirm)
        assertEquals("com.fenvenor.android.act.SplashAct", Screens.started()?.component?.className)
        assertEquals("", MmkvStore.getString("key_token"))
    }
}
