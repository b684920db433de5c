/*
 * Pairs a province ID with its name, read from the ProvinceID and Province keys.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Neither field has a default, so decoding fails unless both keys are present.
 */
@Serializable
data class OpenVipProvince(
    @SerialName("ProvinceID") val provinceID: Long,
    @SerialName("Province") val province: String
)
