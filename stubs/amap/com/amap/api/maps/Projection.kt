/*
 * Stand-in for the AMap 3D map SDK's Projection and UiSettings (com.amap.api.maps). Projection maps between
 * LatLng and view pixels by Web Mercator, the camera target at the view's centre and a world of
 * 256 * 2^zoom pixels; the visible region is the LatLng of the view's four corners.
 */
package com.amap.api.maps

import android.graphics.Point
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.VisibleRegion
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sinh

class Projection internal constructor(private val camera: CameraPosition, private val width: Int, private val height: Int) {
    private val worldSize = 256.0 * 2.0.pow(camera.zoom.toDouble())
    private val centreX = worldX(camera.target.longitude)
    private val centreY = worldY(camera.target.latitude)

    val visibleRegion: VisibleRegion
        get() = VisibleRegion(
            fromScreenLocation(Point(0, height)), fromScreenLocation(Point(width, height)),
            fromScreenLocation(Point(0, 0)), fromScreenLocation(Point(width, 0)),
        )

    fun toScreenLocation(latLng: LatLng) = Point(
        (worldX(latLng.longitude) - centreX + width / 2.0).roundToInt(),
        (worldY(latLng.latitude) - centreY + height / 2.0).roundToInt(),
    )

    fun fromScreenLocation(point: Point): LatLng {
        val x = centreX + point.x - width / 2.0
        val y = centreY + point.y - height / 2.0
        return LatLng(atan(sinh(PI * (1 - 2 * y / worldSize))) * 180 / PI, x / worldSize * 360 - 180)
    }

    private fun worldX(longitude: Double) = (longitude + 180) / 360 * worldSize

    private fun worldY(latitude: Double): Double {
        val s = sin(latitude * PI / 180)
        return (0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * worldSize
    }
}

class UiSettings internal constructor() {
    var isScaleControlsEnabled = false
    var isRotateGesturesEnabled = true
}
