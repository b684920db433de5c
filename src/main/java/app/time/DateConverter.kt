package app.time

import androidx.room.TypeConverter
import org.joda.time.DateTime as AppDateTime

class DateConverter {

    @TypeConverter
    fun toMillis(date: AppDateTime): Long {
        return date.toDate().time
    }

    @TypeConverter
    fun fromMillis(millis: Long): AppDateTime {
        return AppDateTime(millis)
    }
}
