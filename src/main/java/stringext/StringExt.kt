package stringext

/**
 * 空或空白时取默认值。
 */
fun orDefault(value: String?, default: String = ""): String = if (value.isNullOrBlank()) default else value

@JvmName("orDefaultOf")
fun String?.orDefault(default: String = ""): String = orDefault(this, default)
