/*
 * Carries paging and filter values for a resource query, serialized to JSON under the
 * FollowUpStageID and ProjectName keys and passed between Android components as a Parcelable whose
 * Creator reads fields back in the order writeToParcel writes them.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class ResourcesDto(var pageIndex:Int = 1,
                  var pageSize:Int = 20,
                  @SerialName("FollowUpStageID") var followUpStageID: Int? = -1,
                  @SerialName("ProjectName") var projectName:String? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageSize)
        // A leading 1/0 flag marks whether FollowUpStageID is present
        followUpStageID?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        parcel.writeString(projectName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourcesDto> = Creator()
    }

    class Creator : Parcelable.Creator<ResourcesDto> {
        override fun createFromParcel(parcel: Parcel): ResourcesDto {
            // Reads must mirror the writeToParcel order, because reordering either side shifts
            // every later field.
            return ResourcesDto(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ResourcesDto?> {
            return arrayOfNulls(size)
        }
    }

}
