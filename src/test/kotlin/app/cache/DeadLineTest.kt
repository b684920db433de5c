package app.cache

import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DeadLineTest {
    @Test
    fun cacheDiesOnlyOnceItsTimeHasPassed() {
        val twoHoursAgo = DateTime().minusHours(2)
        assertTrue(DeadLine(1, TimeUnit.HOURS, twoHoursAgo).isExpired())
        assertFalse(DeadLine(1, TimeUnit.DAYS, twoHoursAgo).isExpired())
        assertFalse(DeadLine(180, TimeUnit.MINUTES, twoHoursAgo).isExpired())
    }
}
