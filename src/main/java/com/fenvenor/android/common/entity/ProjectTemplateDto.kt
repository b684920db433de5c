package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProjectTemplateDto(
    @SerialName("Title") var Title: String? = null,
    @SerialName("ContentsRequest") var ContentsRequest: SearchProjectDto? = null

) : Parcelable{

    /**
     * Field order here (Title, presence flag, then ContentsRequest) must match
     * Creator.createFromParcel, which reads them back in that sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Title)
        // A 0 flag marks a null ContentsRequest; 1 means its fields follow, to be read by
        // SearchProjectDto.CREATOR.
        if(ContentsRequest==null)
        {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            ContentsRequest!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ProjectTemplateDto(Title=$Title, ContentsRequest=$ContentsRequest)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectTemplateDto> = Creator()
    }

    class Creator : Parcelable.Creator<ProjectTemplateDto> {
        override fun createFromParcel(parcel: Parcel): ProjectTemplateDto {
            return ProjectTemplateDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else SearchProjectDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProjectTemplateDto?> {
            return arrayOfNulls(size)
        }
    }
}
