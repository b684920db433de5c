/*
 * Holds one collected tender record that kotlinx.serialization reads and writes under the
 * SerialName keys, and that Parcelize lets Android components pass in a Parcel; a key missing on
 * decode takes its default: empty strings, null tags and budget, isUpdate 0.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * SerialName values are the serialized keys.
 */
@Parcelize
@Serializable
data class CollectTender(
    @SerialName("CreateTime") var createTime: String = "",
    @SerialName("ProjectID") var projectID: String = "",
    @SerialName("ProjectName") var projectName: String = "",
    @SerialName("Province") var province: String = "",
    @SerialName("City") var city: String = "",
    @SerialName("Area") var area: String = "",
    @SerialName("Owner") var owner: String = "",
    @SerialName("TagList") val tagList: List<com.fenvenor.android.common.entity.Tag>? = null,
    @SerialName("BudgetMoney") var budgetMoney: Double? = null,
    @SerialName("IsUpdate") var isUpdate: Int = 0,
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
