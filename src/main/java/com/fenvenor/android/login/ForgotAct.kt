/*
 * Drives a password-reset screen where the user enters a phone number, requests a verification
 * code and submits a new password. Tapping send-code calls loadUserInfo. A GetIdSuccess state with
 * a non-blank id builds and shows a NetEase captcha, and a passed captcha triggers sendLoginCode
 * with the phone, that id and the validate token. SendSuccess starts a countdown on the send
 * button. Submitting checks phone format, code and password rules before calling registerByPhone.
 * When opened with FORCE_CHANGE, leaving by back is refused.
 */
package com.fenvenor.android.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import androidx.activity.viewModels
import cn.dordano.base.ext.isBlank
import cn.dordano.base.ext.startCountDown
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.SendCodeDto
import com.fenvenor.android.login.databinding.ActForgotBinding
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import app.event.UiEvent
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode
import me.jessyan.autosize.internal.CancelAdapt
import navigation.Navigator
import app.toast.ToastUtils
import app.toast.doClick
import password.PasswordRules

/***
 * 忘记密码
 *
 */
class ForgotAct : BaseActivityCompat(), CancelAdapt {

    /**
     * Set once in initViews from the launching intent and read by onBack, so back stays blocked
     * for the whole life of a forced change.
     */
    private var forceChange = false
    private val viewModel by viewModels<LoginViewModel>()
    private lateinit var captchaConfiguration: CaptchaConfiguration
    /**
     * The first access also calls setContentView, so the first touch of binding in initViews is
     * what puts the layout on screen.
     */
    private val binding: ActForgotBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActForgotBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initViews() {
        super.initViews()
        // Observers are registered before any click listener exists, so no state triggered by a
        // tap can be missed.
        bindObservers()

        // A missing bundle or key falls back to false, the ordinary forgot-password mode.
        forceChange = intent.getBundleExtra("bundle_name")?.getBoolean("FORCE_CHANGE") ?: false
        if (forceChange) {
            binding.titleBar.hideBack()
            binding.titleBar.setTitle("修改密码")
        } else {
            binding.titleBar.setTitle("忘记密码")
        }
        binding.ckbPasswordVisible.setOnCheckedChangeListener { _, isChecked: Boolean ->
            binding.etNewPassword.transformationMethod = if (isChecked) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            binding.etNewPassword.setSelection(binding.etNewPassword.length())
        }

        binding.tvSendVerifyCode.doClick {
            viewModel.loadUserInfo()
        }

        binding.btnNextStep.doClick {
            // The phone must be trimmed to exactly 11 digits, starting with 1 and then 3 to 9:
            // "13800000000" passes, while "12800000000" fails on its second digit.
            if (binding.etPhone.isBlank() || !Pattern.compile("^1[3-9]\\d{9}$").matcher(binding.etPhone.text.toString().trim()).matches()) {
                ToastUtils.show("请输入正确手机号")
                return@doClick
            }
            if (binding.etVerifyCode.isBlank()) {
                ToastUtils.show("请输入正确的验证码")
                return@doClick
            }

            if (!PasswordRules.isValid(binding.etNewPassword.text.toString())) {
                ToastUtils.show("当前密码不符合规则，请重新输入")
                return@doClick
            }

            // The fields are passed untrimmed here, unlike the trimmed phone check above.
            viewModel.registerByPhone(binding.etPhone.text.toString(), binding.etVerifyCode.text.toString(), binding.etNewPassword.text.toString())
        }
    }


    private fun bindObservers() {
        // Each emission is a list of events handled in order, and only Idle and Dismiss change the
        // loading dialog.
        viewModel.items.observe(this) {
            it.forEach {
                when (it) {
                    is UiEvent.Idle -> {
                        LoadingDialogHelper.show(this)
                    }
                    is UiEvent.Dismiss -> {
                        LoadingDialogHelper.dismiss(this)
                    }
                    else -> {}
                }
            }
        }

        viewModel.loginState.observe(this) {
            when (it) {
                is LoginState.Idle -> {
                    // An Idle login state leads to the login screen and closes this one.
                    Navigator.navigate("/group_login/com/fenvenor/android/login/LoginAct")
                    finish()
                }
                is LoginState.GetIdSuccess -> {
                    LoadingDialogHelper.dismiss(this)

                    // A blank id skips the captcha, so no code is requested.
                    if (it.messageText.isNotBlank()) {
                        captchaConfiguration = CaptchaConfiguration.Builder()
                            .captchaId(it.messageText)
                            .listener(object : CaptchaListener {
                                override fun onCaptchaShow() {

                                }

                                override fun onError(i: Int, msg: String) {
                                    ToastUtils.show(msg)
                                }

                                override fun onValidate(result: String, validate: String, msg: String) {
                                    // Only the exact string "true" counts as a pass; any other
                                    // result does nothing.
                                    if (result == "true") {
                                        val phone = binding.etPhone.text.toString()
                                        // The phone is read when validation finishes, so edits
                                        // made while the captcha was open are sent; the id comes
                                        // from the enclosing GetIdSuccess state.
                                        viewModel.sendLoginCode(SendCodeDto(phone, it.messageText, validate))
                                    }
                                }

                                override fun onClose(closeType: Captcha.CloseType) {

                                }
                            })
                            .build(this)
                        Captcha.getInstance().init(captchaConfiguration).validate()
                    }
                }
                is LoginState.SendSuccess -> {
                    ToastUtils.show(it.messageText)
                    // The countdown starts only after the send is confirmed.
                    count(binding.tvSendVerifyCode)
                }
                else -> {}

            }
        }
    }

    private fun count(view: TextView?) {
        view?.let {
            // Each tick rewrites the label and keeps the phone field disabled so the number cannot
            // change during the wait; onFinish enables it again.
            it.startCountDown(this, onTick = { i ->
                text = "${i}s后重新获取"
                binding.etPhone.isEnabled = false
            }, onFinish = {
                binding.etPhone.isEnabled = true
                text = "重新获取验证码"
            })
        }

    }

    override fun onBack() {
        if (forceChange) {
            ToastUtils.show("请先完成密码修改操作")
            return
        }
        finish()
    }
}
