/*
 * Shows a popup listing who viewed a project: each BrowsedUser row shows its user name and its
 * browse time as formatted by formatTime, and a got-it button closes it. At most the first five
 * entries are listed, while the ellipsis view is set from the full list size.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemViewHistoryUserBinding
import com.fenvenor.android.common.databinding.PopProjectViewHistoryBinding
import com.fenvenor.android.common.entity.BrowsedUser
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.toast.doClick
import app.toast.setVisible
import razerdp.basepopup.BasePopupWindow
import time.formatTime

/**
 * 项目查看记录弹窗
 */
class ProjectViewHistoryPop(context: Context, data: List<BrowsedUser>) : BasePopupWindow(context) {

    init {

        setContentView(R.layout.pop_project_view_history)

        PopProjectViewHistoryBinding.bind(contentView).apply {

            tvGotIt.doClick {
                dismiss()
            }
            recyclerview.linear().setup {
                // 查看记录
                addType<BrowsedUser>(R.layout.item_view_history_user)
                onBind {
                    val binding = getBinding<ItemViewHistoryUserBinding>()
                    val model = getModel<BrowsedUser>()
                    binding.tvUserName.text = model.userName
                    binding.tvViewTime.text = model.browsedTime.formatTime()
                }
            }.models = data.take(5)
            // The check uses the full size against four: 5 entries show five rows plus the
            // ellipsis, 4 entries show four rows and no ellipsis.
            tvEllipsis.setVisible(data.size > 4)
        }
    }
}
