/*
 * Stand-in for the AMap 3D map SDK's BitmapDescriptor and BitmapDescriptorFactory
 * (com.amap.api.maps.model): a marker icon. fromView renders the view into a bitmap at its measured size;
 * fromResource decodes the resource when MapView first draws it.
 */
package com.amap.api.maps.model

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View

class BitmapDescriptor internal constructor(private val resId: Int, private var bitmap: Bitmap?) {
    internal fun bitmap(resources: Resources): Bitmap? {
        if (bitmap == null && resId != 0) bitmap = BitmapFactory.decodeResource(resources, resId)
        return bitmap
    }
}

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resId: Int) = BitmapDescriptor(resId, null)

    @JvmStatic
    fun fromView(view: View): BitmapDescriptor {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(maxOf(1, view.measuredWidth), maxOf(1, view.measuredHeight), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDescriptor(0, bitmap)
    }
}
