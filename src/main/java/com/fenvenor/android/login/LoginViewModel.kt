/*
 * Drives the login, registration, verification-code and WeChat binding screens by turning each
 * user action into one network request whose outcome becomes a toast, a navigation, a login or a
 * state event. Each public method launches a coroutine in viewModelScope and builds a flow that
 * either emits one userRepository result or hands its collector to a helper. The flow gets an
 * onCompletion step (a loading-hide helper, postRefresh or nothing), then onResponse for the
 * result and an error step, and is then collected with collectFlow. Captcha and client-id outcomes
 * reach observers only through stateEvents, exposed as loginState.
 */
package com.fenvenor.android.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.BaseResult
import app.login.LoginHelper
import app.phonequery.PhoneQueryViewModel
import com.fenvenor.android.common.entity.LoginResult
import com.fenvenor.android.common.entity.RegisterDto
import com.fenvenor.android.common.entity.SendCodeDto
import app.event.asLiveData
import app.event.assign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.livedata.EventLiveData
import navigation.Navigator
import app.api.catchErrors as catchApiError
import app.api.catchErrors as onError
import app.api.handleResponse as onResponse
import app.toast.ToastUtils

class LoginViewModel : PhoneQueryViewModel() {
    /**
     * Results are written here with assign and observed through loginState, so screens cannot push
     * states themselves.
     */
    internal val stateEvents = EventLiveData<LoginState>()
    val loginState: LiveData<LoginState> = stateEvents.asLiveData()

    /**
     * Every response shows its message as a toast first; the app navigates to the main screen only
     * when the result is true, so a false or null result leaves the user here. Errors reach fail
     * through ShowErrorAfterCheck.
     */
    fun verifyCode(code: String, fail: (String) -> Unit) {
        viewModelScope.launch {
            flow { CheckAccountFlow(this@LoginViewModel, code)(this) }
                .onCompletion { HideLoadingAfterCheck(this@LoginViewModel)(this) }
                .onResponse { response ->
                    ToastUtils.show(response.message)
                    response.resultValue?.let { result ->
                        if (result) {
                            Navigator.navigate("/app/act/MainAct")
                        }
                    }
                }
                .onError { ShowErrorAfterCheck(fail)(this, it) }
                .collectFlow()
        }
    }

    /**
     * Only a non-null result becomes a CaptchaTestSuccess state; a null result emits nothing, so
     * observers see no change.
     */
    fun verifyCaptcha(captchaID: String, validate: String) {
        viewModelScope.launch {
            flow { CheckCredentialsFlow(this@LoginViewModel, captchaID, validate)(this) }
                .onCompletion { HideLoadingAfterCredentials(this@LoginViewModel)(this) }
                .onResponse { response ->
                    response.resultValue?.let { captchaResult ->
                        stateEvents.assign(LoginState.CaptchaTestSuccess(captchaResult))
                    }
                }
                .onError { ShowErrorAfterCredentials()(this, it) }
                .collectFlow()
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            flow { FetchStringFlow(this@LoginViewModel)(this) }
                .onCompletion { HideLoadingAfterFetch(this@LoginViewModel)(this) }
                .onResponse { response ->
                    // a blank value is passed on as an empty string
                    val idClient = response.resultValue?.takeIf { it.isNotBlank() } ?: ""
                    // For example, a result of "  " or null gives GetIdSuccess(""), while "42"
                    // gives GetIdSuccess("42"); observers must treat an empty id as none.
                    stateEvents.assign(LoginState.GetIdSuccess(idClient))
                }
                .onError { ShowErrorAfterFetch()(this, it) }
                .collectFlow()
        }
    }

    /**
     * 通过账号、密码登录
     */
    fun loginWithPassword(account: String, password: String) {
        // Same login handling as login and passwordLogin, but errors go through
        // ShowErrorAfterLogin instead of a caller lambda, and no onStart step runs before the
        // request.
        viewModelScope.launch {
            // Only a result with a non-blank token logs in; anything else shows the server message.
            flow { LoginFlow(this@LoginViewModel, account, password)(this) }
                .onCompletion { HideLoadingAfterLogin(this@LoginViewModel)(this) }
                .onResponse { LoginCoroutine.handleLoginResult(it) }
                .onError { ShowErrorAfterLogin()(this, it) }
                .collectFlow()
        }
    }

    /**
     * onCompletion runs on success, failure and cancellation alike, so postRefresh is called
     * whatever the outcome. The result goes to ResetPasswordCoroutine.handleResetResult rather
     * than to a login handler.
     */
    fun registerByPhone(phone: String, code: String, userPwd: String) {
        viewModelScope.launch {
            flow { emit(userRepository.registerByPhone(phone, code, userPwd)) }
                .onCompletion { postRefresh() }
                .onResponse { ResetPasswordCoroutine.handleResetResult(this@LoginViewModel, it) }
                .onError { ToastUtils.show(it.message) }
                .collectFlow()
        }
    }

    /**
     * 发送登录验证码
     */
    fun sendLoginCode(sendCodeDto: SendCodeDto) {
        // sendLoginCode, sendRegisterCode, sendBindCode and sendPasswordResetCode differ only in
        // the repository call; all four give the result to SendCodeCoroutine.handleSendCodeResult
        // and toast error messages.
        viewModelScope.launch {
            flow { emit(userRepository.sendLoginCode(sendCodeDto)) }
                .onCompletion { postRefresh() }
                .onResponse { SendCodeCoroutine.handleSendCodeResult(this@LoginViewModel, it) }
                .onError { ToastUtils.show(it.message) }
                .collectFlow()
        }
    }

    /**
     * 注册
     */
    fun register(dto: RegisterDto, fail: (String) -> Unit) {
        viewModelScope.launch {
            flow { RegisterFlow(this@LoginViewModel, dto)(this) }
                .onCompletion { HideLoadingAfterRegister(this@LoginViewModel)(this) }
                .onResponse { response ->
                    val result = response.resultValue
                    // Safe calls make a null result yield a null token, and isNullOrBlank treats
                    // that as blank, so both a missing result and an empty token end in the toast
                    // branch.
                    if (!result?.fenveNorToken.isNullOrBlank()) {
                        // The !! cannot throw here, because a non-blank token is only possible
                        // when resultValue is non-null.
                        LoginHelper.onLoginSuccess(response.resultValue!!)
                    } else {
                        ToastUtils.show(response.message)
                    }
                }
                .onError { ErrorCallbackFlow(fail)(this, it) }
                .collectFlow()
        }
    }

    /**
     * 发送验证码
     */
    fun sendRegisterCode(sendCodeDto: SendCodeDto) {
        viewModelScope.launch {
            flow { emit(userRepository.sendRegisterCode(sendCodeDto)) }
                .onCompletion { postRefresh() }
                .onResponse { SendCodeCoroutine.handleSendCodeResult(this@LoginViewModel, it) }
                .onError { ToastUtils.show(it.message) }
                .collectFlow()
        }
    }

    /**
     * 手机号注册
     */
    fun registerPhone(phone: String, code: String, password: String, fail: (String) -> Unit) {
        // The response content is never read: any response that reaches onResponse opens the
        // materials screen. The registration data travels to that screen under "register_dto".
        viewModelScope.launch {
            flow { emit(userRepository.verifyPhoneCode(phone, code)) }
                .onCompletion { postRefresh() }
                .onResponse {
                    // The RegisterDto built here carries only phone, code and password; the next
                    // screen finishes the registration with it.
                    Navigator.instance.navigate("/group_login/com/fenvenor/android/login/AdditionalMaterialsAct") {
                        putParcelable(
                            "register_dto",
                            RegisterDto(
                                phone = phone,
                                verificationCode = code,
                                userPwd = password
                            )
                        )
                    }
                }
                .onError { fail(it.message.orEmpty()) }
                .collectFlow()
        }
    }

    /**
     * 发送微信手机号验证码
     */
    fun sendBindCode(sendCodeDto: SendCodeDto) {
        // Same pipeline as the other send-code methods; only the repository endpoint differs.
        viewModelScope.launch {
            flow { emit(userRepository.sendBindCode(sendCodeDto)) }
                .onCompletion { postRefresh() }
                .onResponse { SendCodeCoroutine.handleSendCodeResult(this@LoginViewModel, it) }
                .onError { ToastUtils.show(it.message) }
                .collectFlow()
        }
    }

    /**
     * 绑定微信手机号
     */
    fun bindWeChatPhone(phone: String, phoneCode: String, weChatCode: String) {
        // The WeChat account is logged in only when both weChatAuth and a non-blank token come
        // back. Otherwise the user is sent to WeChat registration with the phone, phone code and
        // WeChat code already entered.
        viewModelScope.launch {
            flow { BindFlow(this@LoginViewModel, phone, phoneCode, weChatCode)(this) }
                .onCompletion { DismissLoadingOnDone(this@LoginViewModel)(this) }
                .onResponse { response ->
                    var jumpToRegister = true
                    response.resultValue?.run {
                        if (weChatAuth != null && !fenveNorToken.isNullOrBlank()) {
                            LoginHelper.onLoginSuccess(this)
                            jumpToRegister = false
                        }
                    }
                    if (jumpToRegister) {
                        Navigator.instance.navigate("/group_login/com/fenvenor/android/login/RegisterAct4WeChat") {
                            putParcelable(
                                "register_dto",
                                RegisterDto(
                                    phone = phone,
                                    phoneCode = phoneCode,
                                    weChatCode = weChatCode
                                )
                            )
                        }
                        // For example, a result with weChatAuth set but token "" navigates and
                        // then toasts the server message.
                        ToastUtils.show(response.message)
                    }
                }
                .onError { ShowErrorMessage()(this, it) }
                .collectFlow()
        }
    }

    /**
     * 微信登录
     */
    fun loginWithWeChat(code: String) {
        // Three outcomes: a null result or no weChatAuth only toasts; weChatAuth with a non-blank
        // token logs in; weChatAuth with a blank token opens BindOrRegisterAct.
        viewModelScope.launch {
            flow { emit(userRepository.loginWithWeChat(code)) }
                .onCompletion { HideLoadingOnDone(this@LoginViewModel)(this) }
                .onResponse { response ->
                    val result = response.resultValue
                    if (result != null) {
                        if (result.weChatAuth != null) {
                            if (!result.fenveNorToken.isNullOrBlank()) {
                                LoginHelper.onLoginSuccess(result)
                            } else {
                                Navigator.instance.navigate("/group_login/com/fenvenor/android/login/BindOrRegisterAct") {
                                    // The same WeChat code is passed on so the bind or register
                                    // screen can reuse it.
                                    putString("wechat_code", code)
                                }
                            }
                        } else {
                            ToastUtils.show(response.message)
                        }
                    } else {
                        ToastUtils.show(response.message)
                    }
                }
                .onError { ShowErrorOnFailure()(this, it) }
                .collectFlow()
        }
    }

    /**
     * 微信注册
     */
    fun registerWeChat(dto: RegisterDto, fail: (String) -> Unit) {
        viewModelScope.launch {
            flow { emit(userRepository.registerWeChat(dto)) }
                .onCompletion { postRefresh() }
                .onResponse { response ->
                    val result = response.resultValue
                    if (result?.weChatAuth != null && !result.fenveNorToken.isNullOrBlank()) {
                        LoginHelper.onLoginSuccess(result)
                    } else {
                        // Unlike bindWeChatPhone, this navigation passes no RegisterDto.
                        Navigator.instance.navigate("/group_login/com/fenvenor/android/login/RegisterAct4WeChat")
                        ToastUtils.show(response.message)
                    }
                }
                .onError { ErrorCallbackFlow(fail)(this, it) }
                .collectFlow()
        }
    }

    /**
     * 发送重置密码验证码
     */
    fun sendPasswordResetCode(sendCodeDto: SendCodeDto) {
        viewModelScope.launch {
            flow { emit(userRepository.sendPasswordResetCode(sendCodeDto)) }
                .onCompletion { postRefresh() }
                .onResponse { SendCodeCoroutine.handleSendCodeResult(this@LoginViewModel, it) }
                .onError { ToastUtils.show(it.message) }
                .collectFlow()
        }
    }

    /**
     * 登录
     */
    fun login(request: Flow<BaseResult<LoginResult>>, onError: (String) -> Unit) {
        // The caller builds the request flow, so any login endpoint can share this handling.
        // onStart calls postLoadMore before the request is sent, and error messages go to the
        // onError lambda passed in.
        viewModelScope.launch {
            collectFlow(
                request
                    .onStart { postLoadMore() }
                    .onCompletion { HideLoadingAfterLogin(this@LoginViewModel)(this) }
                    .onResponse { LoginCoroutine.handleLoginResult(it) }
                    .catchApiError { onError(it.message) }
            )
        }
    }

    /**
     * 发送验证码，手机号须为以 1 开头的 11 位号码
     */
    fun sendCode(dto: SendCodeDto) {
        // SendCodeAction receives the DTO and this view model and runs inside the launched
        // coroutine.
        viewModelScope.launch {
            // An invalid phone only shows a toast; the request and the loading dialog come after the
            // check.
            SendCodeAction(dto, this@LoginViewModel)(this)
        }
    }

    /**
     * 密码登录
     */
    fun passwordLogin(phone: String, password: String, onError: (String) -> Unit) {
        // Like login, but the request is fixed to userRepository.passwordLogin with the given
        // phone and password.
        viewModelScope.launch {
            collectFlow(
                flow { emit(userRepository.passwordLogin(phone, password)) }
                    .onStart { postLoadMore() }
                    .onCompletion { HideLoadingAfterLogin(this@LoginViewModel)(this) }
                    .onResponse { LoginCoroutine.handleLoginResult(it) }
                    .catchApiError { onError(it.message) }
            )
        }
    }

    /**
     * 校验验证码
     */
    fun checkCode(dto: SendCodeDto) {
        // There is no response or completion step, so a successful check changes nothing here;
        // only errors surface, as a toast.
        viewModelScope.launch {
            collectFlow(
                flow { emit(userRepository.checkCode(dto)) }
                    .onStart { postLoadMore() }
                    .catchApiError { ToastUtils.show(it.message) }
            )
        }
    }
}
