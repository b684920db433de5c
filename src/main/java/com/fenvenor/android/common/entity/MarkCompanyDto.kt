package com.fenvenor.android.common.entity

import android.os.Parcelable
import kg.d_2
import lg.b0_2

@b0_2
@d_2
data class MarkCompanyDto(
        var Cid: String? = null,
        var CompanyName: String? = null,
) : Parcelable {
    /**
     * Returns 0 to declare that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
