package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

@Serializable
data class OrderDto(
    val ProvinceList: List<OpenVipProvince> = emptyList(),
    val ProductQuantityID: Int?=0,
    val PayType: String="alipay"

) {
    /**
     * Allowed PayType values; the PayType default equals ALI_PAY, so unset orders pay by Alipay.
     */
    companion object{
        const val ALI_PAY="alipay"
        const val WECHAT_PAY="wx"
    }


}
