/*
 * A page of Refund records with a has_more flag; every field defaults to null, so missing JSON
 * keys still decode.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

@Serializable
data class Refunds(
    val `data`: List<Refund>? = null,
    val has_more: Boolean? = null,
    val `object`: String? = null,
    val url: String? = null
)
