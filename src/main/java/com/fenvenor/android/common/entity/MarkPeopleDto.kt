/*
 * Describes a marked person and their company as strings mapped to the capitalized JSON keys named
 * in SerialName, each null when its key is absent, and made parcelable by Parcelize.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class MarkPeopleDto(
        @SerialName("Cid") var cid: String? = null,
        @SerialName("CompanyName") var companyName: String? = null,
        @SerialName("PeopleID") var peopleID: String? = null,
        @SerialName("PeopleName") var peopleName: String? = null,
        @SerialName("Phone") var phone: String? = null,
        @SerialName("IsShare") var isShare: String? = null,
        @SerialName("SourceID") var sourceID: String? = null,
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
