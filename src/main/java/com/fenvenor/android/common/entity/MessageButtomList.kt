/*
 * Holds one message entry decoded from JSON by kotlinx.serialization and passed between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so adding or reordering a field
 * means changing both.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class MessageButtomList(
    @SerialName("ID") val id: String? = null,
    @SerialName("MessageType") val messageType: String? = null,
    @SerialName("Title") val title: String? = null,
    @SerialName("PublishTime") val publishTime: String? = null,
    @SerialName("MessageTypeChildID") val messageTypeChildID: Int? = null,
    @SerialName("IsRead") val isRead: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(messageType)
        dest.writeString(title)
        dest.writeString(publishTime)
        // A nullable value is written as a presence flag, 0 for null and 1 for set, followed by
        // the value only when it is set, so null and 0 stay distinct.
        if (messageTypeChildID == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(messageTypeChildID)
        }
        if (isRead == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // For example, isRead = false writes 1 and then 0, and reading gets flag 1, then 0,
            // which gives false.
            dest.writeInt(if (isRead) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<MessageButtomList> {
        override fun createFromParcel(parcel: Parcel): MessageButtomList {
            return MessageButtomList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<MessageButtomList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageButtomList> = Creator()
    }

}
