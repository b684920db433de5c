package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so keys missing from the data decode as null.
 * Property names are used as the keys as written.
 */
@kotlinx.serialization.Serializable
@Parcelize
data class CollectProject(
        val Id: String? = null,  //主键
        val ProjectID: String? = null,  //项目编码
        val IsMajorProject: Int? = null,  //是否为重大项目
        val ProjectName: String? = null,  //项目名称
        val ProjectPurpose: String? = null,  //项目用途
        val ProjectPurposeSub: String? = null,
        val ProjectScaleID: Int? = null,  //项目体量
        val ProjectDynamics: String? = null,  //项目动态标签
        val ProjectStage: String? = null,  //项目阶段
        val ProjectStageSub: String? = null,  //项目阶段字符串
        val CreateTime: String? = null,  //创建时间
        val PublishTime: String? = null,  //发布时间
        val TagList: List<Tag>? = null,  //标签列表
        val TotalMoney: Double? = null,  //总体投资
        val UpdateLog: String? = null,
        val UpdateTime: String? = null,
        val ProjectClassify: String? = null, //项目分类
        val IsFavorite: Int? = null,  //是否收藏
        val IsUpdate: Int? = null,//是否有变更
        val Location: BackLocation? = null//经纬度
) : Parcelable {
       /**
        * Getter-only alias of UpdateLog with no backing field, so it is neither serialized nor
        * parceled.
        */
       val UpdatLog get() = UpdateLog
}
