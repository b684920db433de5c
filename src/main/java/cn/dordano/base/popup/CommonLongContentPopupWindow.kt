/*
 * Shows a centered, animated dialog with a title and a long text that scrolls inside its view,
 * closed by the close icon or the back key.
 */
package cn.dordano.base.popup

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import cn.dordano.base.R
import app.toast.DimenUtils
import app.toast.doClick
import razerdp.basepopup.BasePopupWindow

class CommonLongContentPopupWindow constructor(
    context: Context?,
    title: String,
    content: String
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.pop_custom_long_text)
        popupGravity = Gravity.CENTER
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_middle_show)
        dismissAnimation = AnimationUtils.loadAnimation(context, R.anim.pop_middle_dismiss)
        setBackPressEnable(true)
        // With the height capped at 300dp, the content TextView gets ScrollingMovementMethod so
        // text taller than the view can be scrolled within it.
        setMaxHeight(DimenUtils.dp(300))
        findViewById<TextView>(R.id.tv_title).text = title
        val textView = findViewById<TextView>(R.id.tv_content)
        textView.text = content
        textView.movementMethod = ScrollingMovementMethod.getInstance()
        findViewById<ImageView>(R.id.iv_close).doClick { dismiss() }
    }
}
