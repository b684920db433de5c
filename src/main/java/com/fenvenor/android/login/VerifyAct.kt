/*
 * Lets the user confirm a phone number with an SMS code, guarded by a captcha. initView registers
 * the observers and click handlers, and fills the phone field from the stored user. Tapping send
 * calls loadUserInfo, and from then on the view model's loginState drives the flow. GetIdSuccess
 * builds and shows a captcha for the received ID, a passed captcha calls sendBindCode, and
 * SendSuccess shows a toast and starts a countdown that locks the phone field. The items stream
 * shows and hides a loading dialog, while Next sends the typed code to verifyCode.
 */
package com.fenvenor.android.login

import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.event.UiEvent
import app.toast.ToastUtils
import app.toast.doClick
import app.util.MmkvStore
import cn.dordano.base.ext.isBlank
import cn.dordano.base.ext.startCountDown
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.SendCodeDto
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.login.databinding.ActVerifyBinding
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 功能描述：验证码验证手机号
 */
class VerifyAct : BaseActivityCompat(), CancelAdapt {

    /**
     * Inflation also calls setContentView, so the layout is attached the first time binding is
     * read.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActVerifyBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Read once when the activity is built; it is null when no user is stored under this key.
     */
    private val phone: String? = MmkvStore.getParcelable("key_user", User::class.java)?.phone

    private fun observeData() {
        viewModel.items.observe(this, ::handleLoadingState)
        viewModel.loginState.observe(this, ::handleCaptchaState)
    }


    /**
     * Events are handled in list order: Idle shows the dialog, Dismiss hides it, and any other
     * event is ignored.
     */
    private fun handleLoadingState(events: List<UiEvent>) {
        events.forEach {
            if (it is UiEvent.Idle) {
                LoadingDialogHelper.showLoading(this)
            } else if (it is UiEvent.Dismiss) {
                LoadingDialogHelper.hideLoading(this)
            }
        }
    }

    private fun handleCaptchaState(state: LoginState) {
        when (state) {
            is LoginState.SendSuccess -> {
                ToastUtils.showToast(state.messageText)
                binding.tvSendVerifyCode.startCountDown(this, onTick = ::updateCountdownText, onFinish = ::resetCountdownText)
            }

            is LoginState.GetIdSuccess -> {
                // A blank ID skips the captcha, so no code is requested.
                if (state.messageText.isNotBlank()) {
                    captchaConfiguration = CaptchaConfiguration.Builder()
                        .captchaId(state.messageText)
                        .listener(object : CaptchaListener {
                            override fun onCaptchaShow() {}
                            override fun onClose(closeType: Captcha.CloseType) {}
                            override fun onError(code: Int, msg: String) {
                                ToastUtils.showToast(msg)
                            }

                            // Only the result string "true" sends the code. The request pairs the
                            // phone number typed now with this state's captcha ID and the validate
                            // token.
                            override fun onValidate(result: String, validate: String, msg: String) {
                                if (result == "true") {
                                    viewModel.sendBindCode(
                                        SendCodeDto(binding.etPhone.text.toString(), state.messageText, validate)
                                    )
                                }
                            }
                        }).build(this)
                    Captcha.getInstance().init(captchaConfiguration).validate()
                }
            }

            else -> {}
        }
    }

    private fun updateCountdownText(view: TextView, remainingSeconds: Int) {
        view.text = "${remainingSeconds}s后重新获取"
        // The phone field stays disabled on every tick, so the number cannot change while a code
        // is pending. resetCountdownText enables it again.
        binding.etPhone.isEnabled = false
    }

    private fun resetCountdownText(view: TextView) {
        binding.etPhone.isEnabled = true
        view.text = "重新获取验证码"
    }

    private fun onSendCodeClicked(view: AppCompatTextView) {
        viewModel.loadUserInfo()
    }

    private fun onNextClicked(button: AppCompatButton) {
        if (binding.etVerifyCode.isBlank()) {
            ToastUtils.showToast("请输入正确的验证码")
            return
        }
        // 等待校验结果期间禁用按钮
        binding.btnNextStep.isClickable = false
        // The button stays unclickable until verifyCode calls onNextResult.
        viewModel.verifyCode(binding.etVerifyCode.text.toString(), ::onNextResult)
    }

    private fun onNextResult(it: String) {
        ToastUtils.showToast(it)
        binding.btnNextStep.isClickable = true
    }

    override fun onVerifyRequired() {
        ToastUtils.showToast("请先完成安全验证")
    }

    override fun initView() {
        super.initView()
        observeData()
        binding.titleBar.applyTitleToActivity()

        binding.tvSendVerifyCode.doClick { onSendCodeClicked(it) }
        binding.btnNextStep.doClick { onNextClicked(it) }

        binding.etPhone.setText(phone)
    }

    /**
     * Assigned only in the GetIdSuccess branch, so reading it before that would throw.
     */
    private lateinit var captchaConfiguration: CaptchaConfiguration
}
