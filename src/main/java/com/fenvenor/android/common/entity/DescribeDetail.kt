package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 描述详情
 *
 * @property AirConditionerCategory 空调类别
 * @property AreaCovered 占地面积
 * @property BuildNature 建筑性质
 * @property BuiltUpArea 建筑面积
 * @property DecorateCategory 装修类别
 * @property ElevatorType 电梯类型
 * @property EndTimeMonth 结束时间-月份
 * @property EndTimeQuarter 结束时间-季度
 * @property EndTimeYear 结束时间-年份
 * @property ExteriorWallMaterialCategory 外墙材料
 * @property FloorsNumber 楼层数
 * @property FloorsNumberNote 楼层数备注
 * @property HeatingModeCategory 采暖方式
 * @property InvestmentCategory 投资类型
 * @property IsFreshAirSystem 是否有新风系统
 * @property ProjectSubject 项目主体
 * @property IsPassivehouse 是否被动房
 * @property IsPrefabricatedBuildin 是否装配式建筑
 * @property OwnerNature 业主性质
 * @property ParkingSpaceCategory 车位类型
 * @property ProjectName 工程名称
 * @property ProjectPurposes 项目用途
 * @property ProjectStage 工程阶段
 * @property ProjectStageSub 工程子阶段
 * @property PublishTime 发布时间
 * @property StartTimeMonth 开始时间-月份
 * @property StartTimeQuarter 开始时间-季度
 * @property StartTimeYear 开始时间-年份
 * @property SteelStructureCategory 钢结构类别
 * @property TotalMoney 投资总额
 * @property UpdateTime 更新时间
 */
@Parcelize
@Serializable
data class DescribeDetail(
    val AirConditionerCategory: String? = null,
    val AreaCovered: Double? = null,
    val BuildNature: String? = null,
    val BuiltUpArea: Double? = null,
    val DecorateCategory: String? = null,
    val ElevatorType: String? = null,
    val EndTimeMonth: Int? = null,
    val EndTimeQuarter: Int? = null,
    val EndTimeYear: Int? = null,
    val ExteriorWallMaterialCategory: String? = null,
    val FloorsNumber: Int? = null,
    val FloorsNumberNote: String? = null,
    val HeatingModeCategory: String? = null,
    val InvestmentCategory: String? = null,
    val IsFreshAirSystem: String? = null,
    val ProjectSubject: List<SubjectType>? = null,
    val IsPassivehouse: String? = null,
    val IsPrefabricatedBuildin: String? = null,
    val OwnerNature: String? = null,
    val ParkingSpaceCategory: String? = null,
    val ProjectName: String? = null,
    val ProjectPurposes: List<Purpose>? = null,
    val ProjectStage: String? = null,
    val ProjectStageSub: String? = null,
    val PublishTime: String? = null,
    val StartTimeMonth: Int? = null,
    val StartTimeQuarter: Int? = null,
    val StartTimeYear: Int? = null,
    val SteelStructureCategory: String? = null,
    val TotalMoney: Double? = null,
    val UpdateTime: String? = null
) : Parcelable
