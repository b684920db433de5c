package format

import java.math.BigDecimal

fun Number?.toText(default: String): String = this?.toString() ?: default

/**
 * 不带多余0的小数文字，如12.50为12.5。
 */
fun Double?.toDecimalText(defaultText: String = ""): String =
    this?.let { BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() } ?: defaultText
