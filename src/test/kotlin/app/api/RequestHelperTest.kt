package app.api

import app.error.ErrorInfo
import java.net.UnknownHostException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * 接口结果经handleResponse分派、异常经catchErrors转成提示文字：200和交给页面的状态码进入成功回调，
 * 其余状态码和网络异常以ErrorInfo结束数据流。
 */
class RequestHelperTest {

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
}
