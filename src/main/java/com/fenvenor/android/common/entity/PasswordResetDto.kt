/*
 * Holds phone, code and userPwd strings, serialized by kotlinx.serialization under these property
 * names.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

@Serializable
data class PasswordResetDto(
    val phone: String,
    val code: String,
    val userPwd: String,
)
