package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the JSON keys; absent counts decode as
 * null.
 */
@Serializable
@Parcelize
data class PeopleCooperationData(
    @SerialName("CooperationCompanyCounts") var cooperationCompanyCounts: String? = null,
    @SerialName("CooperationCompanyOwnerCounts") var cooperationCompanyOwnerCounts: String? = null,
    @SerialName("CooperationCompanyDesignCounts") var cooperationCompanyDesignCounts: String? = null,
    @SerialName("CooperationCompanyConstructionCounts") var cooperationCompanyConstructionCounts: String? = null,
    @SerialName("CooperationCompanyContractorCounts") var cooperationCompanyContractorCounts: String? = null,
) : Parcelable
