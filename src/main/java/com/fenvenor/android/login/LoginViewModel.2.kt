package com.fenvenor.android.login

import androidx.lifecycle.viewModelScope
import app.login.LoginHelper
import app.phonequery.PhoneQueryViewModel
import com.fenvenor.android.common.entity.RegisterDto
import com.fenvenor.android.common.entity.SendCodeDto
import app.event.asLiveData
import app.event.assign
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import app.livedata.EventLiveData
import navigation.Navigator
import app.api.catchErrors as onError
import app.api.handleResponse as onResponse
import app.navigation.AppNavigator
import app.toast.ToastUtils

class LoginViewModel : PhoneQueryViewModel() {
    private val stateEvents = EventLiveData<LoginState>()
    /**
     * Observers get only this read-only view, and states are pushed only through stateEvents.
     */
    private val loginState = stateEvents.asLiveData()
    fun getLoginState() = loginState

    fun verifyCode(code: String, fail: (String) -> Unit) {
        // viewModelScope cancels this request when the ViewModel is cleared.
        viewModelScope.launch {
            // onCompletion also runs when the flow fails or is cancelled, so the loading indicator
            // is hidden on every outcome.
            flow { emit(repository.verifyCode(code)) }
                .onCompletion { hideLoading() }
                .onResponse { response ->
                    ToastUtils.show(response.message)
                    // The message is always shown. Navigation happens only on a non-null true
                    // result, and a null or false result only shows the toast.
                    response.resultValue?.let { result ->
                        if (result) {
                            AppNavigator.navigate()
                        }
                    }
                }
                .onError { fail(it.message.orEmpty()) }
                .collectResult()
        }
    }

    fun verifyCaptcha(captchaID: String, validate: String) {
        viewModelScope.launch {
            flow { emit(repository.verifyCaptcha(captchaID, validate)) }
                .onCompletion { hideLoading() }
                .onResponse { response ->
                    response.resultValue?.let { captchaResult ->
                        stateEvents.assign(LoginState.CaptchaTestSuccess(captchaResult))
                    }
                }
                .onError { ToastUtils.show(it.message) }
                .collectResult()
        }
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            flow { emit(repository.loadUserInfo()) }
                .onCompletion { hideLoading() }
                .onResponse { response ->
                    // a blank value is passed on as an empty string
                    val idClient = response.resultValue?.takeIf { it.isNotBlank() } ?: ""
                    // GetIdSuccess is still emitted when the value is null, carrying an empty
                    // string, so observers must handle "".
                    stateEvents.assign(LoginState.GetIdSuccess(idClient))
                }
                .onError { ToastUtils.show(it.message) }
                .collectResult()
        }
    }

    /**
     * 通过账号、密码登录
     */
    fun loginWithPassword(account: String, password: String) {
        viewModelScope.launch {
            // Only the loading indicator reacts here; this method adds no response or error
            // handling of its own.
            flow { emit(repository.loginWithPassword(account, password)) }
                .onCompletion { hideLoading() }
                .collectResult()
        }
    }

    fun registerByPhone(phone: String, code: String, userPwd: String) {
        viewModelScope.launch {
            flow { emit(repository.registerByPhone(phone, code, userPwd)) }
                .onCompletion { hideLoading() }
                .collectResult()
        }
    }

    /**
     * 发送登录验证码
     */
    fun sendLoginCode(sendCodeDto: SendCodeDto) {
        viewModelScope.launch {
            flow { emit(repository.sendLoginCode(sendCodeDto)) }
                .onCompletion { hideLoading() }
                .collectResult()
        }
    }

    /**
     * 注册
     */
    fun register(dto: RegisterDto, fail: (String) -> Unit) {
        viewModelScope.launch {
            flow { emit(repository.register(dto)) }
                .onCompletion { hideLoading() }
                .onResponse { response ->
                    val result = response.resultValue
                    if (!result?.fenveNorToken.isNullOrBlank()) {
                        // This line is reached only when resultValue is non-null with a non-blank
                        // token, because a null result makes the check above true. So the `!!`
                        // cannot throw on a null result.
                        LoginHelper.onLoginSuccess(response.resultValue!!)
                    } else {
                        ToastUtils.show(response.message)
                    }
                }
                .onError { fail(it.message.orEmpty()) }
                .collectResult()
        }
    }

    /**
     * 发送验证码
     */
    fun sendRegisterCode(sendCodeDto: SendCodeDto) {
        viewModelScope.launch {
            flow { emit(repository.sendRegisterCode(sendCodeDto)) }
                .onCompletion { hideLoading() }
                .collectResult()
        }
    }

    /**
     * 手机号注册
     */
    fun registerPhone(phone: String, code: String, password: String, fail: (String) -> Unit) {
        viewModelScope.launch {
            flow { emit(repository.verifyPhoneCode(phone, code)) }
                .onCompletion { hideLoading() }
                .onResponse {
                    // A successful code check does not register the account. It only carries
                    // phone, code and password to the extra-materials screen, which uses them
                    // later.
                    Navigator.instance.navigate("/group_login/com/fenvenor/android/login/AdditionalMaterialsAct") {
                        putParcelable(
                            "register_dto",
                            RegisterDto(
                                phone = phone,
                                verificationCode = code,
                                password = password
                            )
                        )
                    }
                }
                .onError { fail(it.message.orEmpty()) }
                .collectResult()
        }
    }

    /**
     * 发送微信手机号验证码
     */
    fun sendBindCode(sendCodeDto: SendCodeDto) {
        viewModelScope.launch {
            flow { emit(repository.sendBindCode(sendCodeDto)) }
                .onCompletion { hideLoading() }
                .collectResult()
        }
    }

    /**
     * 绑定微信手机号
     */
    fun bindWeChatPhone(phone: String, phoneCode: String, weChatCode: String) {
        viewModelScope.launch {
            // The phone code is passed before the phone here, which is the reverse of this
            // method's own parameter order.
            flow { emit(repository.bindWeChatPhone(phoneCode, phone, weChatCode)) }
                .onCompletion { hideLoading() }
                .onResponse { response ->
                    var jumpToRegister = true
                    response.resultValue?.run {
                        // Login completes only when the result has both a WeChat auth and a
                        // non-blank token. Any other result, including a null one, falls through
                        // to the WeChat registration screen.
                        if (weChatAuth != null && !fenveNorToken.isNullOrBlank()) {
                            LoginHelper.onLoginSuccess(this)
                            jumpToRegister = false
                        }
                    }
                    if (jumpToRegister) {
                        // The three bind values go on to the registration screen under
                        // "register_dto" so that screen can finish the sign-up.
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
                        ToastUtils.show(response.message)
                    }
                }
                .onError { ToastUtils.show(it.message) }
                .collectResult()
        }
    }

    /**
     * 微信登录
     */
    fun loginWithWeChat(code: String) {
        viewModelScope.launch {
            flow { emit(repository.loginWithWeChat(code)) }
                .onCompletion { hideLoading() }
                .onResponse { response ->
                    val result = response.resultValue
                    if (result != null) {
                        // A result without WeChat auth is treated as a failure, and only the
                        // server message is shown.
                        if (result.weChatAuth != null) {
                            if (!result.fenveNorToken.isNullOrBlank()) {
                                LoginHelper.onLoginSuccess(result)
                            } else {
                                // An authorised account with no token has no login yet. The
                                // original WeChat code goes to the bind-or-register screen.
                                Navigator.instance.navigate("/group_login/com/fenvenor/android/login/BindOrRegisterAct") {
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
                .onError { ToastUtils.show(it.message) }
                .collectResult()
        }
    }

    /**
     * 微信注册
     */
    fun registerWeChat(dto: RegisterDto, fail: (String) -> Unit) {
        viewModelScope.launch {
            flow { emit(repository.registerWeChat(dto)) }
                .onCompletion { hideLoading() }
                .onResponse { response ->
                    val result = response.resultValue
                    // On any failed check this opens the WeChat registration screen without the
                    // "register_dto" extra that bindWeChatPhone supplies.
                    if (result?.weChatAuth != null && !result.fenveNorToken.isNullOrBlank()) {
                        LoginHelper.onLoginSuccess(result)
                    } else {
                        Navigator.instance.navigate("/group_login/com/fenvenor/android/login/RegisterAct4WeChat")
                        ToastUtils.show(response.message)
                    }
                }
                .onError { fail(it.message.orEmpty()) }
                .collectResult()
        }
    }

    /**
     * 发送重置密码验证码
     */
    fun sendPasswordResetCode(sendCodeDto: SendCodeDto) {
        viewModelScope.launch {
            flow { emit(repository.sendPasswordResetCode(sendCodeDto)) }
                .onCompletion { hideLoading() }
                .collectResult()
        }
    }
}
