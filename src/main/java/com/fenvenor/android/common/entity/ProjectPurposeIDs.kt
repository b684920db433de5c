/*
 * Carries an optional pair of codes and passes them through a Parcel. Each code is written as a
 * presence flag, followed by its value only when the code is non-null, firstCode before
 * secondCode. The creator reads them back in that order.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ProjectPurposeIDs(
    val firstCode: Int? = null,
    val secondCode: Int? = null
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, firstCode = 3 and secondCode = null writes 1, 3, 0.
        firstCode?.apply {
            dest.writeInt(1)
            dest.writeInt(this)
        } ?: run {
            dest.writeInt(0)
        }
        secondCode?.apply {
            dest.writeInt(1)
            dest.writeInt(this)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectPurposeIDs> =
            object : Parcelable.Creator<ProjectPurposeIDs> {
                override fun createFromParcel(parcel: Parcel): ProjectPurposeIDs {
                    // The flag is read first, and the value only when the flag is nonzero, so
                    // these two reads must stay in write order.
                    val firstCode: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                    val secondCode: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

                    return ProjectPurposeIDs(
                        firstCode = firstCode, secondCode = secondCode
                    )
                }

                override fun newArray(size: Int): Array<ProjectPurposeIDs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
