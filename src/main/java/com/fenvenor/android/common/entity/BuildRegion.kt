package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 建设地域
 *
 */
@Serializable
@Parcelize
data class BuildRegion(
    @Transient
    val mProvince: ProjectBuild? = null,
    @Transient
    val mCity: ChildBuild? = null,
) : Parcelable {

    /**
     * Null when no province is set, including after kotlinx decoding, which never restores
     * mProvince.
     */
    fun getProvince() = mProvince?.name
    fun getProvinceID() = mProvince?.code

    /**
     * Same null rule applies to mCity.
     */
    fun getCity() = mCity?.name
    fun getCityID() = mCity?.code
}
