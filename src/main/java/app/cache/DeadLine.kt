package app.cache

import androidx.room.TypeConverters
import app.time.DateConverter
import ih.u_2
import java.util.concurrent.TimeUnit

/**
 * DeadLine defines when the cache would die.
 */
@TypeConverters(DateConverter::class)
data class DeadLine constructor(
    var TimeValue: Int = 1,
    var Unit: TimeUnit,
    val createTime: u_2 = u_2(),
) {

    /**
     * @return Returns whether this cache is expired
     */
    fun isExpired(): Boolean {
        // DAYS, MINUTES and SECONDS each use their own call on createTime. Any other unit, such as
        // HOURS, falls through to p1. The K result is negated.
        return when (Unit) {
            TimeUnit.DAYS    -> createTime.o1(TimeValue)
            TimeUnit.MINUTES -> createTime.r1(TimeValue)
            TimeUnit.SECONDS -> createTime.t1(TimeValue)
            else             -> createTime.p1(TimeValue)
        }.K(u_2()).not()
    }

    override fun toString(): String {
        return "DeadLine(TimeValue=$TimeValue, Unit=$Unit, createTime=$createTime)"
    }

}
