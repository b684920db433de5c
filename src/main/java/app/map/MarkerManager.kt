/*
 * Places a marker on the map for each project that is not crowded out by an earlier one, and
 * caches the placed markers so clearMarkers can remove them together. Each marker carries its
 * project's list index as its object, which links it back to projects and getSummary. addMarkers
 * only appends, so call clearMarkers before placing a new set. Subclasses supply icons by
 * overriding getIcon, which gives null here.
 */
package app.map

import android.content.res.Resources
import android.graphics.Point
import app.cache2.ShareUtils
import utils.StringUtils
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.fenvenor.android.common.entity.Project
import kotlin.math.hypot

open class MarkerManager(
    var map: com.amap.api.maps.AMap?,
    var projects: List<Project>
) {

    /**
     * 所有标记的缓存
     * 获取所有地图对象
     */
    val markers = ArrayList<Marker>()
    fun addMarkers() {

        try {
            val end = projects?.size
            // 屏幕上与已放标记相距不到 clusterDistance 的项目并入该标记, 不再单独放置
            val placed = ArrayList<Point>()
            // This is 50 density-independent pixels in screen pixels; at a density of 2.0 it is
            // 100 px.
            val clusterDistance = 50 * Resources.getSystem().displayMetrics.density

            // Projects are checked in list order, so the earlier project keeps its marker and
            // later neighbours within range are dropped.
            for (index in 0 until end!!) {
             val options = buildMarkerOptions(index)
             // A project without coordinates has no screen point, so it is never merged and its
             // point is not recorded.
             val point = options.position?.let { map!!.projection.toScreenLocation(it) }
             if (point != null && placed.any { hypot((it.x - point.x).toFloat(), (it.y - point.y).toFloat()) < clusterDistance }) continue
             point?.let { placed.add(it) }
             val marker = map!!.addMarker(options)
                // The list index is stored instead of the project, so callers can look up
                // projects[index].
                marker.`object` = index as Any
                markers.add(marker)

            }

        } catch (e: Throwable) {
            // Any failure ends the loop; markers added before it stay on the map and in markers.
            e.printStackTrace()
        }
    }

    private fun buildMarkerOptions(index: Int): MarkerOptions {

        // 没有经纬度时不设置位置
        val lat = projects[index].location?.lat
        val lon = projects[index].location?.lon
        return MarkerOptions().position(
            if (lat != null && lon != null) LatLng(
                lat.toDouble(),
                lon.toDouble()
            ) else null
        )
            .title(getTitle2(index))
            .snippet(getSnippet(index))
            .icon(getIcon(index))
    }
    open fun getIcon(index: Int): BitmapDescriptor? {
        return null
    }

    private fun getTitle2(index: Int): String {
        return if (!projects!![index].projectName.toString()
                .isNullOrBlank()
        ) projects!![index].projectName.toString() else ""
    }

    private fun getSnippet(index: Int): String? {

        return projects!![index].publishTime
    }

    fun getSummary(index: Int): String {

        var d = ""
        // totalMoney is shown in 万 when between 0 and 10000, and divided by 10000 and shown in 亿
        // when 10000 or above, e.g. 25000 gives 2.5 before rounding. Otherwise the amount part is
        // empty.
        if (projects!![index].totalMoney != null && projects!![index].totalMoney!! > 0 && projects!![index].totalMoney!! < 10000
        ) {
            d = ShareUtils.roundToFloat(projects!![index].totalMoney!!, 2).toString() + "万"
        } else if (projects!![index].totalMoney != null && projects!![index].totalMoney!! > 0 && projects!![index].totalMoney!! >= 10000
        ) {
            d = ShareUtils.roundToFloat(
                projects!![index].totalMoney!! / 10000,
                2
            ).toString() + "亿"
        }
        return StringUtils.orDefault(projects!![index].projectPurpose) + "   " + StringUtils.orDefault(d)
    }



    /**
     * Every cached marker is removed from the map before the cache is emptied; clearing first
     * would leave those markers on the map with no reference to them.
     */
    fun clearMarkers() {
        var iterator = markers?.iterator()
    while(iterator?.hasNext() == true){
        iterator?.next()?.remove()
    }
    markers.clear()

    }


}
