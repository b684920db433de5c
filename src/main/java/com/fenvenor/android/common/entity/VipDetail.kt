/*
 * Holds one membership record that kotlinx.serialization decodes from JSON by the SerialName keys,
 * and that Android components pass around as a Parcelable. writeToParcel writes the four strings
 * in declaration order, then a flag, a count and each module. CREATOR.createFromParcel reads them
 * back in exactly that order, so the two methods must change together. Each module is written by
 * ModuleMessage's own writeToParcel and read by its generated creator, so those two must agree as
 * well.
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class VipDetail(
    @SerialName("ProductShortName") val productShortName: String? = null,
    @SerialName("ExpireTime") val expireTime: String? = null,
    @SerialName("ID") val id: String? = null,
    @SerialName("ProductName") val productName: String? = null,
    @SerialName("Modules") val modules: List<ModuleMessage>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productShortName)
        parcel.writeString(expireTime)
        parcel.writeString(id)
        parcel.writeString(productName)
        // A 0/1 flag tells whether the module list follows
        val size = modules?.size
        // A null list writes only the 0 flag, while an empty list writes 1 and then a count of 0,
        // so the reader can tell null and empty apart.
        if (null==size){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(size)
            modules?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipDetail> {
            override fun createFromParcel(parcel: Parcel): VipDetail {
                val productShortName = parcel.readString()
                val expireTime = parcel.readString()
                val id = parcel.readString()
                val productName = parcel.readString()
                var text: MutableList<ModuleMessage>? = null
                // A 0 flag leaves text null; otherwise, for example, ints 1 and 2 are followed by
                // two module records, read one after another.
                if (parcel.readInt() != 0) {
                    text = mutableListOf<ModuleMessage>()
                    val modules = parcel.readInt()
                    repeat(modules) {
                        text.add(parcelableCreator<ModuleMessage>().createFromParcel(parcel))
                    }
                }

                return VipDetail(
                    productShortName,
                    expireTime,
                    id,
                    productName,
                    text
                )
            }

            override fun newArray(size: Int): Array<VipDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
