package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kg.d_2
import kotlinx.serialization.Serializable

@Serializable
@d_2
data class VipDetail(
    val ProductShortName: String? = null,
    val ExpireTime: String? = null,
    val ID: String? = null,
    val ProductName: String? = null,
    val Modules: List<ModuleMessage>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ProductShortName)
        parcel.writeString(ExpireTime)
        parcel.writeString(ID)
        parcel.writeString(ProductName)
        // A 0/1 flag tells whether the module list follows
        val size = Modules?.size
        if (null==size){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(size)
            Modules?.forEach {
                // Modules are written inline, one after another, and read back by
                // ModuleMessage.CREATOR, so its read must consume exactly what its write produced.
                it.writeToParcel(parcel, flags)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipDetail> {
            override fun createFromParcel(parcel: Parcel): VipDetail {
                // Reads must follow the write order exactly: four strings, flag, count, then
                // modules.
                val ProductShortName = parcel.readString()
                val ExpireTime = parcel.readString()
                val ID = parcel.readString()
                val ProductName = parcel.readString()
                var text: MutableList<ModuleMessage>? = null
                // Flag 0 restores a null list, while an empty list was written as flag 1 with
                // count 0, so null and empty stay distinct after the round trip.
                if (parcel.readInt() != 0) {
                    text = mutableListOf<ModuleMessage>()
                    val Modules = parcel.readInt()
                    repeat(Modules) {
                        text.add(ModuleMessage.CREATOR.createFromParcel(parcel))
                    }
                }

                return VipDetail(
                    ProductShortName,
                    ExpireTime,
                    ID,
                    ProductName,
                    text
                )
            }

            override fun newArray(size: Int): Array<VipDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
