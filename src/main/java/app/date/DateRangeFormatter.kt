package app.date

/**
 * 日期范围的显示文字，如2024-01-01-2024-03-31；缺少的一端不显示。
 */
object DateRangeFormatter {
    fun format(start: Any?, end: Any?): String = listOfNotNull(start, end).joinToString("-")
}

fun formatDateRange(start: Any?, end: Any?): String = DateRangeFormatter.format(start, end)
