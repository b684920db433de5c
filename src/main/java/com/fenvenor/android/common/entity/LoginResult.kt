package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.serializer.UserSerializer

/**
 * Every field defaults to null, so absent JSON keys still decode; FenveNorUser goes through
 * UserSerializer.
 */
@Parcelize
@Serializable
data class LoginResult(
    val Phone: String? = null,
    val FenveNorToken: String? = null,
    @Serializable(with = UserSerializer::class)
    val FenveNorUser: User? = null,
    val WeChatAuth: WeChatAuth? = null,
) : Parcelable
