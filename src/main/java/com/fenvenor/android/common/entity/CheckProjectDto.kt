/*
 * Project search parameters: the company ids go under the JSON key CompanyIds, and the object is
 * passable as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * desc    : 检索项目参数
 */
@Serializable
@Parcelize
data class CheckProjectDto(
    // 企业id
    @SerialName("CompanyIds") var companyIds: MutableList<String>? = null
) : Parcelable {

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
