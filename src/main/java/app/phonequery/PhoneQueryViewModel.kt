/*
 * Runs three phone-query requests, each in viewModelScope as a cold flow that calls ApiService,
 * calls postLoadMore before the request starts, routes the response through the aliased
 * handleResponse and catchErrors helpers, and passes the flow to the inherited collectFlow.
 * Permission details reach observers through result, while phone numbers go to caller callbacks.
 * Errors are shown as toasts.
 */
package app.phonequery

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.BaseResult
import app.api.LoginApi
import app.api.RequestResult
import app.api.catchErrors as catchApiError
import app.api.handleResponse as onResult
import app.event.ItemsViewModel
import app.event.asLiveData
import app.event.assign
import app.livedata.EventLiveData as AppMutableLiveData
import app.toast.toast
import com.fenvenor.android.common.entity.GetTel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class PhoneQueryViewModel : ItemsViewModel(), KoinComponent {
    /**
     * Private writable holder; outside code sees only the read-only result view.
     */
    private val mutableResult = AppMutableLiveData<RequestResult>()
    val result = mutableResult.asLiveData()

    // service 提供接口方法
    val repository by inject<ApiService>()
    val userRepository by inject<LoginApi>()

    override fun onCollectFailed() {
        postRefresh()
    }

    fun queryPermissionDetail(
        quantityEnum: String,
        redundantData: String? = null, //可为空
    ) {
        viewModelScope.launch {
            val phone = flow {
                val data = repository.getPermissionDetail(quantityEnum, redundantData)
                emit(data)
            }.onStart { postLoadMore() }.onResult {
                // The response's resultValue is wrapped as PermissionDenied and assigned here, so
                // observers of result receive it.
                mutableResult assign RequestResult.PermissionDenied(it.resultValue)
            }.catchApiError { toast(it.message) }

            collectFlow(phone)
        }
    }

    // 查询单个号码
    fun queryPhoneNumber(dto: GetTel, onConfirm: (String) -> Unit) {
        viewModelScope.launch {
            val phone = flow<BaseResult<String>> {
                val data = repository.getPeopleRealPhone(dto)
                emit(data)
            }.onStart { postLoadMore() }.onResult {
                // Only code 200 passes resultValue to onConfirm, and a null value calls nothing;
                // any other code toasts the server message.
                if (it.codeValue == 200)
                    it.resultValue?.let(onConfirm)
                else
                    toast(it.message)
            }.catchApiError { toast(it.message) }

            collectFlow(phone)
        }
    }


    fun queryPhoneNumbers(dto: GetTel, onConfirm: (List<String>) -> Unit) {
        viewModelScope.launch {
            val phones = flow {
                val data = repository.getPeoplePhones(dto)
                emit(data)
            }.onStart { postLoadMore() }.onResult {
                when (it.codeValue) {
                    // Codes 434 and 435 show the query-limit toast. For other codes, a null or
                    // empty list falls through the elvis to the not-found toast, so code 200 with
                    // [] toasts instead of calling onConfirm.
                    434, 435 -> {
                        toast("您查询号码的次数已达上线，有问题请联系客服")
                    }
                    else -> it.resultValue?.takeIf { it.isNotEmpty() }?.let(onConfirm) ?: toast("电话号码不存在")
                }

            }.catchApiError { toast(it.message) }

            collectFlow(phones)

        }
    }
}
