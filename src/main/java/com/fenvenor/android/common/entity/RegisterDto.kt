package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kg.d_2
import kotlinx.serialization.Serializable

@d_2
@Serializable
data class RegisterDto(
    val Phone: String? = null,
    val PhoneVerify: String? = null,
    val SmsCode: String? = null,
    val Code: String? = null,
    val WeChatCode: String? = null,

    var UserPwd: String? = null,
    var CompanyName: String? = null,
    var Position: String? = null,
    var UserName: String? = null,
    var OperatingProducts: String? = null,
    var RegisterReferer: String = "Android",
    var BusinessRegion: List<BusinessRegion>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Phone)
        parcel.writeString(PhoneVerify)
        parcel.writeString(SmsCode)
        parcel.writeString(Code)
        parcel.writeString(WeChatCode)
        parcel.writeString(UserPwd)
        parcel.writeString(CompanyName)
        parcel.writeString(Position)
        parcel.writeString(UserName)
        parcel.writeString(OperatingProducts)
        parcel.writeString(RegisterReferer)
        // 0 marks a null list, 1 is followed by the size and the items
        if (BusinessRegion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A mutable property cannot be smart-cast after the null check, hence the !!.
            parcel.writeInt(BusinessRegion!!.size)
            BusinessRegion!!.forEach {
                // Items carry no null marker of their own, so this relies on
                // BusinessRegion.CREATOR reading back exactly what its writeToParcel writes.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        const val REGISTER_DTO = "register_dto"
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterDto> {
            // Fields are read in exactly the order writeToParcel writes them, so adding, removing
            // or reordering a field must change both methods together.
            override fun createFromParcel(parcel: Parcel): RegisterDto {
                val phone = parcel.readString()
                val phoneVerify = parcel.readString()
                val smsCode = parcel.readString()
                val code = parcel.readString()
                val weChatCode = parcel.readString()
                val userPwd = parcel.readString()
                val companyName = parcel.readString()
                val position = parcel.readString()
                val userName = parcel.readString()
                val operatingProducts = parcel.readString()
                val registerReferer = parcel.readString()
                val businessRegion = if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    val businessRegionList = ArrayList<BusinessRegion>(size)
                    for (item in 0 until size) {
                        businessRegionList.add(
                            BusinessRegion.CREATOR.createFromParcel(parcel)
                        )
                    }
                    businessRegionList
                }
                // RegisterReferer is a non-null property, so writeToParcel never writes null here;
                // the !! throws only if the parcel came from elsewhere.
                return RegisterDto(
                    phone,
                    phoneVerify,
                    smsCode,
                    code,
                    weChatCode,
                    userPwd,
                    companyName,
                    position,
                    userName,
                    operatingProducts,
                    registerReferer!!,
                    businessRegion
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RegisterDto>(size)
        }
    }
}
