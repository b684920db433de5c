package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Property names, mixed case included, are the serialized keys, so renaming one changes the
 * encoded form. Paging defaults to page 1 with 20 items per page.
 */
@Serializable
@Parcelize
data class SearchTenderDto(
    /// 结束时间
    var endTime: String? = null,
    /// 是否精确搜索.
    val isAccurate: Boolean? = null,
    /// 搜索关键字.
    var keyword: String? = null,
    /// 最大金额.
    var maxMoney: Double? = null,
    /// 最小金额.
    var minMoney: Double? = null,
    /// 招标单位名称.
    var owner: String? = null,
    /// 页码.
    var PageIndex: Int? = 1,
    /// 页大小.
    var PageSize: Int? = 20,
    /// 区域ID.
    var regionIDs: List<RegionID>? = null,
    /// 项目分类ID.
    var Categories: List<PurposeID>? = null,
    /// 专业分类ID.
    var PTIDS: List<PurposeID>? = null,
    /// 开始时间.
    var startTime: String? = null,
    /// 投标单位名称.
    var companyName: String? = null,
    /// 预计开标会时间.开始时间.
    var PredictStartStartTime: String? = null,
    /// 预计开标会时间.结束时间.
    var PredictStartEndTime: String? = null
) : Parcelable
