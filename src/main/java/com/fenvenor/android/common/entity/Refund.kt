/*
 * Models a refund record for kotlinx.serialization; every field is nullable and defaults to null,
 * so decoding accepts input that lacks any key.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

/**
 * Serialized keys are the property names exactly, including snake_case names and the backticked
 * `object`.
 */
@Serializable
data class Refund(
    val id:String? = null,
    val `object`:String? = null,
    val order_no:String? = null,
    val amount:Int? = null,
    val success:Boolean? = null,
    val status:String? = null,
    val created:Int? = null,
    val timeSuccess:Int? = null,
    val description:String? = null,
    val failure_code:String? = null,
    val failure_msg:String? = null,
    val metadata: Metadata? = null,
    val charge:String? = null,
    val charge_order_no:String? = null,
    val transaction_no:String? = null,
    val extra: Extra? = null
)
