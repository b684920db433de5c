/*
 * Pairs a project ID with a user name under capitalized JSON keys for kotlinx.serialization and
 * also implements Parcelable, writing and reading both strings in the same order, projectID first.
 * Because the properties are var, callers can fill them after construction.
 */
package com.fenvenor.android.common.entity

import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AddEntityDto(
    @SerialName("ProjectID") var projectID: String? = null,
    @SerialName("UserName") var userName: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Both fields are strings, so swapping this order without also changing createFromParcel
        // would silently exchange the two values.
        dest.writeString(projectID)
        dest.writeString(userName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddEntityDto> {
            override fun createFromParcel(parcel: android.os.Parcel): AddEntityDto {
                return AddEntityDto(
                    projectID = parcel.readString(),
                    userName = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AddEntityDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
