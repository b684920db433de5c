/*
 * Shows a centered, dimmed popup offering navigation to one destination in one of three map apps,
 * or copying the destination name to the clipboard. At construction, each app's label is tinted
 * with colorPrimary if NetworkInit reports that app as installed. The same check runs again on
 * every tap, so a tap either launches navigation or shows a not-installed toast. The three open
 * methods differ only in which NetworkInit navigate call they make, and each passes x, y and
 * locationName as the trailing arguments.
 */
package com.fenvenor.android.common.popup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.PopMapFitelBinding
import app.toast.ToastUtils
import app.toast.doClick as clickNoRepeat
import org.koin.core.component.KoinComponent
import k9.NetworkInit
import razerdp.basepopup.BasePopupWindow

/**
 * x, y and locationName are fixed at construction and reused by every navigation and copy action.
 */
class ProjectMapSelPop(
    context: Context,
    val x: Double,
    val y: Double,
    val locationName: String
) : BasePopupWindow(context), KoinComponent {
    init {
        setPopupGravity(Gravity.CENTER)
        // The color is ARGB, so the background behind the popup is black at alpha 0xCC.
        setBackgroundColor(Color.parseColor("#CC000000"))
        setContentView(R.layout.pop_map_fitel)
        val binding = PopMapFitelBinding.bind(contentView)
        val network = NetworkInit
        binding.icCancel.clickNoRepeat {
            dismiss()
        }
        binding.autonavi.clickNoRepeat {
            if (network.isAutonaviInstalled(context)) {
                openAutonaviMap()
            } else {
                ToastUtils.showToast("您未安装高德地图")
            }
        }
        // An installed app's label gets colorPrimary; otherwise the label keeps its layout color.
        if (network.isAutonaviInstalled(context)) {
            binding.autonavi.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
        }
        if (network.isBaiduInstalled(context)) {
            binding.baidu.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
        }
        binding.baidu.clickNoRepeat {
            if (network.isBaiduInstalled(context)) {
                openBaiduMap()
            } else {
                ToastUtils.showToast("您未安装百度地图")
            }
        }
        if (network.isTencentInstalled(context)) {
            binding.tencent.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
        }
        binding.tencent.clickNoRepeat {
            if (network.isTencentInstalled(context)) {
                openTencentMap()
            } else {
                ToastUtils.showToast("您未安装腾讯地图")
            }
        }
        binding.copy.clickNoRepeat {
            copyToClipboard(locationName)
        }
    }

    fun copyToClipboard(text: String) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "project_locationName" is only the clip's label; the copied text is the text argument.
        val clipData = ClipData.newPlainText("project_locationName", text)
        clipboard.setPrimaryClip(clipData)
        // The success toast is shown right after setPrimaryClip, with no check of the result.
        ToastUtils.showToast("复制成功")
    }

    fun openBaiduMap() {
        val network = NetworkInit
        // The leading 0.0, 0.0 and null arguments are constants; only the trailing values come
        // from the constructor.
        network.navigateByBaidu(context, 0.0, 0.0, null, x, y, locationName)
    }

    fun openAutonaviMap() {
        val network = NetworkInit
        network.navigateByAutonavi(context, 0.0, 0.0, null, x, y, locationName)
    }

    fun openTencentMap() {
        val network = NetworkInit
        network.navigateByTencent(context, 0.0, 0.0, null, x, y, locationName)
    }
}
