package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults, so JSON lacking a key decodes without failing; property names must match
 * the JSON keys exactly. IsRead and IsRecommendProject are mutable yet still count in
 * equals/hashCode.
 */
@Serializable
@Parcelize
data class Project(
    val ID: String? = null,
    val ProjectID: String? = null,
    val IsMajorProject: Int? = null,
    val ProjectName: String? = null,
    val ProjectPurpose: String? = null,
    val ProjectPurposeSub: String? = null,
    val ProjectScaleID: Int? = null,//工程规模
    val ProjectDynamics: String? = null,
    val ProjectStage: String? = null,
    val ProjectStageSub: String? = null,
    val CreateTime: String? = null,
    val PublishTime: String? = null,
    val TagList: List<Tag>? = null,
    val TotalMoney: Double? = null,
    val UpdateLog: String? = null,
    val UpdateTime: String? = null,
    val ProjectClassify: String? = null,
    val IsFavorite: Int? = null,
    var IsRead: Int? = null,
    var IsRecommendProject: Boolean? = false,
    val Location: BackLocation? = null,
) :
    Parcelable {
    /**
     * Getter only with no backing field, so it is neither parcelled nor serialized and always
     * mirrors UpdateLog.
     */
    val updatLog get() = UpdateLog
}
