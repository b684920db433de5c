package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AddEntityData(
    val ErrorType: Int? = null,
    val ErrorMsg: String? = null,
    val ProjectID: String? = null,
    val ProjectName: String? = null,
    val AccountID: String? = null,
    val UserName: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // A presence flag precedes the value; a null value is written as the flag 0 alone
        val errorType = ErrorType
        if (errorType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorType)
        }
        // writeString records null itself, so the strings need no presence flag.
        dest.writeString(ErrorMsg)
        dest.writeString(ProjectID)
        dest.writeString(ProjectName)
        dest.writeString(AccountID)
        dest.writeString(UserName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddEntityData> {
            override fun createFromParcel(parcel: android.os.Parcel): AddEntityData {
                // Named arguments are evaluated in the order written, so the flag is read before
                // the value and every read matches the write order above. Reordering fields in
                // either place shifts all later values.
                return AddEntityData(
                        ErrorType = if (parcel.readInt() == 0) null else parcel.readInt(),
                        ErrorMsg = parcel.readString(),
                        ProjectID = parcel.readString(),
                        ProjectName = parcel.readString(),
                        AccountID = parcel.readString(),
                        UserName = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AddEntityData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
