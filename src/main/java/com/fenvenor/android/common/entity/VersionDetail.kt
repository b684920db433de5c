package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the expected field.
 */
@Serializable
@Parcelize
data class VersionDetail(
    val ApiUrl: String,
    val DownloadUrl: String,//安装包url
    val Extras: String,
    val ForceVersion: String,//强制更新版本
    val OsType: Int,//平台
    val Privacy: String,//隐私协议
    val UpdateInfo: String,//更新详情
    val UpdateType: Int,//更新类型 2-强制更新
    val UpdateVersion: String,//更新包版本值
    val VApiUrl: String,
    val VVersion: String,//带v 版本号
    val wgtVersion: String,//uniapp版本号
    val wgtUrl: String,//uniapp更新包url
) : UpdateBean, Parcelable {
    override val url: String
        get() = DownloadUrl
    override val ver: String
        get() = UpdateVersion
    /**
     * Blank or whitespace-only UpdateInfo falls back to the built-in default notes.
     */
    override val verInfo: String
        get() = UpdateInfo.takeIf { it.isNotBlank() }
            ?: "更新说明：\n1.修复部分已知问题\n2.优化性能\n"
    override val forceVer: String
        get() = ForceVersion
    /**
     * Only UpdateType 2 forces an update; 1 and any unknown value count as optional.
     */
    override val isForceUpdate: Boolean
        get() = when (UpdateType) {
            1 -> false
            2 -> true
            else -> false
        }
    override val uniappVer: String
        get() = wgtVersion
    override val uniappUrl: String
        get() = wgtUrl
}
