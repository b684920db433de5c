/*
 * Collects company name, personal name and position to complete a registration, validates each
 * field and submits through LoginViewModel. The RegisterDto arrives in the launching intent's
 * bundle and is filled from the form on submit. It is then sent by register or registerWeChat,
 * depending on whether it carries a WeChat code. The submit button is disabled during the request
 * and re-enabled by either error callback, while items events drive the loading dialog.
 */
package com.fenvenor.android.login

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import app.event.UiEvent
import app.toast.ToastUtils
import app.toast.doClick
import cn.dordano.base.ext.isBlank
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.RegisterDto
import com.fenvenor.android.login.databinding.ActAdditionalMaterialsBinding
import java.util.regex.Pattern

/**
 * 完善补充资料
 */
class AdditionalMaterialsAct : BaseActivityCompat() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActAdditionalMaterialsBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Replaced in initData by the DTO from the intent, or by a fresh one if the bundle or its
     * register_dto entry is missing.
     */
    private var registerDto: RegisterDto = RegisterDto()

    /**
     * 监听事件流
     */
    private fun observeState() {
        viewModel.run {
            // 加载状态
            items.observe(this@AdditionalMaterialsAct) {
                // Each emission is a list, and its events are handled in order: Idle shows the
                // loading dialog, Dismiss hides it, and all other events are ignored.
                it.forEach { event ->
                    when (event) {
                        is UiEvent.Idle -> LoadingDialogHelper.showLoading(this@AdditionalMaterialsAct)
                        is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this@AdditionalMaterialsAct)
                        else -> {}
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        registerDto = intent.getBundleExtra("bundle_name")?.run {
            getParcelable<RegisterDto>("register_dto") ?: RegisterDto()
        } ?: RegisterDto()
        // Observation is set up before the click listener exists, so loading events from any
        // submit are received.
        observeState()
        binding.btnRegisterDone.doClick {
            onRegisterClick(this)
        }
    }

    private fun onRegisterClick(view: AppCompatButton) {
        // The trimmed company name must be 6 to 50 characters, using only Latin letters, CJK
        // characters U+4E00 to U+9FFF, and ASCII or full-width parentheses. For example,
        // "Acme(Asia)" has 10 characters and passes, while "Acme" has 4 and fails.
        if (binding.etCompanyName.isBlank() || !Pattern.compile("^[A-Za-z\\u4E00-\\u9FFF\\（\\）\\(\\)]{6,50}$")
                .matcher(binding.etCompanyName.text.toString().trim()).matches()
        ) {
            ToastUtils.show("企业名称应该为6~50个包含英文、汉字、括号的字符集")
            return
        }
        // The name allows 1 to 20 letters or CJK characters with no digits or spaces, so "Li Lei"
        // fails on its space.
        if (binding.etName.isBlank() || !Pattern.compile("^[A-Za-z\\u4E00-\\u9FFF]{1,20}$")
                .matcher(binding.etName.text.toString().trim()).matches()
        ) {
            ToastUtils.show("请正确输入您的姓名")
            return
        }
        // The position also accepts digits, with 1 to 20 characters.
        if (binding.etPosition.isBlank() || !Pattern.compile("^[A-Za-z0-9\\u4E00-\\u9FFF]{1,20}$")
                .matcher(binding.etPosition.text.toString().trim()).matches()
        ) {
            ToastUtils.show("请正确输入您的职务")
            return
        }
        // Validation checked the trimmed text, but these fields store the untrimmed contents.
        registerDto.companyName = binding.etCompanyName.text.toString()
        // Disabled before the request so repeated taps cannot send it twice; only the error
        // callbacks make it clickable again.
        binding.btnRegisterDone.isClickable = false
        registerDto.position = binding.etPosition.text.toString()
        registerDto.userName = binding.etName.text.toString()
        // A null or blank weChatCode means a plain registration; any other value takes the WeChat
        // path.
        if (registerDto.weChatCode.isNullOrBlank()) {
            viewModel.register(registerDto) { error -> onRegisterError(error) }
        } else {
            viewModel.registerWeChat(registerDto) { error -> onWeChatRegisterError(error) }
        }
    }
    /**
     * Shows the returned message and re-enables submit so the user can correct the form and retry.
     */
    private fun onRegisterError(message: String) {
        ToastUtils.show(message)
        binding.btnRegisterDone.isClickable = true
    }

    private fun onWeChatRegisterError(message: String) {
        ToastUtils.show(message)
        binding.btnRegisterDone.isClickable = true
    }
}
