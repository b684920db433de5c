/*
 * Serializable payment credential with optional Alipay or WxPay data; every field defaults to
 * null.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

@Serializable
data class Credential(
    val alipay: Alipay? = null,
    val `object`: String? = null,
    val wx: WxPay? = null
)
