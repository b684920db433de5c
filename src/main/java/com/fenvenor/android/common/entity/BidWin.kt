package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BidWin(
    val ID: String?,
    val Province: String?,
    val City: String?,
    val Owner: String?,
    val BXID: String?,
    val BXTitle: String?,
    val TenderMoney: Double?,
    val TenderTime: String?,
    val TagList: List<Tag>?,
    val ProjectName: String?
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this sequence, so reordering or inserting a field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(ID)
        writeString(Province)
        writeString(City)
        writeString(Owner)
        writeString(BXID)
        writeString(BXTitle)
        // A 0/1 flag comes before each nullable non-string value, so null is restored as null
        // rather than 0.0 or an empty list.
        if (TenderMoney == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(TenderMoney)
        }
        writeString(TenderTime)
        if (TagList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size comes before the elements so the reader knows how many Tags to read back.
            writeInt(TagList.size)
            for (element in TagList) {
                element.writeToParcel(this, flags)
            }
        }
        writeString(ProjectName)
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
                if (readInt() == 0) null else ArrayList<Tag>().apply { repeat(readInt()) { add(Tag.CREATOR.createFromParcel(parcel)) } },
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
