/*
 * Shows a bottom popup with two lists, project build types and the child builds of the chosen
 * type, and hands the type list to a callback on confirm or reset. Types come from the constructor
 * list, or from ApiService when that list is empty. Children are fetched for a type on its first
 * click, get a code-0 "全部" entry at the front and are cached in that type's childTypes. Selection
 * lives in the model objects (isChooseNational on types, isChecked on children), so each click
 * changes them, reassigns the RecyclerView models to redraw and recounts the confirm label. Loads
 * run in a main-thread scope that dismiss cancels.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import app.api.ApiService
import app.api.catchErrors as onError
import app.api.handleResponse as onSuccess
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemPickerCityBinding
import com.fenvenor.android.common.databinding.ItemPickerProvinceBinding
import com.fenvenor.android.common.databinding.PopCompanyTypePickerBinding
import com.fenvenor.android.common.entity.ChildBuild
import com.fenvenor.android.common.entity.ProjectBuild
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.toast.doClick
import app.toast.dp2px as dpToPx
import app.toast.showContent
import app.toast.showEmpty
import app.toast.showError
import app.toast.showLoading
import app.toast.toggleChecked
import app.toast.toggleSelected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow

/**
 * onConfirm receives the whole type list, not a filtered selection; the caller reads the flags and
 * child checks from the items.
 */
class ProjectBuildPickerPop(
    context: Context,
    typeList: List<ProjectBuild>,
    onConfirm: (List<ProjectBuild>) -> Unit,
) : BasePopupWindow(context), KoinComponent {

    /**
     * Assigned in init right after setContentView, so it must not be read before construction
     * ends.
     */
    private lateinit var binding: PopCompanyTypePickerBinding
    /**
     * Starts as the caller's list and is replaced by a fetched list when that one is empty; its
     * items are changed in place, so the caller's objects carry the picks.
     */
    private var companyTypes = typeList
    /**
     * SupervisorJob keeps one failed load from cancelling the other running loads; the whole scope
     * ends in dismiss.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var currentCompanyType: ProjectBuild? = null
    /**
     * Resolved lazily through Koin on first use, which is the first network load.
     */
    private val viewModel: ApiService by inject()

    init {
        // 80 equals Gravity.BOTTOM.
        setPopupGravity(80)
        setShowAnimation(
            AnimationUtils.loadAnimation(
                context,
                cn.dordano.base.R.anim.pop_top_enter_anim
            )
        )
        setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_top_exit_anim))
        setAlignBackground(true)
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setPopupFadeEnable(true)
        // Caps the popup at 400 dp, converted to pixels for the current screen density.
        setMaxHeight(dpToPx(400))
        setContentView(R.layout.pop_company_type_picker)
        // Binding needs the inflated contentView, so this line must follow setContentView.
        binding = PopCompanyTypePickerBinding.bind(contentView)
        // 标题文字
        binding.selType.text = "选择类型"
        // 取消按钮
        binding.tvCancel.doClick {
            dismiss()
        }

        // 重置按钮
        binding.tvReset.doClick {
            // The national flags and the child checks are both cleared.
            resetAllProvinceState()
            // Reset still confirms: the caller gets the same list with every flag and check
            // cleared, then the popup closes.
            onConfirm(companyTypes)
            dismiss()
        }

        // 确定按钮
        binding.tvConfirm.doClick {
            onConfirm(companyTypes)
            dismiss()
        }

        // Runs before any load, so checks already present in a caller-supplied list show up in the
        // count at once.
        updateConfirmText()

        loadProjectType()
    }

    /**
     * 加载公司类型数据，如果本地没有数据则从接口获取
     */
    private fun loadProjectType() {
        // A non-empty caller list is shown without a request; an empty one triggers a fetch.
        val list = companyTypes.takeIf { it.isNotEmpty() }
        if (list != null) {
            showProvinceList(list)
        } else {
            // 加载数据
            scope.launch {
                // flowOn moves only the request to the IO dispatcher; the onStart, success and
                // error handlers run on the main scope and can touch views.
                flow { emit(viewModel.getProjectBuilds(12, -1, -1)) }.flowOn(Dispatchers.IO)
                    .onStart {
                        binding.pState.showLoading()
                    }
                    .onSuccess {
                        // A null or empty result is treated like a failure and shows the retry
                        // view.
                        val resultList = it.resultValue?.takeIf { types -> types.isNotEmpty() }
                        if (resultList != null) {
                            // Stored so that confirm, reset and the count work on the fetched list
                            // from here on.
                            companyTypes = resultList
                            // 显示公司类型列表
                            showProvinceList(resultList)
                        } else {
                            binding.pState.showError {
                                // Retry calls this method again, and because companyTypes is still
                                // empty it issues a new request.
                                loadProjectType()
                            }
                        }
                    }
                    .onError {
                        // 重新加载数据
                        binding.pState.showError {
                            loadProjectType()
                        }
                    }
                    .collect()
            }
        }


    }

    /**
     * 清除所有公司类型的国家选中状态
     */
    private fun clearAllProvinceState() {
        companyTypes.forEach {
            it.isChooseNational = false
        }
    }

    /**
     * Unlike clearAllProvinceState, this also unchecks every cached child, including each "全部"
     * entry.
     */
    private fun resetAllProvinceState() {
        companyTypes.forEach {
            it.isChooseNational = false
            it.childTypes.forEach { child -> child.isChecked = false }
        }
    }

    private fun setCurrentProvince(province: ProjectBuild?) {
        if (province != null) {
            // Children loaded before are shown again with their checks; only a type without any
            // is fetched.
            loadProvinceCities(province)
        }
        this.currentCompanyType = province
    }

    /**
     * 加载公司城市类型数据，如果本地没有数据则从接口获取
     */
    private fun loadProvinceCities(province: ProjectBuild) {
        // code must not be null here. Only a code above 0 has children to load; 0 or below shows
        // an empty child list.
        if (province.code!! > 0) {
            val cities = province.childTypes.takeIf { it.isNotEmpty() }
            if (cities != null) {
                showChildTypes(cities, province)
            } else {
                // 加载城市列表
                scope.launch {
                    // Only the first click on a type reaches this request; afterwards its cached
                    // childTypes are shown.
                    flow { emit(viewModel.getChildBuilds(12, -1, province.code!!)) }.flowOn(Dispatchers.IO)
                        .onStart {
                            binding.cState.showLoading()
                        }
                        .onSuccess {
                            val cityList = it.resultValue?.takeIf { list -> list.isNotEmpty() }
                            if (cityList != null) {
                                // The result is copied so that "全部" (code 0) can be put at index
                                // 0; the click logic and the count rely on that code.
                                cityList.toMutableList().also { list ->
                                    list.add(
                                        0,
                                        ChildBuild(0, "全部", province.code)
                                    )
                                    // Caches the list, "全部" included, so later clicks reuse the
                                    // same objects and keep their checks.
                                    province.childTypes.addAll(list)
                                    // 显示城市列表
                                    showChildTypes(list, province)
                                    // 显示内容提示
                                    binding.cState.showContent()
                                }
                            } else {
                                // Nothing is cached here, so clicking the type again sends a new
                                // request.
                                binding.cState.showEmpty("该类型下无子类型信息")
                            }

                        }
                        .onError {
                            // A failure shows an error view; its retry starts the request again.
                            binding.cState.showError {
                                loadProvinceCities(province)
                            }
                        }
                        .collect()
                }
            }
        } else {

            // 显示城市列表
            showChildTypes(emptyList(), province)
        }
    }

    /**
     * 显示城市列表，并设置单选框逻辑
     */
    private fun showChildTypes(list: List<ChildBuild>, province: ProjectBuild) {
        // setup runs on each call, so the adapter's listeners always refer to the province passed
        // in this time.
        binding.rvCity.setup {
            addType<ChildBuild>(R.layout.item_picker_city)
            onBind {
                val itemBinding = ItemPickerCityBinding.bind(itemView)
                itemBinding.tvCity.text = getModel<ChildBuild>().name
                itemBinding.tvCity.isSelected = getModel<ChildBuild>().isChecked
                itemBinding.ckbChecked.isChecked = getModel<ChildBuild>().isChecked
            }
            onClick(R.id.ll_city_item) {
                val itemBinding = ItemPickerCityBinding.bind(itemView)
                val itemModel = getModel<ChildBuild>()
                itemBinding.tvCity.toggleSelected()
                itemBinding.ckbChecked.toggleChecked()
                // The checkbox is toggled first and its new state is copied into the model, so the
                // model follows the view.
                itemModel.isChecked = itemBinding.ckbChecked.isChecked
                //选择了多国，取消全国、洲落选
                if (itemBinding.ckbChecked.isChecked && companyTypes[0].isChooseNational) {
                    // A newly checked child clears the first type's flag, which lets the confirm
                    // label show a count again.
                    companyTypes[0].isChooseNational = false
                }
                if (itemModel.code == 0) {
                    // 全选逻辑：如果选中“全部”，则选中所有子项；否则清除所有子项
                    if (itemBinding.ckbChecked.isChecked) {
                        // Example: with [全部, A, B] all unchecked, checking 全部 checks A and B too;
                        // the count then shows 2 because 全部 is left out.
                        province.childTypes.filter { !it.isChecked }.forEach { it.isChecked = true }
                        this@setup.rv?.let {
                            it.models = province.childTypes
                        }
                    } else {
                        province.childTypes.filter { it.isChecked }.forEach { it.isChecked = false }
                        this@setup.rv?.let {
                            it.models = province.childTypes
                        }
                    }
                } else {
                    // 单项逻辑：根据是否全部选中同步“全部”项的状态
                    province.childTypes[0].isChecked =
                        province.isAll && !province.childTypes[0].isChecked
                    // The "全部" entry is checked only when province.isAll is true and it was
                    // unchecked before; otherwise it is unchecked. The list is then rebound to
                    // show it.
                    this@setup.rv?.let {
                        it.models = province.childTypes
                    }
                }
                // 同步公司类型列表的选中状态，并更新确认按钮文本
                binding.rvProvince.models = companyTypes
                updateConfirmText()
            }
        }.models = list
    }

    /**
     * 显示公司类型列表，并限制只能有一个项目被选中
     */
    private fun showProvinceList(list: List<ProjectBuild>) {
        binding.rvProvince.linear()
            // 分割线设置
            .divider(R.drawable.shape_rv_h_divider_1_dp)
            .setup {
                addType<ProjectBuild>(R.layout.item_picker_province)
                onChecked { _, _, _ -> }
                onBind {
                    val itemBinding = ItemPickerProvinceBinding.bind(itemView)
                    val itemModel = getModel<ProjectBuild>()
                    itemBinding.tvProvince.text = itemModel.name
                    // The highlight of a type row follows its isChooseNational flag.
                    itemBinding.tvProvince.isSelected = itemModel.isChooseNational
                }
                onClick(R.id.tv_province) {
                    // 重置所有状态并设置当前项为选中
                    clearAllProvinceState()
                    // All flags are cleared before this one is set, so only one type is marked at
                    // a time.
                    getModel<ProjectBuild>().isChooseNational = true
                    this@setup.rv?.let {
                        it.models = companyTypes
                    }
                    // Called after the flag change so the child list loads for the type now
                    // highlighted.
                    setCurrentProvince(getModel<ProjectBuild>())
                    // 更新确认按钮文本
                    updateConfirmText()
                }
            }.models = list
        // Replaces the loading or error view left by a fetch with the list.
        binding.pState.showContent()
    }

    /**
     * 更新确认按钮的文字，显示已选数量或默认文字
     */
    private fun updateConfirmText() {
        // 计算所有选中状态的子项数量，排除全部选项
        val totalSelectedCount = companyTypes.flatMap { province ->
            province.childTypes.filter { child -> child.isChecked }.filter { child -> child.code != 0 }
        }.size
        // The isNotEmpty check keeps index 0 from being read on an empty list. While the first
        // type is flagged, the label shows no count at all.
        binding.tvConfirm.text = if (companyTypes.isNotEmpty() && companyTypes[0].isChooseNational) {
            "选好了"
        } else {
            // Example: two checked children under one type and one under another, plus a checked
            // "全部", give "选好了(3)".
            if (totalSelectedCount > 0) {
                "选好了($totalSelectedCount)"
            } else {
                "选好了"
            }
        }
    }

    /**
     * 显示在指定视图的位置
     * @param anchorView 锚点视图
     */
    fun showAtView(anchorView: View) {
        // Replaces the animations set in init with the ones from this module's resources.
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_enter_anim))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_exit_anim))
        val offsetX = 0
        val offsetY = 0
        // Both offsets are 0, so these calls get 0 and the popup is placed with no shift from the
        // anchor.
        setBackgroundColor(offsetX)
        setBackground(offsetY)
        // 获取锚点视图在窗口中的坐标
        val location = arrayOf(offsetX, offsetY).toIntArray()
        // Fills the array with the anchor's x and y within its window, in pixels.
        anchorView.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]
        showPopupWindow(x, y)
    }

    /**
     * Cancelling makes the scope refuse new work, so any load started after this in the same
     * instance does not run; it must come before super.dismiss().
     */
    override fun dismiss() {
        // 当前弹窗销毁时停止所有协程
        scope.cancel()
        // Runs after the cancel, as the comment above requires, and plays the dismiss animation
        // set earlier.
        super.dismiss()
    }
}
