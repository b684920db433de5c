package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so AppInfos() with no arguments is valid.
 */
@Serializable
data class AppInfos(
    val AppName: String? = null,
    val PackageName: String? = null,
    val AppVersion: String? = null,
)
