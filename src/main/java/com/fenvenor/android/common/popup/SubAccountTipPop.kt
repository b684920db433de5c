/*
 * Shows a bottom tip popup whose close icon, confirm button and cancel button all act the same:
 * each runs the caller's onClick and then dismisses. Outside taps and back press are disabled, so
 * within this class one of these three is needed to close it.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.SubAccountTipLayoutBinding
import app.toast.doClick
import razerdp.basepopup.BasePopupWindow

class SubAccountTipPop(context: Context, onClick: () -> Unit) : BasePopupWindow(context) {
    init {
        popupGravity = Gravity.BOTTOM
        setContentView(R.layout.sub_account_tip_layout);

        val binding = SubAccountTipLayoutBinding.bind(contentView);

        setOutSideDismiss(false)
        setBackPressEnable(false)

        // 关闭的 icon
        binding.icClose.doClick {
            onClick()
            dismiss()
        }

        binding.confirmButton.doClick {
            onClick()
            dismiss()
        }

        binding.cancelButton.doClick {
            onClick()
            dismiss()
        }
    }
}
