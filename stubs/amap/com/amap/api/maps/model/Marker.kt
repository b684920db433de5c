/*
 * Stand-in for the AMap 3D map SDK's Marker and MarkerOptions (com.amap.api.maps.model). A Marker is one
 * MarkerOptions placed on an AMap, which MapView draws; remove() takes it off that map.
 */
package com.amap.api.maps.model

import com.amap.api.maps.AMap

class Marker internal constructor(private val map: AMap, private val options: MarkerOptions) {
    var `object`: Any? = null
    val position: LatLng? get() = options.position
    val title: String? get() = options.title
    val snippet: String? get() = options.snippet
    internal val icon: BitmapDescriptor? get() = options.icon

    fun remove() {
        map.removeMarker(this)
    }
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var snippet: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(position: LatLng?) = apply { this.position = position }

    fun title(title: String?) = apply { this.title = title }

    fun snippet(snippet: String?) = apply { this.snippet = snippet }

    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
}
