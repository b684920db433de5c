/*
 * Holds a title and an optional nested SearchProjectDto, serialized with kotlinx.serialization
 * under the keys Title and ContentsRequest and also parcelled by hand. writeToParcel emits the
 * title, then an int flag, then the nested object's data only when it is present, and
 * Creator.createFromParcel reads the same fields in that same order.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProjectTemplateDto(
    @SerialName("Title") var title: String? = null,
    @SerialName("ContentsRequest") var contentsRequest: SearchProjectDto? = null

) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The 0 or 1 written first tells the Creator whether a nested object follows, so a null
        // request reads back as null.
        if(contentsRequest==null)
        {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            contentsRequest!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ProjectTemplateDto(Title=$title, ContentsRequest=$contentsRequest)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectTemplateDto> = Creator()
    }

    class Creator : Parcelable.Creator<ProjectTemplateDto> {
        override fun createFromParcel(parcel: Parcel): ProjectTemplateDto {
            return ProjectTemplateDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<SearchProjectDto>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProjectTemplateDto?> {
            return arrayOfNulls(size)
        }
    }
}
