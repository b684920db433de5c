/*
 * Shows a drop-down list of TextItem models below its anchor and marks the row at
 * selectedPosition. Tapping a row passes that model to onSelected and closes the popup. The mark
 * is fixed from the constructor value and compared by adapter position, so it does not move before
 * dismissal, and a value outside the list marks no row.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.common.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import divider.DividerItemDecoration
import app.toast.dp
import app.toast.setVisible
import razerdp.basepopup.BasePopupWindow

/**
 * 下拉选择弹窗
 */
class PullDownChoosePop<M : PullDownChoosePop.TextItem>(context: Context, dataList: List<M>, selectedPosition: Int = 0, selected: (M) -> Unit) : BasePopupWindow(context) {

    interface TextItem {
        fun getText(): String
    }

    /**
     * Mutable, so a caller can swap the callback after construction; the row click reads it at tap
     * time.
     */
    var onSelected = selected

    init {
        setContentView(R.layout.pop_project_platform_list)
        // Caps the popup height at 300dp, so longer lists scroll inside the RecyclerView.
        this.setMaxHeight(300.dp)
        this.setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_enter_anim))
        this.setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_exit_anim))
        this.popupGravity = Gravity.BOTTOM
        this.setAlignBackground(true)
        this.setAlignBackgroundGravity(48)
        this.setBackPressEnable(true)
        this.setPopupFadeEnable(true)


        this.findViewById<RecyclerView>(R.id.recyclerview).apply {

            this.linear().setup {
                addType<TextItem>(R.layout.simple_list_item_multiple_check)
                onBind {
                    findView<TextView>(R.id.text1).text = getModel<TextItem>().getText()

                    //标识点点
                    findView<TextView>(R.id.text1).isSelected = modelPosition == selectedPosition

                    findView<View>(R.id.iv_selected).setVisible(modelPosition == selectedPosition)
                }
                // The tap target is the check_id view in the item layout. dataList is the same
                // list given to the adapter as models, so modelPosition indexes it directly.
                onClick(R.id.check_id) {
                    onSelected(dataList[modelPosition])
                    dismiss()
                }
            }.models = dataList

                addItemDecoration(DividerItemDecoration().apply {
                    color = ContextCompat.getColor(context, R.color.color_f2)
                    setThickness(1)
                })

            //滚到到指定位置
            this.scrollToPosition(selectedPosition)
        }
    }

}
