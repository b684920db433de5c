/*
 * Builds the request for a paged follow query. Paging, keyword, account and org values serialize
 * as set, while region, stage and date fields are worked out when read, from the transient
 * selection lists and dates. Those getters never read their backing fields, so assigning
 * regionIDs, stageIDs or the date strings does not change what they return.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import org.joda.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.cache2.ShareUtils as RegionUtils
import kotlinx.serialization.SerialName

@Serializable
@Parcelize
data class GetFollowDto(
    @SerialName("PageIndex") var pageIndex: Int? = 1,
    @SerialName("PageSize") var pageSize: Int? = 200,
    @SerialName("ResourcesID") var resourcesID: String? = null,
    @SerialName("Keyword") var keyword:String? = null,
    @SerialName("AccountIDs") var accountIDs: List<String>? = null,
    @SerialName("OrgID") var orgID: String = "-1",
    @Transient var mSelectedProvinceList: List<Province> = emptyList(),
    @Transient var mBuildStateList: List<ProjectBuild> = emptyList(),
    @Transient var mBeginDate: LocalDate? = null,
    @Transient var mEndDate: LocalDate? = null,
):Parcelable {
    @SerialName("RegionIDs") var regionIDs:List<RegionID>? = null
        get(){
            val list = mutableListOf<RegionID>()
            mSelectedProvinceList.forEach { item->
                val children = item.children
                // A province with no children adds one entry only when it is itself selected; a
                // province that has children adds one entry per checked child, and its own
                // selected flag is not looked at.
                if (children.isEmpty() && item.isSelected) {
                    list.add(RegionID(0,0,item.value))
                }else {
                    children.filter {
                        it.isChecked
                    }.forEach { city->
                        // Municipalities put the selected city in the first slot instead of the second
                        if (item.label.contains("北京") ||
                            item.label.contains("上海") ||
                            item.label.contains("重庆") ||
                            item.label.contains("天津")
                        ) {
                            list.add(RegionID(city.value,0,item.value))
                        }else{
                            // For example, checked city 5 in province 3 gives RegionID(0,5,3),
                            // while a municipality gives RegionID(5,0,3).
                            list.add(RegionID(0,city.value,item.value))
                        }

                    }
                }
            }
            return RegionUtils.filterRegionIds(list)
        }
    @SerialName("StageIDs") var stageIDs:List<Int>? = null
        get(){
            // A stage whose code is null is sent as 0.
            return mBuildStateList.map {
                it.code?:0
            }
        }
    @SerialName("CreateTimeStart") var createTimeStart:String? = null
        get() {
            // The result is null when no begin date is chosen; otherwise the date is formatted as
            // four-digit year, month and day, joined by dashes.
            return mBeginDate?.toString("yyyy-MM-dd")
        }
    @SerialName("CreateTimeEnd") var createTimeEnd:String? = null
        get() {
            return mEndDate?.toString("yyyy-MM-dd")
        }
    companion object {
        const val GET_FOLLOW_DTO = "get_follow_dto"
    }
}
