package com.fenvenor.android.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenvenor.android.common.entity.LoginResult
import com.fenvenor.android.common.entity.SendCodeDto
import app.event.assign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.api.BaseResult
import app.api.LoginApi
import app.api.catchErrors as catchApiError
import app.api.handleResponse as onResult
import app.toast.ToastUtils

class LoginViewModel(
    private val api: LoginApi,
) : BaseViewModel<LoginUiState>(
    LoginUiState()
) {

    private val uiEvent = MutableLiveData<LoginUiEvent>()

    private fun showLoading() {
        state.update { it.copy(isLoading = true) }
    }

    /**
     * 登录
     */
    fun login(request: Flow<BaseResult<LoginResult>>, onError: (String) -> Unit) {
        viewModelScope.launch {
            // API errors go to the caller's onError rather than a toast.
            collectFlow(
                request
                    .onStart { showLoading() }
                    .catchApiError { onError(it.message) }
            )
        }
    }

    /**
     * 发送验证码，手机号须为以 1 开头的 11 位号码
     */
    fun sendCode(dto: SendCodeDto) {
        viewModelScope.launch {
            dto.let {
                when {
                    // Blank is checked first. Every failed check shows the same toast and leaves
                    // the coroutine before loading is shown or the API is called, so "12345678901"
                    // passes while "2345678901" fails.
                    it.phone.isBlank() -> { ToastUtils.show("请输入正确手机号"); return@launch }
                    it.phone.length != 11 -> { ToastUtils.show("请输入正确手机号"); return@launch }
                    !it.phone.startsWith("1") -> { ToastUtils.show("请输入正确手机号"); return@launch }
                }
            }

            // onStart sets isLoading only when collection begins, so a rejected number never turns
            // loading on.
            collectFlow(
                flow { emit(api.sendCode(dto)) }
                    .onStart { showLoading() }
                    .onResult { assign(uiEvent, LoginUiEvent.SendSuccess(it.message)) }
                    .catchApiError { ToastUtils.show(it.message) }
            )
        }
    }

    /**
     * 密码登录
     */
    fun passwordLogin(phone: String, password: String, onError: (String) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.passwordLogin(phone, password)) }
                    .onStart { showLoading() }
                    .catchApiError { onError(it.message) }
            )
        }
    }

    /**
     * 校验验证码
     */
    fun checkCode(dto: SendCodeDto) {
        viewModelScope.launch {
            // Unlike sendCode, the phone is sent here without any local check.
            collectFlow(
                flow { emit(api.checkCode(dto)) }
                    .onStart { showLoading() }
                    .catchApiError { ToastUtils.show(it.message) }
            )
        }
    }
}
