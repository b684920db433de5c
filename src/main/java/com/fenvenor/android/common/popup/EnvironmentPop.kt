/*
 * Shows a bottom-anchored popup for switching between the release and test environments. The init
 * block sets up the animations and layout, then wires three click handlers. Cancel only dismisses
 * the popup. The other two store the "is_debug" flag in MmkvStore, call
 * LoginHelper.logoutAndRestart() and then end the process.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.login.LoginHelper
import app.toast.doClick
import app.util.MmkvStore
import cn.dordano.base.R
import com.fenvenor.android.common.databinding.PopEnvironmentBinding
import org.koin.core.component.KoinComponent
import razerdp.basepopup.BasePopupWindow
import kotlin.system.exitProcess

class EnvironmentPop(context: Context) : BasePopupWindow(context), KoinComponent {
    lateinit var binding: PopEnvironmentBinding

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

        setContentView(com.fenvenor.android.common.R.layout.pop_environment)

        // The binding has to come after setContentView, because it binds to the contentView that
        // call installs.
        binding = PopEnvironmentBinding.bind(contentView)

        binding.tvCancel.doClick { onCancelClick(this) }
        binding.releaseEnvironment.doClick { onReleaseClick(this) }
        binding.testEnvironment.doClick { onTestClick(this) }
    }

    private fun onCancelClick(view: AppCompatImageView) {
        dismiss()
    }

    private fun onReleaseClick(view: AppCompatTextView) {
        MmkvStore.put("is_debug", false)
        LoginHelper.logoutAndRestart()
        // exitProcess(0) ends the process at once, so the store write above must come first, and
        // no code after this line runs.
        exitProcess(0)
    }

    private fun onTestClick(view: AppCompatTextView) {
        MmkvStore.put("is_debug", true)
        LoginHelper.logoutAndRestart()
        exitProcess(0)
    }
}
