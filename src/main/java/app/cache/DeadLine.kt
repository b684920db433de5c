package app.cache

import androidx.room.TypeConverters
import app.time.DateConverter
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

/**
 * DeadLine defines when the cache would die.
 */
@TypeConverters(DateConverter::class)
data class DeadLine constructor(
    var TimeValue: Int = 1,
    var Unit: TimeUnit,
    val createTime: DateTime = DateTime(),
) {

    /**
     * @return Returns whether this cache is expired
     */
    fun isExpired(): Boolean {
        // DAYS, MINUTES and SECONDS each use their own call on createTime. Any other unit, such as
        // HOURS, falls through to plusHours. The isAfter result is negated.
        return when (Unit) {
            TimeUnit.DAYS    -> createTime.plusDays(TimeValue)
            TimeUnit.MINUTES -> createTime.plusMinutes(TimeValue)
            TimeUnit.SECONDS -> createTime.plusSeconds(TimeValue)
            else             -> createTime.plusHours(TimeValue)
        }.isAfter(DateTime()).not()
    }

    override fun toString(): String {
        return "DeadLine(TimeValue=$TimeValue, Unit=$Unit, createTime=$createTime)"
    }

}
