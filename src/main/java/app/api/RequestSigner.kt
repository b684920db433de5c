/*
 * Adds auth and device headers to each OkHttp request and signs it. The interceptor reads the
 * token, policy flag and coordinates from MmkvStore, then calls buildSignature on the request.
 * buildSignature puts the token, timestamp, nonce and a canonical parameters string into a sorted
 * map. It salts the joined text, hashes it with md5 and returns it with the timestamp and nonce.
 */
package app.api

import app.cache2.ShareUtils
import app.toast.AppContext
import app.util.AppVersion
import app.util.MmkvStore
import kotlinx.serialization.json.JsonObject
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.security.MessageDigest
import java.util.Random
import java.util.TreeMap
import java.util.TreeSet
import kotlin.math.abs

/**
 * 请求头签名工具
 */
object RequestSigner {
    /**
     * 返回请求头处理的 Interceptor
     */
    fun getInterceptor(): Interceptor = Interceptor { chain -> addHeaders(chain) }

    /**
     * Preferences are read on every call, so a token or location saved later applies to the next
     * request.
     */
    private fun addHeaders(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val newReq = req.newBuilder();

        MmkvStore.getString("key_token", "").let {
            if (it.isNotBlank()) {
                newReq.addHeader("access_token", it)
            }
        }

        newReq.addHeader("access_appid", "APP_ID_PLACEHOLDER")

        if (AppVersion.versionName(AppContext.context()).isNotBlank()) {
            newReq.addHeader("Version", AppVersion.versionName(AppContext.context()))
        }

        (if (!MmkvStore.getBoolean("key_policy", true)) ShareUtils.getDeviceId() else "").let {
            if (it.isNotBlank()) {
                newReq.addHeader("DeviceID", it)
            }
        }

        newReq.addHeader("OSType", "2")

        val lat = MmkvStore.getString("key_lat", "")
        val lon = MmkvStore.getString("key_lon", "")

        if (lat.isNotBlank() && lon.isNotBlank()) {
            newReq.addHeader("LNG", lon)
            newReq.addHeader("LAT", lat)
        }

        // Signs the original request, so none of the headers added above enter the signature.
        newReq.addHeader("access_secret", buildSignature(req))

        return chain.proceed(newReq.build())
    }

    /**
     * 计算请求签名
     */
    fun buildSignature(request: Request): String {
        // TreeMap sorts keys, so they always join as nonce, parameters, timestamp, token.
        val fixedKeyList = TreeMap<String, String>()

        MmkvStore.getString("key_token", "").let {
            if (it.isNotBlank()) {
                fixedKeyList["token"] = it
            }
        }

        // When ShareUtils flags the environment, the nonce gets a fixed suffix that is both signed
        // and sent.
        val nonce = if (ShareUtils.isUnsafeEnvironment()) {
            "${randomNonce()}#a1"
        } else randomNonce()

        val timestamp = System.currentTimeMillis()

        val parameters = when (request.method) {
            "GET" -> {
                val queryParameterNames: Set<String> = request.url.queryParameterNames
                // Names are sorted and only the first value of a repeated name counts, so
                // ?b=2&a=1&a=3 signs as a=1&b=2.
                val sortedQueryParameters: Set<String> = TreeSet(queryParameterNames)
                val queryParameterNames2 = StringBuilder()
                val iterator = sortedQueryParameters.iterator()
                while (iterator.hasNext()) {
                    val name = iterator.next()
                    queryParameterNames2.append(name)
                    queryParameterNames2.append("=")
                    queryParameterNames2.append(request.url.queryParameterValues(name).let {
                        if (it.isNotEmpty()) {
                            it[0]
                        } else ""
                    })
                    if (iterator.hasNext()) {
                        queryParameterNames2.append("&")
                    }
                }
                queryParameterNames2.toString()
            }

            "POST" -> when (val body = request.body) {

                is FormBody? -> {
                    val formBody = body
                    val bodySize = formBody?.size ?: 0

                    buildString {
                        repeat(bodySize) {
                            append(formBody!!.name(it))
                            append("=")
                            append(formBody.value(it))
                            if (it < bodySize - 1) {
                                append("&")
                            }
                        }
                    }
                }

                else -> try {
                    // JSON bodies are decoded and re-encoded into one normalized form; empty,
                    // unknown-length (-1) or unparsable bodies sign as empty.
                    val length = body?.contentLength() ?: 0
                    val result = if (length > 0) readBodyString(body!!) else null
                    if (result != null && result.isNotBlank()) {
                        result.decode<JsonObject>()?.encode().orEmpty()
                    } else ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }

            else -> ""
        }

        fixedKeyList["timestamp"] = "$timestamp"
        fixedKeyList["nonce"] = nonce
        // Blank parameters are left out; line breaks and whitespace outside quoted strings are
        // stripped.
        parameters.takeIf { it.isNotBlank() }?.let {
            fixedKeyList["parameters"] =
                it.replace(Regex("[\n\r]"), "").compactJson()
        }

        val paramBuilder = StringBuilder()
        val entrySet: Set<String> = fixedKeyList.keys
        var it: Iterator<String> = entrySet.iterator();
        while (it.hasNext()) {
            val entry = it.next()
            paramBuilder.append(entry).append("=").append(fixedKeyList[entry])
            if (it.hasNext()) {
                paramBuilder.append("&")
            }
        }
        paramBuilder.append("SIGNING_SALT_PLACEHOLDER")
        // With token t, nonce n, timestamp 1 and no parameters, the hashed text is
        // nonce=n&timestamp=1&token=t followed by the salt.
        return "timestamp=$timestamp&nonce=$nonce&signature=${
            paramBuilder.toString().md5(true)
        }"
    }

    /**
     * Builds exactly ten characters, each a digit (codes 48–57) or a lowercase letter (97–122).
     */
    fun randomNonce(): String {
        val random = Random()
        val randomChars = StringBuilder()
        do {
            randomChars.append(if (random.nextInt() % 2 == 1) {
                48 + abs(random.nextInt()) % 10
            } else {
                97 + abs(random.nextInt()) % 26
            }.toChar())
        } while (randomChars.length < 10)
        return randomChars.toString()
    }

    /**
     * Quoted strings match the first group and are kept; other whitespace runs are removed, so
     * {"a": "x y"} becomes {"a":"x y"}.
     */
    fun String.compactJson(): String = replace("(\".*?\")|\\s+".toRegex()) { mr ->
        if (mr.value.startsWith("\"") && mr.value.endsWith("\"")) mr.value else ""
    }

    /**
     * 求字符串的MD5
     * @param isHalf 是否取中间一半的MD5
     */
    fun String.md5(isHalf: Boolean = false): String {
        val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
        val result = StringBuilder(bytes.size * 2)
        for (aByte in bytes) {
            // Negative bytes give eight hex digits such as ffffff9c, so only the last two are
            // kept; small positives get a leading zero.
            var temp = Integer.toHexString(aByte.toInt())
            if (aByte < 0x10) {
                temp = "0$temp"
            }
            result.append(temp.substring(temp.length - 2))
        }
        val md5Str = result.toString()
        // isHalf keeps characters 8 through 23 of the 32-character hex digest.
        return if (isHalf) {
            md5Str.substring(8, 24)
        } else {
            md5Str
        }
    }
}
