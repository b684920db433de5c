package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * 描述详情
 *
 * @property airConditionerCategory 空调类别
 * @property areaCovered 占地面积
 * @property buildNature 建筑性质
 * @property builtUpArea 建筑面积
 * @property decorateCategory 装修类别
 * @property elevatorType 电梯类型
 * @property endTimeMonth 结束时间-月份
 * @property endTimeQuarter 结束时间-季度
 * @property endTimeYear 结束时间-年份
 * @property exteriorWallMaterialCategory 外墙材料
 * @property floorsNumber 楼层数
 * @property floorsNumberNote 楼层数备注
 * @property heatingModeCategory 采暖方式
 * @property investmentCategory 投资类型
 * @property isFreshAirSystem 是否有新风系统
 * @property projectSubject 项目主体
 * @property isPassivehouse 是否被动房
 * @property isPrefabricatedBuildin 是否装配式建筑
 * @property ownerNature 业主性质
 * @property parkingSpaceCategory 车位类型
 * @property projectName 工程名称
 * @property projectPurposes 项目用途
 * @property projectStage 工程阶段
 * @property projectStageSub 工程子阶段
 * @property publishTime 发布时间
 * @property startTimeMonth 开始时间-月份
 * @property startTimeQuarter 开始时间-季度
 * @property startTimeYear 开始时间-年份
 * @property steelStructureCategory 钢结构类别
 * @property totalMoney 投资总额
 * @property updateTime 更新时间
 */
@Parcelize
@Serializable
data class DescribeDetail(
    @SerialName("AirConditionerCategory") val airConditionerCategory: String? = null,
    @SerialName("AreaCovered") val areaCovered: Double? = null,
    @SerialName("BuildNature") val buildNature: String? = null,
    @SerialName("BuiltUpArea") val builtUpArea: Double? = null,
    @SerialName("DecorateCategory") val decorateCategory: String? = null,
    @SerialName("ElevatorType") val elevatorType: String? = null,
    @SerialName("EndTimeMonth") val endTimeMonth: Int? = null,
    @SerialName("EndTimeQuarter") val endTimeQuarter: Int? = null,
    @SerialName("EndTimeYear") val endTimeYear: Int? = null,
    @SerialName("ExteriorWallMaterialCategory") val exteriorWallMaterialCategory: String? = null,
    @SerialName("FloorsNumber") val floorsNumber: Int? = null,
    @SerialName("FloorsNumberNote") val floorsNumberNote: String? = null,
    @SerialName("HeatingModeCategory") val heatingModeCategory: String? = null,
    @SerialName("InvestmentCategory") val investmentCategory: String? = null,
    @SerialName("IsFreshAirSystem") val isFreshAirSystem: String? = null,
    @SerialName("ProjectSubject") val projectSubject: List<SubjectType>? = null,
    @SerialName("IsPassivehouse") val isPassivehouse: String? = null,
    @SerialName("IsPrefabricatedBuildin") val isPrefabricatedBuildin: String? = null,
    @SerialName("OwnerNature") val ownerNature: String? = null,
    @SerialName("ParkingSpaceCategory") val parkingSpaceCategory: String? = null,
    @SerialName("ProjectName") val projectName: String? = null,
    @SerialName("ProjectPurposes") val projectPurposes: List<Purpose>? = null,
    @SerialName("ProjectStage") val projectStage: String? = null,
    @SerialName("ProjectStageSub") val projectStageSub: String? = null,
    @SerialName("PublishTime") val publishTime: String? = null,
    @SerialName("StartTimeMonth") val startTimeMonth: Int? = null,
    @SerialName("StartTimeQuarter") val startTimeQuarter: Int? = null,
    @SerialName("StartTimeYear") val startTimeYear: Int? = null,
    @SerialName("SteelStructureCategory") val steelStructureCategory: String? = null,
    @SerialName("TotalMoney") val totalMoney: Double? = null,
    @SerialName("UpdateTime") val updateTime: String? = null
) : Parcelable
