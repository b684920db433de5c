/*
 * Converts Joda DateTime values to and from strings in one fixed pattern with no fraction or
 * offset. Both directions use the same pattern text, so written strings parse back, though
 * milliseconds and zone are lost.
 */
package app.serializer

import org.joda.time.DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.joda.time.format.DateTimeFormat

/**
 * 日期序列化适配器
 */
object DateSerializer : KSerializer<DateTime> {
    /**
     * Declares a string primitive, so formats see a plain string; a new descriptor is built on
     * each access.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): DateTime {
        return decoder.decodeString().let {
            // Text must match the pattern exactly. Extra milliseconds or an offset throw
            // IllegalArgumentException, and the parsed time takes the default zone.
            DateTime.parse(
                it, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
            )
        }
    }

    override fun serialize(encoder: Encoder, value: DateTime) {
        // Formats in the value's own zone and drops milliseconds.
        value.toString("yyyy-MM-dd'T'HH:mm:ss").let {
            encoder.encodeString(
                it,
            )
        }
    }
}
