/*
 * Holds one optional search keyword, null by default, for Android parceling and kotlinx
 * serialization.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SearchCheckDto(
    var keyword: String? = null
):Parcelable
