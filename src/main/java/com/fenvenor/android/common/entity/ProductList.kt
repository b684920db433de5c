/*
 * Holds one product list record decoded from JSON by kotlinx.serialization and passed between
 * Android components as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every property defaults to null, so JSON missing any of these keys still decodes.
 */
@Serializable
@Parcelize
data class ProductList(
    @SerialName("ID") var id: String? = null,
    @SerialName("ModuleID") var moduleID: Int? = null,
    @SerialName("FunctionTag") var functionTag: String? = null,
    @SerialName("IsSearch") var isSearch: Int? = null,
    @SerialName("ProvinceIDs") var provinceIDs: List<Long>? = null
) : Parcelable
