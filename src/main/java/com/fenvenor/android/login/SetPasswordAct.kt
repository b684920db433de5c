/*
 * Handles the password step of registration. It reads the RegisterDto passed under
 * "bundle_name"/"register_dto" and shows its phone read-only. Once the password passes
 * PasswordRules, it stores the password on that DTO and forwards the DTO to the additional
 * materials screen.
 */
package com.fenvenor.android.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import app.toast.ToastUtils
import app.toast.doClick
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.RegisterDto
import com.fenvenor.android.login.databinding.ActSetPasswordBinding
import navigation.Navigator
import password.PasswordRules

class SetPasswordAct : BaseActivityCompat() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActSetPasswordBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private var registerDto: RegisterDto = RegisterDto()

    override fun initView() {
        super.initView()
        val bundle = intent.getBundleExtra("bundle_name")
        // A missing bundle or entry falls back to a new RegisterDto instead of failing.
        registerDto = bundle?.getParcelable<RegisterDto>("register_dto") ?: RegisterDto()
        binding.etPhone.setText(registerDto.phone)
        binding.etPhone.isEnabled = false
        binding.ckbPasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            binding.etPassword.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()

            // Changing the transformation method moves the cursor, so it is placed back at the
            // end.
            binding.etPassword.setSelection(binding.etPassword.length())
        }
        binding.btnNextStep.doClick {
            if (!PasswordRules.isValid(binding.etPassword.text.toString())) {
                ToastUtils.show("当前密码不符合规则，请重新输入")
                return@doClick
            }
            // hand the registration data on to the additional materials screen
            Navigator.goto("/group_login/com/fenvenor/android/login/AdditionalMaterialsAct") {
                // The password is written into this activity's DTO inside the navigation builder,
                // just before the DTO is parcelled, so the next screen receives the phone and
                // password together.
                registerDto.userPwd = binding.etPassword.text.toString()
                putParcelable("register_dto", registerDto)
            }
        }
    }
}
