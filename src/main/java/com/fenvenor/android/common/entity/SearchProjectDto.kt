/*
 * Holds one project search request in which every filter is an optional property that starts as
 * null. A caller sets only the filters the user picked, and the object is then serialized to JSON
 * under the PascalCase keys given by @SerialName. Parcelize lets the same object travel through
 * Intents or Bundles, so a filter set built on one screen can be handed to another and changed
 * there. Range filters come as Begin/End pairs for area, floors, money and dates. The class does
 * not check that a Begin value is below its End value, and date strings are sent exactly as given.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class SearchProjectDto(
    /**
     * 空调类别 1 中央空调 2 分体空调
     */
    @SerialName("AirConditionerCategoryID") var airConditionerCategoryID: Int?=null,
    /**
     * 建筑面积（最小）
     */
    @SerialName("BeginBuiltUpArea") var beginBuiltUpArea: Int?=null,
    /**
     * 开工/计划开工开始时间
     */
    @SerialName("BeginCommenceTime") var beginCommenceTime: String?=null,
    /**
     * 竣工开始时间
     */
    @SerialName("BeginCompletionTime") var beginCompletionTime: String?=null,
    /**
     * 地上层数（最小）
     */
    @SerialName("BeginFloorsNumber") var beginFloorsNumber: Int?=null,
    /**
     * 发布时间开始时间
     */
    @SerialName("BeginPublishTime") var beginPublishTime: String?=null,
    /**
     * 金额开始
     */
    @SerialName("BeginTotalMoney") var beginTotalMoney: Double?=null,
    /**
     * 创建时间开始时间
     */
    @SerialName("BeginUpdateTime") var beginUpdateTime: String?=null,
    /**
     * 建筑性质 "1":"公建","2":"居住"
     */
    @SerialName("BuildNatureIDs") var buildNatureIDs: List<Int>?=null,
    /**
     * 组织（单位/企业）信息-组织名称
     */
    @SerialName("CompanyName") var companyName: String?=null,
    /**
     * 组织（单位/企业）信息-组织企业角色列表
     */
    @SerialName("CompanyRoleIDs") var companyRoleIDs: List<Int>?=null,
    /**
     * 装修类别 1 清水 2 精装修
     */
    @SerialName("DecorateCategoryID") var decorateCategoryID: Int?=null,
    /**
     * 电梯类别 1 有 2 无
     */
    @SerialName("ElevatorTypeID") var elevatorTypeID: Int?=null,
    /**
     * 建筑面积（最大）
     */
    @SerialName("EndBuiltUpArea") var endBuiltUpArea: Int?=null,
    /**
     * 开工/计划开工结束时间
     */
    @SerialName("EndCommenceTime") var endCommenceTime: String?=null,
    /**
     *竣工结束时间
     */
    @SerialName("EndCompletionTime") var endCompletionTime: String?=null,
    /**
     * 地上层数（最大）
     */
    @SerialName("EndFloorsNumber") var endFloorsNumber: Int?=null,
    /**
     * 发布时间结束时间
     */
    @SerialName("EndPublishTime") var endPublishTime: String?=null,
    /**
     * 金额结束
     */
    @SerialName("EndTotalMoney") var endTotalMoney: Double?=null,
    /**
     * 创建时间结束时间
     */
    @SerialName("EndUpdateTime") var endUpdateTime: String?=null,
    /**
     * 外墙材料 1 普通抹灰外墙 2 天然石材外墙 3 玻璃幕墙 4 百叶幕墙 5 ALC板、膨胀型聚苯板
     */
    @SerialName("ExteriorWallMaterialCategoryID") var exteriorWallMaterialCategoryID: Int?=null,
    /**
     * 采用能源 1 太阳能 2 燃气 3 电热
     */
    @SerialName("HeatingModeCategoryID") var heatingModeCategoryID: Int?=null,
    /**
     * 是否精确查询 | IsExactSearch
     */
    @SerialName("IsAccurate") val isAccurate: Boolean?=null,
    /**
     * 是否有新风 1 不是 2 是
     */
    @SerialName("IsFreshAirSystem") var isFreshAirSystem: Int?=null,
    /**
     * 是否超低能耗 1 不是 2 是
     */
    @SerialName("IsPassivehouse") var isPassivehouse: Int?=null,
    /**
     * 是否装配式建筑 1 不是 2 是
     */
    @SerialName("IsPrefabricatedBuildin") var isPrefabricatedBuildin: Int?=null,
    /**
     * 关键字
     */
    @SerialName("Keyword") var keyword: String?=null,
    /**
     * 业主性质 "1":"私营","2":"公营"
     */
    @SerialName("OwnerNatureIDs") var ownerNatureIDs: List<Int>?=null,
    @SerialName("PageIndex") var pageIndex: Int=1,
    @SerialName("PageSize") val pageSize: Int = 20,
    /**
     * 车库/车位
     */
    @SerialName("ParkingSpaceCategoryID") var parkingSpaceCategoryID: Int?=null,
    /**
     * 组织（单位/企业）信息-人员姓名
     */
    @SerialName("PeopleName") var peopleName: String?=null,
    /**
     * 项目类型ID LIST | BuildType dbo.cdType
     */
    @SerialName("ProjectClassifyIDs") var projectClassifyIDs: List<Int>?=null,
    /**
     * 工程用途ID LIST | ProjectPurpose dbo.cdType
     */
    @SerialName("ProjectPurposeIDs") var projectPurposeIDs: List<PurposeID>?=null,
    /**
     * 项目阶段ID 列表 | ProjectStage dbo.cdType
     */
    @SerialName("ProjectStageIDs") var projectStageIDs: List<PurposeID>?=null,
    /**
     * 等级 list
     */
    @SerialName("ProjectSubjectIDs") val projectSubjectIDs:List<String>?=null,
    /**
     * 地区类型ID
     */
    @SerialName("RegionIDs") var regionIDs: List<RegionID>?=null,
    /**
     * 排序 | 2预算 ，1招标
     */
    @SerialName("SortType") val sortType: Int?=null,
    /**
     * 搜索类型 | 0:招标公告 1:招标文件 2:答疑澄清 3:资格预审
     */
    @SerialName("SearchType") var searchType: Int?=null,
    /**
     * 钢结构 1 有 2 无
     */
    @SerialName("SteelStructureCategoryID") var steelStructureCategoryID: Int?=null,
    /**
     * 地点信息 坐标
     */
    @SerialName("Location") var location: Location?=null) : Parcelable
