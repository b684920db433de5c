package app.toast

import app.api.parse
import app.json.gson
import com.google.gson.Gson
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * 应用统一的Json（kotlinx）与Gson实例。
 */
object JsonUtils {
    fun getJson(): Json = app.api.getJson()

    fun json(): Json = getJson()

    fun parseObject(text: String): JsonObject = text.parse()

    fun getGson(): Gson = gson()

    fun getInstance(): Gson = gson()
}
