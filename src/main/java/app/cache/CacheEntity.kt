/*
 * Stores a named cache result in Room as a JSON string with an embedded DeadLine, which decides
 * when the entry expires. The companion factories turn a reified value T into JSON with JsonUtils'
 * Json instance and its serializers module, then pick the expiry. checkExpired asks the deadline
 * whether it has passed and, if so, deletes this row through CacheDB's DAO, which it gets from
 * Koin.
 */
package app.cache

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.toast.JsonUtils
import com.fenvenor.android.common.database.CacheDB
import java.util.concurrent.TimeUnit
import kotlinx.serialization.serializer
import org.koin.java.KoinJavaComponent

/**
 * The unique index on name allows at most one stored row per name.
 */
@Entity(indices = [Index("name", unique = true)])
data class CacheEntity constructor(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var name: String,
    @Embedded var deadLine: DeadLine, var result: String
) {
    /**
     * Deletes this entry from the cache database when its deadline has passed.
     */
    fun checkExpired(): Boolean {
        // True once the deadline has passed; in that case the row is deleted and true is returned.
        val deadLineIsNotExpired = deadLine.isExpired()
        if (deadLineIsNotExpired) {
            // Resolved from Koin on each call, so a CacheDB definition must be registered before
            // the first expired check.
            val const: CacheDB = KoinJavaComponent.get(CacheDB::class.java)
            const.cacheEntityDao.delete(this)
        }
        return deadLineIsNotExpired
    }

    override fun toString(): String {
        return "CacheEntity(id=$id, name=$name, deadLine=$deadLine, result=$result)"
    }

    companion object {
        /**
         * @param deadLine Used instead of the type's default deadline when it's not null.
         */
        inline fun <reified T> createOfType(
            type: NetworkInit,
            name: String,
            obj: T,
            deadLine: DeadLine? = null,
        ) = when (type) {
            // With no deadLine given, the entry expires one day after it is built.
            NetworkInit.ONE_DAY   -> {
                val const = JsonUtils.getJson()
                val SchemeObj = const.encodeToString(const.serializersModule.serializer<T>(), obj)
                CacheEntity(
                    name = name,
                    deadLine = deadLine ?: DeadLine(1, TimeUnit.DAYS),
                    result = SchemeObj
                )
            }
            // Defaults to DeadLine(30, MINUTES), so an entry built now expires thirty minutes
            // later.
            NetworkInit.HALF_HOUR -> {
                val const = JsonUtils.getJson()
                val SchemeObj = const.encodeToString(const.serializersModule.serializer<T>(), obj)
                CacheEntity(
                    name = name,
                    deadLine = deadLine ?: DeadLine(30, TimeUnit.MINUTES),
                    result = SchemeObj
                )
            }
        }

        /**
         * For example, minutes = 15 gives DeadLine(15, MINUTES), counted from the createTime set
         * when the DeadLine is built.
         */
        inline fun <reified T> createMinutes(
            name: String,
            obj: T,
            minutes: Int = 30
        ): CacheEntity {
            val const = JsonUtils.getJson()
            val SchemeObj = const.encodeToString(const.serializersModule.serializer<T>(), obj)
            return CacheEntity(
                name = name,
                deadLine = DeadLine(minutes, TimeUnit.MINUTES),
                result = SchemeObj
            )
        }

        /**
         * Here the minutes argument counts days, so the default of 1 gives DeadLine(1, DAYS).
         */
        inline fun <reified T> createDays(
            name: String,
            obj: T,
            minutes: Int = 1
        ): CacheEntity {
            val const = JsonUtils.getJson()
            val SchemeObj = const.encodeToString(const.serializersModule.serializer<T>(), obj)
            return CacheEntity(
                name = name,
                deadLine = DeadLine(minutes, TimeUnit.DAYS),
                result = SchemeObj
            )
        }
    }
}
