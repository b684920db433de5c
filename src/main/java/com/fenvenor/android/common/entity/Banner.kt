package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * IsLogin defaults to 0 when absent; the JSON keys are the SerialName values.
 */
@Serializable
@Parcelize
data class Banner(
    @SerialName("IsLogin") var isLogin: Int = 0,
    @SerialName("Name") var name: String? = null,
    @SerialName("ImagePath") var imagePath: String? = null,
    @SerialName("Code") var code: Int? = null,
    @SerialName("Id") var id: Int? = null,
    @SerialName("Link") var link: String? = null
) : Parcelable
