/*
 * Holds the fields of a registration request, which go to JSON under the SerialName keys and move
 * between Android components through a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, because a Parcel stores only values, not names.
 * registerReferer is the only non-null property and defaults to "Android".
 */
package com.fenvenor.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The JSON keys differ from the property names, so verificationCode is serialized as "SmsCode" and
 * phoneCode as "PhoneVerify".
 */
@Serializable
data class RegisterDto(
    @SerialName("Phone") val phone: String? = null,
    @SerialName("PhoneVerify") val phoneCode: String? = null,
    @SerialName("SmsCode") val verificationCode: String? = null,
    @SerialName("Code") val code: String? = null,
    @SerialName("WeChatCode") val weChatCode: String? = null,

    @SerialName("UserPwd") var userPwd: String? = null,
    @SerialName("CompanyName") var companyName: String? = null,
    @SerialName("Position") var position: String? = null,
    @SerialName("UserName") var userName: String? = null,
    @SerialName("OperatingProducts") var operatingProducts: String? = null,
    @SerialName("RegisterReferer") var registerReferer: String = "Android",
    @SerialName("BusinessRegion") var businessRegion: List<BusinessRegion>? = null
) : Parcelable {

    /**
     * Writes the eleven strings in constructor order and then the list; any reordering here must
     * be repeated in createFromParcel, or every later field is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(phoneCode)
        parcel.writeString(verificationCode)
        parcel.writeString(code)
        parcel.writeString(weChatCode)
        parcel.writeString(userPwd)
        parcel.writeString(companyName)
        parcel.writeString(position)
        parcel.writeString(userName)
        parcel.writeString(operatingProducts)
        parcel.writeString(registerReferer)
        // 0 marks a null list, 1 is followed by the size and the items
        if (businessRegion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(businessRegion!!.size)
            businessRegion!!.forEach {
                // Each item writes its own fields inline, so its read side must consume exactly
                // what it writes here.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        const val REGISTER_DTO = "register_dto"
        /**
         * Android finds the creator through a static CREATOR field, which JvmField exposes.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisterDto> {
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
                // Two regions are stored as 1, 2, item, item and read back as a list of two, and a
                // null list is stored as a single 0. An empty list is stored as 1, 0, so it comes
                // back empty, not null.
                val businessRegion = if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    val businessRegionList = ArrayList<BusinessRegion>(size)
                    for (item in 0 until size) {
                        businessRegionList.add(
                            parcelableCreator<BusinessRegion>().createFromParcel(parcel)
                        )
                    }
                    businessRegionList
                }
                // Arguments are positional and follow the constructor order. registerReferer
                // cannot be null here, because the writer stores the non-null property.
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
