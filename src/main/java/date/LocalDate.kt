package date

import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * 日期（年月日），toString为yyyy-MM-dd。
 */
data class LocalDate private constructor(private val date: java.time.LocalDate) {
    constructor() : this(java.time.LocalDate.now())

    constructor(year: Int, month: Int, day: Int) : this(java.time.LocalDate.of(year, month, day))

    val year: Int get() = date.year

    val month: Int get() = date.monthValue

    fun minusYears(years: Int) = LocalDate(date.minusYears(years.toLong()))

    fun yearMonth(): YearMonth = YearMonth.from(date)

    fun isBefore(other: LocalDate) = date.isBefore(other.date)

    fun format(pattern: String): String = date.format(DateTimeFormatter.ofPattern(pattern))

    override fun toString() = date.toString()

    companion object {
        fun now() = LocalDate()

        fun today() = now()
    }
}
