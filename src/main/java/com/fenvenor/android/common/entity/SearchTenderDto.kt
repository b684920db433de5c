package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Property names, or SerialName values where given, are the serialized keys, mixed case
 * included. Paging defaults to page 1 with 20 items per page.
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
    @SerialName("PageIndex") var pageIndex: Int? = 1,
    /// 页大小.
    @SerialName("PageSize") var pageSize: Int? = 20,
    /// 区域ID.
    var regionIDs: List<RegionID>? = null,
    /// 项目分类ID.
    @SerialName("Categories") var categories: List<PurposeID>? = null,
    /// 专业分类ID.
    @SerialName("PTIDS") var pTIDS: List<PurposeID>? = null,
    /// 开始时间.
    var startTime: String? = null,
    /// 投标单位名称.
    var companyName: String? = null,
    /// 预计开标会时间.开始时间.
    @SerialName("PredictStartStartTime") var predictStartStartTime: String? = null,
    /// 预计开标会时间.结束时间.
    @SerialName("PredictStartEndTime") var predictStartEndTime: String? = null
) : Parcelable
