/*
 * Holds one province membership entry, which is decoded from JSON by the SerialName keys and
 * carried between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must use the same sequence: three nullable strings, then a flag, and a long for the province id
 * only when the flag is 1.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class VipMessage(
    @SerialName("Province") val province: String? = null,
    @SerialName("ExpireTime") val expireTime: String? = null,
    @SerialName("OpentTime") val opentTime: String? = null,
    @SerialName("ProvinceID") val provinceID: Long? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(province)
        parcel.writeString(expireTime)
        parcel.writeString(opentTime)
        // A 0/1 flag tells whether the province id follows
        val size = provinceID
        // writeLong needs a non-null value, so a null id is sent as the 0 flag alone, and an id of
        // 12 goes out as int 1 followed by long 12.
        if (null==size){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipMessage> {
            override fun createFromParcel(parcel: Parcel): VipMessage {
                val province = parcel.readString()
                val expireTime = parcel.readString()
                val opentTime = parcel.readString()
                var provinceID: Long? =null
                // The long is read only after a nonzero flag; reading it every time would consume
                // bytes that belong to whatever the parcel holds next.
                if (parcel.readInt() != 0){
                    provinceID = parcel.readLong()
                }
                return VipMessage(
                    province,
                    expireTime,
                    opentTime,
                    provinceID, )
            }

            override fun newArray(size: Int): Array<VipMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
