package com.fenvenor.android.act

import android.widget.TextView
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

    /** Settings: the account as the server has it, a bad company name refused and a good change saved, cache cleared, account cancel and logout. */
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
        Screens.tapInWindows(BaseR.id.tv_confirm)
        assertEquals("清理成功", Screens.toast("清理成功"))

        act.tap(R.id.log_out)
        assertEquals(LogoutAct::class.java.name, Screens.started()?.component?.className)

        act.tap(CommonR.id.tv_action)
        Screens.tapInWindows(BaseR.id.tv_confirm)
        assertEquals("com.fenvenor.android.act.SplashAct", Screens.started()?.component?.className)
        assertEquals("", MmkvStore.getString("key_token"))
    }
}
