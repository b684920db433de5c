/*
 * Wraps an optional province stage and city stage, exposing their names and codes through nullable
 * getters.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class StageRegion(
    @Transient
    val mProvince: ProjectStage? = null,
    @Transient
    val mCity: ChildStage? = null,
): Parcelable{
    val province: String?
        get() = mProvince?.name
    val provinceID: Int?
        get() = mProvince?.code
    val city: String?
        get() = mCity?.name
    val cityID: Int?
        get() = mCity?.code
}
