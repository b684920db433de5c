/*
 * Holds error details plus project and account identifiers in a form that kotlinx.serialization
 * maps to capitalized JSON keys and that Android can pass through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree on one field order: an errorType presence flag, then
 * errorType if present, then the five strings in declaration order.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AddEntityData(
    @SerialName("ErrorType") val errorType: Int? = null,
    @SerialName("ErrorMsg") val errorMsg: String? = null,
    @SerialName("ProjectID") val projectID: String? = null,
    @SerialName("ProjectName") val projectName: String? = null,
    @SerialName("AccountID") val accountID: String? = null,
    @SerialName("UserName") val userName: String? = null
): Parcelable {
    /**
     * Returning 0 declares that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // A presence flag precedes the value; a null value is written as the flag 0 alone
        val errorType = this.errorType
        if (errorType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorType)
        }
        // The strings follow the errorType block, so a reader must consume the flag and value
        // first; writeString accepts null values.
        dest.writeString(errorMsg)
        dest.writeString(projectID)
        dest.writeString(projectName)
        dest.writeString(accountID)
        dest.writeString(userName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddEntityData> {
            override fun createFromParcel(parcel: android.os.Parcel): AddEntityData {
                // The flag is read first inside the condition, so a flag of 1 makes the next
                // readInt return the value; for example, a flag of 1 followed by 5 yields
                // errorType 5.
                return AddEntityData(
                        errorType = if (parcel.readInt() == 0) null else parcel.readInt(),
                        errorMsg = parcel.readString(),
                        projectID = parcel.readString(),
                        projectName = parcel.readString(),
                        accountID = parcel.readString(),
                        userName = parcel.readString()
                )
            }

            // The array starts with all null entries.
            override fun newArray(size: Int): Array<AddEntityData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
