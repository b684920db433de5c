package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys; defaults let missing keys decode as null.
 */
@Parcelize
@Serializable
data class CompanyRoles(
    @SerialName("CompanyRoleId") var companyRoleId: String? = null,
    @SerialName("CompanyRoleName") var companyRoleName: String? = null
) : Parcelable
