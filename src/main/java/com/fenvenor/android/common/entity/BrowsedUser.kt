package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * 最近浏览的客户信息
 *
 */
@Serializable
data class BrowsedUser(
    @SerialName("UserName") val userName: String = "",
    @SerialName("BrowsedTime") val browsedTime: String = "",
)
