/*
 * A popup anchored to the bottom of the screen that loads and lists either a project's update logs
 * or its related bid records, chosen by flag. Construction sets up the layout and title, then
 * starts the request at once. The request runs in a main-thread coroutine scope that onDestroy
 * cancels. When it succeeds, the title gains the item count and each BidUpdateLogs becomes a row.
 * A null result or an error shows a toast instead.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import app.api.ApiService
import app.api.ApiUrls
import app.api.catchErrors as onError
import app.api.handleResponse as onSuccess
import app.toast.doClick
import app.toast.gone as hide
import app.toast.toast as showToast
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemPopStageBinding
import com.fenvenor.android.common.databinding.PopProjectStageBinding
import com.fenvenor.android.common.entity.BidUpdateLogs
import com.fenvenor.android.common.view.WebViewAct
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

/**
 * Description: 项目动态及相关中标 - 弹窗
 */
class ProjectStagePop(context: Context,id:String,private val flag: String) : BasePopupWindow(context),KoinComponent {

  /**
   * Koin resolves this lazily, on first use inside the request flow.
   */
  private val apiService: ApiService by inject()

  private var binding: PopProjectStageBinding

  // 协程作用域
  private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

  init {
    setPopupGravity(Gravity.BOTTOM)
    setShowAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_show))
    setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_dismiss))
    setContentView(R.layout.pop_project_stage)
    // bind needs the content view that the previous line set, and the title and loadStages below
    // use binding, so this order must hold.
    binding = PopProjectStageBinding.bind(contentView)

    binding.tvCancel.doClick {
      dismiss()
    }
    // Any flag other than "stage" gets the bid title here and the bid request below.
    if (flag == "stage") {
      binding.selType.text = "项目动态"
    }else{
      binding.selType.text = "项目招中标"
    }
    // Loading starts in the constructor, so the request may finish before the popup is shown.
    loadStages(id)
  }

  override fun onDestroy() {
    // Cancelling the scope drops a pending request, so its callbacks never touch views of a
    // destroyed popup.
    scope.cancel()
    super.onDestroy()
  }

  fun loadStages(id: String) {
    // The scope is built on a SupervisorJob, so one failed launch does not cancel the scope for
    // later loadStages calls.
    scope.launch {
      flow {
        val resultValue = if (flag == "stage") {
          apiService.getProjectUpdateLogs(id)
        } else {
          apiService.getRelatedBids(id)
        }
        // The flow emits exactly one response, which the aliased handleResponse and catchErrors
        // blocks consume.
        emit(resultValue)
      }
        .onStart { }
        .onSuccess {
          if (it.resultValue != null) {
            if (flag == "stage") {
              // For example, three logs render as "项目动态 3", with the 3 in blue.
              binding.selType.text = Html.fromHtml("项目动态 <font color=\"#0F73EE\">${it.resultValue?.size}", Html.FROM_HTML_MODE_COMPACT)
            }else{
              binding.selType.text = Html.fromHtml("项目招中标 <font color=\"#0F73EE\">${it.resultValue?.size}", Html.FROM_HTML_MODE_COMPACT)
            }
            // The adapter is configured on each load, and the models assigned at the end replace
            // the whole list.
            binding.stageList.linear().setup {
              addType<BidUpdateLogs>(R.layout.item_pop_stage)
              onBind {
                val itemBinding = ItemPopStageBinding.bind(itemView)
                // Only the first row gets the point_sel drawable, marking the newest entry; the others get
                // point_unsel, so a recycled row loses the mark.
                if (layoutPosition == 0) {
                  itemBinding.firstPoint.setBackground(ContextCompat.getDrawable(context, R.mipmap.point_sel))
                } else {
                  itemBinding.firstPoint.setBackground(ContextCompat.getDrawable(context, R.mipmap.point_unsel))
                }
                if (flag == "stage") {
                  itemBinding.logContent.setText(getModel<BidUpdateLogs>().content)
                  itemBinding.bidContent.hide()
                } else {
                  // The tag array holds at most one entry, contentType; when content is null,
                  // bidContent is left untouched.
                  val list =  ArrayList<String>()
                  getModel<BidUpdateLogs>().contentType?.let { list.add(it) }
                  getModel<BidUpdateLogs>().content?.let {
                    itemBinding.bidContent.setTags(it, list.toTypedArray(),
                      layoutBefore = LayoutInflater.from(context).inflate(R.layout.company_before_tag, null)
                    ) {
                    }
                  }
                  // The flag is fixed for the popup's lifetime, so every row hides the same view.
                  itemBinding.logContent.hide()
                }
                itemBinding.logTime.setText(getModel<BidUpdateLogs>().createTime)
              }
              onClick(R.id.item_view) {
                val itemData = getModel<BidUpdateLogs>()
                if (flag == "bid") {
                  // For example, id 42 with businessID 11 opens mpUrl + "bidwin/42?refer=android";
                  // any other businessID opens the bidding page.
                  if (itemData.businessID == 11) {
                    WebViewAct.open(ApiUrls.mpUrl + "bidwin/${itemData.id}?refer=android", "中标详情",true,itemData.id,itemData.content)
                  } else {
                    WebViewAct.open(ApiUrls.mpUrl + "bidding/${itemData.id}?refer=android", "招标详情",true,itemData.id,itemData.content)
                  }
                }
              }
            }.models = it.resultValue
          } else {
            // A response whose resultValue is null shows the same toast as a failed request.
            showToast("未获取到分类数据")
          }
        }.onError {
          showToast("未获取到分类数据")
        }.collect()
    }
  }
}
