/*
 * Order request serialized under capitalized JSON keys, holding provinces, a nullable product
 * quantity ID and a payment type.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class OrderDto(
    @SerialName("ProvinceList") val provinceList: List<OpenVipProvince> = emptyList(),
    @SerialName("ProductQuantityID") val productQuantityID: Int?=0,
    @SerialName("PayType") val payType: String="alipay"

) {
    /**
     * Accepted payType values; the constructor's default payType equals ALI_PAY.
     */
    companion object{
        const val ALI_PAY="alipay"
        const val WECHAT_PAY="wx"
    }


}
