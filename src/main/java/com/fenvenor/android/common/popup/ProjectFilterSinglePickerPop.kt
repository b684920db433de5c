/*
 * Shows a bottom popup with two lists: a left list of ProjectBuild entries, of which one is
 * highlighted per click, and a right list of that entry's ChildBuild entries with checkboxes. The
 * left list comes from the constructor or, when that list is empty, from getProjectBuilds.
 * Children are fetched per entry with getChildBuilds and stored in that entry's childTypes, with a
 * code-0 row put first. Clicks change the isChooseNational and isChecked flags on the shared model
 * objects, rebind both lists and refresh the confirm label. Confirm and reset pass the same
 * provinces list to the callback and then dismiss.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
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
import app.toast.toggleChecked
import app.toast.toggleSelected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.api.ApiService
import app.api.catchErrors as onError
import app.api.handleResponse as onSuccess
import app.api.requestFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow

class ProjectFilterSinglePickerPop(
    context: Context,
    typeList: List<ProjectBuild>,
    selectedId: Long,
    callback: (List<ProjectBuild>) -> Unit
) : BasePopupWindow(context), KoinComponent {
    /**
     * Main dispatcher so results can touch views directly. SupervisorJob keeps one failed load
     * from cancelling the other. dismiss() cancels only the running jobs, so the scope stays
     * usable when the popup is shown again.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Resolved through Koin on first use, which is the first network load.
     */
    private val dataSource: ApiService by inject()
    /**
     * Starts as the constructor list and is replaced by the fetched list, so counting, click
     * handling and the callback all read whichever list is current.
     */
    private var provinces: List<ProjectBuild> = typeList
    private var binding: PopCompanyTypePickerBinding
    private var selectedProvince: ProjectBuild? = null
    /**
     * Sent as the first argument of both requests.
     */
    private var selectedId: Long = selectedId

    init {
        setPopupGravity(Gravity.BOTTOM)
        val showAnimation = AnimationUtils.loadAnimation(
            context, cn.dordano.base.R.anim.pop_top_enter_anim
        )
        setShowAnimation(showAnimation)
        val dismissAnimation = AnimationUtils.loadAnimation(
            context, cn.dordano.base.R.anim.pop_top_exit_anim
        )
        setDismissAnimation(dismissAnimation)
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setOutSideTouchable(true)
        setOverlayMask(true)

        // dp converts 400 to pixels for this device's density.
        setMaxHeight(400.dp)

        setContentView(R.layout.pop_company_type_picker)
        binding = PopCompanyTypePickerBinding.bind(contentView)
        binding.selType.text = "选择类型"
        binding.tvCancel.doClick {
            dismiss()
        }
        // Only the parent highlights are cleared; child isChecked flags are kept and reach the
        // callback unchanged.
        binding.tvReset.doClick {
            clearNationalChoiceOnConfirm()
            callback.invoke(provinces)
            dismiss()
        }
        // confirm
        binding.tvConfirm.doClick {
            var isNationChecked = false
            provinces.forEach { province ->
                if (province.isChooseNational) {
                    isNationChecked = true
                }
            }
            // The caller gets the live list with its flags set, not a filtered selection, so it
            // must read isChooseNational and isChecked itself.
            callback.invoke(provinces)
            dismiss()
        }
        // Sets the label before any data is loaded; with an empty list this gives the plain label.
        updateConfirmText()
        loadProvinces()
    }

    private fun loadChildTypes(province: ProjectBuild) {
        // A null code throws here; a code of zero or below shows an empty right list without a
        // request.
        if (province.code!! > 0) {
            val list = province.childTypes.takeIf { it.isNotEmpty() }
            if (list != null) {
                showChildTypes(list, province)
            } else scope.launch {
                requestFlow(false, "") {
                    dataSource.getChildBuilds(selectedId, -1, province.code)
                }.flowOn(Dispatchers.IO)
                    .catch {
                        binding.cState.showError()
                    }.onSuccess { result ->
                        val items = result.data?.takeIf { it.isNotEmpty() }
                        if (items != null) {
                            // the first entry stands for "all" of this type
                            val children = items.toMutableList()
                            // Code 0 marks the row as the all entry; the click handler and
                            // updateConfirmText rely on it. Three items from the server give four
                            // rows.
                            children.add(0, ChildBuild(0, "全部", province.code))
                            // Stored on the entry so the click handler can address the all row as
                            // childTypes[0].
                            province.childTypes.addAll(children)
                            showChildTypes(children, province)
                            binding.cState.showContent()
                        } else {
                            // Empty or null data leaves childTypes empty.
                            binding.cState.showEmpty("该类型下无子类型信息")
                        }
                    }.onError {
                        binding.cState.showError(onRetry = { loadChildTypes(province) })
                    }.collect()
            }
        } else showChildTypes(emptyList(), province)

    }

    private fun loadProvinces() {
        // A non-empty constructor list is shown as is, with no request.
        val list = provinces.takeIf { it.isNotEmpty() }
        if (list != null) {
            showProvinces(list)
        } else {
            scope.launch {
                requestFlow(false, "") {
                    dataSource.getProjectBuilds(selectedId, -1, -1)
                }.flowOn(Dispatchers.IO)
                    .catch {
                        binding.pState.showError()
                    }
                    .onSuccess {
                        val items = it.data
                            ?.takeIf { l -> l.isNotEmpty() }
                        if (items != null) {
                            // Replaced before showing, so later clicks and the callback see the
                            // fetched objects.
                            provinces = items
                            showProvinces(items)
                            return@onSuccess
                        }
                        // An empty or null result is shown as an error with retry, unlike the
                        // child load, which shows an empty state.
                        binding.pState.showError(onRetry = { loadProvinces() })
                    }
                    .onError {
                        binding.pState.showError(onRetry = { loadProvinces() })
                    }
                    .collect()
            }

        }
    }


    /**
     * Runs before each left-list click highlights the tapped entry.
     */
    private fun clearNationalChoice() {
        provinces.forEach {
            it.isChooseNational = false
        }
    }

    private fun clearNationalChoiceOnConfirm() {
        provinces.forEach {
            it.isChooseNational = false
        }
    }

    /**
     * Clearing childTypes makes loadChildTypes request again, so checks made earlier on this
     * entry's children are dropped. A null entry is only recorded.
     */
    private fun selectProvince(province: ProjectBuild?) {
        province?.let {
            it.childTypes.clear()
            loadChildTypes(it)
        }
        selectedProvince = province

    }

    /**
     * Each call runs setup again, building a new adapter for the right list.
     */
    private fun showChildTypes(list: List<ChildBuild>, province: ProjectBuild) {
        binding.rvCity.setup {
            addType<ChildBuild>(R.layout.item_picker_city)
            onBind {
                val itemBinding = ItemPickerCityBinding.bind(itemView)
                itemBinding.tvCity.text = getModel<ChildBuild>().name
                val checked = getModel<ChildBuild>().isChecked
                itemBinding.ckbChecked.isChecked = checked
                itemBinding.tvCity.isSelected = checked
            }
            onClick(R.id.ll_city_item) {
                val itemBinding = ItemPickerCityBinding.bind(itemView)
                itemBinding.tvCity.toggleSelected()
                itemBinding.ckbChecked.toggleChecked()
                getModel<ChildBuild>().isChecked = itemBinding.ckbChecked.isChecked
                // Checking any child removes the highlight from the first left entry only.
                if (itemBinding.ckbChecked.isChecked && provinces[0].isChooseNational) {
                    provinces[0].isChooseNational = false
                }
                if (getModel<ChildBuild>().code == 0) {
                    // the "all" entry checks or unchecks every entry
                    if (itemBinding.ckbChecked.isChecked) {
                        // Sets every row, the all row included, then reassigns the models so each
                        // row rebinds.
                        province.childTypes.filter { !it.isChecked }.forEach { it.isChecked = true }
                        this@setup.rv?.models = province.childTypes
                    } else {
                        province.childTypes.filter { it.isChecked }.forEach { it.isChecked = false }
                        this@setup.rv?.models = province.childTypes
                    }
                } else {
                    // For any other row the all row becomes checked only when province.isAll is
                    // true and it was unchecked: with isAll false it is always unchecked, with
                    // isAll true it flips.
                    province.childTypes[0].isChecked =
                        province.isAll && !province.childTypes[0].isChecked
                    this@setup.rv?.models = province.childTypes
                }
                // Rebinds the left list so a cleared highlight on the first entry shows at once.
                binding.rvProvince.models = provinces
                updateConfirmText()
            }
        }.models = list
    }

    private fun showProvinces(list: List<ProjectBuild>) {
        binding.rvProvince.linear().divider(
            R.drawable.shape_rv_h_divider_1_dp
        ).setup {
            addType<ProjectBuild>(R.layout.item_picker_province)
            itemDifferCallback = object : ItemDifferCallback {}
            onBind {
                val itemBinding = ItemPickerProvinceBinding.bind(itemView)
                getModel<ProjectBuild>().run {
                    itemBinding.tvProvince.text = name
                    itemBinding.tvProvince.isSelected = isChooseNational
                }
            }
            // Highlights the tapped entry, redraws the list, then loads its children and updates
            // the label.
            onClick(R.id.tv_province) {
                clearNationalChoice()
                getModel<ProjectBuild>().isChooseNational = true
                this@setup.rv?.models = provinces
                selectProvince(getModel<ProjectBuild>())
                updateConfirmText()
            }
        }.models = list
        binding.pState.showContent()
    }

    /**
     * Loads the show and dismiss animations again from this module's resources, replacing those
     * set in init, and places the popup at the anchor's position.
     */
    fun showAt(view: View) {

        val showAnimation = AnimationUtils.loadAnimation(
            context, com.fenvenor.android.common.R.anim.pop_top_enter_anim
        )
        setShowAnimation(showAnimation)
        val dismissAnimation = AnimationUtils.loadAnimation(
            context, com.fenvenor.android.common.R.anim.pop_top_exit_anim
        )
        setDismissAnimation(dismissAnimation)
        val location = intArrayOf(0, 0)
        setOffsetX(0)
        setOffsetY(0)
        // Fills location with the anchor's x and y inside its window, which become the popup's
        // coordinates.
        view.getLocationInWindow(location)
        showPopupWindow(location[0], location[1])
    }

    /**
     * Counts checked rows across all entries, leaving out code-0 rows. Entry A with the all row
     * and two others checked plus entry B with one checked gives 3.
     */
    private fun updateConfirmText() {
        val count = provinces.sumOf { province ->
            val list = province.childTypes.filter { city ->
                city.isChecked
            }.filter { it.code != 0 }
            list.size
        }
        binding.tvConfirm.text = when {
            // A highlighted first entry hides the count even when children are checked.
            provinces.isNotEmpty()
                    && provinces[0].isChooseNational -> "选好了"

            count > 0 -> "选好了($count)"
            else -> "选好了"
        }

    }

    override fun dismiss() {
        // Cancelling first stops a pending result from updating views after the popup closes.
        scope.coroutineContext.cancelChildren()
        super.dismiss()
    }
}
