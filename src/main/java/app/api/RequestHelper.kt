/*
 * Wraps network calls in Kotlin flows with a database cache in front, then applies shared handling
 * to results and exceptions. requestFlow passes a single request into requestWithCache, which
 * emits a stored BaseResult when the lookup finds a usable entry and otherwise runs the request
 * block. handleResponse routes each emitted result by its code, and catchErrors turns thrown
 * exceptions into ErrorInfo for a caller-supplied action. toQueryString and readBodyString are
 * separate helpers.
 */
package app.api

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.toast.AppContext
import app.toast.JsonUtils
import app.toast.ToastUtils
import app.util.MmkvStore
import com.fenvenor.android.common.database.CacheDB
import com.fenvenor.android.common.popup.RefreshOverPop
import com.fenvenor.android.common.popup.RefusePop
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import app.error.ErrorInfo
import navigation.Navigator
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.HttpException
import org.json.JSONException
import org.koin.java.KoinJavaComponent

/**
 * 以泛型类型类名的哈希值作为缓存key。
 */
inline fun <reified T> typeKey() = T::class.java.name.hashCode().toString()

/**
 * 从数据库缓存获取数据，若未命中缓存或缓存已过期则执行请求块。
 *
 * @param cacheKey 缓存标识。
 * @param block 请求块。
 */
suspend inline fun <reified T> requestWithCache(
    cacheKey: String,
    cacheEnabled:Boolean = false,
    noinline block: suspend FlowCollector<BaseResult<T>>.() -> Unit
): Flow<BaseResult<T>> = flow {
    if(cacheEnabled){
        KoinJavaComponent.get<CacheDB>(CacheDB::class.java).cacheEntityDao.deleteByKey(cacheKey)
    }
    // A blank or expired entry falls through to block (checkExpired deletes an expired one), and so
    // does a missing one.
    KoinJavaComponent.get<CacheDB>(CacheDB::class.java).cacheEntityDao.getByKey(cacheKey)?.let { cache ->
        if (cache.result.isNotBlank() && !cache.checkExpired()) {
            // A cache hit is decoded with the shared Json instance and emitted with save set to
            // false, and return@flow ends the flow so block never runs.
            emit(JsonUtils.getJson().decodeFromString<BaseResult<T>>(cache.result).apply { save = false })
            return@flow
        }
    }
    block()
}

/**
 * 以一次请求的结果构建数据流，缓存规则同requestWithCache。
 */
suspend inline fun <reified T> requestFlow(
    cacheEnabled: Boolean,
    cacheKey: String,
    noinline request: suspend () -> BaseResult<T>
): Flow<BaseResult<T>> = requestWithCache(cacheKey, cacheEnabled) { emit(request()) }

/**
 * 对请求结果做公共处理。
 */
fun <T> Flow<BaseResult<T>?>.handleResponse(
    success: (BaseResult<T>) -> Unit
): Flow<BaseResult<T>?> = onEach { result ->
    if (result == null) {
        throw ErrorInfo("服务器未正确返回，请重试")
    }
    // The 200 branch is checked before the two code sets, so 200 calls success even if either set
    // lists it; a code present in both sets is handled only by requestSuccessCode.
    when (result.code) {
        200 -> success(result)
        in StatusCodeRules.requestSuccessCode -> {
            // Codes in requestSuccessCode never reach success; each one below triggers its own
            // side effect, and a listed code not matched here passes silently.
            when (result.code) {
                430 -> {
                    ToastUtils.show("请重新登录")
                    // Sent through LocalBroadcastManager, so only receivers registered in this
                    // process see it.
                    LocalBroadcastManager.getInstance(AppContext.get())
                        .sendBroadcast(Intent("com.fenvenor.android.FORCE_OFFLINE"))
                }
                436 ->{
                    val currentToken = MmkvStore.getString("key_token", "")
                    if (currentToken.isNotBlank()){
                        RefreshOverPop(AppContext.get(),currentToken, 0).showPopupWindow()
                    }
                }
                412 ->{
                    Navigator.navigate("/group_login/com/fenvenor/android/login/VerifyAct")
                }
                413 ->{
                    ToastUtils.show(result.message)
                    // The Bundle lambda adds FORCE_CHANGE = true through markForceChange.
                    Navigator.navigate("/group_login/com/fenvenor/android/login/ForgotAct"){
                        markForceChange()
                    }
                }
                403 ->{
                    //访问拒绝
                    RefusePop(AppContext.get()).showPopupWindow()
                }
            }
        }
        in StatusCodeRules.requestFailCode -> {
            // Codes in requestFailCode still go to success, leaving the caller to inspect the
            // code.
            success(result)
        }
        else -> {
            // Any unlisted code becomes an ErrorInfo carrying the server's message.
            throw ErrorInfo(result.message)
        }
    }
}

private fun Bundle.markForceChange() {
    putBoolean("FORCE_CHANGE", true)
}

/**
 * 对请求异常做公共处理。
 */
fun <T> Flow<T>.catchErrors(action: suspend FlowCollector<T>.(ErrorInfo) -> Unit): Flow<T> =
    catch { e ->
        e.printStackTrace()
        // Maps the exception to a user-facing ErrorInfo; for example, an HttpException with code
        // 503 falls in 500..599 and gets the server-error message, while other exceptions keep
        // their own message unless it is null or blank.
        action(
            when (e) {
                is UnknownHostException,
                is SocketTimeoutException,
                is UnknownServiceException,
                    -> ErrorInfo("发生网络错误，请重试")
                is JSONException,
                    -> ErrorInfo("数据解析失败，请重试")
                is SocketException,
                    -> ErrorInfo("网络连接错误，请重试")
                is HttpException -> when (e.code()) {
                    404 -> ErrorInfo("找不到请求地址，请重试")
                    in 500..599 -> ErrorInfo("服务器发生异常，请重试")
                    else -> ErrorInfo("请求发生错误，请重试")
                }
                else -> ErrorInfo(e.message?.takeUnless { it.isBlank() } ?: "请求失败，请重试")
            })
    }

/**
 * 键值对按key排序后转URL链接参数。
 */
fun Map<String, Any>.toQueryString(): String {
    // Sorting by key keeps the output stable: {"b" to 2, "a" to 1} gives "a=1&b=2", and an empty
    // map gives "".
    return toSortedMap().takeUnless { it.isEmpty() }?.let { map ->
        val sb = StringBuilder()
        map.forEach { (k, v) ->
            sb.append(k).append("=").append(v)
            // Map keys are unique, so the separator is left out only after the last pair.
            if (k != map.lastKey()) {
                sb.append("&")
            }
        }
        sb.toString()
    } ?: run { "" }
}

@Throws(IOException::class)
fun readBodyString(body: RequestBody?): String {
    val buffer = Buffer()
    // A null body writes nothing, so the result is an empty string.
    body?.writeTo(buffer)
    return buffer.readUtf8()
}
