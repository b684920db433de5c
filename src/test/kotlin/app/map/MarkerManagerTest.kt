package app.map

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.fenvenor.android.common.entity.BackLocation
import com.fenvenor.android.common.entity.Project
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarkerManagerTest {
    /** Nearby map: two projects about 900 m apart share one marker at zoom 10 and get one each after zooming in to 16. */
    @Test
    fun nearbyProjectsClusterUntilZoomedIn() {
        val map = MapView(RuntimeEnvironment.getApplication()).map
        val projects = listOf(Project(projectName = "A", location = BackLocation(lat = 39.900, lon = 116.400)),
            Project(projectName = "B", location = BackLocation(lat = 39.908, lon = 116.400)))

        // As NearbyFragment draws each search result: clear the map, then a new renderer adds the markers.
        val render = { map.clear(true); MarkerManager(map, projects).apply { addMarkers() }.markers.map { it.title } }
        map.moveCamera(CameraUpdateFactory.zoomTo(10f))
        assertEquals(listOf("A"), render())
        map.moveCamera(CameraUpdateFactory.zoomTo(16f))
        assertEquals(listOf("A", "B"), render())
    }
}
