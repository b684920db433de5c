package com.fenvenor.android.common.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 消息列表: the member's messages, one page of them.
 */
@Serializable
data class MessageTopList(
    @SerialName("MemberMessage") val memberMessage: Entities<MessageButtomList>? = null,
)
