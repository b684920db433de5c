/*
 * Shows a bottom-anchored popup with the follow-up records for one resource id. The constructor
 * puts the id into a GetFollowDto and starts loadFollows straight away. loadFollows runs the
 * ApiService request in a flow on a main-thread scope. A successful result goes to
 * onEntitiesLoaded, which fills the header count and binds the list through setupAdapter. A failed
 * request shows a toast instead. The scope is cancelled in onDestroy, so a pending request stops
 * with the popup.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.api.BaseResult
import app.api.catchErrors as catchError
import app.api.handleResponse as onResult
import app.toast.doClick
import app.toast.toast
import cn.dordano.base.R
import com.fenvenor.android.common.databinding.ItemPopFollowBinding
import com.fenvenor.android.common.databinding.PopFollowDetailBinding
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.FollowData
import com.fenvenor.android.common.entity.GetFollowDto
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow

//跟进记录
class FollowDetailPop(context: Context, id: String) : BasePopupWindow(context), KoinComponent {

    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope. Dispatchers.Main lets
     * the result handlers touch views directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Koin resolves this lazily, on first access inside the launched coroutine.
     */
    private val service by inject<ApiService>()

    lateinit var binding: PopFollowDetailBinding
    init {
        setPopupGravity(Gravity.BOTTOM)
        // 设置Pop显示动画
        setShowAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.pop_bottom_show
            )
        )

        // 设置Pop隐藏动画
        setDismissAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.pop_bottom_dismiss
            )
        )

        setContentView(com.fenvenor.android.common.R.layout.pop_follow_detail)

        binding = PopFollowDetailBinding.bind(contentView)

        binding.tvCancel.doClick { onCancelClick(this) }
        val getFollowDto = GetFollowDto()
        getFollowDto.resourcesID = id
        // The request starts during construction, before show() is called, so the data may arrive
        // before the popup is visible.
        loadFollows(getFollowDto)
    }

    private fun onCancelClick(view: AppCompatImageView) {
        dismiss()
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy(), so a request still in flight cannot
        // update the views of a destroyed popup.
        scope.cancel()
        super.onDestroy()
    }

    fun loadFollows(dto: GetFollowDto) {
        scope.launch {
            // The service call sits inside the flow, so anything it throws reaches the catchError
            // handler.
            flow { emit(service.getCrmFollowUpPage(dto)) }
                .onStart { }
                .onResult { onEntitiesLoaded(it) }
                .catchError {
                    it.message.toast()
                }
                .collect()
        }
    }

    private fun onEntitiesLoaded(result: BaseResult<Entities<FollowData>>) {
        val pagedData = result.resultValue
        if (pagedData != null) {
            // The header ends with the record count in blue. For example, three entities read
            // "项目跟进记录 3".
            binding.selType.text = Html.fromHtml(
                "项目跟进记录 <font color=\"#0F73EE\">" + pagedData.entities.size,
                Html.FROM_HTML_MODE_COMPACT
            )
            // This sets a linear layout manager, registers the item type through setupAdapter, and
            // replaces the shown list with the entities.
            binding.stageList.linear()
                .setup { setupAdapter(this, it) }
                .models = pagedData.entities
        } else {
            "未获取到分类数据".toast()
        }
    }

    private fun setupAdapter(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<FollowData>(com.fenvenor.android.common.R.layout.item_pop_follow)
        adapter.onBind {
            val itemBinding = ItemPopFollowBinding.bind(itemView)
            // Both branches set the background because row views are recycled. The first row gets
            // the selected dot and every other row gets the unselected one.
            if (modelPosition == 0) {
                itemBinding.firstPoint.background = ContextCompat.getDrawable(
                    context,
                    com.fenvenor.android.common.R.mipmap.point_sel
                )
            } else {
                itemBinding.firstPoint.background = ContextCompat.getDrawable(
                    context,
                    com.fenvenor.android.common.R.mipmap.point_unsel
                )
            }
            // getModel returns the FollowData at this row's modelPosition.
            itemBinding.followName.text = getModel<FollowData>().userName
            itemBinding.followStage.text = "跟进阶段：" + getModel<FollowData>().stage
            itemBinding.logTime.text = getModel<FollowData>().createTime
            itemBinding.logContent.text = "说明：" + getModel<FollowData>().content
        }
    }

}
