/*
 * Shows a bottom popup that the user cannot dismiss by tapping outside or pressing back, whose
 * text and buttons depend on the state of an assignment. The checks run in order: signEnable
 * false, then lineTitle7Enable true, then selfAssignEnable true, and only then
 * entityData.errorType. The branches set text and show or hide views. The close, single and cancel
 * button handlers are set afterwards and apply in every branch. onClick runs only from the confirm
 * buttons of the limit and self-assign branches and from singleButton.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.text.Html
import android.view.Gravity

import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.DistributeLayoutBinding
import com.fenvenor.android.common.entity.AddEntityData

import app.toast.ToastUtils
import app.toast.doClick
import app.toast.gone as hideView
import app.toast.visible as showView

import contact.ContactHelper

import razerdp.basepopup.BasePopupWindow

/**
 * The nullable flags are compared with == true, so a null counts as false.
 */
class DistributePop(
    context: Context,
    signEnable: Boolean,
    entityData: AddEntityData? = null,
    selfAssignEnable: Boolean? = false,
    lineTitle7Enable: Boolean? = false,
    onClick: () -> Unit
) : BasePopupWindow(
    context
) {
    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(R.layout.distribute_layout)
        val binding = DistributeLayoutBinding.bind(contentView)

        // With outside taps and back disabled, only the buttons or the -1 branch close the popup.
        setOutSideDismiss(false)
        setBackPressEnable(false)

        // 根据不同状态控制UI显示
        if (!signEnable) {
            // When signEnable is false, the popup keeps only the message and singleButton, whose
            // handler below contacts customer service.
            binding.middleTxt.text = "您暂未开通轻量CRM\n请联系客服经理开通"
            binding.singleButton.text = "立即联系客服经理"
            hideView(binding.repeatLayout)
            hideView(binding.getLayout)
        } else if(lineTitle7Enable == true){
            binding.middleTxt.text = "您今日已达到认领上限，\n请明日再认领"
            showView(binding.singleButton)
            hideView(binding.repeatLayout)
            hideView(binding.getLayout)
            // In this branch and the self-assign branch, confirm calls onClick first and then
            // dismisses.
            binding.confirmButton.doClick {
                onClick()
                dismiss()
            }
        }else if(selfAssignEnable == true){
            binding.middleTxt.text = "请确认是否分配给自己"
            hideView(binding.singleButton)
            hideView(binding.repeatLayout)
            showView(binding.getLayout)
            binding.confirmButton.doClick {
                onClick()
                dismiss()
            }
        }else {
            // If entityData or its errorType is null, the code goes to the else branch and treats
            // the project as assigned to someone else.
            when (entityData?.errorType) {
                // 分派成功
                0 -> {
                    binding.middleTxt.text = "分派成功"
                    binding.singleButton.text = "确认"
                    hideView(binding.repeatLayout)
                    hideView(binding.getLayout)
                }
                // 提示错误信息
                -1 ->{
                    // The popup closes right after the toast, so this branch shows no content to
                    // the user.
                    ToastUtils.show(entityData.errorMsg)
                    dismiss()
                }
                // 项目已分配给他人
                else -> {
                    hideView(binding.middleTxt)
                    showView(binding.singleButton)
                    showView(binding.repeatLayout)
                    hideView(binding.getLayout)

                    // 主体文案
                    binding.tipTxt.text = Html.fromHtml(
                        "<font color='#333333'>您分配的任务，本次操作不成功。请勿重复选择已分配的项目。如需改派项目，请</font>" +
                                "<font color='#FE8815'>联系管理员</font>",
                        Html.FROM_HTML_MODE_COMPACT
                    )
                    // 分配项目展示
                    val projectName = entityData?.projectName.orEmpty()
                    val displayName = if (projectName.length <= 6) {
                        projectName
                    } else {
                        projectName.take(6) + "..."
                    }
                    // displayName keeps names of up to 6 characters whole and cuts longer ones to
                    // 6 plus "...". A 9-character name shows its first 6 characters and the
                    // ellipsis. A missing projectName shows as an empty name.
                    binding.repeatTxt.text = "【$displayName】已分配给${entityData?.userName.orEmpty()}"

                    binding.confirmButton.text = "联系客服"
                    // Here confirm contacts customer service and does not dismiss the popup or
                    // call onClick.
                    binding.confirmButton.doClick {
                        ContactHelper.init(context)
                        ContactHelper.contact()
                    }
                }
            }
        }

        // 关闭按钮
        binding.icClose.doClick {
            dismiss()
        }

        // 单独联系客服按钮
        binding.singleButton.doClick {
            // Customer service is contacted only when signEnable is false. onClick and dismiss run
            // in every case.
            if (!signEnable) {
                ContactHelper.init(context)
                ContactHelper.contact()
            }
            onClick()
            dismiss()
        }

        binding.cancelButton.doClick {
            dismiss()
        }
    }
}
