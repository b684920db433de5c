/*
 * Shows a centered, animated dialog with a title, a close icon and a scrolling list of the given
 * strings, one text row per item.
 */
package cn.dordano.base.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.dordano.base.R
import app.toast.DimenUtils
import app.toast.doClick
import razerdp.basepopup.BasePopupWindow
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

class CommonListPopupWindow constructor(context: Context,
                                        title: String, dataList: List<String>) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.pop_custom_list)
        popupGravity = Gravity.CENTER
        // Caps the height at 300dp so a long list scrolls inside the RecyclerView instead of
        // growing the dialog.
        setMaxHeight(DimenUtils.dp(300))
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_middle_show)
        dismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_middle_dismiss)

        findViewById<ImageView>(R.id.iv_close).doClick { dismiss() }
        // Vertical list with 1dp dividers; each String model is bound into the row's text view,
        // and assigning models after setup fills the list.
        findViewById<RecyclerView>(R.id.recyclerview).linear().divider(DimenUtils.dp(1)).setup {
            addType<String>(R.layout.item_list_tv)
                onBind {
                    findView<TextView>(R.id.text_view).text = getModel<String>()
                }
        }.models = dataList;
        findViewById<TextView>(R.id.tv_title).text = title
    }
}
