package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails unless both ProvinceID and Province are present.
 */
@Serializable
data class OpenVipProvince(
    val ProvinceID: Long,
    val Province: String
)
