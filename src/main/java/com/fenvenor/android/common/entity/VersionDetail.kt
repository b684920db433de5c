/*
 * Holds one update-check record that kotlinx.serialization decodes and that can move between
 * Android components as a Parcelable, then exposes it through the UpdateBean properties. Most
 * overrides forward a raw field unchanged, while verInfo supplies a default note and isForceUpdate
 * turns the numeric update type into a flag.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Property names, or SerialName values where given, are the serialized keys.
 */
@Serializable
@Parcelize
data class VersionDetail(
    @SerialName("ApiUrl") val apiUrl: String,
    @SerialName("DownloadUrl") val downloadUrl: String,//安装包url
    @SerialName("Extras") val extras: String,
    @SerialName("ForceVersion") val forceVersion: String,//强制更新版本
    @SerialName("OsType") val osType: Int,//平台
    @SerialName("Privacy") val privacy: String,//隐私协议
    @SerialName("UpdateInfo") val updateInfo: String,//更新详情
    @SerialName("UpdateType") val updateType: Int,//更新类型 2-强制更新
    @SerialName("UpdateVersion") val updateVersion: String,//更新包版本值
    @SerialName("VApiUrl") val vApiUrl: String,
    @SerialName("VVersion") val vVersion: String,//带v 版本号
    val wgtVersion: String,//uniapp版本号
    val wgtUrl: String,//uniapp更新包url
) : UpdateBean, Parcelable {
    /**
     * The install package link comes from downloadUrl, not from apiUrl or vApiUrl.
     */
    override val url: String
        get() = downloadUrl
    override val ver: String
        get() = updateVersion
    /**
     * A blank or whitespace-only updateInfo, such as "  ", yields the built-in default note
     * instead.
     */
    override val verInfo: String
        get() = updateInfo.takeIf { it.isNotBlank() }
            ?: "更新说明：\n1.修复部分已知问题\n2.优化性能\n"
    override val forceVer: String
        get() = forceVersion
    /**
     * Only updateType 2 forces an update, while 1 and any unknown code give false.
     */
    override val isForceUpdate: Boolean
        get() = when (updateType) {
            1 -> false
            2 -> true
            else -> false
        }
    override val uniappVer: String
        get() = wgtVersion
    override val uniappUrl: String
        get() = wgtUrl
}
