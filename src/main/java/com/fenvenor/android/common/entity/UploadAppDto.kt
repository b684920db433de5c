package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The capitalized SerialName values are the JSON keys.
 */
@Serializable
data class UploadAppDto(
    @SerialName("AppInfos") val appInfos: List<AppInfos>?,
    @SerialName("AccountID") val accountID: String?,
    @SerialName("DevID") val devID: String?
)
