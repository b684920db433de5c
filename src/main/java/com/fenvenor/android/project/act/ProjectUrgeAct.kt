/*
 * Lets a user submit a required description about one project. The project's ID and name come from
 * the "bundle_name" extra and are sent with the text through EntityViewModel.markUseMore. The
 * screen closes only when the view model reports GetUseSuccess with a true value, and UiEvent
 * emissions drive the loading dialog meanwhile.
 */
package com.fenvenor.android.project.act

import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.UseMoreDto
import com.fenvenor.android.project.databinding.ActivityUrgeProjectBinding
import app.event.UiEvent
import app.toast.doClick
import app.toast.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mark.ApiResult
import app.mark.EntityViewModel

class ProjectUrgeAct : BaseActivityCompat() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityUrgeProjectBinding.inflate(layoutInflater).apply { setContentView(this.root) } }
    private val viewModel by viewModels<EntityViewModel>()
    private var useMoreDto = UseMoreDto()

    /**
     * Observers are attached before the submit click is wired, so every submit's result is
     * observed.
     */
    override fun o0() {
        super.o0()
        observeLiveData()

        with(binding) {
            tenderDetail.setTitle("催更")
            // The label is plain text followed by a grey note and a red star, parsed in compact
            // mode.
            desMessage.text = Html.fromHtml("填写说明" + "<font color='#999999'>（必填）</font>" + "<font color='red'>*</font>", Html.FROM_HTML_MODE_COMPACT)
            tenderMessage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Only lengths up to 200 update the counter, so past 200 characters it
                        // keeps the last value shown (e.g. 200/200).
                        if (s.length <= 200) {
                            projectDescription.text = "${s.length}/200"
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        binding.commitWrong.doClick { onCommitClick() }
    }

    //region 服务事件监听
    private fun observeLiveData() {
        viewModel.items.observe(this, ::handleLoadingState)
        viewModel.events.observe(this, ::onSubmitResult)
    }

    /**
     * Only a true GetUseSuccess shows the thank-you toast and closes the screen. A false value or
     * any other result leaves the form open without a message.
     */
    private fun onSubmitResult(result: ApiResult) {
        when (result) {
            is ApiResult.GetUseSuccess -> {
                if (result.value) {
                    toast("尊敬的用户，感谢您的助力，核实后会及时通知您。")
                    finish()
                }
            }

            else -> {}
        }
    }
    //endregion

    private fun onCommitClick() {
        // A blank or whitespace-only description stops here with a toast, and nothing is sent.
        if (binding.tenderMessage.text.toString().isBlank()) {
            toast("问题描述未填写")
            return
        }
        // The values are read with the generic get and toString, so any stored type works. A
        // missing entry becomes the text "null".
        useMoreDto.projectID = intent.getBundleExtra("bundle_name")?.get("detail_project_id").toString()
        useMoreDto.projectName = intent.getBundleExtra("bundle_name")?.get("detail_project_name").toString()
        useMoreDto.description = binding.tenderMessage.text.toString()
        viewModel.markUseMore(useMoreDto)
    }

    /**
     * Each emission is a list handled in order. Dismiss hides the dialog after 300 ms inside
     * lifecycleScope, so the hide is dropped if the activity is destroyed first. Any event other
     * than Idle or Dismiss hides the dialog at once.
     */
    private fun handleLoadingState(models: List<UiEvent>) {
        for (model in models) {
            when (model) {
                is UiEvent.Idle -> LoadingDialogHelper.showLoading(this)
                is UiEvent.Dismiss -> {
                    // Keep the dialog up briefly before hiding it
                    lifecycleScope.launch {
                        delay(300)
                        LoadingDialogHelper.hideLoading(activity = this@ProjectUrgeAct)
                    }
                }

                else -> LoadingDialogHelper.hideLoading(activity = this@ProjectUrgeAct)
            }
        }
    }
}
