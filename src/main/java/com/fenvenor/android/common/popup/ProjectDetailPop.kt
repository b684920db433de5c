/*
 * Builds a bottom-anchored dialog whose title, message, buttons and click handlers are chosen
 * once, in the constructor, by matching the flag string against a fixed set of cases. The layout
 * is inflated and bound first. Default handlers for the close icon and the contact-service link
 * are registered next. The matching branch then overwrites texts, hides or shows views and
 * attaches its own handlers. Results reach the caller only through onConfirm, with an action
 * string that depends on the branch: "call", "clear", "success", FINISH_ACTION or USE_ACTION.
 */
package com.fenvenor.android.common.popup

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.Gravity
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.PopProjectVipDetailBinding
import app.toast.doClick as clickNoRepeat
import app.toast.gone
import app.toast.visible as show
import org.koin.core.component.KoinComponent
import contact.ContactHelper as CustomerService
import navigation.Navigator
import razerdp.basepopup.BasePopupWindow

/**
 * context must be an Activity, because the close icon and several confirm handlers cast it and
 * finish it. integer is read only by the remaining-count branch.
 */
class ProjectDetailPop constructor(
    context: Context,
    flag: String,
    integer: Int? = null,
    onConfirm: (action: String) -> Unit,
) : BasePopupWindow(context), KoinComponent {

    /**
     * Assigned in init right after setContentView, so it is set before any handler can use it.
     */
    lateinit var binding: PopProjectVipDetailBinding

    /**
     * Action strings passed to onConfirm by the remaining-count and exhausted-permission branches,
     * so callers can compare against them.
     */
    companion object {
        const val FINISH_ACTION = "finish"
        const val USE_ACTION = "use"
    }

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(R.layout.pop_project_vip_detail)
        // bind reads contentView, so it has to run after setContentView.
        binding = PopProjectVipDetailBinding.bind(contentView)

        // By default the close icon finishes the host Activity, not just the popup; only the
        // clear-records branch binds it to dismiss().
        binding.icClose.clickNoRepeat {
            (context as Activity).finish()
        }
        binding.contactService.clickNoRepeat {
            CustomerService.attach(context)
            CustomerService.open()
        }
        // Outside taps and back press are both disabled, so the popup closes only through its own
        // buttons or when the Activity finishes.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // A flag that matches no case keeps the layout's default texts and gets no confirm
        // handler. Several flags share one branch.
        when (flag) {
            "无地区权限", "无权限", "工程升级会员" -> {
                binding.tvConfirm.text = "升级会员"
                binding.tipTxt.text = "$flag，请升级会员"
                binding.tvCancel.gone()
            }
            "200435", "203435" -> {
                binding.contactService.show()
                binding.tvConfirm.text = "好的，我知道了"
                binding.tipTxt.text = "今日查看权限已耗尽，明日可继续查看"
                binding.tvCancel.gone()
                binding.tvConfirm.clickNoRepeat {
                    (context as Activity).finish()
                }
            }
            "企业无权限" -> {
                binding.tvConfirm.text =
                    "升级企业会员"
                binding.tipTxt.text =
                    "企业查看服务只针对企业会员开放"
                binding.tvCancel.gone()
            }
            "会员购买" -> {
                binding.tip.text = "温馨提示"
                binding.tvConfirm.text = "联系客服"
                binding.tipTxt.text = "您当前已为企业会员，无法购买个人会员，如有疑问请联系客服。"
                binding.tvCancel.text = "取消"
                binding.tvCancel.clickNoRepeat { dismiss() }
                binding.tvConfirm.clickNoRepeat {
                    onConfirm("call")
                }
            }
            "分页权限" -> {
                binding.tvConfirm.text = "升级企业会员"
                binding.tipTxt.text = "今日查看权限已耗尽，明日可继续查看"
                binding.tvCancel.gone()
                binding.tvConfirm.clickNoRepeat {
                    Navigator.navigate("/group_work/com/fenvenor/android/act/VipCenterAct") {
                        putInt("vip_type", 1)
                    }
                }
            }
            "200434", "203434" -> {
                binding.contactService.show()
                binding.tvConfirm.text = "好的，我知道了"
                binding.tipTxt.text = "会员套餐查看权限已耗尽，如有疑问请联系客服"
                binding.tvCancel.gone()
                binding.tvConfirm.clickNoRepeat {
                    (context as Activity).finish()
                }
            }
            "清除记录" -> {
                // Only this branch clears contentLayout's background.
                binding.contentLayout.setBackground(null);
                binding.tip.text = "温馨提示"
                binding.tvConfirm.text = "清除"
                binding.tipTxt.text = "确定清除所有搜索记录?"
                binding.tvCancel.text = "取消"
                binding.tvCancel.clickNoRepeat { dismiss() }
                // The close icon is bound to dismiss() here, so closing keeps the Activity alive.
                binding.icClose.clickNoRepeat { dismiss() }
                binding.tvConfirm.clickNoRepeat {
                    onConfirm("clear")
                    dismiss()
                }
            }
            "支付成功" -> {
                binding.tip.text = "支付成功"
                binding.tvConfirm.text = "重新登录"
                binding.tipTxt.text = "为了保障您的账号安全，需要重新登录"
                // Cancel and close are both hidden, which leaves confirm as the only way out of
                // this popup.
                binding.tvCancel.gone()
                binding.icClose.gone()
                binding.tvConfirm.clickNoRepeat {
                    onConfirm("success")
                }
            }
            "今日权限已耗尽", "权限次数已耗尽" -> {
                binding.tvConfirm.text = "好的，我知道了"
                // The message shown is the flag text itself.
                binding.tipTxt.text = flag
                binding.tvCancel.gone()
                binding.tvConfirm.clickNoRepeat {
                    onConfirm(FINISH_ACTION)
                    dismiss()
                }
            }
            "耗尽" -> {
                binding.tvConfirm.text = "好的，我知道了"
                binding.tipTxt.text = "今日查看权限已耗尽，明日可继续查看"
                binding.tvCancel.gone()
                binding.tvConfirm.clickNoRepeat {
                    (context as Activity).finish()
                }
            }
            "100次数", "101次数", "200次数", "201次数", "203次数", "升级会员" -> {
                binding.tvCancel.show()
                binding.tvCancel.text = "再想想"
                binding.tvConfirm.text = "使用"
                // Example: integer 3 gives "<font color='#FF0000'>3</font>", so the count appears
                // red inside the message. A null integer is rendered as the text null.
                val html = "<font color='#FF0000'>$integer</font>"
                // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT requires API level 24
                // or higher.
                binding.tipTxt.text  = Html.fromHtml("当前您剩余${html}次工程项目查看权限，是否确定使用?", Html.FROM_HTML_MODE_COMPACT)
                // Confirm reports USE_ACTION before dismissing.
                binding.tvConfirm.clickNoRepeat {
                    onConfirm(USE_ACTION)
                    dismiss()
                }
                // Cancel dismisses first and then reports FINISH_ACTION, the reverse of the order
                // used by confirm.
                binding.tvCancel.clickNoRepeat {
                    dismiss()
                    onConfirm(FINISH_ACTION)
                }
            }
        }
    }
}
