/*
 * Holds one person row from a search list, decoded from JSON through the kotlinx serialization
 * names and passed between Android components as a Parcelable. writeToParcel and CREATOR must
 * handle the eleven fields in the same order, since a parcel carries no field names. Strings go
 * through writeString, which accepts null directly. Each nullable Int is stored as a presence
 * flag, followed by the value only when one is present.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * 人员对象（搜索列表）
 */
@Serializable
data class PersonList(
    @SerialName("ID") val id: String? = null,
    @SerialName("PeopleName") val peopleName: String? = null,
    @SerialName("CID") val cid: String? = null,
    @SerialName("CompanyName") val companyName: String? = null,
    @SerialName("ProvinceID") val provinceID: Int? = null,
    @SerialName("Province") val province: String? = null,
    @SerialName("CityID") val cityID: Int? = null,
    @SerialName("City") val city: String? = null,
    @SerialName("Job") val job: String? = null,
    @SerialName("ProjectCount") val projectCount: Int? = null,
    @SerialName("CompanyRolesText") val companyRolesText: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonList> = object : Parcelable.Creator<PersonList> {
            override fun createFromParcel(parcel: Parcel): PersonList {
                // Each Int argument first reads the flag and reads the value only if the flag is
                // nonzero, so a shifted or skipped read misaligns every later field.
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(peopleName)
        dest.writeString(cid)
        dest.writeString(companyName)
        // A null provinceID writes only 0, while provinceID = 5 writes 1 then 5. cityID and
        // projectCount below follow the same scheme.
        if (provinceID == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(provinceID)
        }
        dest.writeString(province)
        if (cityID == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(cityID)
        }
        dest.writeString(city)
        dest.writeString(job)
        if (projectCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(projectCount)
        }
        dest.writeString(companyRolesText)
    }
}
