/*
 * Shows a bottom popup where the user picks a nationwide option, whole provinces, or cities within
 * provinces, then hands the edited province list to onConfirm. The province list is either the one
 * passed in or fetched from ApiService; when fetched, provinces that appear in the stored user's
 * products are preselected. Tapping a province loads its cities once, puts an "all" entry first
 * and keeps them in that province's children. City taps flip isChecked on those shared objects and
 * redraw both lists. Every handler reads the shared provinces list and treats index 0 as the
 * nationwide entry, and dismissing cancels the coroutine scope that runs all requests.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import app.api.ApiService
import app.api.catchErrors as onFailure
import app.api.handleResponse as onResult
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemPickerCityBinding
import com.fenvenor.android.common.databinding.ItemPickerProvinceBinding
import com.fenvenor.android.common.databinding.PopProvinceCityPickerBinding
import com.fenvenor.android.common.entity.City
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.User
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
import app.toast.DimenUtils
import app.toast.ToastUtils
import app.toast.doClick
import app.toast.toggleChecked
import app.toast.toggleSelected
import app.toast.showContent
import app.toast.showEmpty
import app.toast.showError
import app.toast.showLoading
import app.util.MmkvStore

/**
 * The caller's provinceList becomes the shared state, and its items are changed in place, so the
 * same objects reach onConfirm.
 */
class CategoryPickerPop(
    context: Context,
    provinceList: List<Province>,
    private var initialChecked: Boolean? = false,
    private var onConfirm: (List<Province>) -> Unit
) : BasePopupWindow(context), KoinComponent {

    /**
     * The scope runs on Main so flow callbacks can touch views directly. SupervisorJob keeps one
     * failed request from cancelling the others.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val presenter: ApiService by inject()
    lateinit var binding: PopProvinceCityPickerBinding

    /**
     * Read by every click handler and by updateConfirmText. It is replaced only when the network
     * load succeeds.
     */
    private var provinces: List<Province> = provinceList
    private var selectedProvince: Province? = null
    /**
     * Held so that a new province tap can cancel a city request that is still running.
     */
    private var cityJob: Job? = null

    init {
        setShowAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_top_enter_anim))
        setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_top_exit_anim))
        setContentView(R.layout.pop_province_city_picker)

        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setPopupFadeEnable(true)
        setMaxHeight(DimenUtils.dp(400))
        // Bound after setContentView, because contentView exists only from that point.
        binding = PopProvinceCityPickerBinding.bind(contentView)
        binding.selType.text = "选择类型"
        binding.tvCancel.doClick { dismiss() }
        binding.tvReset.doClick {
            // An empty list is skipped. clearSelection does not touch isChooseNational, so it is
            // reset here first.
            provinces.firstOrNull()?.isChooseNational = false
            // Unchecks every province and city, so the list passed to onConfirm carries no
            // selection at all.
            clearSelection()
            provinces.toMutableList().clear()
            onConfirm(provinces)
            dismiss()
        }
        binding.tvConfirm.doClick {
            // A checked city anywhere, or any province flagged isSelected, counts as a selection.
            val hasAnyChild = provinces.any { it.children.any { c -> c.isChecked } }
            val hasAnyProvince = provinces.isNotEmpty() && provinces.any { it.isSelected }
            val hasSelection = hasAnyChild || hasAnyProvince
            // Confirm goes through only when the nationwide entry at index 0 is chosen or
            // something is selected. Otherwise a toast is shown and the popup stays open.
            if (provinces.isEmpty() || (!provinces[0].isChooseNational && !hasSelection)) {
                ToastUtils.show("请选择地区")
                return@doClick
            }
            onConfirm(provinces)
            dismiss()
        }
        // Sets the label from whatever checked state the given provinces already carry.
        updateConfirmText()
        loadProvinces()
    }

    private fun loadProvinces() {
        // A non-empty list passed in is shown as is, with no request and no preselection from the
        // stored user.
        val cached = provinces.takeIf { it.isNotEmpty() }
        if (cached != null) {
            showProvinceList(cached)
            return
        }
        scope.launch {
            flow {
                emit(presenter.getProvinceTree(0L, 1L))
            }.flowOn(Dispatchers.IO)
                .onStart { binding.pState.showLoading() }
                .onResult { detail ->
                    val list = detail.resultValue?.takeIf { it.isNotEmpty() } ?: emptyList()
                    // An empty or null result is treated like a failure, and the retry action
                    // reloads.
                    if (list.isEmpty()) {
                        binding.pState.showError() {
                            loadProvinces()
                        }
                        return@onResult
                    }
                    provinces = list
                    val userProvinceIds: MutableList<RegionID> = mutableListOf()
                    // Collects the province IDs of the stored user's products. With no stored user
                    // the list stays empty and nothing is preselected.
                    MmkvStore.getParcelable("key_user", User::class.java)?.products?.forEach { p ->
                        userProvinceIds.add(RegionID(0L, 0L, p.provinceID))
                    }
                    // These are the IDs that are both real provinces here and in the user's
                    // products. For example, 31 matching IDs turn on the nationwide flag, while 5
                    // mark just those 5 provinces as selected.
                    val validIds = provinces.map { it.value }.intersect(userProvinceIds.map { it.provinceID }.toSet())
                    // More than 30 of the user's provinces counts as nationwide
                    if (validIds.size > 30) {
                        // Index 0 is taken to be the nationwide entry, the one whose value is 0 in
                        // onBind.
                        provinces[0].isChooseNational = true
                    } else {
                        provinces.filter { validIds.contains(it.value) }.forEach { p ->
                            p.isSelected = true
                        }
                    }
                    showProvinceList(list)
                }
                .onFailure { binding.pState.showError() { loadProvinces() } }
                .collect()
        }
    }

    private fun showProvinceList(list: List<Province>) {
        // RecyclerView init
        val rv = binding.rvProvince
        // Each call sets the adapter up again, and the trailing .models assignment fills it.
        rv.linear().divider(R.drawable.shape_rv_h_divider_1_dp).setup {
            // Bind Province to item layout
            addType<Province>(R.layout.item_picker_province)

            itemDifferCallback = object : ItemDifferCallback {}
            // bind item
            onBind {
                val b = ItemPickerProvinceBinding.bind(itemView)
                val province = getModel<Province>()
                // Value 0 is the nationwide row, so it is highlighted by isChooseNational instead
                // of by a city count.
                if (province.value == 0L) {
                    b.tvProvince.text = province.label
                    b.tvProvince.isSelected = province.isChooseNational
                } else {
                    // A non-blank citiesCountStr is appended to the label and highlights the row.
                    val count = province.citiesCountStr.takeIf { it.isNotBlank() }
                    if (count != null) {
                        b.tvProvince.text = province.label + count
                        b.tvProvince.isSelected = true
                    } else {
                        b.tvProvince.text = province.label
                        b.tvProvince.isSelected = false
                    }
                }
            }

            // item click listener
            onClick(R.id.tv_province) {
                val current = getModel<Province>()
                // Tapping the province that is already open changes nothing except the confirm
                // label.
                if (selectedProvince == null || selectedProvince?.value != current.value) {
                    // Choosing nationwide the first time wipes every province and city selection.
                    // The models are then reassigned so all rows rebind and drop their highlight.
                    if (current.value == 0L && !current.isChooseNational) {
                        current.isChooseNational = true
                        clearSelection()
                        this@setup.rv?.models = provinces
                    }
                    selectProvince(current)
                }
                updateConfirmText()
            }

        }.models = list
        binding.pState.showContent()
    }

    /**
     * Loads cities before recording the selection. Null only clears the record.
     */
    private fun selectProvince(province: Province?) {
        if (province != null) {
            loadCities(province)
        }
        selectedProvince = province
    }

    private fun loadCities(c: Province) {
        val x = c.value
        // Cancelling stops a slower reply for an earlier province from drawing over the current
        // city list.
        cityJob?.cancel()
        if (x > 0) {
            // Children filled by an earlier load are reused, so the check states set before are
            // kept.
            val cached = c.children.takeIf { it.isNotEmpty() }
            if (cached != null) {
                showCitiesOf(cached, c)
                binding.cState.showContent()
            } else {
                cityJob = scope.launch {
                    flow { emit(presenter.getCities(c.value)) }
                        .flowOn(Dispatchers.IO)
                        .onStart { binding.cState.showLoading() }
                        .onResult { detail ->
                            val list = detail.resultValue?.takeIf { it.isNotEmpty() } ?: emptyList()
                            if (list.isEmpty()) {
                                binding.cState.showEmpty("该省份下无城市信息")
                                return@onResult
                            }
                            val all = list.toMutableList().apply { add(0, City(-1, "全部", parentId = x)) }
                            c.children.addAll(all)

                            val userProvinceIds: MutableList<RegionID> = mutableListOf()
                            MmkvStore.getParcelable("key_user", User::class.java)?.products?.forEach { p ->
                                userProvinceIds.add(RegionID(0L, 0L, p.provinceID))
                            }
                            val validIds = provinces.map { it.value }.intersect(userProvinceIds.map { it.provinceID }.toSet())
                            // With fewer than 30 matching provinces and nationwide off, opening
                            // one of the user's own provinces checks all of its cities, the "all"
                            // entry included.
                            if (validIds.size < 30 && !provinces[0].isChooseNational) {
                                validIds.forEach { id ->
                                    if (c.value == id) {
                                        c.children.filter { !it.isChecked }.forEach { child ->
                                            child.isChecked = true
                                        }
                                    }
                                }
                            }
                            showCitiesOf(all, c)
                            binding.cState.showContent()
                        }
                        .onFailure { binding.cState.showError() { loadCities(c) } }
                        .collect()
                }
            }
        } else {
            // Value 0 (nationwide) or below has no cities, so the right-hand list is emptied.
            showCitiesOf(emptyList(), c)
            binding.cState.showContent()
        }
    }

    /**
     * Leaves isChooseNational alone, so callers reset that flag themselves.
     */
    private fun clearSelection() {
        for (province in provinces) {
            province.isSelected = false
            for (city in province.children) {
                city.isChecked = false
            }
        }
    }

    /**
     * province is captured for the click handler, so the "all" logic acts on the children of the
     * province shown.
     */
    private fun showCitiesOf(list: List<City>, province: Province) {
        val rv = binding.rvCity
        rv.setup {
            addType<City>(R.layout.item_picker_city)
            onBind {
                val b = ItemPickerCityBinding.bind(itemView)
                b.tvCity.text = getModel<City>().label
                b.tvCity.isSelected = getModel<City>().isChecked
                b.ckbChecked.isChecked = getModel<City>().isChecked
            }
            onClick(R.id.ll_city_item) {
                val b = ItemPickerCityBinding.bind(itemView)
                // The views are flipped first, and then the model takes its value from the
                // checkbox.
                b.tvCity.toggleSelected()
                b.ckbChecked.toggleChecked()
                val c = getModel<City>()
                c.isChecked = b.ckbChecked.isChecked
                // Checking any city turns off nationwide, because the two choices exclude each
                // other.
                if (b.ckbChecked.isChecked && provinces[0].isChooseNational) {
                    provinces[0].isChooseNational = false
                }
                // Value -1 marks the entry that checks or unchecks all cities
                if (c.value == -1L) {
                    if (b.ckbChecked.isChecked) {
                        province.children.filter { !it.isChecked }.forEach { it.isChecked = true }
                        this@setup.rv?.models = province.children
                    } else {
                        province.children.filter { it.isChecked }.forEach { it.isChecked = false }
                        this@setup.rv?.models = province.children
                    }
                } else {
                    // Sets the "all" entry from province.isAll and its current state after a
                    // single city was toggled.
                    province.children[0].isChecked = province.isAll && !province.children[0].isChecked
                    this@setup.rv?.models = province.children
                }
                // Rebinding the province list refreshes the count shown beside each province
                // label.
                binding.rvProvince.models = provinces
                updateConfirmText()
            }
        }.models = list
    }

    private fun updateConfirmText() {
        var count = 0
        for (province in provinces) {
            // Skips the "all" entry. A province with "all" plus 3 checked cities counts 3, so the
            // label shows "(3)".
            count += province.children.filter { it.isChecked && it.value != -1L }.size
        }
        binding.tvConfirm.text = when {
            // Nationwide takes priority over any city count.
            provinces.isNotEmpty() && provinces[0].isChooseNational -> "选好了(全国)"
            count > 0 -> "选好了($count)"
            else -> "选好了"
        }
    }

    /**
     * Shows the popup anchored to view with a transparent background, and replaces the animations
     * set in init with this module's own.
     */
    fun attachContent(view: View) {
        setBackgroundColor(0)
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_enter_anim))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_exit_anim))
        showPopupWindow(view)
    }

    override fun dismiss() {
        // Cancels pending province and city requests so their callbacks don't touch views after
        // the popup has closed.
        scope.cancel()
        super.dismiss()
    }
}
