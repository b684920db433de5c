package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import app.toast.doClick
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemPickerVipProvinceBinding
import com.fenvenor.android.common.databinding.PopProvincePickerBinding
import com.fenvenor.android.common.entity.ProjectBuild
import razerdp.basepopup.BasePopupWindow

/**
 * 距离选择: 单选, 选中项以 isChooseNational 标记; 再点选中项取消选择
 */
class ProjectDistancePickerPop(
    context: Context,
    private val options: List<ProjectBuild>,
    private val onConfirm: (List<ProjectBuild>) -> Unit
) : BasePopupWindow(context) {
    private val binding: PopProvincePickerBinding

    init {
        setContentView(R.layout.pop_province_picker)
        popupGravity = Gravity.BOTTOM
        binding = PopProvincePickerBinding.bind(contentView)
        binding.selType.text = "选择距离"
        binding.tvReset.text = "重置"
        binding.tvCancel.doClick { dismiss() }
        binding.tvReset.doClick {
            options.forEach { it.isChooseNational = false }
            onConfirm(options)
            dismiss()
        }
        binding.tvConfirm.doClick {
            onConfirm(options)
            dismiss()
        }
        binding.rvProvince.linear().setup {
            addType<ProjectBuild>(R.layout.item_picker_vip_province)
            onBind {
                val item = getModel<ProjectBuild>()
                ItemPickerVipProvinceBinding.bind(itemView).tvProvince.apply {
                    text = item.name
                    isSelected = item.isChooseNational
                }
            }
            onClick(R.id.tv_province) {
                val item = getModel<ProjectBuild>()
                val chosen = !item.isChooseNational
                options.forEach { it.isChooseNational = false }
                item.isChooseNational = chosen
                rv?.models = options
            }
        }.models = options
    }
}
