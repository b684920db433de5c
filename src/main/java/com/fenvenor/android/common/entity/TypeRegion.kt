/*
 * Holds a ProjectType and a ChildType and exposes each one's code and name through getters, which
 * return null when the matching object is absent.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class TypeRegion(
    // Left out of serialization; only passed along through Parcel
    @Transient
    val mProvince: ProjectType? = null,
    @Transient
    val mCity: ChildType? = null,
) : Parcelable {
    /**
     * These getters have no backing field, so only the two constructor properties are written to
     * the Parcel.
     */
    val provinceID: Int?
        get() = mProvince?.code
    val cityID: Int?
        get() = mCity?.code
    val province: String?
        get() = mProvince?.name
    val city: String?
        get() = mCity?.name
}
