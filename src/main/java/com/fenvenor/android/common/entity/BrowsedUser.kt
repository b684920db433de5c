package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

/**
 * 最近浏览的客户信息
 *
 */
@Serializable
data class BrowsedUser(
    val UserName: String = "",
    val BrowsedTime: String = "",
)
