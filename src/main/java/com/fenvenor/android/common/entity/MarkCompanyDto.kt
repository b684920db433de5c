/*
 * Carries a company id and name, read from JSON keys Cid and CompanyName, and made parcelable by
 * Parcelize.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class MarkCompanyDto(
        @SerialName("Cid") var cid: String? = null,
        @SerialName("CompanyName") var companyName: String? = null,
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
