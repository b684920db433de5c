package app.api

import androidx.appcompat.app.AppCompatActivity
import app.error.ErrorInfo
import app.util.MmkvStore
import com.fenvenor.android.Screens
import com.fenvenor.android.common.R as CommonR
import java.net.SocketException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * 接口结果经handleResponse分派、异常经catchErrors转成提示文字：200和交给页面的状态码进入成功回调，
 * 其余状态码和网络异常以ErrorInfo结束数据流。
 */
@RunWith(RobolectricTestRunner::class)
class RequestHelperTest {

    private fun dispatch(reply: BaseResult<Int>?, seen: MutableList<String>) = runBlocking {
        flow { emit(reply) }
            .handleResponse { seen += "success ${it.code}" }
            .catchErrors { error: ErrorInfo -> seen += "error ${error.message}" }
            .collect()
    }

    @Test
    fun repliesReachSuccessOrEndAsErrorInfo() = runTest {
        val seen = mutableListOf<String>()
        val replies = listOf<suspend () -> BaseResult<Int>>(
            { BaseResult(200, "成功", 7) },
            { BaseResult(434, "今日权限已耗尽") },
            { BaseResult(500, "服务器开小差了") },
            { throw UnknownHostException("api.local") },
        )
        for (reply in replies) {
            flow { emit(reply()) }
                .handleResponse { seen += "success ${it.code} ${it.result}" }
                .catchErrors { error: ErrorInfo -> seen += "error ${error.message}" }
                .onCompletion { seen += "done" }
                .collect()
        }
        assertEquals(
            listOf(
                "success 200 7", "done",
                "success 434 null", "done",
                "error 服务器开小差了", "done",
                "error 发生网络错误，请重试", "done",
            ),
            seen
        )
    }

    /** Codes the app handles itself reach no page: 412 asks for device verification, 413 for a new password, 403 refuses, 436 renews the session; no reply is an error. */
    @Test
    fun handledCodesLeadTheUserOnInsteadOfThePage() {
        Screens.signIn()
        Screens.open(AppCompatActivity::class.java)
        val seen = mutableListOf<String>()
        try {
            dispatch(BaseResult(412, "需要验证"), seen)
            assertEquals("com.fenvenor.android.login.VerifyAct", Screens.started()?.component?.className)

            dispatch(BaseResult(413, "密码过于简单，请修改"), seen)
            assertEquals("密码过于简单，请修改", Screens.toast())
            val forgot = Screens.started()!!
            assertEquals("com.fenvenor.android.login.ForgotAct", forgot.component?.className)
            assertTrue(forgot.getBundleExtra("bundle_name")!!.getBoolean("FORCE_CHANGE"))

            dispatch(BaseResult(403, "拒绝访问"), seen)
            assertTrue(Screens.waitFor { Screens.inWindows<android.view.View>(CommonR.id.tel_txt) != null })

            val oldToken = MmkvStore.getString("key_token")
            dispatch(BaseResult(436, "登录已过期"), seen)
            assertEquals("您刷新了Token", Screens.toast("您刷新了Token"))
            assertEquals("com.fenvenor.android.act.MainAct", Screens.started()?.component?.className)
            assertTrue(MmkvStore.getString("key_token").isNotBlank() && MmkvStore.getString("key_token") != oldToken)

            // the renewed session reloads the member's products first
            assertTrue(Screens.waitFor { MmkvStore.getString("PRODUCT").isNotBlank() })
            MmkvStore.remove("key_token")
            dispatch(BaseResult(436, "登录已过期"), seen)
            assertNull(Screens.started())
            assertEquals("您刷新了Token", Screens.toast())

            dispatch(null, seen)
            assertEquals(listOf("error 服务器未正确返回，请重试"), seen)
        } finally {
            Screens.stop()
        }
    }

    /** Failures the ViewModel tests do not meet (their 404 and 5xx) become the message the pages toast. */
    @Test
    fun failuresBecomeMessagesByKind() = runTest {
        fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))
        val failures = listOf(http(401), JSONException("bad"), SocketException("reset"),
            IllegalStateException("账号已冻结"), IllegalStateException(" "))
        val seen = failures.map { failure ->
            var message = ""
            flow<BaseResult<Int>> { throw failure }.catchErrors { message = it.message }.collect()
            message
        }
        assertEquals(listOf("请求发生错误，请重试", "数据解析失败，请重试", "网络连接错误，请重试", "账号已冻结", "请求失败，请重试"), seen)
    }
}
