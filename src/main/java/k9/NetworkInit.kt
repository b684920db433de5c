package k9

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * 调起高德、百度、腾讯地图导航。起点经纬度为0时从当前位置出发。
 */
object NetworkInit {
    private const val AUTONAVI = "com.autonavi.minimap"
    private const val BAIDU = "com.baidu.BaiduMap"
    private const val TENCENT = "com.tencent.map"

    private fun isInstalled(context: Context, pkg: String) = try {
        context.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isAutonaviInstalled(context: Context) = isInstalled(context, AUTONAVI)

    fun isBaiduInstalled(context: Context) = isInstalled(context, BAIDU)

    fun isTencentInstalled(context: Context) = isInstalled(context, TENCENT)

    private fun hasStart(lat: Double, lon: Double) = lat != 0.0 || lon != 0.0

    fun navigateByAutonavi(context: Context, sLat: Double, sLon: Double, sName: String?, dLat: Double, dLon: Double, dName: String) {
        val start = if (hasStart(sLat, sLon)) "&slat=$sLat&slon=$sLon&sname=${Uri.encode(sName.orEmpty())}" else ""
        open(context, AUTONAVI, "amapuri://route/plan/?sourceApplication=${context.packageName}$start&dlat=$dLat&dlon=$dLon&dname=${Uri.encode(dName)}&dev=0&t=0")
    }

    fun navigateByBaidu(context: Context, sLat: Double, sLon: Double, sName: String?, dLat: Double, dLon: Double, dName: String) {
        val start = if (hasStart(sLat, sLon)) "origin=latlng:$sLat,$sLon|name:${Uri.encode(sName.orEmpty())}&" else ""
        open(context, BAIDU, "baidumap://map/direction?${start}destination=latlng:$dLat,$dLon|name:${Uri.encode(dName)}&coord_type=gcj02&mode=driving&src=${context.packageName}")
    }

    fun navigateByTencent(context: Context, sLat: Double, sLon: Double, sName: String?, dLat: Double, dLon: Double, dName: String) {
        val start = if (hasStart(sLat, sLon)) "&from=${Uri.encode(sName.orEmpty())}&fromcoord=$sLat,$sLon" else ""
        open(context, TENCENT, "qqmap://map/routeplan?type=drive$start&to=${Uri.encode(dName)}&tocoord=$dLat,$dLon&referer=${context.packageName}")
    }

    private fun open(context: Context, pkg: String, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
