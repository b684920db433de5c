/*
 * Stand-in for the AMap 3D map SDK's MyLocationStyle and PolylineOptions (com.amap.api.maps.model).
 * MyLocationStyle keeps the my-location layer's type and interval (defaults as the SDK's: type 4, 1 s)
 * and names the extras AMap puts on each fix.
 */
package com.amap.api.maps.model

class MyLocationStyle {
    internal var type = 4
    internal var interval = 1000L
    internal var showMyLocation = true

    fun myLocationType(type: Int) = apply { this.type = type }

    fun interval(interval: Long) = apply { this.interval = interval }

    fun showMyLocation(visible: Boolean) = apply { showMyLocation = visible }

    companion object {
        const val ERROR_CODE = "errorCode"
        const val ERROR_INFO = "errorInfo"
        const val LOCATION_TYPE = "locationType"
    }
}

class PolylineOptions {
    val points = ArrayList<LatLng>()

    fun add(vararg points: LatLng) = apply { this.points.addAll(points) }
}
