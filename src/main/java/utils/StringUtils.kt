package utils

import time.formatTime

object StringUtils {
    fun orDefault(value: String?, default: String = ""): String = stringext.orDefault(value, default)

    fun format(value: String?): String = value.orEmpty()

    /**
     * 用separator连接非空的部分。
     */
    fun join(vararg parts: String?, separator: String): String = parts.filterNot { it.isNullOrBlank() }.joinToString(separator)

    fun formatCount(count: Int?): String = (count ?: 0).toString()

    fun formatDate(value: String?): String = value.formatTime()

    fun isNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()
}
