package time

/**
 * 接口时间（如2024-05-01T08:30:00.000）的显示文字：2024-05-01 08:30:00。
 */
fun String?.formatTime(): String = orEmpty().replace('T', ' ').substringBefore('.')
