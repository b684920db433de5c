package app.serializer

import ih.u_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import nh.a_2

/**
 * 日期序列化适配器
 */
object DateSerializer : KSerializer<u_2> {
    /**
     * The value is written as one plain string.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): u_2 {
        return decoder.decodeString().let {
            // Uses the same pattern as serialize. Change both together, or values already written
            // will no longer read back.
            u_2.k1(
                it, a_2.f("yyyy-MM-dd'T'HH:mm:ss")
            )
        }
    }

    override fun serialize(encoder: Encoder, value: u_2) {
        value.a1("yyyy-MM-dd'T'HH:mm:ss").let {
            encoder.encodeString(
                it,
            )
        }
    }
}
