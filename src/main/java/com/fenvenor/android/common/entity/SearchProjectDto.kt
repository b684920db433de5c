package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SearchProjectDto(
    /**
     * 空调类别 1 中央空调 2 分体空调
     */
    var AirConditionerCategoryID: Int?=null,
    /**
     * 建筑面积（最小）
     */
    var BeginBuiltUpArea: Int?=null,
    /**
     * 开工/计划开工开始时间
     */
    var BeginCommenceTime: String?=null,
    /**
     * 竣工开始时间
     */
    var BeginCompletionTime: String?=null,
    /**
     * 地上层数（最小）
     */
    var BeginFloorsNumber: Int?=null,
    /**
     * 发布时间开始时间
     */
    var BeginPublishTime: String?=null,
    /**
     * 金额开始
     */
    var BeginTotalMoney: Double?=null,
    /**
     * 创建时间开始时间
     */
    var BeginUpdateTime: String?=null,
    /**
     * 建筑性质 "1":"公建","2":"居住"
     */
    var BuildNatureIDs: List<Int>?=null,
    /**
     * 组织（单位/企业）信息-组织名称
     */
    var CompanyName: String?=null,
    /**
     * 组织（单位/企业）信息-组织企业角色列表
     */
    var CompanyRoleIDs: List<Int>?=null,
    /**
     * 装修类别 1 清水 2 精装修
     */
    var DecorateCategoryID: Int?=null,
    /**
     * 电梯类别 1 有 2 无
     */
    var ElevatorTypeID: Int?=null,
    /**
     * 建筑面积（最大）
     */
    var EndBuiltUpArea: Int?=null,
    /**
     * 开工/计划开工结束时间
     */
    var EndCommenceTime: String?=null,
    /**
     *竣工结束时间
     */
    var EndCompletionTime: String?=null,
    /**
     * 地上层数（最大）
     */
    var EndFloorsNumber: Int?=null,
    /**
     * 发布时间结束时间
     */
    var EndPublishTime: String?=null,
    /**
     * 金额结束
     */
    var EndTotalMoney: Double?=null,
    /**
     * 创建时间结束时间
     */
    var EndUpdateTime: String?=null,
    /**
     * 外墙材料 1 普通抹灰外墙 2 天然石材外墙 3 玻璃幕墙 4 百叶幕墙 5 ALC板、膨胀型聚苯板
     */
    var ExteriorWallMaterialCategoryID: Int?=null,
    /**
     * 采用能源 1 太阳能 2 燃气 3 电热
     */
    var HeatingModeCategoryID: Int?=null,
    /**
     * 是否精确查询 | IsExactSearch
     */
    val IsAccurate: Boolean?=null,
    /**
     * 是否有新风 1 不是 2 是
     */
    var IsFreshAirSystem: Int?=null,
    /**
     * 是否超低能耗 1 不是 2 是
     */
    var IsPassivehouse: Int?=null,
    /**
     * 是否装配式建筑 1 不是 2 是
     */
    var IsPrefabricatedBuildin: Int?=null,
    /**
     * 关键字
     */
    var Keyword: String?=null,
    /**
     * 业主性质 "1":"私营","2":"公营"
     */
    var OwnerNatureIDs: List<Int>?=null,
    var PageIndex: Int=1,
    val PageSize: Int = 20,
    /**
     * 车库/车位
     */
    var ParkingSpaceCategoryID: Int?=null,
    /**
     * 组织（单位/企业）信息-人员姓名
     */
    var PeopleName: String?=null,
    /**
     * 项目类型ID LIST | BuildType dbo.cdType
     */
    var ProjectClassifyIDs: List<Int>?=null,
    /**
     * 工程用途ID LIST | ProjectPurpose dbo.cdType
     */
    var ProjectPurposeIDs: List<PurposeID>?=null,
    /**
     * 项目阶段ID 列表 | ProjectStage dbo.cdType
     */
    var ProjectStageIDs: List<PurposeID>?=null,
    /**
     * 等级 list
     */
    val ProjectSubjectIDs:List<String>?=null,
    /**
     * 地区类型ID
     */
    var RegionIDs: List<RegionID>?=null,
    /**
     * 排序 | 2预算 ，1招标
     */
    val SortType: Int?=null,
    /**
     * 搜索类型 | 0:招标公告 1:招标文件 2:答疑澄清 3:资格预审
     */
    var SearchType: Int?=null,
    /**
     * 钢结构 1 有 2 无
     */
    var SteelStructureCategoryID: Int?=null,
    /**
     * 地点信息 坐标
     */
    var Location: Location?=null) : Parcelable
