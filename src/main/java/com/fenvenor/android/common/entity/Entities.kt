package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

/**
 * Only Code may be absent; any other missing key makes decoding throw.
 */
@Serializable
data class Entities<M>(
    val PageIndex: Int,
    val PageSize: Int,
    val Total: Long,
    val Code: Int? = 0,
    val Entities: List<M>,
)
