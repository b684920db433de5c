/*
 * Shows a bottom-anchored popup that blocks an action until the user upgrades a membership, and
 * picks its tip text, background, button label and click actions from the flag string passed to
 * the constructor. The init block sets gravity and animations, inflates and binds the layout, and
 * registers a default close handler that finishes the host Activity and a contact-service handler.
 * The `when` on the flag then sets each case's texts and may register new close handlers on the
 * same view. A flag that matches no branch keeps the layout's own texts, leaves tvCancel visible,
 * gives tvConfirm no click action here and keeps the default close handler.
 */
package com.fenvenor.android.common.popup

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.PopProjectDetailBinding
import app.toast.doClick
import app.toast.gone
import contact.ContactHelper as ContactService
import navigation.Navigator
import razerdp.basepopup.BasePopupWindow
import yh.PopupStateProvider

/**
 * The flag is compared against exact strings, so any other value falls through every branch.
 * onConfirm defaults to a no-op and is invoked only from the close handlers of the "888…"
 * branches; all other flags ignore it.
 */
class ProjectVipDetailPop constructor(
    context: Context,
    flag: String,
    onConfirm: () -> Unit = {}
) : BasePopupWindow(context), PopupStateProvider {

    // Assigned once in init right after the content view is set, so it is ready as soon as
    // construction returns; it is public, so callers can reach the bound views after building the
    // popup.
    lateinit var binding: PopProjectDetailBinding

    companion object {
        /**
         * Bundle key for the int extra (always 1 here) that the enterprise-style branches add when
         * navigating; the plain-member branches send no such key, so the target page has to cope
         * with it missing.
         */
        private const val VIP_TYPE_KEY = "vip_type"
        /**
         * Every confirm handler navigates to this one route whatever the flag is; the vip_type
         * extra is the only thing that tells enterprise upgrades apart from plain ones.
         */
        private const val PAGE_ENTERPRISE_MEMBER = "/group_work/com/fenvenor/android/act/VipCenterAct"
    }

    init {
        // The show and dismiss animations come from another module's resources.
        setPopupGravity(Gravity.BOTTOM)
        setShowAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_middle_show))
        setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_middle_dismiss))

        setContentView(R.layout.pop_project_detail)

        // The binding is taken from contentView only after setContentView has been given the layout,
        // so that order must stay.
        binding = PopProjectDetailBinding.bind(contentView)
        // `context as Activity` runs only when the icon is tapped, so a popup built with a
        // non-Activity context still shows and only throws ClassCastException on that tap; after
        // the cast, context is smart-cast, which is what lets finish() compile. Finishing first,
        // then dismissing, means closing the popup also leaves the host screen.
        binding.icClose.doClick {
            context as Activity
            context.finish()
            dismiss()
        }
        // Outside taps and the back key are both disabled, so the close icon is the popup's only
        // built-in way to dismiss itself; the confirm buttons navigate but never call dismiss().
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // ContactService.open is called and then close straight after, in that order, and the
        // popup stays on screen throughout.
        binding.contactService.doClick {
            ContactService.open(context)
            ContactService.close()
        }

        // Tip text and click actions depend on the permission flag
        when (flag) {
            "分页权限" -> {
                // Plain member upgrade: default background, cancel hidden and no extra on
                // navigation.
                binding.tvConfirm.setText("升级会员")
                binding.tipTxt.setText("该操作仅针对会员开放")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    // goto is called with no bundle block here, so no vip_type extra is sent.
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
                // Registered after the default close handler. This branch's version calls only dismiss()
                // and does not finish the Activity.
                binding.icClose.doClick { dismiss() }
            }

            "升级企业" -> {
                // ContextCompat.getDrawable returns a nullable Drawable; if it yields null, the
                // assignment clears the background rather than failing.
                binding.icBg.background =
                    ContextCompat.getDrawable(context, R.mipmap.ic_company_vip)
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("本服务只针对企业会员开放")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    // The trailing block puts VIP_TYPE_KEY = 1 into the navigation arguments,
                    // which marks this as an enterprise upgrade.
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
                // Registers the same finish-then-dismiss sequence that the default close handler
                // already has.
                binding.icClose.doClick {
                    context as Activity
                    context.finish()
                    dismiss()
                }
            }

            "企业分页权限" -> {
                // Same look and navigation as "升级企业", but a different tip text, and closing only
                // dismisses the popup, so the host Activity stays open.
                binding.icBg.background =
                    ContextCompat.getDrawable(context, R.mipmap.ic_company_vip)
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该操作仅针对企业会员开放")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
                binding.icClose.doClick { dismiss() }
            }

            "101432" -> {
                // The numeric codes from here to "100435" each set up a plain member upgrade:
                // default background, no extra, and the default close handler that finishes the
                // Activity. Only the tip text changes from code to code.
                binding.tvConfirm.setText("升级会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
            }

            "101433" -> {
                binding.tvConfirm.setText("升级会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
            }

            "101434" -> {
                binding.tvConfirm.setText("升级会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
            }

            "101435" -> {
                binding.tvConfirm.setText("升级会员")
                // Uses the trial-period tip, as "100435" does, while the other 10x codes in this
                // group use the region tip.
                binding.tipTxt.setText("体验期查看权限已用完")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
            }

            "100432" -> {
                binding.tvConfirm.setText("升级会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
            }

            "100433" -> {
                binding.tvConfirm.setText("升级会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
            }

            "100434" -> {
                binding.tvConfirm.setText("升级会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
            }

            "100435" -> {
                binding.tvConfirm.setText("升级会员")
                binding.tipTxt.setText("体验期查看权限已用完")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
            }

            "200433" -> {
                // Shows the enterprise label, but keeps the default background and sends no
                // vip_type extra, so it navigates the same way as a plain upgrade.
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
            }

            "200434" -> {
                // Shares its full setup (background, label, extra) with "200435" and "203434"; the
                // tip texts match as well.
                binding.icBg.background =
                    ContextCompat.getDrawable(context, R.mipmap.ic_company_vip)
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
            }

            "200435" -> {
                binding.icBg.background =
                    ContextCompat.getDrawable(context, R.mipmap.ic_company_vip)
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
            }

            "2014331" -> {
                // The three seven-digit codes set up identical enterprise upgrades that use the
                // enterprise-region tip rather than the project-region one.
                binding.icBg.background =
                    ContextCompat.getDrawable(context, R.mipmap.ic_company_vip)
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该企业所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
            }

            "2004331" -> {
                binding.icBg.background =
                    ContextCompat.getDrawable(context, R.mipmap.ic_company_vip)
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该企业所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
            }

            "2034331" -> {
                binding.icBg.background =
                    ContextCompat.getDrawable(context, R.mipmap.ic_company_vip)
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该企业所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
            }

            "201433" -> {
                // Sends the vip_type extra but keeps the default background, unlike "201434" and
                // "201435", which change both.
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
            }

            "201434" -> {
                binding.icBg.background =
                    ContextCompat.getDrawable(context, R.mipmap.ic_company_vip)
                binding.tvConfirm.setText("升级企业会员")
                // "201434" and "201435" are the enterprise branches that show the trial-period
                // tip.
                binding.tipTxt.setText("体验期查看权限已用完")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
            }

            "201435" -> {
                binding.icBg.background =
                    ContextCompat.getDrawable(context, R.mipmap.ic_company_vip)
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("体验期查看权限已用完")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
            }

            "203432" -> {
                // The only branch that shows the module-permission tip; it is a plain upgrade with
                // no extra.
                binding.tvConfirm.setText("升级会员")
                binding.tipTxt.setText("暂无模块权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
            }

            "203433" -> {
                // Enterprise label without the background change or the extra, like "200433".
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
            }

            "203434" -> {
                binding.icBg.background =
                    ContextCompat.getDrawable(context, R.mipmap.ic_company_vip)
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
            }

            "203435" -> {
                binding.icBg.background =
                    ContextCompat.getDrawable(context, R.mipmap.ic_company_vip)
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER) {
                        putInt(VIP_TYPE_KEY, 1)
                    }
                }
            }

            "888432", "888437" -> {
                // The comma list makes both codes run this one branch. Of all the branches, only
                // the "888…" ones wire onConfirm into the close icon.
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该操作仅针对企业会员开放")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
                // The order is finish, then dismiss(), then onConfirm. The callback runs after finish()
                // has been requested, so it must not assume the Activity is still usable.
                binding.icClose.doClick {
                    context as Activity
                    context.finish()
                    dismiss()
                    onConfirm.invoke()
                }
            }

            "888433" -> {
                // Same close sequence as "888432"; it differs only in using the project-region
                // tip.
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该项目所在区域无权限")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
                binding.icClose.doClick {
                    context as Activity
                    context.finish()
                    dismiss()
                    onConfirm.invoke()
                }
            }

            "888434" -> {
                binding.tvConfirm.setText("升级企业会员")
                binding.tipTxt.setText("该操作仅针对企业会员开放")
                binding.tvCancel.gone()
                binding.tvConfirm.doClick {
                    Navigator.goto(PAGE_ENTERPRISE_MEMBER)
                }
                // Closing here only dismisses the popup and then calls onConfirm, leaving the host
                // Activity running, so whatever happens next to the screen is up to the caller's
                // callback.
                binding.icClose.doClick {
                    dismiss()
                    onConfirm.invoke()
                }
            }
        }
    }
}
