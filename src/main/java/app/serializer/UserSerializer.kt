/*
 * Stores a nullable User as one string. On write, the User is turned to JSON with
 * JsonUtils.getJson(), the JSON is UTF-8 encoded, and the bytes are Base64-encoded. On read, the
 * steps run in reverse.
 */
package app.serializer

import android.util.Base64
import app.toast.JsonUtils
import com.fenvenor.android.common.entity.User
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import okio.internal.commonAsUtf8ToByteArray

/**
 * 用户序列化适配器
 */
object UserSerializer : KSerializer<User?> {
    /**
     * Declared as a string primitive, so the encoded form is a single string field.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): User? {
        val userData = decoder.decodeString()
        // Blank or empty text gives null without any Base64 or JSON decoding.
        return if (userData.isNotBlank()) {
            // serialize uses the same NO_WRAP flag, so the stored text stays on a single line.
            Base64.decode(userData, Base64.NO_WRAP).toString(Charsets.UTF_8).let {
                // The nullable serializer lets the JSON literal null decode to a null User.
                JsonUtils.getJson().decodeFromString(User.serializer().nullable, it)
            }
        } else {
            null
        }
    }

    /**
     * A null value is not written as an empty string. The JSON text null becomes bnVsbA==, which
     * is not blank, so reading it decodes back through JSON to null.
     */
    override fun serialize(encoder: Encoder, value: User?) {
        encoder.encodeString(
            Base64.encodeToString(
                JsonUtils.getJson().encodeToString(User.serializer().nullable, value)
                    .commonAsUtf8ToByteArray(), Base64.NO_WRAP
            )
        )
    }
}
