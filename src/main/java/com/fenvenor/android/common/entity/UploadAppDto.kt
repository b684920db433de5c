package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

/**
 * These capitalized property names become the JSON keys unchanged, since nothing renames them.
 */
@Serializable
data class UploadAppDto(
    val AppInfos: List<AppInfos>?,
    val AccountID: String?,
    val DevID: String?
)
