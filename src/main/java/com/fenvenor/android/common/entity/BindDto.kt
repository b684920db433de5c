package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

/**
 * Omitted fields default to null, and ParentId to 0, so partial instances are allowed.
 */
@Serializable
data class BindDto(val PhoneCode: String? = null,
                   val Phone: String? = null,
                   val Code: String? = null,
                   val ParentId: Long = 0)
