/*
 * Models a bid-winning record: it is decoded from JSON using the SerialName keys and passed
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and Creator reads them back in that same order, so both must change together.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class BidWin(
    @SerialName("ID") val id: String?,
    @SerialName("Province") val province: String?,
    @SerialName("City") val city: String?,
    @SerialName("Owner") val owner: String?,
    @SerialName("BXID") val bxid: String?,
    @SerialName("BXTitle") val bxTitle: String?,
    @SerialName("TenderMoney") val tenderMoney: Double?,
    @SerialName("TenderTime") val tenderTime: String?,
    @SerialName("TagList") val tagList: List<Tag>?,
    @SerialName("ProjectName") val projectName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(province)
        writeString(city)
        writeString(owner)
        writeString(bxid)
        writeString(bxTitle)
        // Parcel has no nullable double, so an int flag marks presence: null writes only 0, while
        // 12.5 writes 1 then 12.5.
        if (tenderMoney == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(tenderMoney)
        }
        writeString(tenderTime)
        if (tagList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count tells the reader how many Tag reads to repeat; an empty list writes 1, 0
            // and comes back as an empty list, not null.
            writeInt(tagList.size)
            for (element in tagList) {
                // Each Tag's write must match what parcelableCreator<Tag> reads back.
                element.writeToParcel(this, flags)
            }
        }
        writeString(projectName)
        Unit
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BidWin> {
        override fun createFromParcel(parcel: Parcel): BidWin = parcel.run {
            BidWin(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readDouble(),
                readString(),
                if (readInt() == 0) null else ArrayList<Tag>().apply { repeat(readInt()) { add(parcelableCreator<Tag>().createFromParcel(parcel)) } },
                readString(),
            )
        }

        override fun newArray(size: Int): Array<BidWin?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BidWin> = Creator()
    }
}
