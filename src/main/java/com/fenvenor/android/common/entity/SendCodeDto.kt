package com.fenvenor.android.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 发送短信验证码参数: the phone and the captcha that was passed before sending.
 */
@Serializable
data class SendCodeDto(
    @SerialName("Phone") val phone: String,
    @SerialName("CaptchaID") val captchaID: String? = null,
    @SerialName("Validate") val validate: String? = null,
)
