/*
 * Binds a phone number to a WeChat login code passed in through the launching intent. Tapping the
 * send-code view asks the view model for a captcha id, which arrives as a GetIdSuccess state and
 * opens a captcha check. A passed check sends a verification code request carrying the phone
 * number, captcha id and validate token. SendSuccess then starts a countdown on the send view, and
 * the bind button submits phone, typed code and WeChat code together.
 */
package com.fenvenor.android.login

import androidx.activity.viewModels

import app.event.UiEvent
import app.toast.ToastUtils as ToastUtil
import app.toast.doClick

import cn.dordano.base.ext.startCountDown
import cn.dordano.base.utils.LoadingDialogHelper

import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.SendCodeDto
import com.fenvenor.android.login.databinding.ActBindOrRegisterBinding
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

import kotlin.LazyThreadSafetyMode

import me.jessyan.autosize.internal.CancelAdapt

class BindOrRegisterAct : BaseActivityCompat(), CancelAdapt {
    /**
     * The first access of binding inflates the layout and sets it as the content view, so the
     * layout only appears once something reads binding.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActBindOrRegisterBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val viewModel by viewModels<LoginViewModel>()

    lateinit var captchaConfiguration: CaptchaConfiguration

    override fun initialize() {
        super.initialize()
        // Falls back to an empty string when the intent, the "bundle_name" bundle or the key is
        // absent, so the bind call may get an empty code.
        val loginCode = intent?.getBundleExtra("bundle_name")?.getString(WECHAT_CODE_KEY, "") ?: ""
        bindObservers()
        binding.tvSendVerifyCode.doClick {
            viewModel.loadUserInfo()
        }

        binding.btnBind.doClick {
            viewModel.bindWeChatPhone(binding.etPhone.text.toString(), binding.etVerifyCode.text.toString(), loginCode)
        }
    }

    private fun bindObservers() {
        // Each emission is a list of events; Idle shows the loading dialog, Dismiss hides it, and
        // any other event is ignored.
        viewModel.items.observe(this) {
            it.forEach { t ->
                when (t) {
                    is UiEvent.Idle -> LoadingDialogHelper.showLoading(this)
                    is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this)
                    else -> {}
                }
            }
        }

        viewModel.loginState.observe(this) {
            when (it) {
                is LoginState.SendSuccess -> {
                    ToastUtil.show(it.messageText)
                    // The phone field stays disabled while the countdown ticks, so the number
                    // cannot change while a code is pending; onFinish re-enables it.
                    binding.tvSendVerifyCode.startCountDown(this@BindOrRegisterAct, onTick = { sc ->
                        text = "${sc}s后重新获取"
                        binding.etPhone.isEnabled = false
                    }, onFinish = {
                        binding.etPhone.isEnabled = true
                        text = "重新获取验证码"
                    })
                }

                is LoginState.GetIdSuccess -> {
                    // A blank captcha id skips the captcha, and no code request is sent.
                    if (it.messageText.isNotBlank()) {
                        captchaConfiguration = CaptchaConfiguration.Builder()
                            .captchaId(it.messageText)
                            .listener(object : CaptchaListener {
                                override fun onClose(closeType: Captcha.CloseType) {
                                }

                                override fun onValidate(
                                    result: String,
                                    validate: String,
                                    msg: String
                                ) {
                                    // Only the exact string "true" sends the code request; any
                                    // other result does nothing.
                                    if (result == "true") {
                                        viewModel.sendPasswordResetCode(
                                            SendCodeDto(
                                                binding.etPhone.text.toString(),
                                                it.messageText,
                                                validate
                                            )
                                        )
                                    }
                                }

                                override fun onError(code: Int, msg: String) {
                                    ToastUtil.show(msg)
                                }

                                override fun onCaptchaShow() {
                                }
                            })
                            .build(this@BindOrRegisterAct)

                        // A fresh configuration replaces the lateinit field on every GetIdSuccess
                        // before the captcha is initialised and shown.
                        Captcha.getInstance().init(captchaConfiguration)
                            .validate()
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Key read from inside the "bundle_name" extra bundle, not from the intent's top-level
         * extras.
         */
        const val WECHAT_CODE_KEY = "wechat_code"
    }
}
