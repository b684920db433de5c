package utils

import app.date.DateRangeFormatter

object DateUtils {
    fun format(start: Any?, end: Any?): String = DateRangeFormatter.format(start, end)

    fun formatRange(start: Any, end: Any): String = DateRangeFormatter.format(start, end)
}
