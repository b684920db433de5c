/*
 * Stand-in for the AMap 3D map SDK's MapView (com.amap.api.maps). The real view renders tiles fetched from its
 * maker through a native GL engine. This one draws no map: it draws the markers of its AMap at the places its
 * Web-Mercator projection gives them (each icon's bottom centre on the point, a dot where a marker has no
 * icon) and hands a tap on a marker's icon to the OnMarkerClickListener.
 */
package com.amap.api.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val map = AMap(this)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    init {
        setWillNotDraw(false)
    }

    /** Restores the camera that onSaveInstanceState kept. */
    fun onCreate(savedInstanceState: Bundle?) {
        val camera = savedInstanceState?.getDoubleArray(CAMERA_KEY) ?: return
        map.moveCamera(CameraUpdate { CameraPosition(LatLng(camera[0], camera[1]), camera[2].toFloat()) })
    }

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {
        map.isMyLocationEnabled = false
    }

    fun onSaveInstanceState(outState: Bundle) {
        val camera = map.cameraPosition
        outState.putDoubleArray(CAMERA_KEY, doubleArrayOf(camera.target.latitude, camera.target.longitude, camera.zoom.toDouble()))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (marker in map.markers) {
            val bounds = iconBounds(marker) ?: continue
            val icon = marker.icon?.bitmap(resources)
            if (icon != null) canvas.drawBitmap(icon, bounds.left, bounds.top, null)
            else canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, dotPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            map.markers.lastOrNull { iconBounds(it)?.contains(event.x, event.y) == true }?.let { map.markerClicked(it) }
        }
        return true
    }

    private fun iconBounds(marker: Marker): RectF? {
        val point = map.projection.toScreenLocation(marker.position ?: return null)
        val icon = marker.icon?.bitmap(resources)
        val w = icon?.width ?: DOT_SIZE
        val h = icon?.height ?: DOT_SIZE
        return RectF(point.x - w / 2f, point.y - h.toFloat(), point.x + w / 2f, point.y.toFloat())
    }

    private companion object {
        const val CAMERA_KEY = "com.amap.api.maps.camera"
        const val DOT_SIZE = 24
    }
}
