/*
 * Shows a bottom-anchored picker with a province list (rvProvince) and the city list of the tapped
 * province (rvCity). The user can tick cities or choose the national entry, and the whole province
 * list is handed back through onConfirm. Selection state lives on the shared Province and City
 * objects (isSelected, isChooseNational, isChecked), so both adapters, the confirm label and the
 * reset and confirm handlers all read and write the same objects. Provinces are fetched once when
 * the given list is empty. Cities are fetched on a province's first tap and cached in
 * province.children behind a leading "全部" entry, all on a scope that dismiss cancels.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils

import app.api.ApiService
import app.api.catchErrors as onFailure
import app.api.handleResponse as onSuccess
import app.cache2.ShareUtils
import app.toast.doClick
import app.toast.dp
import app.toast.showContent
import app.toast.showEmpty
import app.toast.showError
import app.toast.toast as showToast
import app.toast.toggleChecked
import app.toast.toggleSelected
import app.toast.visible

import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemPickerCityBinding
import com.fenvenor.android.common.databinding.ItemPickerProvinceBinding
import com.fenvenor.android.common.databinding.PopProvinceCityPickerBinding
import com.fenvenor.android.common.entity.City
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.RegionID

import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import razerdp.basepopup.BasePopupWindow

/**
 * provinceList may be replaced after a network load, and onConfirm then receives that same list
 * with its selection flags changed in place. For isMunicipality and isProjectChecked, only a value
 * of true has an effect; false and null behave the same.
 */
class ProvinceCityPickerPop(
    context: Context,
    var provinceList: List<Province>,
    var isMunicipality: Boolean? = false,
    var isProjectChecked: Boolean? = false,
    var onConfirm: ((provinces: List<Province>) -> Unit),
) : BasePopupWindow(context), KoinComponent {

    /**
     * Collection runs on Main, so the state views and adapters can be touched inside the flow
     * operators. SupervisorJob keeps one failed load from cancelling another load that is still
     * running.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private lateinit var binding: PopProvinceCityPickerBinding
    private val repository by inject<ApiService>()
    /**
     * Holds the province whose cities are shown. It lets a second tap on the same province be
     * skipped, and lets a late city response render only if the user is still on that province.
     */
    private var selectedProvince: Province? = null

    init {
        this.setShowAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_top_enter_anim))
        this.setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_top_exit_anim))
        //设置加载布局
        this.setContentView(R.layout.pop_province_city_picker)
        // 设置弹窗对齐方式为底部
        this.setPopupGravity(Gravity.BOTTOM)

        // 点击空白处是否关闭PopupWindow
        this.setOutSideDismiss(true)
        this.setBackPressEnable(true)
        this.setOutSideTouchable(true)
        this.setAutoMirrorEnable(true)

        this.setMaxHeight(400.dp)
        // The binding must be created after setContentView, since it binds contentView. The click
        // handlers, updateConfirmText and loadProvinces all depend on it.
        binding = PopProvinceCityPickerBinding.bind(this.contentView)
        binding.tvCancel.doClick { onCancelClick() }
        binding.tvReset.doClick { onResetClick() }
        binding.tvConfirm.doClick { onConfirmClick() }
        updateConfirmText()

        loadProvinces()
    }

    fun showAt(view: View) {
        // Zero is the colour int for fully transparent, which leaves the popup background clear.
        this.setBackgroundColor(0)
        this.setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_enter_anim))
        this.setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_exit_anim))
        this.showPopupWindow(view)
    }

    override fun dismiss() {
        // Cancelling first stops in-flight province or city requests, so they no longer touch the
        // bindings once the popup is gone. Any later launch on this scope will not run.
        scope.cancel()
        super.dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onResetClick() {
        // Reset clears the national flag and every tick, then still calls onConfirm, so the caller
        // receives the list with nothing selected.
        provinceList.firstOrNull()?.isChooseNational = false // 重置为未选中全国
        clearSelection() // 清除所有选中状态
        provinceList.toMutableList().clear()
        onConfirm.invoke(provinceList) // 回调重置后的数据
        dismiss()
    }

    private fun clearSelection() {
        // 清除所有省份和城市的选中状态
        provinceList.forEach { province ->
            province.isSelected = false
            province.children.forEach { city ->
                city.isChecked = false
            }
        }
    }

    /**
     * isFlag becomes true if any province has a ticked city (the "全部" row counts). It also becomes
     * true if any province is marked isSelected, for example by the project preselection during
     * loading.
     */
    private fun onConfirmClick() {
        var isFlag = false
        provinceList.forEach { province ->
            val cities = province.children
            if (cities.isNotEmpty() && cities.any { it.isChecked }) {
                isFlag = true
            } else if(provinceList.any { it.isSelected }) {
                isFlag = true
            }
        }
        // The first element carries the national flag. The callback fires if that flag is set or
        // if isFlag is true; otherwise a toast is shown and the popup stays open.
        if (!provinceList.isNullOrEmpty() && (provinceList[0].isChooseNational || isFlag)) {
            onConfirm.invoke(provinceList)
        } else {
            showToast("请选择地区")
            return
        }
        dismiss()
    }

    // 更新确认按钮文字
    private fun updateConfirmText() {
        var selectedCount = 0  // 选中的数量

        // 统计所有选中的城市数量
        provinceList.forEach { province ->
            val cities = province.children
            // Rows whose value is 0L, the "全部" entries, are not counted. Example: 全部 plus two
            // ticked cities gives "选好了(2)", but the national flag takes priority over any count.
            selectedCount += cities.filter { it.isChecked && it.value != 0L }.size
        }

        // 设置按钮文字
        binding.tvConfirm.text = when {
            provinceList.isNotEmpty() && provinceList[0].isChooseNational  -> "选好了(全国)"  // 选中全国
            selectedCount > 0 -> "选好了($selectedCount)"  // 选中了城市
            else -> "选好了"  // 没有选中任何选项
        }
    }


    private fun loadProvinces() {
        // 如果省份列表已存在，直接显示
        if (provinceList.isNotEmpty()) {
            // A list passed in is shown as it is. The "全部" rows and the project preselection are
            // added only on the network path below.
            showProvinces(provinceList)
            return
        }

        // 如果省份列表为空，则从网络加载
        scope.launch {
            flow {
                // The request runs on IO through flowOn. A thrown exception is caught by catch,
                // while failures reported through the handleResponse/catchErrors chain go to
                // onFailure. Each error path shows pState's error view with a retry that calls
                // loadProvinces again.
                emit(repository.getProvinceTree(0L, 2L))
            }
                .flowOn(Dispatchers.IO)  // 在 IO 线程执行网络请求
                .catch { exception ->
                    // 错误处理：显示错误状态
                    binding.pState.showError(
                        onRetry = {
                            loadProvinces()  // 重新加载省份数据
                        }
                    )
                }
                // 成功回调：获取省份数据
                .onSuccess { request ->
                    // 获取省份数据
                    val provinces = request.resultValue as List<Province>?

                    // 如果为空，显示错误并提供重试
                    if (provinces.isNullOrEmpty()) {
                        binding.pState.showError(
                            onRetry = {
                                loadProvinces()  // 重试加载省份
                            }
                        )
                    } else {
                        val provinces0 = provinces
                        // Reassigning provinceList makes confirm, reset, the label count and the
                        // city click handler work on the loaded data. provinces0 points to the
                        // same list.
                        provinceList = provinces
                        // 需要选中项目所在的省份
                        if (isProjectChecked == true) {
                            // Gathers province IDs from cached products tagged "project:detail",
                            // then intersects them with the loaded province values.
                            val provincesIdc = mutableListOf<RegionID>()
                            ShareUtils.getProductList().forEach { product ->
                                if (product.functionTag == "project:detail") {
                                    product.provinceIDs?.forEach { id ->
                                        provincesIdc.add(RegionID(0L, 0L, id.toLong()))
                                    }
                                }
                            }

                            // 找到匹配的省份并选中
                            val provinceIdc = provinces.map { it.value }.intersect(provincesIdc.map { it.provinceID }.toSet())
                            // When the intersection has exactly 31 values, only the national flag
                            // on the first entry is set. Otherwise each matching province is
                            // marked isSelected.
                            if (provinceIdc.size == 31)
                                provinceList[0].isChooseNational = true
                            else {
                                provinces
                                    .filter { provinceIdc.contains(it.value) }
                                    .forEach { it.isSelected = true }
                            }
                        }

                        // 给每个省份的城市列表添加"全部"选项
                        provinces0.forEach { province ->
                            if (province.children.isNotEmpty()) {
                                // "全部" is inserted only for provinces that arrived with children.
                                // The city click handler relies on index 0 holding this entry.
                                province.children.add(
                                    0,  // 添加到第一个位置
                                    City(0L, "全部", parentId = province.value)
                                )
                            }
                        }

                        // 显示省份列表
                        showProvinces(provinces0)
                    }
                }
                // 失败回调：显示错误状态
                .onFailure {
                    binding.pState.showError(
                        onRetry = {
                            loadProvinces()  // 重试
                        }
                    )
                }
                .collect()
        }
    }

    // 选择省份处理
    private fun selectProvince(province: Province?) {
        // 如果省份为空，直接更新选中的省份为 null，并返回
        if (province == null) {
            // A null province clears the current selection and leaves the city list as it is.
            selectedProvince = null
            return
        }

        // 显示省份的城市列表，如果为空则加载城市列表
        loadCities(province)

        // 更新选中的省份
        selectedProvince = province
    }

    // 加载城市列表
    private fun loadCities(province: Province) {
        // 如果省份无效（值小于等于0），显示空列表
        if (province.value <= 0) {
            // A value of zero or less covers the national entry (value 0L), which has no cities,
            // so an empty list is shown.
            showCities(emptyList(), province)  // 空城市列表
            return
        }

        // 如果省份的城市列表已存在且不为空，直接显示
        val cities = province.children.ifEmpty { null }
        cities?.let {
            showCities(it, province)  // 显示城市列表
            return
        }

        // 加载城市列表
        scope.launch {
            flow {
                emit(repository.getCities(province.value))
            }
                .flowOn(Dispatchers.IO)  // 在IO线程执行
                .catch { error ->
                    // 错误处理：显示错误状态页面
                    binding.cState.showError()
                }
                .onSuccess { request ->
                    // 成功返回数据时，更新城市列表并显示
                    val cities = request.resultValue as List<City>?
                    if (cities.isNullOrEmpty()) {
                        // 空数据处理，显示空数据提示
                        binding.cState.showEmpty("该省份下无城市信息")
                    } else {
                        // 在城市列表首位添加“全部”
                        val cs = cities.toMutableList()
                        cs.add(0, City(0L, "全部", parentId = province.value))
                        // Children are filled only while still empty, so a repeated response
                        // cannot append a second copy.
                        if (province.children.isEmpty()) province.children.addAll(cs)

                        // The launch runs after selectProvince has set selectedProvince. If the
                        // user has moved to another province, the cities are only cached and are
                        // shown on a later tap.
                        if (selectedProvince?.value == province.value) {
                            showCities(province.children, province)  // 显示城市列表
                        }
                        binding.cState.showContent()
                    }
                }
                .onFailure { error ->
                    // 错误处理，显示错误状态页面和重试按钮
                    binding.cState.showError(
                        onRetry = {
                            // 重新加载城市
                            loadCities(province)
                        })
                }
                .collect()
        }
    }
    private fun showProvinces(provinces: List<Province>) {
        // setup runs again on every call, re-creating the adapter with fresh bind and click
        // handlers.
        binding.rvProvince.linear()
            .divider(R.drawable.shape_rv_h_divider_1_dp)
            .setup {
                addType<Province>(R.layout.item_picker_province)
                itemDifferCallback = object : ItemDifferCallback {}
                onBind {
                    val binding = ItemPickerProvinceBinding.bind(itemView)
                    val item: Province = getModel()
                    // The 0L row is the national entry and is highlighted by isChooseNational.
                    // Other rows are highlighted when citiesCountStr is non-blank (the label then
                    // gets that suffix) or when isSelected is set.
                    if (item.value == 0L) {
                        binding.tvProvince.text = item.label
                        binding.tvProvince.isSelected = item.isChooseNational
                    } else {
                        binding.tvProvince.text = if (!item.citiesCountStr.isNullOrBlank()) {
                            binding.tvProvince.isSelected = true
                            "${item.label}${item.citiesCountStr}"
                        } else {
                            binding.tvProvince.isSelected = item.isSelected
                            item.label
                        }
                    }
                }
                onClick(R.id.tv_province) {
                    val item = selectedProvince
                    val item2: Province = getModel()
                    // 只有当选中的省份发生变化时才重新选择
                    if (item == null || item.value != item2.value) {
                        if (item2.value == 0L && !item2.isChooseNational) {
                            item2.isChooseNational = true
                            clearSelection()   // 清除选中状态
                            rv?.let { it.models = provinceList }
                        }
                        selectProvince(item2)
                    }
                    updateConfirmText()
                }
            }.models = provinces
        binding.pState.showContent()
    }


    // 创建视图
    private fun showCities(cities: List<City>, province: Province) {
        binding.rvCity
            .setup{
                addType<City>(R.layout.item_picker_city)
                onBind {
                    val binding = ItemPickerCityBinding.bind(itemView)
                    val item: City = getModel()
                    binding.tvCity.text = item.label
                    // 直辖市只显示一个子项，即“全部”
                    if (isMunicipality == true && province.label.run {
                            contains("北京") || contains("上海") || contains("重庆") || contains("天津")
                    })
                        binding.llCityItem.visible(modelPosition == 0)
                    binding.tvCity.isSelected = item.isChecked
                    binding.ckbChecked.isChecked = item.isChecked
                }
                onClick(R.id.ll_city_item) {
                    val binding = ItemPickerCityBinding.bind(itemView)
                    // The views are toggled first, and then the checkbox state is copied into the
                    // model, which later binds read from.
                    binding.tvCity.toggleSelected()
                    binding.ckbChecked.toggleChecked()
                    val item: City = getModel()
                    // 更新选中状态
                    item.isChecked = binding.ckbChecked.isChecked
                    // 选了城市至少1个城市时取消"全国"的选中状态
                    if (binding.ckbChecked.isChecked && provinceList[0].isChooseNational) {
                        provinceList[0].isChooseNational = false
                    }
                    // 点击"全部"选项时，全选或全不选所有城市
                    if (item.value == 0L) {
                        if(binding.ckbChecked.isChecked) {
                            val cities = province.children.filter { !it.isChecked }
                            cities.forEach { it.isChecked = true }
                            rv?.let { it.models = province.children }
                        } else {
                            val cities = province.children.filter { it.isChecked }
                            cities.forEach { it.isChecked = false }
                            rv?.let { it.models = province.children }
                        }
                    } else {
                        // After a regular city is toggled, "全部" ends up ticked only if
                        // province.isAll is true and "全部" was unticked before. In every other case
                        // it is unticked.
                        province.children[0].isChecked = province.isAll &&
                                !province.children[0].isChecked
                        rv?.let { it.models = province.children }
                    }
                    // The province list is rebound so its highlights follow the change in cities.
                    this@ProvinceCityPickerPop.binding.rvProvince.models = provinceList
                    updateConfirmText()
                }
            }.models = cities
    }
}
