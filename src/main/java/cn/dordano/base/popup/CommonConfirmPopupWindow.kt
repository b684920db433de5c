/*
 * Builds a centered confirm dialog with a message, a confirm button and an optional cancel button,
 * animated in and out. Builder collects the message, button texts, actions and a dismiss callback.
 * build() then applies them to a new window in a fixed order: content, then setCancel or
 * hideCancel, then setConfirm, then the dismiss listener, and last it shows the window unless told
 * not to. Each setter on the window calls update() after changing its views.
 */
package cn.dordano.base.popup

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.animation.AnimationUtils
import cn.dordano.base.R
import cn.dordano.base.databinding.PopCustomConfirmBinding
import app.toast.doClick
import app.toast.gone as hide
import app.toast.visible as show
import razerdp.basepopup.BasePopupWindow

/**
 * 确认操作弹窗
 */
class CommonConfirmPopupWindow constructor(context: Context) : BasePopupWindow(context) {


    /**
     * Bound in init only after setContentView, because bind needs the inflated contentView.
     */
    private val binding : PopCustomConfirmBinding

    init {
        setContentView(R.layout.pop_custom_confirm)
        popupGravity = Gravity.CENTER
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_middle_show)
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_middle_dismiss)
        binding = PopCustomConfirmBinding.bind(contentView)
    }

    /**
     * Removes the cancel path: it hides the button and its divider, gives the button an empty
     * click handler, and turns off outside-tap and back-press dismissal, so only the confirm
     * button closes the window.
     */
    fun hideCancel() {
        binding.tvCancel.hide()
        binding.vLine.hide()
        binding.tvCancel.doClick {}
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOutSideTouchable(false)
    }

    /**
     * 设置弹窗内容
     */
    fun setContent(spannedString: SpannedString) {
        binding.tvContent.text = spannedString
        update()
    }

    /**
     * 设置取消按钮
     */
    fun setCancel(cancelText: String, cancelAction: (() -> Unit)? = null) {
        // A blank text, including the Builder's default empty string, falls back to the cancel
        // string resource.
        binding.tvCancel.text = cancelText.ifBlank { context.getString(R.string.cancel) }
        // Dismisses before running the action; a null action makes the tap only dismiss.
        binding.tvCancel.doClick { dismiss(); cancelAction?.invoke() }
        binding.tvCancel.show()
        binding.vLine.show()
        update()
    }

    /**
     * 设置确定按钮
     */
    fun setConfirm(confirmText: String, confirmAction: () -> Unit) {
        // Blank text falls back to the confirm string resource; the tap dismisses, then runs
        // confirmAction.
        binding.tvConfirm.text = confirmText.ifBlank { context.getString(R.string.confirm) }
        binding.tvConfirm.doClick { dismiss(); confirmAction.invoke() }
        update()
    }


    class Builder constructor(
        private val context: Context
    ) {

        private var cancelText = ""
        private var confirmText = ""
        private var cancelAction: (() -> Unit)? = null
        private var confirmAction : () -> Unit = {}
        private var dismissAction : () -> Unit = {}
        private var cancelEnabled = true
        private var contentSpanned = SpannedString("")


        fun buildMessage(builderAction: SpannableStringBuilder.() -> Unit): Builder {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.builderAction()
            contentSpanned = SpannedString(spannableStringBuilder)
            return this
        }

        fun disableCancel() : Builder{
            cancelEnabled = false
            return this
        }

        /**
         * Re-enables cancel, so whichever of setCancel and disableCancel is called last decides
         * whether cancel is shown.
         */
        fun setCancel(cancelText: String = "", cancelAction: (() -> Unit)? = null): Builder {
            cancelEnabled = true
            this.cancelText = cancelText
            this.cancelAction = cancelAction
            return this
        }

        fun setConfirm(confirmText: String, confirmAction: () -> Unit): Builder {
            this.confirmText = confirmText
            this.confirmAction = confirmAction
            return this
        }

        fun setDismissAction(block: () -> Unit): Builder {
            this.dismissAction = block
            return this
        }

        fun build(show: Boolean = true): CommonConfirmPopupWindow {
            val popup = CommonConfirmPopupWindow(context)
            popup.setContent(contentSpanned)
            if(cancelEnabled){
                popup.setCancel(cancelText, cancelAction)
            }else{
                popup.hideCancel()
            }
            popup.setConfirm(confirmText, confirmAction)
            // Runs dismissAction whenever the window is dismissed, which includes the button taps
            // since both call dismiss().
            popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    dismissAction.invoke()
                }
            })
            // With show = false the caller gets a configured window to show later.
            if (show) {
                popup.showPopupWindow()
            }
            return popup
        }
    }



}
