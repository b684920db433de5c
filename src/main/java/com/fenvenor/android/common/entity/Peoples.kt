/*
 * Holds one person's contact record, decoded from JSON through kotlinx.serialization using the
 * keys in @SerialName and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order, because a Parcel is read back
 * strictly in sequence.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.SerialName

@Serializable
data class Peoples(
    @SerialName("ID") val id: String? = null,
    @SerialName("PeopleID") val peopleID: String? = null,
    @SerialName("Department") val department: String? = null,
    @SerialName("Duty") val duty: String? = null,
    @SerialName("EMail") val eMail: String? = null,
    @SerialName("Job") val job: String? = null,
    @SerialName("OfficeAddress") val officeAddress: String? = null,
    @SerialName("PeopleName") val peopleName: String? = null,
    @SerialName("Phone") val phone: String? = null,
    @SerialName("Remark") val remark: String? = null,
    @SerialName("IsExistPeoplePhoneHistory") val isExistPeoplePhoneHistory: Boolean = false,
    @SerialName("Tel") val tel: String? = null,
    @SerialName("TelList") var telList: List<String>? = null,
    @SerialName("RelationshipMarkStatus") val relationshipMarkStatus: Int? = null ,
    @Transient
    var telChecked: Boolean = false ,
    var phoneChecked: Boolean = false ,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Peoples> = object : Parcelable.Creator<Peoples> {
            // Reads values in the order writeToParcel wrote them, turning each non-zero int into
            // true and reading the status int only after a non-zero presence flag.
            override fun createFromParcel(parcel: Parcel) = Peoples(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Peoples?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(id)
        writeString(peopleID)
        writeString(department)
        writeString(duty)
        writeString(eMail)
        writeString(job)
        writeString(officeAddress)
        writeString(peopleName)
        writeString(phone)
        writeString(remark)
        // Booleans are written as 1 or 0.
        writeInt(if (isExistPeoplePhoneHistory == true) 1 else 0)
        writeString(tel)
        writeStringList(telList)
        // presence flag, then the value if present
        if (relationshipMarkStatus == null) {
            // A null status writes only 0, while a status of 3 writes 1 then 3, so null stays
            // distinct from every int.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(relationshipMarkStatus)
        }
        writeInt(if (telChecked == true) 1 else 0)
        writeInt(if (phoneChecked == true) 1 else 0)
        // Returning Unit from the with block keeps the override's return type Unit.
        Unit
    }
}
