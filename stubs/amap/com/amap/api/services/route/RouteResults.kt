/*
 * Stand-in for the AMap search SDK's route results (com.amap.api.services.route): the parts the app reads,
 * a drive result's paths and each path's polyline.
 */
package com.amap.api.services.route

import com.amap.api.services.core.LatLonPoint

open class Path {
    var polyline: List<LatLonPoint> = emptyList()
}

class DrivePath : Path()

class DriveRouteResult {
    var paths: List<DrivePath> = emptyList()
}

class BusRouteResult

class RideRouteResult

class WalkRouteResult
