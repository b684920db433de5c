/*
 * Bottom popup that collects a template name, checks that it is non-blank and at most six
 * characters, then passes it to the caller's callback and closes.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.AddTemplateLayoutBinding
import razerdp.basepopup.BasePopupWindow
import app.toast.ToastUtils
import app.toast.doClick

class AddTemplatePop(context: Context, onClick: (template: String) -> Unit):BasePopupWindow(context) {
    /**
     * Mutable, and the confirm handler reads it at click time, so replacing it after construction
     * changes which callback receives the name.
     */
    var onConfirm = onClick
    lateinit var binding: AddTemplateLayoutBinding

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(R.layout.add_template_layout)
        binding = AddTemplateLayoutBinding.bind(contentView)
        setOutSideDismiss(true)
        binding.icClose.doClick {
            dismiss()
        }
        binding.cancelButton.doClick {
            dismiss()
        }
        binding.confirmButton.doClick {
            if (binding.templateTxt.text.isNullOrBlank()) {
                ToastUtils.show("请输入模板名称")
                return@doClick
            }else{
                // Length is measured on the untrimmed text, so spaces around the name count toward
                // the six-character limit.
                if (binding.templateTxt.text.toString().length > 6) {
                    ToastUtils.show("模板名称最多支持6个字符")
                    return@doClick
                }
                onConfirm(binding.templateTxt.text.toString())
                dismiss()
            }

        }
    }
}
