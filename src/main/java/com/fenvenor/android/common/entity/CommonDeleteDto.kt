/*
 * Holds one nullable Long id that works with kotlinx.serialization and can be passed through an
 * Android Parcel; writeToParcel and CREATOR must agree on the same layout of an int flag followed
 * by an optional long.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CommonDeleteDto(
    var id: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether an id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonDeleteDto> {
            override fun createFromParcel(parcel: Parcel) = CommonDeleteDto(
                parcel.run { if (readInt() == 0) null else readLong() }
            )

            override fun newArray(size: Int) = arrayOfNulls<CommonDeleteDto?>(size)
        }
    }
}
