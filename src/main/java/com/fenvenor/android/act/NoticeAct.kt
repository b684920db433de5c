/*
 * Notice screen for account cancellation with an agreement checkbox and a next-step button.
 * Tapping next step only continues when the checkbox is ticked. It then shows a confirm dialog
 * saying the account cannot be cancelled right now, and its confirm button opens the customer
 * service call popup. Otherwise a toast asks the user to tick the agreement first.
 */
package com.fenvenor.android.act

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import cn.dordano.base.popup.PopupHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.popup.ProjectCallPop
import com.fenvenor.android.work.databinding.ActivityNoticeDetailBinding
import app.toast.ToastUtils
import app.toast.ViewClickUtils

class NoticeAct : BaseActivityCompat() {
    // Inflates the binding through its static inflate method and uses it as the content view
    val binding: ActivityNoticeDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflated = ActivityNoticeDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityNoticeDetailBinding
        setContentView(inflated.root)
        inflated
    }

    companion object {
        private fun onAgreeClick(act: NoticeAct, view: AppCompatTextView) {

            // The checkbox state is read at click time, so ticking it later lets the same button
            // through.
            if (act.binding.ckbAgree.isChecked) {
                PopupHelper.showConfirm(
                    act, "温馨提示", "当前北辰账号暂无法注销，如有疑问请联系客服处理",
                    cancelText = "取消",
                    confirmText = "联系客服"
                ) {
                    // Only the confirm button runs this; cancel just closes the dialog.
                    onCallServiceClick(view)
                }
            } else {
                ToastUtils.show("请先确认协议和条款并勾选")
            }
        }

        private fun onCallServiceClick(view: AppCompatTextView) {
            val context = view.context
            ProjectCallPop(context).showPopupWindow()
        }

    }

    override fun initView() {
        super.initView()
        with(binding) {
            tenderDetail.setTitle("注销注意事项")
            applyAgreementLinks(tvAgreeTip)
            // Inside the click block this is the nextStep view, which is passed on as the view
            // argument.
            ViewClickUtils.doClick(binding.nextStep) {
                onAgreeClick(this@NoticeAct, this)
            }
        }
    }

}
