/*
 * Shows a bottom sheet that fetches a project's description text by ID and displays it.
 * Construction sets up the view and at once starts loadCategory. That call runs the request on a
 * main-thread coroutine scope owned by the popup. onDismiss cancels that scope, so the request
 * stops once the sheet closes.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import app.api.ApiService
import app.api.catchErrors as catchApiError
import app.api.handleResponse as onEachResult
import cn.dordano.base.R
import com.fenvenor.android.common.databinding.PopProjectBinding
import app.toast.doClick
import app.toast.toast as showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow

class ProjectDescribePop(context: Context, ID: String) :
    BasePopupWindow(context), KoinComponent {

    /**
     * Declared before init so the scope and the injected service exist when init calls
     * loadCategory; SupervisorJob keeps one failed load from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val service: ApiService by inject()

    lateinit var binding: PopProjectBinding

    init {
        popupGravity = Gravity.BOTTOM
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_bottom_show))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_bottom_dismiss))
        setContentView(com.fenvenor.android.common.R.layout.pop_project)
        // The binding must be set before loadCategory starts, because the collected result is
        // written into binding.contentView.
        binding = PopProjectBinding.bind(contentView)
        binding.tvCancel.doClick {
            onCancelClick(this)
        }
        loadCategory(ID)
    }

    private fun onCancelClick(view: AppCompatImageView) {
        dismiss()
    }

    fun loadCategory(c: String) {
        scope.launch {
            flow {
                val result = service.getProjectContent(c)
                emit(result)
            }.onEmpty {

            }.onEachResult {
                // A null result value leaves the text unchanged and shows the same toast as a
                // failed request.
                it.resultValue?.let { data ->
                    binding.contentView.text = data
                } ?: kotlin.run {
                    showToast("未获取到分类数据")
                }
            }.catchApiError {
                showToast("未获取到分类数据")
            }.collect()
        }
    }

    override fun onDismiss() {
        // Cancelling here stops a pending request from writing into the view after dismissal;
        // coroutines launched on the scope afterwards are cancelled at once.
        scope.cancel()
        super.onDismiss()
    }
}
