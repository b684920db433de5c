/*
 * Holds phone-binding request fields serialized under capitalized JSON keys.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Defaults let callers fill only the fields they need; parentId falls back to 0.
 */
@Serializable
data class BindDto(@SerialName("PhoneCode") val phoneCode: String? = null,
                   @SerialName("Phone") val phone: String? = null,
                   @SerialName("Code") val code: String? = null,
                   @SerialName("ParentId") val parentId: Long = 0)
