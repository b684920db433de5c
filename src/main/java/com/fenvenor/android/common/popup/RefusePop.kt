/*
 * Shows a bottom popup with a close icon and a phone link that opens the dialer. Outside taps and
 * back press are turned off, so within this class the close icon is the only way to dismiss it.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.RefuseLayoutBinding
import app.toast.doClick
import app.toast.start as startActivity
import razerdp.basepopup.BasePopupWindow

/**
 * 拒绝提示弹窗
 */
class RefusePop(context: Context) : BasePopupWindow(context) {

    private var binding: RefuseLayoutBinding

    init {
        popupGravity = Gravity.BOTTOM
        setContentView(R.layout.refuse_layout)

        binding = RefuseLayoutBinding.bind(contentView);

        setOutSideDismiss(false)
        setBackPressEnable(false)

        // 关闭的 icon
        binding.icClose.doClick {
            dismiss()
        }

        // 一键拨打电话
        binding.telTxt.doClick {
            dialPhone()
        }

    }

    // 一键拨打
    private fun dialPhone() {
        val intent = Intent()
        //系统默认的拨号动作
        intent.action = Intent.ACTION_DIAL
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, and the popup stays open.
        intent.data = Uri.parse("tel:0000-00000000")
        startActivity(intent)
    }
}
