/*
 * A popup that runs one background job, chosen by the action code given at construction: refresh
 * the session token, run a captcha check, or reload cached category and area data. Each job
 * launches on a main-thread scope, wraps a single API call in a flow, and hands the result to the
 * imported handleResponse and catchErrors helpers before collecting. Results are saved as Gson
 * JSON or plain values in MmkvStore, and some also in ShareUtils. The captcha path chains three
 * steps: fetch a captcha id, show the captcha, then send the validation result and recreate the
 * host activity on success.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import androidx.core.app.ActivityCompat
import app.api.ApiService
import app.api.LoginApi
import app.api.handleResponse as apiRequest
import app.api.catchErrors as catchError
import app.cache2.ShareUtils
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.PopRefreshOverBinding
import com.fenvenor.android.common.entity.CancelVerifyDto
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import app.toast.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import navigation.Navigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow
import app.toast.ToastUtils
import app.util.MmkvStore

class RefreshOverPop(
    context: Context,
    token: String,
    action: Int
) : BasePopupWindow(context), KoinComponent {

    /**
     * SupervisorJob keeps a failure in one launched job from cancelling its siblings, such as the
     * two loads started together for action 2.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private lateinit var binding: PopRefreshOverBinding

    val loginRepo: LoginApi by inject()

    private val commonRepo: ApiService by inject()

    private lateinit var captcha: Captcha
    private lateinit var captchaConfiguration: CaptchaConfiguration

    /**
     * The binding is created after setContentView because bind reads the inflated content view.
     * Action 0 refreshes the token, 1 starts the captcha, 2 starts both loads at once, and any
     * other value does nothing.
     */
    init {
        setContentView(R.layout.pop_refresh_over)
        binding = PopRefreshOverBinding.bind(getContentView())
        setBackgroundColor(0)
        when (action) {
            0 -> {
                refreshToken(token)
            }
            1 -> {
                startCaptcha()
            }
            2 -> {
                loadProductList()
                loadAreaTree()
            }
            else -> {}
        }
    }

    /**
     * Called from the captcha listener's onValidate. Only a response value of true closes the
     * captcha dialogs and recreates the popup's host activity; any other value leaves the captcha
     * open.
     */
    fun onCaptchaValidated(CaptchaID: String, Validate: String) {
        val param = CancelVerifyDto(CaptchaID, Validate)
        scope.launch {
            flow {
                emit(loginRepo.send(param))
            }.onStart { }.apiRequest {
                if (it.value == true) {
                    captcha.dismissAllDialog()
                    ActivityCompat.recreate(getContext())
                }
            }.catchError {
                ToastUtils.show(it.message)
            }.collect()
        }
    }

    /**
     * The popup is dismissed first on both the success and the error path.
     */
    private fun refreshToken(refreshToken: String) {
        scope.launch {
            flow {
                emit(loginRepo.getToken(refreshToken))
            }.onStart { }.apiRequest {
                dismiss()
                val result = it.value
                if (result != null) {
                    //先清缓存再添加新增的token
                    MmkvStore.remove(
                        "key_token", "key_user", "PRODUCT", "PROVINCE",
                    )
                    MmkvStore.put("key_token", result.fenveNorToken)
                    MmkvStore.put("key_user", result.fenveNorUser)
                    ShareUtils.saveToken(result.fenveNorToken)
                    //刷新分类数据
                    loadProductList()
                    Navigator.navigate("/app/act/MainAct")
                    ToastUtils.show("您刷新了Token")
                } else {
                    ToastUtils.show("未获取到分类数据")
                }
            }.catchError {
                dismiss()
                ToastUtils.show("未获取到分类数据")
            }.collect()
        }
    }

    /**
     * 加载地区数据
     */
    fun loadAreaTree() {
        scope.launch {
            flow {
                // Failures are swallowed silently, and a null value leaves the cached AREATREE
                // entry unchanged.
                emit(commonRepo.getProvinceTree(0L, 3L))
            }.onStart { }.apiRequest {
                it.value?.let { area ->
                    MmkvStore.put("AREATREE", JsonUtils.getGson().toJson(area))
                }
            }.catchError {
            }.collect()
        }
    }

    /**
     * 获取分类信息
     */
    fun loadProductList() {
        scope.launch {
            flow {
                emit(commonRepo.getPermissionFunctions())
            }.onStart { }.apiRequest {
                it.value?.let { product ->
                    MmkvStore.put("PRODUCT", JsonUtils.getGson().toJson(product))
                    // The same product JSON is stored both in MmkvStore under PRODUCT and through
                    // ShareUtils.
                    val productList = JsonUtils.getGson().toJson(product)
                    ShareUtils.saveProductList(productList)
                }
            }.catchError {
                ToastUtils.show(it.message)
            }.collect()
        }
    }

    fun startCaptcha() {
        scope.launch {
            flow {
                emit(loginRepo.getCaptchaId())
            }.onStart { }.apiRequest {
                // A null or blank id ends the step without building or showing a captcha.
                if (it.value.isNullOrBlank()) return@apiRequest
                // The captcha cannot be closed by tapping outside it or by a close button.
                captchaConfiguration = CaptchaConfiguration.Builder()
                    .captchaId(it.value)
                    .listener(object : CaptchaListener {
                        override fun onCaptchaShow() {
                        }

                        override fun onClose(closeType: Captcha.CloseType) {
                        }

                        override fun onValidate(result: String, validate: String, msg: String) {
                            // The result arrives as a string, so success is matched against
                            // "true".
                            if (result == "true") {
                                val captchaId = it.value ?: return
                                onCaptchaValidated(captchaId, validate)
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtils.show(msg)
                        }
                    })
                    .touchOutsideDisappear(false)
                    .hideCloseButton(true)
                    .build(getContext())
                // captcha must be assigned before validate, because onCaptchaValidated later uses
                // it to dismiss the dialogs.
                captcha = Captcha.getInstance().init(captchaConfiguration)
                captcha.validate()
            }.catchError {
                ToastUtils.show(it.message)
            }.collect()
        }
    }
}
