/*
 * Drives phone registration by wiring input checks, a password visibility toggle and two LiveData
 * observers on LoginViewModel. Tapping the send-code view calls loadUserInfo. When loginState
 * later reports GetIdSuccess, its messageText becomes the captcha id. A passed captcha requests an
 * SMS code, and the resulting SendSuccess starts a resend countdown. The next-step button checks
 * phone, code, password and agreement in that order before calling registerPhone.
 */
package com.fenvenor.android.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import app.event.UiEvent
import app.toast.ToastUtils
import app.toast.doClick
import cn.dordano.base.ext.isBlank
import cn.dordano.base.ext.startCountDown
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.SendCodeDto
import com.fenvenor.android.login.databinding.ActRegisterBinding
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.jessyan.autosize.internal.CancelAdapt
import password.PasswordRules

class RegisterAct : BaseActivityCompat(), CancelAdapt {
    /**
     * The first access inflates the layout and calls setContentView, so the first line to touch
     * binding (applyAgreementLinks in initView) sets the screen content.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActRegisterBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Assigned only when a GetIdSuccess state carries a non-blank id; being lateinit, reading it
     * before then throws.
     */
    lateinit var captchaConfiguration: CaptchaConfiguration

    private val viewModel by viewModels<LoginViewModel>()

    private fun observeViewModel() {
        // Each emission is a list of events handled in order; any other event type is ignored.
        viewModel.items.observe(this@RegisterAct) { events ->
            for (event in events) {
                when (event) {
                    // show loading dialog
                    is UiEvent.Idle -> LoadingDialogHelper.showLoading(this@RegisterAct)
                    // hide loading dialog
                    is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this@RegisterAct)
                    else -> {}
                }
            }
        }

        viewModel.loginState.observe(this@RegisterAct) { state ->
            if (state is LoginState.SendSuccess) {
                ToastUtils.show(state.messageText)
                // The phone field stays locked while the countdown ticks, so the number that
                // received the code cannot change. onFinish unlocks it and restores the button
                // text.
                binding.tvSendVerifyCode.startCountDown(this@RegisterAct, onTick = { sec ->
                    text = "${sec}s后重新获取"
                    binding.etPhone.isEnabled = false
                }, onFinish = {
                    binding.etPhone.isEnabled = true
                    text = "重新获取验证码"
                })
            } else if (state is LoginState.GetIdSuccess) {
                // A blank id skips the captcha entirely, so no code request is made.
                if (state.messageText.isNotBlank()) {
                    captchaConfiguration = CaptchaConfiguration.Builder()
                        .captchaId(state.messageText) // 验证码id
                        .listener(object : CaptchaListener {
                            override fun onValidate(
                                result: String,
                                validate: String,
                                msg: String
                            ) {
                                // The result arrives as a string. Only "true" sends the code
                                // request, which carries the entered phone, the captcha id and the
                                // validate token.
                                if (result == "true") {
                                    viewModel.sendRegisterCode(
                                        sendCodeDto = SendCodeDto(
                                            binding.etPhone.text.toString(),
                                            state.messageText,
                                            validate
                                        )
                                    )
                                }
                            }

                            override fun onCaptchaShow() {}

                            override fun onClose(closeType: Captcha.CloseType) {}

                            override fun onError(code: Int, msg: String) {
                                /**
                                 * 意外情况处理！
                                 */
                                ToastUtils.show(msg)
                            }
                        }).build(this@RegisterAct)
                    Captcha.getInstance().init(captchaConfiguration).validate()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        applyAgreementLinks(binding.tvAgreeTip)
        binding.titleBar.setActionClick {
            onBackPressed()
        }
        observeViewModel()
        binding.ckbPasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            binding.etPassword.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()

            // Swapping the transformation method moves the cursor, so it is put back at the end of
            // the text.
            binding.etPassword.setSelection(binding.etPassword.length())
        }
        binding.tvSendVerifyCode.doClick {
            viewModel.loadUserInfo()
        }
        binding.btnNextStep.doClick {
            // The checks stop at the first failure and show its toast. The regex tests the trimmed
            // text and needs 11 digits: 1, then 3-9, then nine more. So "13812345678" passes and
            // "12812345678" fails.
            if (binding.etPhone.isBlank() || !("^1[3-9]\\d{9}$".toRegex()
                    .matches(binding.etPhone.text.toString().trim()))
            ) {
                ToastUtils.show("请输入正确手机号")
            } else if (binding.etVerifyCode.isBlank()) {
                ToastUtils.show("请输入正确的验证码")
            } else if (!PasswordRules.isValid(binding.etPassword.text.toString())) {
                ToastUtils.show("当前密码不符合规则，请重新输入")
            } else if (!binding.ckbAgree.isChecked) {
                ToastUtils.show("请先确认协议和条款并勾选")
            } else {
                // Blocks repeat taps while the request runs. The button is clickable again only
                // when the callback below runs with a message to show.
                binding.btnNextStep.isClickable = false
                viewModel.registerPhone(
                    phone = binding.etPhone.text.toString().trim(),
                    code = binding.etVerifyCode.text.toString(),
                    password = binding.etPassword.text.toString()
                ) {
                    ToastUtils.show(it)
                    binding.btnNextStep.isClickable = true
                }
            }
        }
    }
}
