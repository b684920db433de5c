/*
 * Lets a project record be decoded from JSON via kotlinx serialization and sent between Android
 * components as a Parcelable. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances through it. Nullable Double and list
 * fields carry a 0/1 presence flag so null survives the round trip.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class CompanyProject(
    @SerialName("Province") val province: String?,
    @SerialName("ProjectPurpose") val projectPurpose: String? = null,
    @SerialName("ID") val id: String? = null,
    @SerialName("ProjectClassify") val projectClassify: String? = null,
    @SerialName("City") val city: String? = null,
    @SerialName("ProjectName") val projectName: String? = null,
    @SerialName("ProjectStage") val projectStage: String? = null,
    @SerialName("TotalMoney") val totalMoney: Double? = null,
    @SerialName("PublishTime") val publishTime: String? = null,
    @SerialName("UpdateTime") val updateTime: String? = null,
    @SerialName("TagList") val tagList: List<Tag>? = null
) : Parcelable {
    /**
     * Any field added or reordered in writeToParcel must be mirrored here, or later values are
     * read from the wrong offsets.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null tag list
        if (parcel.readInt() != 0) {
            ArrayList<Tag>().apply {
                // The element count precedes the elements, so an empty list arrives as flag 1,
                // count 0, and yields an empty ArrayList rather than null.
                repeat(parcel.readInt()) {
                    add(parcelableCreator<Tag>().createFromParcel(parcel))
                }
            }
        } else {
            null
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(province)
        dest.writeString(projectPurpose)
        dest.writeString(id)
        dest.writeString(projectClassify)
        dest.writeString(city)
        dest.writeString(projectName)
        dest.writeString(projectStage)
        // For example, null writes only 0, while 12.5 writes 1 then 12.5.
        if (totalMoney == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalMoney)
        }
        dest.writeString(publishTime)
        dest.writeString(updateTime)
        if (tagList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagList.size)
            tagList.forEach {
                // Each Tag writes its own fields inline; the reader decodes them with Tag's
                // parcelize creator.
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyProject> {
            override fun createFromParcel(parcel: Parcel) = CompanyProject(parcel)

            override fun newArray(size: Int) = arrayOfNulls<CompanyProject?>(size)
        }
    }
}
