/*
 * Holds WeChat token-response fields, serializable with kotlinx and passable between components as
 * a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names serve directly as serialized keys, and absent keys decode to null or zero.
 */
@Parcelize
@Serializable
data class WeChatAuth(
    val access_token: String? = null,
    val expires_in: Int = 0,
    val openid: String? = null,
    val refresh_token: String? = null,
    val scope: String? = null,
    val unionid: String? = null
) : Parcelable
