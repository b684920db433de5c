package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names double as serialized keys, so renaming one breaks reading existing payloads.
 */
@Parcelize
@Serializable
data class CollectTender(
    var CreateTime: String = "",
    var ProjectID: String = "",
    var ProjectName: String = "",
    var Province: String = "",
    var City: String = "",
    var Area: String = "",
    var Owner: String = "",
    val TagList: List<com.fenvenor.android.common.entity.Tag>? = null,
    var BudgetMoney: Double? = null,
    var IsUpdate: Int = 0,
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
