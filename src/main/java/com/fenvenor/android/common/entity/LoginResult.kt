package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.serializer.UserSerializer
import kotlinx.serialization.SerialName

/**
 * Every field defaults to null, so absent JSON keys still decode; FenveNorUser goes through
 * UserSerializer.
 */
@Parcelize
@Serializable
data class LoginResult(
    @SerialName("Phone") val phone: String? = null,
    @SerialName("FenveNorToken") val fenveNorToken: String? = null,
    @Serializable(with = UserSerializer::class)
    @SerialName("FenveNorUser") val fenveNorUser: User? = null,
    @SerialName("WeChatAuth") val weChatAuth: WeChatAuth? = null,
) : Parcelable
