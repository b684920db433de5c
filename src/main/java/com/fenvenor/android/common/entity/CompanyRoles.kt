package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names serve as serialized keys; defaults let missing keys decode as null.
 */
@Parcelize
@Serializable
data class CompanyRoles(
    var CompanyRoleId: String? = null,
    var CompanyRoleName: String? = null
) : Parcelable
