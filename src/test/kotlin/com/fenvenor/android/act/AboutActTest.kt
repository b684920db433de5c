package com.fenvenor.android.act

import android.Manifest
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import com.fenvenor.android.Screens
import com.fenvenor.android.Screens.tap
import com.fenvenor.android.work.R
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutActTest {
    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    private fun web() = Screens.started()!!.getBundleExtra("bundle_name")!!.getString("web_url")

    /** About: version and update check, agreements; privacy: its pages and the permissions' states. */
    @Test
    fun aboutPrivacyAndPermissions() {
        val about = Screens.open(AboutAct::class.java)
        assertTrue(about.findViewById<TextView>(R.id.version_code).text.startsWith("当前版本："))
        assertTrue(about.findViewById<TextView>(R.id.copyright).text.contains("${LocalDate.now().year}"))
        about.tap(R.id.upDate)
        Screens.waitFor { ShadowDialog.getLatestDialog() != null }
        val update = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("发现新版本 v1.0.1", update.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString())
        about.tap(R.id.company_protocol)
        assertTrue(web()!!.endsWith("/agreement/user-agreement.html"))

        val privacy = Screens.open(PrivacyManagerAct::class.java)
        privacy.tap(R.id.set_policy)
        assertTrue(web()!!.endsWith("/agreement/privacy-agreement.html"))
        privacy.tap(R.id.set_permission)
        assertEquals(PermissionAct::class.java.name, Screens.started()?.component?.className)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val permissions = Screens.open(PermissionAct::class.java)
        assertEquals("去设置", permissions.findViewById<TextView>(R.id.tv_set_camera_permission).text.toString())
        assertEquals("已允许访问", permissions.findViewById<TextView>(R.id.tv_set_mirco_permission).text.toString())
    }
}
