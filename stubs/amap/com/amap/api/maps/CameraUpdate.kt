/*
 * Stand-in for the AMap 3D map SDK's CameraUpdate and CameraUpdateFactory (com.amap.api.maps): a camera
 * update is a change of the CameraPosition that AMap.moveCamera applies.
 */
package com.amap.api.maps

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng

class CameraUpdate internal constructor(internal val transform: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun zoomTo(zoom: Float) = CameraUpdate { CameraPosition(it.target, zoom) }

    /** A null target keeps the current one and only changes the zoom. */
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng?, zoom: Float) = CameraUpdate { CameraPosition(latLng ?: it.target, zoom) }
}
