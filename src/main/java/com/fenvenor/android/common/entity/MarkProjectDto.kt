/*
 * Carries a project's ID and name, read from the JSON keys ProjectID and ProjectName by
 * kotlinx.serialization, and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the two strings in the same order.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class MarkProjectDto(
    @SerialName("ProjectID") var projectID: String? = null,
    @SerialName("ProjectName") var projectName: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(projectID)
        dest.writeString(projectName)
    }

    class Creator : Parcelable.Creator<MarkProjectDto> {
        override fun createFromParcel(parcel: Parcel): MarkProjectDto {
            // Reads the strings back in the order writeToParcel wrote them.
            return MarkProjectDto(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MarkProjectDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarkProjectDto> = Creator()
    }
}
