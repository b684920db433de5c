/*
 * Carries paging parameters, serialized as PageIndex and PageSize, and parcelable for passing
 * between Android components.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Omitted values default to page 1 with 20 items per page.
 */
@Serializable
@Parcelize
data class ReqDto(
    @SerialName("PageIndex") val pageIndex: Int = 1,
    @SerialName("PageSize") val pageSize: Int = 20
) : Parcelable
