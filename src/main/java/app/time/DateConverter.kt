/*
 * Lets Room store Joda DateTime values as epoch milliseconds and rebuild them again.
 */
package app.time

import androidx.room.TypeConverter
import org.joda.time.DateTime

class DateConverter {

    @TypeConverter
    fun toMillis(date: DateTime): Long {
        return date.toDate().time
    }

    @TypeConverter
    fun fromMillis(millis: Long): DateTime {
        return DateTime(millis)
    }
}
