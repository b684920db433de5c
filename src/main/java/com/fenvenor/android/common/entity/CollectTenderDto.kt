/*
 * Holds one nullable project ID that works with kotlinx.serialization and can be passed through an
 * Android Parcel, where writeToParcel and CREATOR must write and read the single string in the
 * same position.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CollectTenderDto(
    var projectID: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectID)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectTenderDto> {
            // Parcel.readString returns null when null was written, so a missing project ID
            // survives the round trip.
            override fun createFromParcel(parcel: Parcel) = CollectTenderDto(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<CollectTenderDto?>(size)
        }
    }
}
