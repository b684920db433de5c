/*
 * Serializes a captcha ID and validation string; both keys are required when decoding.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class CancelVerifyDto(
    @SerialName("CaptchaID") val captchaID: String,
    @SerialName("Validate") val validate: String
)
