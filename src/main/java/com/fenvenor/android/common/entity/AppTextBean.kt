/*
 * Holds one text entry with category, resource id and flags; it serializes with
 * kotlinx.serialization and passes between Android components as Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys decode to zero, false, a null title or an empty
 * body.
 */
@Serializable
@Parcelize
data class AppTextBean(
    var category: Int = 0,
    var resId: Int = 0,
    var title: String? = null,
    var body: String = "",
    var isHot: Boolean = false,//是否为热门
    var isNew: Boolean = false,//是否为最新
    var isSVip: Boolean = false//是否为SVIP文案
) : Parcelable
