/*
 * Shows a centered loading popup on a transparent background that outside taps cannot close, with
 * an optional message line.
 */
package cn.dordano.base.popup

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import cn.dordano.base.R
import app.toast.gone as hide
import app.toast.visible as show
import razerdp.basepopup.BasePopupWindow

class LoadingPop constructor(
    context: Context, msg: CharSequence
) : BasePopupWindow(context) {

    /**
     * Read only in init, so assigning message later does not change the shown text.
     */
    var message : CharSequence
    private var messageView : TextView

    init {
        this.message = msg
        setContentView(R.layout.pop_loading)
        this.popupGravity = Gravity.CENTER
        this.setOutSideTouchable(false)
        this.setOutSideDismiss(false)
        this.setBackgroundColor(0)
        messageView = findViewById(R.id.mLoadingTextView)
        messageView.apply {
            // A blank message leaves the text unset and hides the message view.
            val withMessage = message.isNotBlank()
            if (withMessage) {
                text = message
            }
            if (!withMessage || show() == null) {
                hide()
            }
        }
    }
    /**
     * Skips the call while already showing, so repeated calls do nothing, and drops any Exception
     * thrown while showing.
     */
    override fun showPopupWindow() {
        try {
            if(!isShowing){
                super.showPopupWindow()
            }
        } catch (e : Exception) {}
    }

}
