/*
 * Carries message-search paging parameters, page 1 of 20 by default, serializable and passable
 * between Android components.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SearchMessageDto(var pageIndex: Int? = 1, var pageSize: Int? = 20): Parcelable
