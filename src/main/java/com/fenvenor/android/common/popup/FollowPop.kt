/*
 * Bottom popup that either shows a short tip with look, cancel and follow actions or, when tipMode
 * is false, a form for recording a follow-up on a project. In form mode the init block starts two
 * requests. One result becomes a group of radio buttons whose tags set id, and the other becomes a
 * two-column grid whose tapped item sets giveUpCode. Confirm checks those values and the record
 * text, then submitFollow posts an AddFollowData and reports back through onClick. All requests
 * run on scope, which onDestroy cancels.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.ApiService
import app.api.catchErrors as catchApiError
import app.api.handleResponse as onResponse
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.FollowLayoutBinding
import com.fenvenor.android.common.entity.AddFollowData
import com.fenvenor.android.common.entity.ChildStage
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow
import app.toast.ToastUtils
import app.toast.doClick
import app.toast.gone
import app.toast.visible

/**
 * tipMode picks which layout sections are visible, projectId goes unchanged into AddFollowData,
 * and onClick receives "look", "follow" or the submitted stage id as a string.
 */
class FollowPop(
    context: Context,
    tipMode: Boolean,
    projectId: String? = null,
    private var onClick: (String) -> Unit,
) : BasePopupWindow(context),KoinComponent{
    private var text = ""
    /**
     * -1 means no stage is chosen yet; a checked radio button replaces it with that button's Int
     * tag.
     */
    private var id = -1
    /**
     * -1 means no reason is chosen; it is reset whenever a stage other than the give-up one is
     * checked.
     */
    private var giveUpCode = -1
    /**
     * Backs the reason grid; its isChecked flags are shared by the grid's bind and click handlers
     * and clearChecked.
     */
    private var stageList: ArrayList<ChildStage> = arrayListOf()
    private var giveUpList: ArrayList<ChildStage> = arrayListOf()
    /**
     * The Main dispatcher lets the response handlers touch views directly, and SupervisorJob keeps
     * one failed request from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val service: ApiService by inject()
    private var binding:FollowLayoutBinding

  init {
      setPopupGravity(Gravity.BOTTOM)
      setContentView(R.layout.follow_layout)
      // Binding has to come after setContentView, because it binds to the inflated contentView.
      binding = FollowLayoutBinding.bind(contentView)
      setOutSideDismiss(true)
      setKeyboardAdaptive(true)
      if (tipMode){
          binding.tip.visible()
          binding.line.visible()
          binding.operationLayout.visible()
          binding.followLayout.gone()
          binding.getLayout.gone()
      }else{
          binding.tip.gone()
          binding.line.gone()
          binding.operationLayout.gone()
          binding.followLayout.visible()
          binding.getLayout.visible()
          // Both loads run at the same time and fill separate views, so the order their responses
          // arrive in does not matter.
          loadStages()
          loadGiveUpList()
          binding.stage.text = Html.fromHtml("<font color='#FE8815'>*</font><font color='#333333'>  请选择阶段</font>",
              Html.FROM_HTML_MODE_COMPACT)
          binding.giveUpTxt.text = Html.fromHtml("<font color='#FE8815'>*</font><font color='#333333'>  放弃原因</font>",
              Html.FROM_HTML_MODE_COMPACT)
          binding.followRecords.text = Html.fromHtml("<font color='#FE8815'>*</font><font color='#333333'>  跟进记录</font>",
              Html.FROM_HTML_MODE_COMPACT)
          binding.radioFollow.setOnCheckedChangeListener { _, checkedId ->
              val radioButton = findViewById<RadioButton>(checkedId)
              for (i in 0 until binding.radioFollow.childCount) {
                  val radioBtn = binding.radioFollow.getChildAt(i) as RadioButton
                  radioBtn.setTextColor(
                      if (radioBtn == radioButton) {
                          ContextCompat.getColor(context, R.color.colorPrimary)
                      } else {
                          ContextCompat.getColor(context, R.color.color_66)
                      }
                  )
              }
              id = radioButton.tag as Int
              // The match is on the button text; revealing the reason grid also makes confirm
              // require a reason.
              if (radioButton.text == "放弃项目") {
                  binding.giveUp.visible()
                  binding.giveUpTxt.visible()
              } else {
                  giveUpCode = -1
                  binding.giveUp.gone()
                  binding.giveUpTxt.gone()
              }
          }
      }
      binding.icClose.doClick {
          dismiss()
      }
      binding.lookButton.doClick {
          dismiss()
          onClick("look")
      }
      binding.cancelButton.doClick {
          dismiss()
      }
      binding.confirmButton.doClick {
          // The qualified name makes sure the popup's stage field is read inside the click lambda.
          if (this@FollowPop.id == -1) {
              ToastUtils.show("请选择跟进阶段")
              return@doClick
          }
          // The grid's visibility stands in for whether the give-up stage is selected.
          if (binding.giveUp.visibility == View.VISIBLE && giveUpCode == -1) {
              ToastUtils.show("请选择放弃原因")
              return@doClick
          }
          // A blank record shows a toast and sends nothing.
          if (binding.followTxt.text.isNullOrBlank()) {
              ToastUtils.show("请填写跟进记录")
          }else{
              val record = binding.followTxt.text.toString()
              // When no reason is needed, giveUpCode goes out as -1.
              submitFollow(AddFollowData(projectId,this@FollowPop.id,record,giveUpCode))
          }
      }

      //跟进动态
      binding.followButton.doClick {
          dismiss()
          onClick("follow")
      }
  }

    /**
     * The response data is passed to addGiveUpOptions, which turns each entry into a radio button.
     */
    fun loadStages() {
        scope.launch {
            flow { emit(service.getChildStages(61,-1,-1)) }
                .onStart { }
                .onResponse { addGiveUpOptions(it.data) }
                .catchApiError { ToastUtils.show(it.message) }
                .collect { }
        }
    }

    /**
     * The response data is passed to showStages, which fills the reason grid.
     */
    fun loadGiveUpList() {
        scope.launch {
            flow { emit(service.getChildStages(61,-1,13)) }
                .onStart { }
                .onResponse { showStages(it.data) }
                .catchApiError { ToastUtils.show(it.message) }
                .collect { }
        }
    }

    fun showStages(result: List<ChildStage>?) {
        // A null result becomes an empty list, so the grid shows no items.
        stageList = (result ?: arrayListOf<ChildStage>()) as ArrayList<ChildStage>
        with (binding.giveUp) {
            grid(2, reverseLayout = false, scrollEnabled = false).setup{
                addType<ChildStage>(R.layout.item_give_up)
                onBind {
                    // Only unchecked items get the default style here; the click handler applies
                    // the selected style.
                    if (!getModel<ChildStage>().isChecked){
                        findView<TextView>(R.id.tv_type_txt).setBackgroundResource(R.drawable.shape_button_list_theme)
                        findView<TextView>(R.id.tv_type_txt).setTextColor(ContextCompat.getColor(context, R.color.color_33))
                    }
                    findView<TextView>(R.id.tv_type_txt).text = getModel<ChildStage>().name
                }
                // The handler clears every flag, marks the tapped item and stores its code.
                // Reassigning models then rebinds the grid so earlier picks get the default style
                // back. For example, tapping a second item after the first clears the first item's
                // flag, and the rebind restores its default background.
                onClick(R.id.item_view){
                    clearChecked()
                    getModel<ChildStage>().isChecked = true
                    giveUpCode = getModel<ChildStage>().code
                    findView<TextView>(R.id.tv_type_txt).setBackgroundResource(R.drawable.shape_button_search_sel)
                    findView<TextView>(R.id.tv_type_txt).setTextColor(Color.WHITE)
                    rv?.models = stageList
                }
            }.models = stageList
        }
    }

    fun addGiveUpOptions(result: List<ChildStage>?) {
        // A null result adds no buttons and leaves the group as it was.
        if (result != null) {
            giveUpList = result as ArrayList<ChildStage>
            for (string in giveUpList) {
                val radioButton = RadioButton(context)
                // The generated id is what lets the RadioGroup's checkedId be resolved back to
                // this button with findViewById.
                radioButton.id = View.generateViewId()
                radioButton.text = string.name
                // The tag holds the Int code that the check listener reads into id.
                radioButton.tag = string.code
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.color_66))
                radioButton.compoundDrawablePadding = 20
                radioButton.setPadding(16, 20, 16, 20)
                radioButton.setButtonDrawable(android.R.color.transparent)
                radioButton.setButtonDrawable(R.drawable.checkbox_circle_style)
                binding.radioFollow.addView(radioButton)
            }
        }
    }
    override fun onDestroy() {
        // Cancelling first stops pending requests before the popup is torn down.
        scope.cancel()
        super.onDestroy()
    }

    fun clearChecked(){
        for (item in stageList) {
            item.isChecked = false
        }
    }
    fun submitFollow(addFollowData: AddFollowData) {
        scope.launch {
            flow { emit(service.addCrmFollowUp(addFollowData)) }
                .onStart { }
                .onResponse {
                    // The success toast appears only when data is true, but onClick and dismiss
                    // run for every handled response.
                    if (it.data == true){
                        ToastUtils.show("更新跟进状态成功")
                    }
                    // Reports the submitted stage id as a string rather than an action name.
                    onClick(addFollowData.stageID.toString())
                    dismiss()
                }
                .catchApiError { ToastUtils.show(it.message) }
                .collect { }
        }
    }
}
