/*
 * Holds optional search filters and paging values that can be serialized with
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Only phoneNumber is given a custom serial name; pageIndex starts at 1 and can change, while
 * pageSize is fixed at construction.
 */
@Serializable
@Parcelize
data class SearchPersonDto(
    var companyRoleIDs: List<Int>? = null,
    var regionIDs: List<RegionID>? = null,
    var peopleNameKeyword: String? = null,
    var companyKeyword: String? = null,
    var jobKeyword: String? = null,
    @SerialName("PhoneNumber") var phoneNumber: String? = null,
    var pageIndex: Int = 1,
    val pageSize: Int = 20
) : Parcelable
