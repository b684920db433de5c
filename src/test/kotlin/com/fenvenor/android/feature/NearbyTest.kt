package com.fenvenor.android.feature

import com.fenvenor.android.Screens
import com.fenvenor.android.startedActivity
import com.fenvenor.android.awaitMain
import com.fenvenor.android.awaitRows
import com.fenvenor.android.texts
import com.fenvenor.android.tap
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.nearly.NearbyFragment
import com.fenvenor.android.nearly.R
import com.fenvenor.android.nearly.act.NearlyListAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp")
class NearbyTest {
    @After
    fun stop() = Screens.stop()

    /** The nearby tab puts the projects around the user's fix on the map, and its list button lists those within its distance (5 km), nearest first. */
    @Test
    fun mapAndList() {
        Screens.signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val host = Screens.open(AppCompatActivity::class.java)
        val nearby = NearbyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, nearby).commitNow()

        // the map lists around its opening camera (Beijing) first: the fix's list must not race that answer
        awaitMain { nearby.aMap.markers.isNotEmpty() }
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.222; longitude = 121.499 })
        awaitMain { nearby.aMap.getMapScreenMarkers().size == 2 }
        assertEquals(setOf("上海浦东购物中心", "上海黄浦保障性住房"), nearby.aMap.getMapScreenMarkers().map { it.title }.toSet())

        nearby.requireView().findViewById<View>(R.id.list_map).tap()
        val list = startedActivity(NearlyListAct::class.java)
        assertEquals(31.222, list.intent.getBundleExtra("bundle_name")!!.getDouble("lat"), 1e-9)
        val rows = list.findViewById<RecyclerView>(R.id.company_list)
        assertEquals(2, rows.awaitRows(2))
        assertTrue(rows.texts().let { it.indexOf("上海黄浦保障性住房") in 0 until it.indexOf("上海浦东购物中心") })
    }

    /** Location refused: the tab says the map needs the permission. */
    @Test
    fun locationRefused() {
        Screens.signIn()
        val app = RuntimeEnvironment.getApplication()
        for (p in listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(p, true)
        val host = Screens.open(AppCompatActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NearbyFragment()).commitNow()
        val asked = shadowOf(host).lastRequestedPermission
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        assertEquals("开启相应权限才能使用地图服务", Screens.toast())
    }
}
