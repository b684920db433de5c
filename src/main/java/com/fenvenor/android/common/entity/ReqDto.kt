package com.fenvenor.android.common.entity

import android.os.Parcelable
import kg.d_2
import lg.b0_2

/**
 * Defaults give page index 1 with 20 items per page.
 */
@b0_2
@d_2
data class ReqDto(
    val PageIndex: Int = 1,
    val PageSize: Int = 20
) : Parcelable
