/*
 * Immutable login credentials that can be parcelled and serialized; ticket is optional and
 * defaults to null.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LoginDto(
	val userAccount: String,
	val userPwd: String,
	val ticket: String? = null,

	) : Parcelable
