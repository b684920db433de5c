/*
 * Holds one project record that is decoded from JSON and passed between Android components as a
 * Parcelable. Tag and BackLocation are nested in it, so each must also be serializable and
 * parcelable for the generated code to compile. Int flags such as isFavorite and isRead are kept
 * as raw numbers.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every field defaults, so JSON lacking a key decodes without failing; SerialName values must match
 * the JSON keys exactly. isRead and isRecommendProject are mutable yet still count in
 * equals/hashCode.
 */
@Serializable
@Parcelize
data class Project(
    @SerialName("ID") val id: String? = null,
    @SerialName("ProjectID") val projectID: String? = null,
    @SerialName("IsMajorProject") val isMajorProject: Int? = null,
    @SerialName("ProjectName") val projectName: String? = null,
    @SerialName("ProjectPurpose") val projectPurpose: String? = null,
    @SerialName("ProjectPurposeSub") val projectPurposeSub: String? = null,
    @SerialName("ProjectScaleID") val projectScaleID: Int? = null,//工程规模
    @SerialName("ProjectDynamics") val projectDynamics: String? = null,
    @SerialName("ProjectStage") val projectStage: String? = null,
    @SerialName("ProjectStageSub") val projectStageSub: String? = null,
    @SerialName("CreateTime") val createTime: String? = null,
    @SerialName("PublishTime") val publishTime: String? = null,
    @SerialName("TagList") val tagList: List<Tag>? = null,
    @SerialName("TotalMoney") val totalMoney: Double? = null,
    @SerialName("UpdateLog") val updateLog: String? = null,
    @SerialName("UpdateTime") val updateTime: String? = null,
    @SerialName("ProjectClassify") val projectClassify: String? = null,
    @SerialName("IsFavorite") val isFavorite: Int? = null,
    @SerialName("IsRead") var isRead: Int? = null,
    @SerialName("IsRecommendProject") var isRecommendProject: Boolean? = false,
    @SerialName("Location") val location: BackLocation? = null,
) :
    Parcelable {
    /**
     * Getter-only alias with no backing field. It is therefore left out of JSON encoding, parcel
     * writing and equals/hashCode, and it always reflects updateLog.
     */
    val updatLog get() = updateLog
}
