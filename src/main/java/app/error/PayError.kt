package app.error

/**
 * 支付失败的原因，渠道未给出时为null。
 */
class PayError(val message: String?)
