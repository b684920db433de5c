/*
 * Shows a bottom sheet with the customer service phone number and lets the user dial it or close
 * the sheet.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.Gravity
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.dordano.base.R
import com.fenvenor.android.common.databinding.PopCallStageBinding
import app.toast.doClick
import app.toast.start
import org.koin.core.component.KoinComponent
import razerdp.basepopup.BasePopupWindow

class ProjectCallPop(context: Context) :
    BasePopupWindow(context), KoinComponent {

    lateinit var binding: PopCallStageBinding

    init {
        popupGravity = Gravity.BOTTOM
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_bottom_show))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_bottom_dismiss))
        setContentView(com.fenvenor.android.common.R.layout.pop_call_stage)
        // binding is assigned inside init right after the layout is set, so it is ready before any
        // click handler can run.
        binding = PopCallStageBinding.bind(contentView)
        binding.tvCancel.doClick {
            onCancelClick(this)
        }
        // The number is wrapped in an HTML font tag so only the number is drawn in the highlight
        // colour; FROM_HTML_MODE_COMPACT needs API 24 or later.
        binding.tel.text = Html.fromHtml(
            "客服电话: <font color=\"#0F73EE\">000-00000000",
            Html.FROM_HTML_MODE_COMPACT
        )
        binding.searchCompany.doClick {
            callService(this)
        }
    }

    private fun onCancelClick(view: AppCompatImageView) {
        dismiss()
    }


    /**
     * 电话联系客服
     */
    private fun callService(view: AppCompatTextView) {
        val intent = Intent()
        // ACTION_DIAL opens the dialer with the number filled in and leaves the user to place the
        // call, so no call permission is needed.
        intent.action = Intent.ACTION_DIAL
        intent.data = Uri.parse("tel:" + "000-00000000")
        start(intent)
    }
}
