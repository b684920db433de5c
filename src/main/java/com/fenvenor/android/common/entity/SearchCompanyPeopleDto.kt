/*
 * Holds a paged people search request that kotlinx serializes, with peopleId under the "PeopleId"
 * key, and that can travel in an Android Parcel. writeToParcel and Creator must keep the same
 * field order and null-flag layout.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SearchCompanyPeopleDto(
    var pageIndex:Int?=1,
    var pageSize:Int?=20,
    @SerialName("PeopleId") var peopleId:String?=null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int is written as a flag (0 for null, 1 if present), followed by the value
        // only when it is present.
        if(pageIndex ==null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeInt(pageIndex!!)
        }
        if(pageSize ==null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            dest.writeInt(pageSize!!)
        }

        dest.writeString(peopleId)
    }

    class Creator : Parcelable.Creator<SearchCompanyPeopleDto> {

        /**
         * The reads mirror the writes: the first readInt is the flag, and the second runs only
         * when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = SearchCompanyPeopleDto(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<SearchCompanyPeopleDto?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchCompanyPeopleDto> = Creator()
    }
}
