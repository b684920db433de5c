package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName

/**
 * Every field is nullable with a null default, so keys missing from the data decode as null.
 * SerialName values are the keys.
 */
@kotlinx.serialization.Serializable
@Parcelize
data class CollectProject(
        @SerialName("Id") val id: String? = null,  //主键
        @SerialName("ProjectID") val projectID: String? = null,  //项目编码
        @SerialName("IsMajorProject") val isMajorProject: Int? = null,  //是否为重大项目
        @SerialName("ProjectName") val projectName: String? = null,  //项目名称
        @SerialName("ProjectPurpose") val projectPurpose: String? = null,  //项目用途
        @SerialName("ProjectPurposeSub") val projectPurposeSub: String? = null,
        @SerialName("ProjectScaleID") val projectScaleID: Int? = null,  //项目体量
        @SerialName("ProjectDynamics") val projectDynamics: String? = null,  //项目动态标签
        @SerialName("ProjectStage") val projectStage: String? = null,  //项目阶段
        @SerialName("ProjectStageSub") val projectStageSub: String? = null,  //项目阶段字符串
        @SerialName("CreateTime") val createTime: String? = null,  //创建时间
        @SerialName("PublishTime") val publishTime: String? = null,  //发布时间
        @SerialName("TagList") val tagList: List<Tag>? = null,  //标签列表
        @SerialName("TotalMoney") val totalMoney: Double? = null,  //总体投资
        @SerialName("UpdateLog") val updateLog: String? = null,
        @SerialName("UpdateTime") val updateTime: String? = null,
        @SerialName("ProjectClassify") val projectClassify: String? = null, //项目分类
        @SerialName("IsFavorite") val isFavorite: Int? = null,  //是否收藏
        @SerialName("IsUpdate") val isUpdate: Int? = null,//是否有变更
        @SerialName("Location") val location: BackLocation? = null//经纬度
) : Parcelable {
       /**
        * Getter-only alias of UpdateLog with no backing field, so it is neither serialized nor
        * parceled.
        */
       val updatLog get() = updateLog
}
