/*
 * Stand-in for the AMap search SDK's LatLonPoint and AMapException (com.amap.api.services.core).
 */
package com.amap.api.services.core

class LatLonPoint(var latitude: Double, var longitude: Double)

class AMapException(val errorMessage: String, val errorCode: Int) : Exception(errorMessage)
