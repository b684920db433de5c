package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
data class CompanyProject(
    val Province: String?,
    val ProjectPurpose: String? = null,
    val ID: String? = null,
    val ProjectClassify: String? = null,
    val City: String? = null,
    val ProjectName: String? = null,
    val ProjectStage: String? = null,
    val TotalMoney: Double? = null,
    val PublishTime: String? = null,
    val UpdateTime: String? = null,
    val TagList: List<Tag>? = null
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. Reordering or adding a field
     * on one side shifts every later read.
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
                repeat(parcel.readInt()) {
                    add(Tag.CREATOR.createFromParcel(parcel))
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
        dest.writeString(Province)
        dest.writeString(ProjectPurpose)
        dest.writeString(ID)
        dest.writeString(ProjectClassify)
        dest.writeString(City)
        dest.writeString(ProjectName)
        dest.writeString(ProjectStage)
        // A 0/1 flag int comes before the double so that a null total comes back as null instead
        // of 0.0.
        if (TotalMoney == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(TotalMoney)
        }
        dest.writeString(PublishTime)
        dest.writeString(UpdateTime)
        if (TagList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the flag, so an empty list is written as 1 then 0 and is restored
            // as an empty list, not null.
            dest.writeInt(TagList.size)
            TagList.forEach {
                // Tags are written inline. Tag.CREATOR must consume exactly these bytes.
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
