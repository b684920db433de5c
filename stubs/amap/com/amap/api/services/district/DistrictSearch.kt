/*
 * Stand-in for the AMap search SDK's district search (com.amap.api.services.district). The real search asks
 * its maker's web service, which no run here may reach: searchDistrictAsyn answers on the main thread as the
 * SDK does without network, a DistrictResult with no districts and AMapException 1804 (unknown host).
 */
package com.amap.api.services.district

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint

class DistrictSearch(context: Context?) {
    fun interface OnDistrictSearchListener {
        fun onDistrictSearched(result: DistrictResult?)
    }

    private var query: DistrictSearchQuery? = null
    private var listener: OnDistrictSearchListener? = null

    fun setQuery(query: DistrictSearchQuery?) {
        this.query = query
    }

    fun setOnDistrictSearchListener(listener: OnDistrictSearchListener?) {
        this.listener = listener
    }

    fun searchDistrictAsyn() {
        val result = DistrictResult(query, ArrayList())
        result.aMapException = AMapException("未知主机 - UnKnowHostException", 1804)
        Handler(Looper.getMainLooper()).post { listener?.onDistrictSearched(result) }
    }
}

class DistrictSearchQuery {
    var keywords: String? = null
    private var showBoundary = false

    fun setShowBoundary(showBoundary: Boolean) {
        this.showBoundary = showBoundary
    }
}

class DistrictResult(val query: DistrictSearchQuery?, val district: ArrayList<DistrictItem>) {
    var aMapException: AMapException? = null
}

class DistrictItem(val center: LatLonPoint?)
