/*
 * Stand-in for the AMap 3D map SDK's AMap controller (com.amap.api.maps). The camera starts where the real
 * one does (Tian'anmen, zoom 10) and zoom stays within 3..20. moveCamera changes the camera at once and then,
 * on the main thread as the real map does after a frame, calls OnCameraChangeListener.onCameraChange and
 * onCameraChangeFinish with the new CameraPosition. getProjection() is a Web-Mercator projection of the
 * camera onto the MapView's size (256-pixel world at zoom 0). The my-location layer takes its fixes from the
 * device's LocationManager (GPS and network providers) and hands them to OnMyLocationChangeListener with the
 * SDK's extras (errorCode, errorInfo, locationType); types 1..4 of MyLocationStyle also centre the camera on
 * each fix. Markers are kept here and drawn by MapView; getMapScreenMarkers() lists those inside the view.
 */
package com.amap.api.maps

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle

class AMap internal constructor(private val view: MapView) {

    interface OnCameraChangeListener {
        fun onCameraChange(cameraPosition: CameraPosition)
        fun onCameraChangeFinish(cameraPosition: CameraPosition)
    }

    interface OnMyLocationChangeListener {
        fun onMyLocationChange(location: Location?)
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    var cameraPosition = CameraPosition(LatLng(39.90923, 116.397428), 10f)
        private set
    val uiSettings = UiSettings()
    val projection: Projection get() = Projection(cameraPosition, view.width, view.height)
    internal val markers = ArrayList<Marker>()

    private val mainHandler = Handler(Looper.getMainLooper())
    private var cameraListener: OnCameraChangeListener? = null
    private var markerListener: OnMarkerClickListener? = null
    private var myLocationListener: OnMyLocationChangeListener? = null
    private var myLocationStyle = MyLocationStyle()
    private val locationListener = LocationListener { onLocation(it) }

    var isMyLocationEnabled = false
        set(enabled) {
            field = enabled
            requestLocation()
        }

    fun moveCamera(update: CameraUpdate) {
        val next = update.transform(cameraPosition)
        val position = CameraPosition(next.target, next.zoom.coerceIn(3f, 20f))
        cameraPosition = position
        view.invalidate()
        mainHandler.post {
            cameraListener?.onCameraChange(position)
            cameraListener?.onCameraChangeFinish(position)
        }
    }

    fun addMarker(options: MarkerOptions): Marker {
        val marker = Marker(this, options)
        markers.add(marker)
        view.invalidate()
        return marker
    }

    /** Removes every marker; the my-location layer is not a marker here, so the flag changes nothing. */
    fun clear(isKeepMyLocationOverlay: Boolean) {
        markers.clear()
        view.invalidate()
    }

    fun getMapScreenMarkers(): List<Marker> = markers.filter { marker ->
        val point = marker.position?.let { projection.toScreenLocation(it) }
        point != null && point.x in 0..view.width && point.y in 0..view.height
    }

    fun setOnCameraChangeListener(listener: OnCameraChangeListener?) {
        cameraListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerListener = listener
    }

    fun setOnMyLocationChangeListener(listener: OnMyLocationChangeListener?) {
        myLocationListener = listener
    }

    fun setMyLocationStyle(style: MyLocationStyle?) {
        myLocationStyle = style ?: MyLocationStyle()
        requestLocation()
    }

    internal fun removeMarker(marker: Marker) {
        markers.remove(marker)
        view.invalidate()
    }

    internal fun markerClicked(marker: Marker) {
        markerListener?.onMarkerClick(marker)
    }

    private fun requestLocation() {
        val manager = view.context.getSystemService(LocationManager::class.java) ?: return
        manager.removeUpdates(locationListener)
        if (!isMyLocationEnabled) return
        try {
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, myLocationStyle.interval, 0f, locationListener, Looper.getMainLooper())
                }
            }
        } catch (e: SecurityException) {
            // As the SDK reports a missing location permission: a fix at 0,0 with error code 12.
            myLocationListener?.onMyLocationChange(Location("").apply { extras = locationExtras(12, "缺少定位权限", 0) })
        }
    }

    private fun onLocation(fix: Location) {
        val location = Location(fix)
        location.extras = locationExtras(0, "success", if (fix.provider == LocationManager.GPS_PROVIDER) 1 else 5)
        myLocationListener?.onMyLocationChange(location)
        if (myLocationStyle.type in 1..4) {
            moveCamera(CameraUpdate { CameraPosition(LatLng(location.latitude, location.longitude), it.zoom) })
        }
    }

    private fun locationExtras(errorCode: Int, errorInfo: String, locationType: Int) = Bundle().apply {
        putInt(MyLocationStyle.ERROR_CODE, errorCode)
        putString(MyLocationStyle.ERROR_INFO, errorInfo)
        putInt(MyLocationStyle.LOCATION_TYPE, locationType)
    }
}
