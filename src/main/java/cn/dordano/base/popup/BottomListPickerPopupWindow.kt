/*
 * A bottom popup that lists strings in a RecyclerView, with a cancel view. Tapping a row dismisses
 * the popup and then calls picker with that string as receiver; cancel only dismisses. Outside
 * taps don't close it, and its height is capped at 300 dp. The BRV setup registers a single row
 * layout for String models and binds each row's text and corner background. dataList is then
 * assigned as the models, and the same list also drives the last-row check.
 */
package cn.dordano.base.popup

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.dordano.base.R
import cn.dordano.base.databinding.ItemSimpleBottomListBinding
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import razerdp.basepopup.BasePopupWindow
import app.toast.DimenUtils
import app.toast.doClick as clicks
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * 底部 list 条目选择框
 */
class BottomListPickerPopupWindow(
    context: Context,
    dataList: List<String>,
    picker: String.() -> Unit
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_simple_bottom_list)
        setPopupGravity(Gravity.BOTTOM)
        setMaxHeight(DimenUtils.dp2px(300))
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_bottom_show))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_bottom_dismiss))
        setOutSideDismiss(false)
        findViewById<RecyclerView>(R.id.recyclerview).linear().divider(R.drawable.shape_rv_h_divider_1_dp).setup {
            val itemSimpleBottomList = R.layout.item_simple_bottom_list
            // 接口类型与普通类型分别登记布局
            if (Modifier.isInterface(String::class.java.modifiers)) {
                interfacePool[typeOf<String>()] = { itemSimpleBottomList }
            } else {
                typePool[typeOf<String>()] = { itemSimpleBottomList }
            }
            onBind {
                val binding = ItemSimpleBottomListBinding.bind(itemView)
                binding.tvValue.text = getModel<CharSequence>()
                // Only the first and last rows get the rounded white background; middle rows get
                // none. With a single item, position 0 hits the first branch. With two items, both
                // rows are rounded.
                itemView.background = when (layoutPosition) {
                    0 -> ContextCompat.getDrawable(context, R.drawable.shape_list_corner_white_bg)
                    dataList.size - 1 -> ContextCompat.getDrawable(context, R.drawable.shape_list_corner_white_bg)
                    else -> null
                }
            }
            onClick(R.id.tv_value) {
                // The popup is dismissed before picker runs, and the tapped row's String model is
                // passed as the receiver.
                dismiss()
                picker(getModel())
            }
        }.models = dataList
        findViewById<TextView>(R.id.tv_cancel).clicks {
            dismiss()
        }
    }

}
