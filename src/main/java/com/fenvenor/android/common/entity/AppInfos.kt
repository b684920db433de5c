/*
 * Describes an app by name, package and version under capitalized JSON keys, with any absent key
 * decoding as null.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AppInfos(
    @SerialName("AppName") val appName: String? = null,
    @SerialName("PackageName") val packageName: String? = null,
    @SerialName("AppVersion") val appVersion: String? = null,
)
