/*
 * Shows a centred consent dialog for the user agreement and privacy documents, and records the
 * user's answer. The constructor builds the body text, where each bracketed title is a tappable
 * span that opens its document through WebViewAct. It also wires the two buttons: each one stores
 * its answer under KEY_POLICY_NEGATION, passes it to the callback and dismisses. The companion's
 * show is the entry point, and it either displays the dialog or, without showing anything, hands
 * back the answer already stored.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import cn.dordano.base.ext.clearHighlight
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.PopPrivacyPolicyBinding
import com.fenvenor.android.common.view.WebViewAct
import app.toast.appendClickable
import app.toast.doClick
import razerdp.basepopup.BasePopupWindow
import app.util.MmkvStore

class PrivacyPolicyPop(context: Context, callBack: (state: Boolean) -> Unit) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_privacy_policy)
        popupGravity = Gravity.CENTER
        setShowAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_middle_show))
        setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_middle_dismiss))
        // Outside taps and the back key are both disabled, so the user can only leave the dialog
        // through one of the two buttons below.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        val binding = PopPrivacyPolicyBinding.bind(contentView)
        binding.tvDoNotUse.doClick {
            // The answer is written before the callback runs, so code in the callback that reads
            // the store already sees the new value.
            MmkvStore.put(KEY_POLICY_NEGATION, false)
            callBack.invoke(false)
            dismiss()
        }
        binding.tvAgree.doClick {
            MmkvStore.put(KEY_POLICY_NEGATION, true)
            callBack.invoke(true)
            dismiss()
        }
        binding.tvPolicyBody.text = buildSpannedString {
            // trimIndent strips the shared indentation and the leading blank line, and the raw
            // string ends without a newline, so the first link follows the last sentence on the
            // same line.
            append(
                """
                亲爱的用户，感谢您对“示例应用”的信任！

                我们非常重视您的隐私及个人信息保护，我们根据相关法律制定了""".trimIndent()
            )
            // Each document title is appended as a link in the primary colour; its lambda gets the
            // tapped view and forwards it to the matching companion opener, which starts an in-app
            // web page with that document's title.
            appendClickable("《用户协议》", ContextCompat.getColor(context, R.color.colorPrimary), false) {
                openUserAgreement(it)
            }
            append("、")
            appendClickable("《隐私政策》", ContextCompat.getColor(context, R.color.colorPrimary), false) {
                openPrivacyAgreement(it)
            }
            append("、")
            appendClickable("《第三方信息共享清单》", ContextCompat.getColor(context, R.color.colorPrimary), false) {
                openThirdPartyList(it)
            }
            append("、")
            appendClickable("《个人信息收集清单》", ContextCompat.getColor(context, R.color.colorPrimary), false) {
                openPersonalInfoList(it)
            }
            append("及")
            appendClickable("《权限清单》", ContextCompat.getColor(context, R.color.colorPrimary), false) {
                openPermissionList(it)
            }
            append(
                "，请您在点击同意之前仔细阅读并充分理解相关条款，其中的重点条款已为您标注，" +
                        "方便您了解自己的权利。\n\n"
            )
            append(
                """
                为了给您提供优质服务，我们会根据您使用的具体功能，向系统申请包括但不限于下列权限：
                1.系统设备权限：收集设备信息、日志信息等，用于信息推送、安全风控及提供基于设备的SDK服务。
                2.定位权限：方便查找您附近的项目
                3.存储权限：应用内更新
                4.读取联系人权限：方便为您查找潜在的人脉关系""".trimIndent()
            )
        }

        binding.tvPolicyBody.clearHighlight()
        // LinkMovementMethod lets the TextView pass taps to the clickable spans; without it the
        // titles would be drawn in colour but would not respond.
        binding.tvPolicyBody.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        const val KEY_POLICY_NEGATION = "key_policy_negation"

        // key_policy 为 true 时弹出，否则直接回调已保存的选择
        fun show(context: Context, callback: (Boolean) -> Unit) {
            // With no stored value the default true applies, so a fresh install sees the dialog.
            if (MmkvStore["key_policy", true]) {
                PrivacyPolicyPop(context, callback).showPopupWindow()
            } else {
                // The saved answer is returned at once; if none was ever stored, true is passed.
                callback.invoke(MmkvStore[KEY_POLICY_NEGATION, true])
            }
        }

        fun openPermissionList(view: View) {
            WebViewAct.start(
                "https://www.company.example/agreement/permission-list.html",
                "权限清单"
            )
        }

        fun openPrivacyAgreement(view: View) {
            WebViewAct.start(
                "https://www.company.example/agreement/privacy-agreement.html",
                "隐私协议"
            )
        }

        fun openPersonalInfoList(view: View) {
            WebViewAct.start(
                "https://www.company.example/agreement/personal-information-list.html",
                "个人信息收集清单"
            )
        }

        fun openThirdPartyList(view: View) {
            WebViewAct.start(
                "https://www.company.example/agreement/three-party-list.html",
                "第三方信息共享清单"
            )
        }

        fun openUserAgreement(view: View) {
            WebViewAct.start(
                "https://www.company.example/agreement/user-agreement.html",
                "用户协议"
            )
        }
    }
}
