package com.fenvenor.android.common.entity

import android.os.Parcelable
import kg.d_2
import lg.b0_2

@b0_2
@d_2
data class MarkPeopleDto(
        var Cid: String? = null,
        var CompanyName: String? = null,
        var PeopleID: String? = null,
        var PeopleName: String? = null,
        var Phone: String? = null,
        var IsShare: String? = null,
        var SourceID: String? = null,
) : Parcelable {
    /**
     * Returns 0 because every field is a nullable String, so no file descriptors are parceled.
     */
    override fun describeContents(): Int {
        return 0
    }
}
