package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

/**
 * Both values are required constructor arguments, and neither may be null.
 */
@Serializable
data class CancelVerifyDto(
    val CaptchaID: String,
    val Validate: String
)
