package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kg.Keep2
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep2
@Serializable
data class Peoples(
    val ID: String? = null,
    val PeopleID: String? = null,
    val Department: String? = null,
    val Duty: String? = null,
    val EMail: String? = null,
    val Job: String? = null,
    val OfficeAddress: String? = null,
    val PeopleName: String? = null,
    val Phone: String? = null,
    val Remark: String? = null,
    val IsExistPeoplePhoneHistory: Boolean = false,
    val Tel: String? = null,
    var TelList: List<String>? = null,
    val RelationshipMarkStatus: Int? = null ,
    @Transient
    var telChecked: Boolean = false ,
    var phoneChecked: Boolean = false ,
) : Parcelable {
    companion object {
        /**
         * Android looks up CREATOR as a static field, which JvmField provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Peoples> = object : Parcelable.Creator<Peoples> {
            // Reads must follow the exact order and types used in writeToParcel, since a Parcel
            // carries no field names; adding or moving a field means changing both sides together.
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
        writeString(ID)
        writeString(PeopleID)
        writeString(Department)
        writeString(Duty)
        writeString(EMail)
        writeString(Job)
        writeString(OfficeAddress)
        writeString(PeopleName)
        writeString(Phone)
        writeString(Remark)
        writeInt(if (IsExistPeoplePhoneHistory == true) 1 else 0)
        writeString(Tel)
        // A null list is read back as null by createStringArrayList, not as an empty list.
        writeStringList(TelList)
        // presence flag, then the value if present
        if (RelationshipMarkStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(RelationshipMarkStatus)
        }
        // telChecked is left out of JSON by @Transient but still travels through a Parcel, so it
        // survives passing between screens.
        writeInt(if (telChecked == true) 1 else 0)
        writeInt(if (phoneChecked == true) 1 else 0)
        // with returns its last expression, so this keeps the override returning Unit.
        Unit
    }
}
