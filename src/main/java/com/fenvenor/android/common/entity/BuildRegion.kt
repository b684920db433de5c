/*
 * Carries a chosen province and city, passed as a Parcelable; kotlinx serialization skips both
 * fields, so serialized output holds neither.
 */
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
     * Each accessor yields null while its region is unset.
     */
    val province get() = mProvince?.name
    val provinceID get() = mProvince?.code

    val city get() = mCity?.name
    val cityID get() = mCity?.code
}
