package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names double as JSON keys, so renaming one breaks decoding; absent counts decode as
 * null.
 */
@Serializable
@Parcelize
data class PeopleCooperationData(
    var CooperationCompanyCounts: String? = null,
    var CooperationCompanyOwnerCounts: String? = null,
    var CooperationCompanyDesignCounts: String? = null,
    var CooperationCompanyConstructionCounts: String? = null,
    var CooperationCompanyContractorCounts: String? = null,
) : Parcelable
