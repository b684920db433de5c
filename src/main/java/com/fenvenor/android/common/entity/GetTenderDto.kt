/*
 * Holds optional tender query filters and paging values; every field defaults to null, so callers
 * set only the criteria they need.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable for Android bundles and serializable by kotlinx.serialization; only pageIndex and
 * pageSize are var, so paging can change on one instance.
 */
@Parcelize
@Serializable
data class GetTenderDto(

  // 账号ID
  val accountId: Int? = null,

  // 企业名
  val companyName: String? = null,

  // 结束时间
  val endTime: String? = null,

  val isAccurate: Boolean? = null,

  // 关键字
  val keyword: String? = null,

  // 金额上下限
  val maxMoney: Double? = null,

  val minMoney: Double? = null,

  val owner: String? = null,

  // 分页
  var pageIndex: Int? = null,
  var pageSize: Int? = null,

  // 地区ID列表
  val regionIDs: List<RegionID>? = null,

  // 开始时间
  val startTime: String? = null

) : Parcelable
