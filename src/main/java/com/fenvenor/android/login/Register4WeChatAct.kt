/*
 * Collects a password for an account being registered after WeChat login and sends it on with the
 * rest of the registration data. initView reads a RegisterDto from the launching intent before any
 * click handler can touch dto. The next-step button checks the password rules and then the
 * agreement box, and only when both pass does it store the password and navigate on.
 */
package com.fenvenor.android.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import app.toast.ToastUtils
import app.toast.doClick
import password.PasswordRules as PasswordValidator
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.RegisterDto
import com.fenvenor.android.login.databinding.ActRegisterForWechatBinding
import navigation.Navigator

/**
 * 使用微信登录时，需要额外注册的页面
 */
class Register4WeChatAct : BaseActivityCompat() {
    val binding: ActRegisterForWechatBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActRegisterForWechatBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    lateinit var dto: RegisterDto

    override fun initView() {
        super.initView()

        val bundle = intent.getBundleExtra("bundle_name")
        // A missing bundle or missing key both give a fresh RegisterDto instead of failing.
        dto = bundle?.getParcelable<RegisterDto>("register_dto") ?: RegisterDto()
        applyAgreementLinks(binding.tvAgreeTip)

        binding.ckbPasswordVisible.setOnCheckedChangeListener { _, p1 ->
            binding.etPassword.transformationMethod = if (p1) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            binding.etPassword.setSelection(binding.etPassword.length())
        }

        binding.btnNextStep.doClick {
            if (!PasswordValidator.isValid(binding.etPassword.text.toString())){
                ToastUtils.show("当前密码不符合规则，请重新输入")
                return@doClick
            }

            if (!binding.ckbAgree.isChecked){
                ToastUtils.show("请先确认协议和条款并勾选")
                return@doClick
            }
            // The password is written into dto inside the navigation block, just before dto is put
            // into the extras, so the value sent is the text at the moment of the click.
            Navigator.instance.goto("/group_login/com/fenvenor/android/login/AdditionalMaterialsAct") {
                dto.userPwd = binding.etPassword.text.toString()
                putParcelable("register_dto", dto)
            }
        }
    }
}
