/*
 * Holds one shared kotlinx Json configuration, plus string helpers that decode to a given type or
 * a JsonObject and encode values back to text.
 */
package app.api

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@JvmField
internal val json: Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = true
    // Invalid or null input for non-null fields falls back to the field's default.
    coerceInputValues = true
    explicitNulls = true
}

internal fun getJson() = json

internal inline fun <reified T> String.decode(): T {
    return getJson().decodeFromString<T>(this)
}

internal fun String.parse(): JsonObject {
    return json.decodeFromString<JsonObject>(this)
}

internal inline fun <reified T> T.encode(): String {
    return getJson().encodeToString<T>(this)
}
