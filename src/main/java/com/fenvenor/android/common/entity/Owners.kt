/*
 * Holds a company name and string id that decode from JSON keys CompanyName and ID and pass
 * between Android components as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Both fields default to null, so absent JSON keys still decode; only id can be reassigned after
 * construction.
 */
@Serializable
@Parcelize
data class Owners(
    @SerialName("CompanyName") val companyName: String? = null,
    @SerialName("ID") var id: String? = null,
) :
    Parcelable
