package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without error.
 */
@Serializable
@Parcelize
data class ProductList(
    var ID: String? = null,
    var ModuleID: Int? = null,
    var FunctionTag: String? = null,
    var IsSearch: Int? = null,
    var ProvinceIDs: List<Long>? = null
) : Parcelable
