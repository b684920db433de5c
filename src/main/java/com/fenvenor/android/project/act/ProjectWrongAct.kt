/*
 * Shows a form for reporting an error in a project and sends it through EntityViewModel. initView
 * attaches observers and then requests the module list, which arrives as ApiResult.GetWrongDetail
 * and fills `stages`. `stages` also feeds a three-column grid in which tapping an item selects
 * that module. The submit button reads the selected stage, checks the required fields and builds
 * `wrongProjectDto` from the form and the intent bundle. A true GetWrongSuccess result shows a
 * toast and closes the screen, and the `items` list of UiEvent drives the loading dialog
 * throughout.
 */
package com.fenvenor.android.project.act

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.ChildStage
import com.fenvenor.android.common.entity.WrongProjectDto
import com.fenvenor.android.project.R
import com.fenvenor.android.project.databinding.ActivityWrongProjectBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.event.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mark.ApiResult
import app.mark.EntityViewModel
import app.toast.ToastUtils
import app.toast.doClick

class ProjectWrongAct : BaseActivityCompat() {

    /**
     * The first access inflates the layout and calls setContentView, so the first read of
     * `binding` in initView is what attaches the screen's views.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWrongProjectBinding
            .inflate(layoutInflater)
            .apply { setContentView(root) }
    }

    private val viewModel: EntityViewModel by viewModels()

    /**
     * Holds the modules shown in the grid and is read again on submit; each stage's isChecked flag
     * is the only record of the selection.
     */
    private var stages: ArrayList<ChildStage> = ArrayList()

    /**
     * Reused across submit clicks, so a moduleId found on an earlier click stays set until another
     * checked stage replaces it.
     */
    private var wrongProjectDto: WrongProjectDto = WrongProjectDto()

    override fun initView() {
        super.initView()

        // Observers are attached before the load is started, so the list and events it produces go
        // to handleLoadingState and handleUiEvent.
        observeViewModel()
        viewModel.loadEntityList()

        binding.tenderDetail.setTitle("纠错")

        // FROM_HTML_MODE_COMPACT renders the font tags, giving the label a gray note and a red
        // asterisk; the next two labels use the same markup.
        binding.phoneTip.text = Html.fromHtml(
            "联系电话<font color='#999999'>（必填）</font><font color='red'>*</font>",
            Html.FROM_HTML_MODE_COMPACT
        )
        binding.wrongModule.text = Html.fromHtml(
            "错误所在模块<font color='#999999'>（必填）</font><font color='red'>*</font>",
            Html.FROM_HTML_MODE_COMPACT
        )
        binding.desMessage.text = Html.fromHtml(
            "请描述错误问题<font color='#999999'>（必填）</font><font color='red'>*</font>",
            Html.FROM_HTML_MODE_COMPACT
        )

        binding.tenderMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter updates up to 200 characters. Beyond 200 characters, it
                // keeps its last value, for example "200/200".
                if (s != null && s.length <= 200) {
                    binding.projectDescription.text = "${s.length.toString()}/200"
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit

        })

        binding.commitWrong.doClick {
            onSubmitClick(this)
        }
    }

    private fun observeViewModel() {
        viewModel.items.observe(this) {
            handleLoadingState(it)
        }

        viewModel.events.observe(this) {
            handleUiEvent(it)
        }
    }

    /**
     * Events are handled in list order: Idle shows the dialog, Dismiss hides it after 300 ms in
     * lifecycleScope, and any other event hides it at once.
     */
    private fun handleLoadingState(list: List<UiEvent>) {
        list.forEach {
            when (it) {
                is UiEvent.Idle -> {
                    LoadingDialogHelper.showLoading(this)
                }

                is UiEvent.Dismiss -> {
                    lifecycleScope.launch {
                        delay(300)
                        LoadingDialogHelper.hideLoading(this@ProjectWrongAct)
                    }
                }

                else -> {
                    LoadingDialogHelper.hideLoading(this)
                }
            }
        }
    }

    private fun handleUiEvent(event: ApiResult) {
        when (event) {
            is ApiResult.GetWrongDetail -> {
                // addAll appends, so a second GetWrongDetail event adds the same modules again
                // after the first set.
                stages.addAll(event.value as ArrayList<ChildStage>)
                binding.wrongContent.grid(3, reverseLayout = false, scrollEnabled = false)
                    .setup {
                        // 子布局
                        addType<ChildStage>(R.layout.item_wrong)
                        // Only unchecked items are given the default background and text color
                        // here, while a checked item keeps the styling set in the click handler.
                        onBind {
                            if (!getModel<ChildStage>().isChecked) {
                                findView<TextView>(R.id.tv_type_txt).setBackgroundResource(CommonR.drawable.shape_button_list_theme)
                                findView<TextView>(R.id.tv_type_txt).setTextColor(ContextCompat.getColor(this@ProjectWrongAct, CommonR.color.color_33))
                            }
                            findView<TextView>(R.id.tv_type_txt).text =
                                getModel<ChildStage>().name
                        }
                        // All flags are cleared before this item is marked, so at most one stage
                        // is checked. Reassigning models rebinds the grid, which puts the
                        // previously selected item back to the default style.
                        onClick(R.id.item_view) {
                            clearStageChecks()
                            getModel<ChildStage>().isChecked = true
                            findView<TextView>(R.id.tv_type_txt).setBackgroundResource(CommonR.drawable.shape_button_search_sel)
                            findView<TextView>(R.id.tv_type_txt).setTextColor(Color.WHITE)
                            rv?.models = stages
                        }
                    }
                    .models = stages
            }

            is ApiResult.GetIconProjectListFail -> {

            }

            is ApiResult.GetWrongSuccess -> {
                // A false result does nothing, and the form stays open for another try.
                if (event.value) {
                    ToastUtils.show("尊敬的用户，感谢您的助力，核实后会及时通知您。")
                    finish()
                }
            }

            else -> {

            }
        }
    }

    private fun clearStageChecks() {
        stages.forEach { it.isChecked = false }
    }

    private fun onSubmitClick(it: AppCompatTextView) {
        // Every checked stage overwrites moduleId, so the last checked one wins; with none
        // checked, the earlier value is kept.
        for (stage in stages) {
            if (stage.isChecked)
                wrongProjectDto.moduleId = stage.code
        }
        // An unset moduleId turns into the text "null" through toString, which this comparison
        // catches.
        if (wrongProjectDto.moduleId.toString() == "null") {
            ToastUtils.show("错误模块未选择")
            return
        }
        if (binding.tenderMessage.text.toString().isBlank()) {
            ToastUtils.show("问题描述未填写")
            return
        }
        if (binding.phoneMessage.text.toString().isBlank()) {
            ToastUtils.show("手机号未填写")
            return
        }
        // If the bundle or key is missing, the safe call yields null and toString stores the text
        // "null".
        wrongProjectDto.projectID = intent.getBundleExtra("bundle_name")?.get("detail_project_id").toString()
        wrongProjectDto.projectName = intent.getBundleExtra("bundle_name")?.get("detail_project_name").toString()
        wrongProjectDto.phone = binding.phoneMessage.text.toString()
        wrongProjectDto.feedback = binding.tenderMessage.text.toString()
        // The outcome comes back later as a GetWrongSuccess event, handled in handleUiEvent.
        viewModel.reportWrongProject(wrongProjectDto)
    }
}
