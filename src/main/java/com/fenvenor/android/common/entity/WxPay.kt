package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

/**
 * 调起微信支付的参数
 *
 * @property nonceStr 随机字符串
 * @property partnerId 商家ID（partnerID)
 * @property timeStamp 时间戳
 * @property appId 应用ID
 * @property packageValue 扩展字段
 * @property prepayId 预支付交易会话ID
 * @property sign 签名
 */
@Serializable
data class WxPay(
    var nonceStr: String? = null,
    var partnerId: String? = null,
    var timeStamp: Long? = null,
    var appId: String? = null,
    var packageValue: String? = null,
    var prepayId: String? = null,
    var sign: String? = null
)
