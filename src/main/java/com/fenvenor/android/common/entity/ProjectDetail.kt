package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * 项目详情
 */
@Serializable
@Parcelize
data class ProjectDetail(
    @SerialName("Address") val address: String? = null,
    @SerialName("AirConditionerCategory") val airConditionerCategory: String? = null,
    @SerialName("AreaCovered") val areaCovered: Double? = null,
    @SerialName("BidUpdateLogs") val bidUpdateLogs: List<BidUpdateLogs>? = null,
    @SerialName("BuildNature") val buildNature: String? = null,
    @SerialName("BuiltUpArea") val builtUpArea: Double? = null,
    @SerialName("CompanyConstruction") val companyConstruction: List<CompanyOwner>? = null,
    @SerialName("CompanyContractor") val companyContractor: List<CompanyOwner>? = null,
    @SerialName("CompanyDesign") val companyDesign: List<CompanyOwner>? = null,
    @SerialName("CompanyOwner") val companyOwner: List<CompanyOwner>? = null,
    @SerialName("Construction") val construction: String? = null,
    @SerialName("DecorateCategory") val decorateCategory: String? = null,
    @SerialName("District") val district: String? = null,
    @SerialName("ElevatorType") val elevatorType: String? = null,
    @SerialName("EndTimeMonth") val endTimeMonth: Int? = null,
    @SerialName("EndTimeQuarter") val endTimeQuarter: Int? = null,
    @SerialName("RelationshipMarkStatus") val relationshipMarkStatus: Int? = null,
    @SerialName("EndTimeYear") val endTimeYear: Int? = null,
    @SerialName("ExteriorWallMaterialCategory") val exteriorWallMaterialCategory: String? = null,
    @SerialName("FloorsNumber") val floorsNumber: Int? = null,
    @SerialName("FloorsNumberNote") val floorsNumberNote: String? = null,
    @SerialName("HeatingModeCategory") val heatingModeCategory: String? = null,
    @SerialName("Id") val id: String? = null,
    @SerialName("InvestmentCategory") val investmentCategory: String? = null,
    @SerialName("IsBrowsed") val isBrowsed: Boolean = true,
    @SerialName("IsFavorite") val isFavorite: Boolean? = null,
    @SerialName("IsFreshAirSystem") val isFreshAirSystem: String? = null,
    @SerialName("IsPassivehouse") val isPassivehouse: String? = null,
    @SerialName("IsPrefabricatedBuildin") val isPrefabricatedBuildin: String? = null,
    @SerialName("Lat") val lat: String? = null,
    @SerialName("Lng") val lng: String? = null,
    @SerialName("OwnerNature") val ownerNature: String? = null,
    @SerialName("ParkingSpaceCategory") val parkingSpaceCategory: String? = null,
    @SerialName("PeopleUpdateLogs") val peopleUpdateLogs: List<PeopleUpdateLog>? = null,
    @SerialName("PeriodDescribe") val periodDescribe: String? = null,
    @SerialName("Procurement") val procurement: String? = null,
    @SerialName("ProjectApproval") val projectApproval: String? = null,
    @SerialName("ProjectDesign") val projectDesign: String? = null,
    @SerialName("ProjectName") val projectName: String? = null,
    @SerialName("ProjectNumber") val projectNumber: String? = null,
    @SerialName("ProjectPurposes") val projectPurposes: List<Purpose>? = null,
    @SerialName("ProjectPurposeSub") val projectPurposeSub: String? = null,
    @SerialName("ProjectStage") val projectStage: String? = null,
    @SerialName("ProjectStageSub") val projectStageSub: String? = null,
    @SerialName("ProjectStatus") val projectStatus: String? = null,
    @SerialName("ProjectSubcontracting") val projectSubcontracting: String? = null,
    @SerialName("ProjectUpdateLogs") val projectUpdateLogs: List<ProjectUpdateLog>? = null,
    @SerialName("PublishTime") val publishTime: String? = null,
    @SerialName("Scale") val scale: String? = null,
    @SerialName("SimpleProjectName") val simpleProjectName: String? = null,
    @SerialName("StartTimeMonth") val startTimeMonth: Int? = null,
    @SerialName("StartTimeQuarter") val startTimeQuarter: Int? = null,
    @SerialName("StartTimeYear") val startTimeYear: Int? = null,
    @SerialName("ProjectUpdateLogsCounts") val projectUpdateLogsCounts: Int? = null,
    @SerialName("PeopleUpdateLogsCounts") val peopleUpdateLogsCounts: Int? = null,
    @SerialName("BidUpdateLogsCounts") val bidUpdateLogsCounts: Int? = null,
    @SerialName("SteelStructureCategory") val steelStructureCategory: String? = null,
    @SerialName("TagList") val tagList: List<Tag>? = null,
    @SerialName("TotalMoney") val totalMoney: Double? = null,
    @SerialName("UpdateTime") val updateTime: String? = null,
    @SerialName("ProjectClassify") val projectClassify: String? = null,
    @SerialName("IsEstimatedMoney") val isEstimatedMoney: Int? = null,
    @SerialName("AddressLevel") val addressLevel: Int? = null
) : Parcelable
