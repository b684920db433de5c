package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.AnimationUtils
import app.api.ApiService
import app.toast.doClick
import app.toast.dp
import app.toast.showContent
import app.toast.showError
import app.toast.showLoading
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemPickerVipProvinceBinding
import com.fenvenor.android.common.databinding.PopProvincePickerBinding
import com.fenvenor.android.common.entity.Province
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow

/**
 * 会员开通地区选择: 选 "全国"(value 为 0 的一项), 或选多个省份; 两者互斥
 */
class ProvincePickerPop(
    context: Context,
    private var provinces: List<Province>,
    private val onConfirm: (List<Province>) -> Unit
) : BasePopupWindow(context), KoinComponent {
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val repository: ApiService by inject()
    private val binding: PopProvincePickerBinding

    init {
        setContentView(R.layout.pop_province_picker)
        popupGravity = Gravity.BOTTOM
        setShowAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_show))
        setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_dismiss))
        setMaxHeight(400.dp)
        binding = PopProvincePickerBinding.bind(contentView)
        binding.selType.text = "选择地区"
        binding.tvReset.text = "重置"
        binding.tvCancel.doClick { dismiss() }
        binding.tvReset.doClick {
            provinces.forEach {
                it.isSelected = false
                it.isChooseNational = false
            }
            binding.rvProvince.models = provinces
        }
        binding.tvConfirm.doClick {
            onConfirm(provinces)
            dismiss()
        }
        if (provinces.isEmpty()) loadProvinces() else showProvinces()
    }

    private fun loadProvinces() {
        binding.pState.showLoading()
        scope.launch {
            runCatching { withContext(Dispatchers.IO) { repository.getProvinceTree(0L, 1L) } }
                .onSuccess { result ->
                    val list = result.resultValue
                    if (list.isNullOrEmpty()) {
                        binding.pState.showError(onRetry = { loadProvinces() })
                    } else {
                        // 第一项为 "全国"
                        provinces = listOf(Province()) + list.filter { it.value != 0L }
                        showProvinces()
                    }
                }
                .onFailure { binding.pState.showError(onRetry = { loadProvinces() }) }
        }
    }

    private fun showProvinces() {
        binding.rvProvince.grid(4).setup {
            addType<Province>(R.layout.item_picker_vip_province)
            onBind {
                val item = getModel<Province>()
                ItemPickerVipProvinceBinding.bind(itemView).tvProvince.apply {
                    text = item.label
                    isSelected = if (item.value == 0L) item.isChooseNational else item.isSelected
                }
            }
            onClick(R.id.tv_province) {
                val item = getModel<Province>()
                if (item.value == 0L) {
                    item.isChooseNational = !item.isChooseNational
                    provinces.forEach { if (it.value != 0L) it.isSelected = false }
                } else {
                    item.isSelected = !item.isSelected
                    provinces.forEach { if (it.value == 0L) it.isChooseNational = false }
                }
                rv?.models = provinces
            }
        }.models = provinces
        binding.pState.showContent()
    }

    override fun dismiss() {
        scope.cancel()
        super.dismiss()
    }
}
