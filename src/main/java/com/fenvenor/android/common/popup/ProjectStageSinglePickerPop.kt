/*
 * Shows a popup picker with two lists: project types on the left and, for the clicked type, its
 * child types on the right. Types come from the constructor list or, when that list is empty, from
 * ApiService. Child types are fetched when a type is clicked, given a leading "全部" entry of code
 * 0, and stored in that type's childTypes. Clicks change the isChooseNational and isChecked flags
 * on the shared typeList objects, then rebind both lists and recount the confirm label. Confirm
 * and reset both pass typeList to onConfirm and dismiss, and dismiss cancels the coroutine scope
 * so pending requests stop.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.graphics.Color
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
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.toast.doClick
import app.toast.dp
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
 * Popup whose whole selection state lives in the flags of typeList and its childTypes, so the list
 * handed to onConfirm carries the user's choices.
 */
class ProjectStageSinglePickerPop(
    context: Context,
    /**
     * 数据源，点击一项时再加载其子类型
     */
    private var typeList: List<ProjectBuild>,

    private var selectedId: Long,
    onConfirm: (list: List<ProjectBuild>) -> Unit
) : BasePopupWindow(context),
    KoinComponent {

    /**
     * SupervisorJob 可以保证子协程的异常不影响父协程
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Resolved lazily through Koin on first use, which is inside the launched request flows.
     */
    private val api: ApiService by inject()

    /**
     * Assigned in init before any list setup or loadProvinces call, since those read it.
     */
    private var binding: PopCompanyTypePickerBinding

    /**
     * Set by selectProvince to the type most recently clicked.
     */
    private var selectedBuild: ProjectBuild? = null

    init {
        setPopupGravity(80)
        setShowAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_top_enter_anim))
        setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_top_exit_anim))
        // 弹窗内容设定
        setAlignBackground(true)
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setPopupFadeEnable(true)
        setMaxHeight(400.dp)
        setContentView(R.layout.pop_company_type_picker)
        setBackgroundColor(Color.parseColor("#CC000000"))

        // Binding happens after setContentView, because contentView is the inflated
        // pop_company_type_picker layout.
        binding = PopCompanyTypePickerBinding.bind(contentView)
        binding
            .selType.setText("选择类型")
        binding
            .tvCancel
            .doClick { dismiss() }

        binding
            .tvReset
            .doClick {
                // Reset clears the flag on the first type and then on every type, unchecks all
                // child types, and reports the cleared typeList before closing.
                typeList.firstOrNull()?.isChooseNational = false
                clearNational()
                typeList.forEach { build -> build.childTypes.forEach { it.isChecked = false } }
                typeList.toMutableList()
                    .clear()
                onConfirm.invoke(typeList)
                dismiss()
            }

        binding
            .tvConfirm
            .doClick {
                // Confirm sends the same mutated typeList objects, so the callback sees every flag
                // set while the popup was open.
                onConfirm.invoke(typeList)
                dismiss()
            }

        // Runs before any list is shown, so with an unchecked typeList the label starts as plain
        // "选好了".
        updateConfirmText()

        // 加载省份列表
        loadProvinces()
    }

    private fun clearNational() {
        typeList.forEach {
            it.isChooseNational = false
        }
    }

    /**
     * A non-empty typeList is shown with no request; otherwise the list is fetched once and stored
     * in typeList for later counts and resets.
     */
    private fun loadProvinces() {
        // 已有数据时直接显示
        if (typeList.isNotEmpty()) {
            showProvinces(typeList)
            return
        }
        // 没有数据则请求接口
        scope.launch {
            // The request runs on the IO dispatcher while the loading, content and error states
            // are set on the main scope.
            flow { emit(api.getProjectBuilds(selectedId, -1, -1)) }
                .flowOn(Dispatchers.IO)
                .onStart { binding.pState.showLoading() }
                .onSuccess { result ->
                    val list = result.data?.ifEmpty { null }
                    // Null or empty data is treated like a failure: the error state offers a retry
                    // that calls loadProvinces again.
                    if (list != null) {
                        typeList = list
                        showProvinces(list)
                    } else {
                        binding
                            .pState
                            .showError {
                                loadProvinces()
                            }
                    }
                }
                .onError {
                    binding
                        .pState
                        .showError {
                            loadProvinces()
                        }
                }
                .collect()
        }
    }

    /**
     * Codes of zero or below get an empty child list and no request. A cached non-empty childTypes
     * is shown directly.
     */
    private fun loadChildTypes(build: ProjectBuild) {
        if (build.code!! <= 0) {
            showChildren(emptyList(), build)
            return
        }
        // selectProvince clears childTypes before calling here, so a click on a positive-code type
        // always reaches the request below.
        val list = build.childTypes.ifEmpty { null }
        if (null != list) {
            showChildren(list, build)
            return
        }
        scope.launch {
            flow { emit(api.getChildBuilds(selectedId, -1, build.code)) }
                .flowOn(Dispatchers.IO)
                .onStart { binding.cState.showLoading() }
                .onSuccess { result ->
                    val children = result.data?.ifEmpty { null }?.toMutableList()
                    if (children != null) {
                        // 在子类型前加一个“全部”
                        children.add(0, ChildBuild(0, "全部", build.code))
                        // 缓存到 build.childTypes
                        build.childTypes.addAll(children)
                        showChildren(children, build)
                        binding.cState
                            .showContent()
                    } else {
                        // An empty response keeps childTypes empty and shows an empty message
                        // instead of an error.
                        binding.cState
                            .showEmpty("该类型下无子类型信息")
                    }
                }
                .onError {
                    binding
                        .cState
                        .showError {
                            loadChildTypes(build)
                        }
                }
                .collect()
        }
    }

    /**
     * Rows compare by code in the differ, and each row's selected state mirrors isChooseNational.
     */
    private fun showProvinces(list: List<ProjectBuild>) {
        binding
            .rvProvince
            .linear()
            .divider(R.drawable.shape_rv_h_divider_1_dp)
            .setup {
                addType<ProjectBuild>(R.layout.item_picker_province)

                itemDifferCallback = object : ItemDifferCallback {
                    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                        return (oldItem as ProjectBuild).code == (newItem as ProjectBuild).code
                    }
                }
                onBind {
                    val binding = ItemPickerProvinceBinding.bind(itemView)
                    val item = getModel<ProjectBuild>()
                    with(binding) {
                        tvProvince.run {
                            text = item.name
                            isSelected = item.isChooseNational
                        }
                    }
                }

                onClick(R.id.tv_province) {
                    val binding = ItemPickerProvinceBinding.bind(itemView)
                    // The view's selected state is flipped first, and the model flag is copied
                    // from it, so the view and the model stay in step.
                    binding.tvProvince.toggleSelected()
                    getModel<ProjectBuild>().isChooseNational = binding.tvProvince.isSelected
                    // Reassigning models rebinds the rows from typeList so every row reflects
                    // current flags.
                    this@setup.rv?.models = typeList
                    selectProvince(getModel<ProjectBuild>())
                    updateConfirmText()
                }
            }
            .models = list
        binding
            .pState.showContent()
    }

    /**
     * Drops any cached children before loading, so the right list is rebuilt for the clicked type.
     */
    private fun selectProvince(build: ProjectBuild?) {
        build?.let {
            it.childTypes
                .clear()
            loadChildTypes(it)
        }
        selectedBuild = build
    }

    /**
     * Each child row binds both its checkbox and its text selection to the model's isChecked.
     */
    private fun showChildren(list: List<ChildBuild>, build: ProjectBuild) {
        binding.rvCity.setup {
            addType<ChildBuild>(R.layout.item_picker_city)
            onBind {
                val binding = ItemPickerCityBinding.bind(itemView)
                binding.tvCity.text = getModel<ChildBuild>().name
                val checked = getModel<ChildBuild>().isChecked
                binding.ckbChecked.isChecked = checked
                binding.tvCity.isSelected = checked
            }
            onClick(R.id.ll_city_item) {
                val binding = ItemPickerCityBinding.bind(itemView)
                binding.apply {
                    tvCity.toggleSelected()
                    ckbChecked.toggleChecked()

                    getModel<ChildBuild>().isChecked = ckbChecked.isChecked

                    // Checking any child clears isChooseNational on the first type, which lets the
                    // count appear on the confirm label again.
                    if (binding.ckbChecked.isChecked && typeList[0].isChooseNational) {
                        typeList[0].isChooseNational = false
                    }

                    // code 为 0 的是“全部”
                    if (getModel<ChildBuild>().code == 0) {
                        // filter returns the same ChildBuild objects, so onEach sets flags on the
                        // entries in build.childTypes. Checking "全部" checks every child, and
                        // unchecking it clears them all.
                        if (binding.ckbChecked.isChecked) {
                            build
                                .childTypes
                                .filter {
                                    it.isChecked == false
                                }
                                .onEach {
                                    it.isChecked = true
                                }
                            this@setup.rv?.models = build
                                .childTypes
                        } else {
                            build
                                .childTypes
                                .filter {
                                    it.isChecked
                                }
                                .onEach {
                                    it.isChecked = false
                                }
                            this@setup.rv?.models = build
                                .childTypes
                        }
                    } else {
                        // After a normal child toggles, the "全部" entry is checked only when
                        // build.isAll is true and it was unchecked before.
                        build
                            .childTypes[0]
                            .isChecked = build.isAll && !build.childTypes[0].isChecked

                        this@setup.rv?.models = build
                            .childTypes
                    }

                    // The left list is rebound too, since the child click may have cleared the
                    // first type's isChooseNational.
                    this@ProjectStageSinglePickerPop.binding
                        .rvProvince
                        .models = typeList

                    updateConfirmText()
                }
            }
        }.models = list
    }

    /**
     * Counts checked children across all types, skipping code 0. For example, "全部" plus three
     * children checked gives "选好了(3)". A flagged first type hides the count.
     */
    private fun updateConfirmText() {
        val count = typeList.sumOf { city ->
            city.childTypes.filter {
                it.isChecked && it.code != 0   // 排除全部
            }.size
        }
        binding.tvConfirm.text =
            if (typeList.isNotEmpty() && typeList[0].isChooseNational) {
                "选好了"
            } else {
                val text = if (count > 0)
                    "选好了(${count.toString()})"
                else
                    "选好了"
                text
            }
    }

    /**
     * 在 view 所在位置显示弹窗
     *
     * @param view
     */
    fun showAt(view: View) {
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_enter_anim))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_exit_anim))
        setBackgroundColor(0)
        setBackground(0)
        // getLocationInWindow fills x at index 0 and y at index 1, and the popup is shown at those
        // coordinates.
        val location = IntArray(2)
        view.getLocationInWindow(location)
        showPopupWindow(location[0], location[1])
    }

    override fun dismiss() {
        // Cancelling the scope stops in-flight requests so their callbacks don't touch views after
        // the popup closes.
        scope
            .cancel()
        super.dismiss()
    }
}
