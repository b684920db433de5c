/*
 * Holds one charge record for kotlinx.serialization, with nested Extra, Refunds, Metadata and
 * Credential values for its sub-objects.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

/**
 * Only livemode, paid and refunded have no defaults, so decoding input that omits any of them
 * throws, while every other property becomes null when absent. Backticks let the keyword object
 * serve as a property name.
 */
@Serializable
data class Charge(
    val id: String? = null,
    val `object`: String? = null,
    val created: Int? = null,
    val livemode: Boolean,
    val paid: Boolean,
    val refunded: Boolean,
    val app: String? = null,
    val channel: String? = null,
    val order_no: String? = null,
    val client_ip: String? = null,
    val amount: Int? = null,
    val amount_settle: Int? = null,
    val currency: String? = null,
    val subject: String? = null,
    val body: String? = null,
    val extra: Extra? = null,
    val time_paid: Int? = null,
    val time_expire: Int? = null,
    val time_settle: Int? = null,
    val transaction_no: String? = null,
    val refunds: Refunds? = null,
    val amount_refunded: Int? = null,
    val failure_code: String? = null,
    val failure_msg: String? = null,
    val metadata: Metadata? = null,
    val credential: Credential? = null,
    val description: String? = null,
    val reversed: Boolean? = null
)
