/*
 * Shows a bottom popup where the user picks project types on the left and their child types on the
 * right, then hands the edited type list back through onConfirm. The type list is either the one
 * passed in or fetched from ApiService. Tapping a type loads its children, which are fetched once
 * and then kept in that type's childTypes. All check marks and the national flag are stored in the
 * ProjectBuild and ChildBuild objects themselves, so both lists and the confirm label re-read that
 * shared state after each tap. dismiss cancels the coroutine scope, ending any pending request.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import app.api.ApiService
import kotlinx.coroutines.flow.onCompletion as completion
import app.api.handleResponse as result
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemPickerCityBinding
import com.fenvenor.android.common.databinding.ItemPickerProvinceBinding
import com.fenvenor.android.common.databinding.PopProvinceCityPickerBinding
import com.fenvenor.android.common.entity.ChildBuild
import com.fenvenor.android.common.entity.ProjectBuild
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.toast.doClick
import app.toast.dp as dpi
import app.toast.toggleSelected
import app.toast.showContent
import app.toast.showError
import app.toast.showLoading
import app.toast.toggleChecked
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

internal class CompanyTypePickerPop(
    context: Context,
    private var typeList: List<ProjectBuild>,
    private var onConfirm: (List<ProjectBuild>) -> Unit
) : BasePopupWindow(context), KoinComponent {

    /**
     * Runs on the main dispatcher so flow callbacks can touch views directly. The SupervisorJob
     * keeps one failed request from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val dataSource by inject<ApiService>()
    private var binding: PopProvinceCityPickerBinding
    /**
     * Holds the type whose children are on the right. It is used to ignore repeat clicks and to
     * drop child responses that arrive after the user has picked another type.
     */
    private var selectedBuild: ProjectBuild? = null


    init {
        popupGravity = Gravity.BOTTOM
        setShowAnimation(
            AnimationUtils.loadAnimation(
                context, cn.dordano.base.R.anim.pop_top_enter_anim
            )
        )
        setDismissAnimation(
            AnimationUtils.loadAnimation(
                context, cn.dordano.base.R.anim.pop_top_exit_anim
            )
        )
        setContentView(R.layout.pop_province_city_picker)
        setAlignBackground(true)
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setPopupFadeEnable(true)
        setMaxHeight(400.dpi)
        setBackgroundColor(Color.parseColor("#CC000000"))

        // 绑定Pop内容View
        binding = PopProvinceCityPickerBinding.bind(contentView)

        // 修改标题
        binding.selType.setText("选择类型")

        // 取消按钮
        binding.tvCancel.doClick {
            dismiss()
        }

        // 重置按钮
        binding.tvReset.doClick {
            // Reset clears the national flag on the first entry and every child check, then
            // returns the same list objects, now unflagged, through onConfirm.
            typeList.firstOrNull()?.isChooseNational = false
            clearChecked()
            typeList.toMutableList().clear()
            onConfirm(typeList)
            dismiss()
        }

        // 确认按钮
        binding.tvConfirm.doClick {
            typeList.forEach {
                if (!it.childTypes.any { child -> child.isChecked }) {
                } else {
                }
            }

            onConfirm(typeList) // 通过回调传递类型列表
            dismiss()
        }

        // 初始化确认按钮文本
        updateConfirmText()

        // 请求类型列表
        loadTypes()
    }

    /**
     * 取消所有子类型的选中状态
     */
    private fun clearChecked() {
        typeList.forEach { build ->
            build.childTypes.forEach {
                it.isChecked = false
            }
        }
    }

    /**
     * 显示类型列表
     * @param list 类型列表
     */
    private fun showTypes(list: List<ProjectBuild>) {
        binding.rvProvince.linear()
        binding.rvProvince.divider(R.drawable.shape_rv_h_divider_1_dp)
        binding.rvProvince.setup {
            addType<ProjectBuild>(R.layout.item_picker_province)
            itemDifferCallback = object : ItemDifferCallback {
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                    return (oldItem as? ProjectBuild)?.code == (newItem as? ProjectBuild)?.code
                }
            }
            // Clicking the type that is already selected only refreshes the confirm label. The
            // first click on the code-0 entry sets the national flag, clears all child checks and
            // rebinds the left list before its children are requested.
            onClick(R.id.tv_province) {
                val item = getModel<ProjectBuild>()
                if (selectedBuild?.code != item.code) {
                    if (item.code == 0 && !item.isChooseNational) {
                        item.isChooseNational = true
                        clearChecked()
                        rv?.models = typeList
                    }
                    selectBuild(item)
                }
                updateConfirmText()
            }
            onBind {
                val binding = ItemPickerProvinceBinding.bind(itemView)
                val build = getModel<ProjectBuild>()
                // The code-0 row is highlighted only while national is chosen. Any other row is
                // highlighted when citiesCountStr is not blank, and that text is appended to the
                // name, so name "A" with "(2)" shows "A(2)".
                if (build.code == 0) {
                    binding.tvProvince.text = build.name
                    binding.tvProvince.isSelected = build.isChooseNational
                } else {
                    val value = build.citiesCountStr.ifBlank { null }?.let {
                        binding.tvProvince.isSelected = true
                        "${build.name}$it"
                    } ?: run {
                        binding.tvProvince.isSelected = false
                        build.name
                    }
                    binding.tvProvince.text = value
                }
            }
        }.models = list
        binding.pState.showContent()
    }

    /**
     * 显示选中类型的子类型
     * @param c 选中类型
     */
    private fun loadChildTypes(c: ProjectBuild) {
        // Only codes above 0 have children; any other code clears the right list. The `!!` throws
        // if code is null. Children that are already cached are shown without a request.
        c.takeIf { c.code!! > 0 }?.let {
            // 如果有数据, 跳过加载状态显示数据
            c.childTypes.ifEmpty { null }?.let { childTypes ->
                showChildTypes(childTypes, c)
            } ?: scope.launch {
                flow {
                    emit(dataSource.getChildBuilds(13, -1, c.code))
                }.flowOn(Dispatchers.IO)
                    .onStart { binding.cState.showLoading() }
                    .result { result ->
                        val children = result.data?.toMutableList()
                        // Puts a synthetic "全部" row with code 0 at index 0. The click handler
                        // relies on index 0 being this all-row.
                        children?.add(0, ChildBuild(0, "全部", c.code))
                        // Children are added only if the list is still empty, so two overlapping
                        // requests for the same type cannot duplicate rows.
                        children?.let { if (c.childTypes.isEmpty()) c.childTypes.addAll(it) }
                        // The result is drawn only if this type is still selected. Otherwise it
                        // stays cached for the next time the type is selected.
                        if (selectedBuild?.code == c.code) {
                            children?.let { showChildTypes(c.childTypes, c) }
                        }
                        binding.cState.showContent()
                    }
                    .completion {
                        // A non-null cause means the flow ended abnormally. The retry action
                        // reruns the load for the same type.
                        if (it != null) binding.cState.showError { loadChildTypes(c) }
                    }
                    .collect()
            }
        } ?: showChildTypes(emptyList(), c)
    }

    /**
     * 显示子类型列表
     * @param list 子类型列表
     * @param c 所属类型
     */
    private fun showChildTypes(list: List<ChildBuild>, c: ProjectBuild) {
        binding.rvCity.setup {
            addType<ChildBuild>(R.layout.item_picker_city)
            // The views are toggled first, and the model then copies the checkbox's new state.
            onClick(R.id.ll_city_item) {
                val binding = ItemPickerCityBinding.bind(itemView)
                binding.tvCity.toggleSelected()
                binding.ckbChecked.toggleChecked()

                // 更新选中状态
                getModel<ChildBuild>().isChecked = binding.ckbChecked.isChecked
                // Checking any child clears the national choice held on typeList[0].
                if (binding.ckbChecked.isChecked && typeList[0].isChooseNational) {
                    typeList[0].isChooseNational = false
                }
                // The all-row sets every child, itself included, to its own new state.
                if (getModel<ChildBuild>().code == 0) {
                    // 点击全部
                    if (binding.ckbChecked.isChecked) {
                        c.childTypes.filter {
                            !it.isChecked
                        }.forEach {
                            it.isChecked = true
                        }
                        rv?.models = c.childTypes
                    } else {
                        c.childTypes.filter {
                            it.isChecked
                        }.forEach {
                            it.isChecked = false
                        }
                        rv?.models = c.childTypes
                    }
                } else {
                    // Tapping a normal child sets the all-row to c.isAll and not its current
                    // state. If isAll is true, an unchecked all-row becomes checked and a checked
                    // one becomes unchecked; if isAll is false, it always ends unchecked.
                    c.childTypes[0].isChecked = c.isAll && !c.childTypes[0].isChecked
                    rv?.models = c.childTypes
                }

                // 刷新类型列表
                this@CompanyTypePickerPop.binding.rvProvince.models = typeList

                // 更新确认按钮文本
                updateConfirmText()
            }
            // The checkbox and the text highlight both mirror the model, so rebinding after a
            // model change repaints both.
            onBind {
                val binding = ItemPickerCityBinding.bind(itemView)
                binding.tvCity.text = getModel<ChildBuild>().name
                val checked = getModel<ChildBuild>().isChecked
                binding.ckbChecked.isChecked = checked
                binding.tvCity.isSelected = checked
            }
        }.models = list
    }

    private fun updateConfirmText() {
        // Code-0 all-rows are left out of the count. For example, {全部✓, a✓, b✓} plus {全部, c✓}
        // counts 3 and shows "选好了(3)". The national flag takes priority over any count.
        val count = typeList.sumOf { c ->
            c.childTypes.filter { it.isChecked && it.code != 0 }.size
        }
        binding.tvConfirm.text = when {
            typeList.isNotEmpty() && typeList[0].isChooseNational -> "选好了(类型)"
            count > 0 -> "选好了($count)"
            else -> "选好了"
        }
    }

    /**
     * 显示对话框
     * @param view 显示位置, 基于哪个条目展示
     */
    fun showAtView(view: View) {
        // Swaps in this module's animations, removes the dimmed background, and opens the popup at
        // the view's position in its window, which getLocationInWindow writes as [x, y].
        setShowAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.pop_top_enter_anim
            )
        )
        setDismissAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.pop_top_exit_anim
            )
        )
        setBackgroundColor(0)
        setBackground(0)
        val step = intArrayOf(0, 0)
        view.getLocationInWindow(step)
        showPopupWindow(step[0], step[1])
    }

    /**
     * A null value only clears the selection and leaves the right list as it is. selectedBuild is
     * assigned after loading starts, but a network result is handled later on the main thread, so
     * its selection check sees the new value.
     */
    fun selectBuild(value: ProjectBuild?) {
        if (value != null) {
            loadChildTypes(value)
        }
        selectedBuild = value
    }

    /**
     * 请求类型列表
     */
    private fun loadTypes() {
        // A non-empty list passed in is shown directly, with no request.
        typeList.ifEmpty { null }?.let {
            showTypes(it)
            return
        }
        scope.launch {
            flow {
                emit(dataSource.getProjectBuilds(13, -1, -1))
            }.flowOn(Dispatchers.IO)
                .onStart { binding.pState.showLoading() }
                .result { result ->
                    result.data?.ifEmpty { null }?.let {
                        // The fetched list replaces typeList, so later clicks and onConfirm work
                        // on these objects. Null or empty data falls through to the error state
                        // with a retry.
                        typeList = it
                        showTypes(it)
                        return@result
                    }
                    binding.pState.showError { loadTypes() }
                }
                .completion {
                    // Any abnormal end of the flow shows the error state, whose retry runs the
                    // whole load again.
                    if (it != null) binding.pState.showError { loadTypes() }
                }
                .collect()
        }
    }

    override fun dismiss() {
        // The scope is cancelled before the dismiss animation so that no callback updates the
        // views afterwards.
        scope.cancel()
        super.dismiss()
    }
}
