/*
 * Stand-in for the AMap 3D map SDK's position types (com.amap.api.maps.model): LatLng, CameraPosition
 * (the camera's target and zoom) and VisibleRegion (the LatLng of the view's corners; near is the bottom
 * edge, far the top).
 */
package com.amap.api.maps.model

data class LatLng(val latitude: Double, val longitude: Double)

data class CameraPosition(val target: LatLng, val zoom: Float)

class VisibleRegion(val nearLeft: LatLng, val nearRight: LatLng, val farLeft: LatLng, val farRight: LatLng)
