package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kg.d_2
import kotlinx.serialization.Serializable

/**
 * 人员对象（搜索列表）
 */
@Serializable
@d_2
data class PersonList(
    val ID: String? = null,
    val PeopleName: String? = null,
    val CID: String? = null,
    val CompanyName: String? = null,
    val ProvinceID: Int? = null,
    val Province: String? = null,
    val CityID: Int? = null,
    val City: String? = null,
    val Job: String? = null,
    val ProjectCount: Int? = null,
    val CompanyRolesText: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonList> = object : Parcelable.Creator<PersonList> {
            override fun createFromParcel(parcel: Parcel): PersonList {
                // Arguments are read positionally, so their order must match the write order in
                // writeToParcel exactly; reordering either side shifts every later field.
                return PersonList(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PersonList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ID)
        dest.writeString(PeopleName)
        dest.writeString(CID)
        dest.writeString(CompanyName)
        // Nullable Ints are written as a presence flag and then the value: ProvinceID = 5 writes
        // 1, 5, while null writes only 0, so the reader skips the value read.
        if (ProvinceID == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ProvinceID)
        }
        dest.writeString(Province)
        if (CityID == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(CityID)
        }
        dest.writeString(City)
        dest.writeString(Job)
        if (ProjectCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ProjectCount)
        }
        dest.writeString(CompanyRolesText)
    }
}
