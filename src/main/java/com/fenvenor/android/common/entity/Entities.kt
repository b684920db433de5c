/*
 * Wraps one page of decoded items of type M with its page index, page size and overall total
 * count.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class Entities<M>(
    @SerialName("PageIndex") val pageIndex: Int,
    @SerialName("PageSize") val pageSize: Int,
    @SerialName("Total") val total: Long,
    @SerialName("Code") val code: Int? = 0,
    @SerialName("Entities") val entities: List<M>,
)
