/*
 * Wraps a single order-info string, which must be present when decoding.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

@Serializable
data class Alipay(
    val orderInfo: String
)
