/*
 * Shows a popup for picking provinces, their cities and their areas, grouped under horizontal
 * region tabs. The tabs come from api.getRegions. The province tree comes from the caller, from
 * the ShareUtils cache or from api.getProvinceTree; when it is loaded here, each level gets a
 * leading value-0 "全部" row. Every pick is kept as a flag on the shared Province and City objects
 * (isChooseNational, isSelected, isChecked). Each tap changes those flags and then reassigns the
 * RecyclerView models, so that counts and highlights are bound again. Tapping a tab filters the
 * province list, a province fills the city list and a city fills the area list, while confirm and
 * reset hand that same tree to onConfirm.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.api.catchErrors as onError
import app.api.handleResponse as onSuccess
import app.cache2.ShareUtils
import app.json.gson
import app.toast.doClick
import app.toast.dp2px
import app.toast.gone
import app.toast.showContent
import app.toast.showError
import app.toast.showLoading
import app.toast.toast as showToast
import app.toast.toggleChecked
import app.toast.toggleSelected
import app.toast.visible
import app.util.MmkvStore
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemPickerAreaBinding
import com.fenvenor.android.common.databinding.ItemPickerCityBinding
import com.fenvenor.android.common.databinding.ItemPickerProvinceBinding
import com.fenvenor.android.common.databinding.ItemPickerRegionBinding
import com.fenvenor.android.common.databinding.PopProvinceCityRegionPickerBinding
import com.fenvenor.android.common.entity.City
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.RegionData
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow

/**
 * A popup picker over a province tree. An empty provinceList makes initProvinces load the tree
 * itself. preChecked set to true flags the provinces named by product data, but only when the tree
 * is loaded here. onConfirm receives the provinces list itself, with every pick stored as flags on
 * its objects.
 */
class ProvinceCityRegionPickerPop(
    context: Context,
    provinceList: List<Province>,
    private var preChecked: Boolean? = false,// 是否预选
    private var onConfirm: (List<Province>) -> Unit,
) : BasePopupWindow(context), KoinComponent {

    /**
     * Written by updateProvince and updateCity on each tap, so they hold the last tapped province
     * and city, or null.
     */
    private var selectedProvince: Province? = null
    private var selectedCity: City? = null

    /**
     * The working tree that every list and count reads. When the constructor list is non-empty it
     * is used as given, so the caller's Province objects are the ones whose flags change.
     */
    private var provinces: List<Province> = provinceList
    /**
     * Main dispatcher with a SupervisorJob, so a failure in one launched fetch does not cancel the
     * other; dismiss cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Resolved through Koin on first use, which is the first network fetch.
     */
    private val api: ApiService by inject()
    /**
     * Holds the tab entries (codes 0, 10, 11, 12 and 13) and also the entries whose parentCode
     * names a tab. The second kind is never shown and serves only as lookup data for
     * regionProvinceCodes.
     */
    private var regionList: MutableList<RegionData> = ArrayList()

    /**
     * Assigned in init before any list is set up, and used by every handler below.
     */
    private val binding: PopProvinceCityRegionPickerBinding

    init {
        // These animations come from the base module's resources; showAt replaces them with this
        // module's versions before showing.
        setShowAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_top_enter_anim))
        setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_top_exit_anim))
        setContentView(R.layout.pop_province_city_region_picker)
        setPopupGravity(80)
        setAlignBackground(true)
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setPopupFadeEnable(true)
        setMaxHeight(dp2px(400))
        // Must be bound before the click handlers, initProvinces and initRegions touch the views.
        binding = PopProvinceCityRegionPickerBinding.bind(contentView)
        // Clears the national flag and every province, city and area flag in place. It then
        // confirms the emptied selection and closes at once, without going through the confirm
        // button. With no provinces loaded there is no national flag to clear.
        binding.tvReset.doClick {
            provinces.firstOrNull()?.isChooseNational = false
            provinces = selectAll(false, provinces)
            // clears a copy only, the provinces list itself is kept
            provinces.toMutableList().clear()
            onConfirm(provinces)
            dismiss()
        }
        binding.tvConfirm.doClick {
            // True as soon as any province is selected, or any of its cities is checked, or any
            // area of those cities is checked. For example, a single checked area in an unselected
            // province and city is enough.
            val flag = provinces.any { province ->
                province.children.any { city ->
                    city.isChecked || city.children.any { area -> area.isChecked }
                } || province.isSelected
            }
            // On an empty tree, firstOrNull gives null and any gives false, so confirm always
            // reaches the toast; otherwise the national flag on provinces[0] or any flagged item
            // closes the popup.
            if ((provinces.firstOrNull()?.isChooseNational == true || flag) && provinces.isNotEmpty()) {
                onConfirm(provinces)
                dismiss()
            } else {
                showToast("请选择地区")
            }
        }
        // initProvinces can show the province list at once, while initRegions may finish later;
        // the tabs then count from whatever provinces holds at bind time.
        initProvinces()
        initRegions()
    }

    override fun dismiss() {
        // Cancelling stops any fetch still running when the popup closes. The scope is never
        // recreated, so a coroutine launched on it after dismissal does not run.
        scope.cancel()
        super.dismiss()
    }

    fun showAt(view: View) {
        // Sets background colour value 0 and swaps in this module's R.anim animations, then shows
        // the popup anchored to view.
        setBackgroundColor(0)
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_enter_anim))
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_top_exit_anim))
        showPopupWindow(view)
    }

    fun initRegions() {
        // A non-empty regionList is shown again without a request; otherwise the regions are
        // fetched.
        regionList.takeIf { it.isNotEmpty() }?.also(::showRegions) ?: run {
            scope.launch {
                // The request runs with argument 18L on Dispatchers.IO. The onStart and onError
                // blocks are empty, so nothing here reacts to loading or failure. A failure, a
                // null result or an empty result leaves regionList empty, so the next call fetches
                // again.
                flow { emit(api.getRegions(18L)) }.flowOn(Dispatchers.IO).onStart {}
                    .onSuccess { result ->
                        result.resultValue?.takeIf { it.isNotEmpty() }?.also {
                            regionList = it.toMutableList()
                            // A code-0 entry labelled "全国" is put first. The tab binding treats
                            // code 0 as the tab for the whole tree, and the province and city
                            // handlers act only on tabs whose isSelected is true.
                            regionList.add(0, RegionData(0, "全国", -1, 0L, true))
                            showRegions(regionList)
                        }
                    }.onError {}.collect()
            }
        }
    }

    fun showRegions(list: List<RegionData>) {
        // The horizontal tab list. The final models assignment and each tab click keep only codes
        // 0, 10, 11, 12 and 13. Each tab's text is worked out from provinces at bind time, not
        // from its name, so reassigning the models is what refreshes the counts.
        binding.rvRegion.linear(RecyclerView.HORIZONTAL).setup {
            addType<RegionData>(R.layout.item_picker_region)
            onBind {
                val binding = ItemPickerRegionBinding.bind(itemView)
                val item = getModel<RegionData>()
                // The highlight follows the entry's isSelected flag.
                binding.tvRegion.isSelected = item.isSelected
                when (item.code) {
                    0 -> {
                        // Counts provinces with a non-empty citiesCountStr, skipping the value-0
                        // row. If provinces holds the "全部" row plus three such provinces, the tab
                        // reads "全国(3)".
                        var provinceCount = 0
                        provinces.also { list ->
                            if (list.isNotEmpty()) list.forEach { build ->
                                if (build.citiesCountStr.isNotEmpty() && build.value != 0L) {
                                    provinceCount++
                                }
                            }
                        }
                        if (provinceCount > 0) {
                            // Only a count of exactly 31 switches to the "(全部)" text; any other
                            // positive count shows the number, and zero shows the bare name.
                            if (provinceCount == 31) {
                                binding.tvRegion.text = "全国(全部)"
                            } else {
                                // The empty assignment is overwritten at once by the counted text.
                                binding.tvRegion.text = ""
                                binding.tvRegion.text = "全国($provinceCount)"
                            }
                        } else if (provinceCount == 0) {
                            binding.tvRegion.text = "全国"
                        }
                    }

                    10 -> {
                        var provinceCount = 0
                        // regionProvinceCodes always contains 0L, so the value-0 row passes this
                        // filter, but the value != 0L test still keeps it out of the count.
                        provinces.filter { regionProvinceCodes(item.code).contains(it.value) }
                            .also { list ->
                                if (list.isNotEmpty()) list.forEach { build ->
                                    if (build.citiesCountStr.isNotEmpty() && build.value != 0L) {
                                        provinceCount++
                                    }
                                }
                            }
                        if (provinceCount > 0) {
                            // Exactly 5 counted provinces gives "华东区域(全部)", 2 gives "华东区域(2)" and
                            // none gives the bare name.
                            if (provinceCount == 5) {
                                binding.tvRegion.text = "华东区域(全部)"
                            } else {
                                binding.tvRegion.text = ""
                                binding.tvRegion.text = "华东区域($provinceCount)"
                            }
                        } else if (provinceCount == 0) {
                            binding.tvRegion.text = "华东区域"
                        }
                    }

                    11 -> {
                        var provinceCount = 0
                        // Same rule as code 10, over the entries whose parentCode is 11; exactly 7
                        // counted gives the "(全部)" text.
                        provinces.filter { regionProvinceCodes(item.code).contains(it.value) }
                            .also { list ->
                                if (list.isNotEmpty()) list.forEach { build ->
                                    if (build.citiesCountStr.isNotEmpty() && build.value != 0L) {
                                        provinceCount++
                                    }
                                }
                            }
                        if (provinceCount > 0) {
                            if (provinceCount == 7) {
                                binding.tvRegion.text = "华南区域(全部)"
                            } else {
                                binding.tvRegion.text = ""
                                binding.tvRegion.text = "华南区域($provinceCount)"
                            }
                        } else if (provinceCount == 0) {
                            binding.tvRegion.text = "华南区域"
                        }
                    }

                    12 -> {
                        var provinceCount = 0
                        // Same rule over parentCode 12; exactly 10 counted gives the "(全部)" text.
                        provinces.filter { regionProvinceCodes(item.code).contains(it.value) }
                            .also { list ->
                                if (list.isNotEmpty()) list.forEach { build ->
                                    if (build.citiesCountStr.isNotEmpty() && build.value != 0L) {
                                        provinceCount++
                                    }
                                }
                            }
                        if (provinceCount > 0) {
                            if (provinceCount == 10) {
                                binding.tvRegion.text = "华西区域(全部)"
                            } else {
                                binding.tvRegion.text = ""
                                binding.tvRegion.text = "华西区域($provinceCount)"
                            }
                        } else if (provinceCount == 0) {
                            binding.tvRegion.text = "华西区域"
                        }
                    }

                    13 -> {
                        var provinceCount = 0
                        // Same rule over parentCode 13; exactly 9 counted gives the "(全部)" text.
                        provinces.filter { regionProvinceCodes(item.code).contains(it.value) }
                            .also { list ->
                                if (list.isNotEmpty()) list.forEach { build ->
                                    if (build.citiesCountStr.isNotEmpty() && build.value != 0L) {
                                        provinceCount++
                                    }
                                }
                            }
                        if (provinceCount > 0) {
                            if (provinceCount == 9) {
                                binding.tvRegion.text = "华北区域(全部)"
                            } else {
                                binding.tvRegion.text = ""
                                binding.tvRegion.text = "华北区域($provinceCount)"
                            }
                        } else if (provinceCount == 0) {
                            binding.tvRegion.text = "华北区域"
                        }
                    }
                }
            }
            // Selecting a tab hides the area list and makes this entry the only selected one in
            // regionList. It then swaps the province list to the tab's provinces and empties the
            // city list, so no cities from the previous tab stay on screen.
            onClick(R.id.tv_region) {
                binding.rvArea.gone()
                val item = getModel<RegionData>()
                regionList.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                // Reassigning the models makes every tab bind again, which both moves the
                // highlight and recomputes each tab's count text.
                this@setup.rv?.models = regionList.filter {
                    it.code in listOf(
                        0, 10, 11, 12, 13
                    )
                }
                when (item.code) {
                    0 -> {
                        binding.rvProvince.models = provinces
                        try {
                            binding.rvCity.models = emptyList<City>()
                        } catch (e: NullPointerException) {
                            // rvCity has no adapter until a province is picked
                        }
                    }

                    10, 11, 12, 13 -> {
                        // The filtered list keeps the value-0 row because regionProvinceCodes
                        // prepends 0L; the province click handler treats that row as select-all
                        // for this tab.
                        binding.rvProvince.models =
                            provinces.filter { regionProvinceCodes(item.code).contains(it.value) }
                        try {
                            binding.rvCity.models = emptyList<City>()
                        } catch (e: NullPointerException) {
                            // rvCity has no adapter until a province is picked
                        }
                    }
                }

            }


        }.models = list.filter { it.code in listOf(0, 10, 11, 12, 13) }
    }

    /**
     * Returns the province values that belong to a tab: the codes of regionList entries whose
     * parentCode equals number, as Long, with 0L inserted first. If codes 101 and 102 sit under
     * parent 10, the result for 10 is [0, 101, 102]. An empty regionList gives [0]. The list is
     * rebuilt on every call, and several filters call this once per province.
     */
    fun regionProvinceCodes(number: Int): List<Long> {
        return regionList.filter { it.parentCode == number }.map { it.code.toLong() }.toMutableList()
            .apply {
                // The leading 0L lets the value-0 "全部" province row pass every region filter.
                add(0, 0L)
            }
    }


    /**
     * Fills provinces and shows it by one of three paths. A non-empty constructor list is shown as
     * given. Otherwise the cached tree from ShareUtils is used, and if that cache is empty the
     * tree is fetched, stored, read back and shown. Only the cache and network paths add the "全部"
     * rows and apply the pre-check. After a failure, the retry calls this method again, and with
     * provinces still empty it takes the same path.
     */
    private fun initProvinces() {
        provinces.takeIf { it.isNotEmpty() }?.also(::showProvinces) ?: also {
            // An empty cache means the tree must come from the network.
            if (ShareUtils.getProvinces().isEmpty()) {
                scope.launch {
                    // The request runs with arguments 0L and 3L; flowOn moves only the request to
                    // Dispatchers.IO, and cState shows loading until the response arrives.
                    flow { emit(api.getProvinceTree(0L, 3L)) }.flowOn(Dispatchers.IO)
                        .onStart { binding.cState.showLoading() }
                        .onSuccess { result ->
                            binding.cState.showContent()
                            // A null resultValue shows the content state but never sets up the
                            // province list. A failed request shows the error state, whose retry
                            // loads again.
                            result.resultValue?.also { list ->
                                MmkvStore.put("AREATREE", gson().toJson(list))
                                // The response is serialised with gson into MmkvStore under
                                // "AREATREE". provinces is then taken from
                                // ShareUtils.getProvinces(), not from list, so the tree shown is
                                // whatever that read returns.
                                provinces = ShareUtils.getProvinces()
                                /*初始化数据*/
                                provinces.forEach {
                                    // A province whose value is 0 is relabelled "全部"; the province
                                    // list treats this row as the national toggle.
                                    it.value.takeIf { it == 0L }?.run {
                                        it.label = "全部"
                                    }
                                    if (it.children.isNotEmpty()) {
                                        // Each province with cities gets a value-0 "全部" City at
                                        // index 0, whose parentId is the province value. The city
                                        // list treats that row as the one that checks or clears
                                        // every city of the province.
                                        it.children.add(
                                            0, City(
                                                label = "全部",
                                                value = 0L,
                                                parentId = it.value
                                            )
                                        )
                                        //市区
                                        it.children.forEach {
                                            it.children.takeIf { it.isNotEmpty() }?.run {
                                                // Inside run, this is the city's children list and
                                                // it is still the city, so the area-level "全部" row
                                                // gets the city's value as parentId. A city with no
                                                // areas gets no such row.
                                                it.children.add(
                                                    0,
                                                    City(
                                                        label = "全部",
                                                        value = 0L,
                                                        parentId = it.value
                                                    )
                                                )
                                            }
                                        }

                                    }

                                }
                                //预选择
                                if (preChecked == true) {
                                    // Gathers provinceIDs from every ShareUtils product entry
                                    // whose functionTag is "project:detail". Entries with a null
                                    // provinceIDs list add nothing.
                                    val provinceIDs = mutableListOf<RegionID>()
                                    ShareUtils.getProductList().forEach { productList ->
                                        /*产品列表*/
                                        productList.takeIf {
                                            it.functionTag == "project:detail"
                                        }?.provinceIDs?.forEach { provinceID ->
                                            provinceIDs.add(RegionID(0L, 0L, provinceID.toLong()))
                                        }
                                    }
                                    // intersect returns a set, so an ID listed by several products
                                    // counts once, and IDs missing from the tree drop out.
                                    // Products naming 11, 12 and 12, all present in the tree, give
                                    // {11, 12}, size 2.
                                    val provinceIDChoose =
                                        provinces.map { it.value }.intersect(
                                            provinceIDs.map { it.provinceID }.toSet()
                                        )
                                    // Exactly 31 matches sets only the national flag on
                                    // provinces[0] and leaves the provinces themselves unflagged.
                                    // Any other size flags the matching provinces and every one of
                                    // their cities and areas.
                                    if (provinceIDChoose.size == 31) {
                                        provinces[0].isChooseNational = true
                                    } else {
                                        provinces.filter { provinceIDChoose.contains(it.value) }.forEach {
                                            it.isSelected = true
                                            it.children.forEach {
                                                //市
                                                it.isChecked = true
                                                it.children.forEach {
                                                    //区
                                                    it.isChecked = true
                                                }
                                            }
                                        }
                                    }
                                }
                                // Called inside the success block, so on this path the list
                                // appears only once the response is handled.
                                showProvinces(provinces)
                            }
                        }.onError { binding.cState.showError { initProvinces() } }.collect()
                }
                // Returning here keeps the cache branch below from running while the fetch is
                // still pending.
                return
            }
            // Cache branch: the same preparation and pre-check as the network branch, run at once
            // with no loading state.
            provinces = ShareUtils.getProvinces()
            /*初始化数据*/
            provinces.forEach {
                // Any change to how the "全部" rows are added has to be made in both branches alike.
                // The area handler reads city.children[0] and the city list treats value 0 as its
                // select-all row.
                it.value.takeIf { it == 0L }?.run {
                    it.label = "全部"
                }
                if (it.children.isNotEmpty()) {
                    it.children.add(
                        0, City(
                            label = "全部",
                            value = 0L,
                            parentId = it.value
                        )
                    )
                    //市区
                    it.children.forEach {
                        it.children.takeIf { it.isNotEmpty() }?.run {
                            it.children.add(
                                0,
                                City(
                                    label = "全部",
                                    value = 0L,
                                    parentId = it.value
                                )
                            )
                        }
                    }

                }

            }
            //预选择
            if (preChecked == true) {
                // Same product filter, intersection and 31 rule as in the network branch.
                val provinceIDs = mutableListOf<RegionID>()
                ShareUtils.getProductList().forEach { productList ->
                    /*产品列表*/
                    productList.takeIf {
                        it.functionTag == "project:detail"
                    }?.provinceIDs?.forEach { provinceID ->
                        provinceIDs.add(RegionID(0L, 0L, provinceID.toLong()))
                    }
                }
                val provinceIDChoose =
                    provinces.map { it.value }.intersect(
                        provinceIDs.map { it.provinceID }.toSet()
                    )
                if (provinceIDChoose.size == 31) {
                    provinces[0].isChooseNational = true
                } else {
                    provinces.filter { provinceIDChoose.contains(it.value) }.forEach {
                        it.isSelected = true
                        it.children.forEach {
                            //市
                            it.isChecked = true
                            it.children.forEach {
                                //区
                                it.isChecked = true
                            }
                        }
                    }
                }
            }
            // Shown at once; with preChecked not true, no flags are set before this.
            showProvinces(provinces)
        }

    }


    /**
     * Sets up the vertical province list with a divider and binds each row from its flags. A tap
     * either handles the value-0 national row or opens that province's cities. Afterwards pState
     * shows its content.
     */
    private fun showProvinces(list: List<Province>) {
        binding.rvProvince.linear().divider(R.drawable.shape_rv_h_divider_1_dp).setup {
            addType<Province>(R.layout.item_picker_province)
            // An ItemDifferCallback object with no overrides is attached, so the library's default
            // item comparison applies when models are reassigned.
            itemDifferCallback = object : ItemDifferCallback {}
            onBind {
                val binding = ItemPickerProvinceBinding.bind(itemView)
                val item = getModel<Province>()
                // The value-0 row shows its plain label and is highlighted by isChooseNational; it
                // gets no count suffix.
                item.takeIf { item.value == 0L }?.run {
                    binding.tvProvince.text = item.label
                    binding.tvProvince.isSelected = item.isChooseNational
                }
                    ?: run {
                        // Other rows are highlighted exactly when citiesCountStr is not blank, and
                        // that string is appended to the label. A blank string gives the bare
                        // label, not highlighted.
                        binding.tvProvince.text =
                            item.citiesCountStr.takeIf { it.isBlank().not() }?.run {
                                binding.tvProvince.isSelected = true
                                item.label + this
                            } ?: run {
                                binding.tvProvince.isSelected = false
                                item.label
                            }
                    }
            }
            onClick(R.id.tv_province) {
                // The area list is hidden on every province tap, because any area list on screen
                // belongs to a city of the previous province.
                binding.rvArea.gone()
                val item = getModel<Province>()
                // Tapping the value-0 row under code 0 toggles the national flag and applies it to
                // every province. Under codes 10 to 13 it clears that flag and toggles only that
                // region's provinces. The region branch changes the
                // same objects but leaves the provinces variable as it is.
                item.takeIf { it.value == 0L }?.run {
                    //选择全国
                    item.isChooseNational = !item.isChooseNational
                    // Only the selected tab acts, and the tab click handler keeps one tab selected
                    // at a time.
                    regionList.forEach { data ->
                        if (data.isSelected) {
                            when (data.code) {
                                0 -> {
                                    // selectAll returns the list it was given, so provinces keeps
                                    // the same object and only its flags change; reassigning the
                                    // models binds every row again.
                                    provinces = selectAll(item.isChooseNational, provinces)
                                    this@setup.rv?.models = provinces
                                }

                                10, 11, 12, 13 -> {
                                    // Example under code 10: if the value-0 row's isSelected is
                                    // false, selectAll(true, ...) flags that row and every
                                    // province of the tab, with all their cities and areas. The
                                    // next tap finds true and clears them all.
                                    item.isChooseNational = false
                                    this@setup.rv?.models = selectAll(
                                        !item.isSelected,
                                        provinces.filter {
                                            regionProvinceCodes(data.code).contains(
                                                it.value
                                            )
                                        }
                                    )
                                }
                            }
                        }
                    }
                    // Binds the tabs again so their counts follow the new flags.
                    binding.rvRegion.models = regionList.filter {
                        it.code in listOf(
                            0, 10, 11, 12, 13
                        )
                    }
                }
                // Every tap ends here, the value-0 row included; that row has value 0, so
                // showProvinceChildren gives it an empty city list.
                updateProvince(item)
            }
        }.models = list
        // pState is the province list's state view; cState shows loading and error for the network
        // fetch.
        binding.pState.showContent()
    }

    /**
     * Sets isSelected on each province, and isChecked on each of its cities and their areas, to
     * checked, in place. onEach returns the same list, so callers get back the object they passed
     * with its flags changed; an empty list comes back unchanged.
     */
    fun selectAll(checked: Boolean, list: List<Province>): List<Province> {
        return list.onEach {
            it.isSelected = checked
            it.children.onEach { city ->
                //市
                city.isChecked = checked
                city.children.onEach { area ->
                    //区
                    area.isChecked = checked
                }
            }
        }
    }

    /**
     * Sets up the city list for one province. The value-0 "全部" row checks or clears every city of
     * it. Other rows open their areas when tapped, and their checkbox checks or clears that city's
     * areas. The handlers capture province, so each call sets up the list again bound to the newly
     * tapped province.
     */
    private fun showCities(list: List<City>, province: Province) {
        binding.rvCity.setup {
            addType<City>(R.layout.item_picker_city)
            onBind {
                val binding = ItemPickerCityBinding.bind(itemView)
                val item = getModel<City>()
                item.takeIf { item.value == 0L }?.run {
                    binding.tvCity.text = item.label
                    // The "全部" row's checkbox and highlight come from province.isReginAll(), not
                    // from the row's own isChecked.
                    binding.ckbChecked.isChecked = province.isReginAll()
                    binding.tvCity.isSelected = province.isReginAll()
                }
                    ?: run {
                        binding.tvCity.text =
                            item.areasCountStr.takeIf { it.isBlank().not() }?.run {
                                binding.tvCity.isSelected = true
                                // Other rows are highlighted when areasCountStr is not blank, and
                                // their box is checked only when that string contains "全部". A
                                // non-blank string without it highlights the row but leaves the
                                // box unchecked.
                                binding.ckbChecked.isChecked = this.contains("全部")
                                item.label + this
                            } ?: run {
                                binding.tvCity.isSelected = false
                                binding.ckbChecked.isChecked = false
                                item.label
                            }
                    }
            }

            // Tapping a city's text opens its area list. Only the value-0 row also flips a check
            // here; other rows keep their checked state.
            onClick(R.id.tv_city) {
                binding.rvArea.visible()
                val itemBinding = ItemPickerCityBinding.bind(itemView)
                // Reads the box as it stands when the handler runs; a checked box while the
                // national flag is set clears that flag. provinces[0] needs a non-empty tree, and
                // city rows only appear after a province row was tapped.
                if (itemBinding.ckbChecked.isChecked && provinces[0].isChooseNational)
                    provinces[0].isChooseNational = false
                val item = getModel<City>()
                // For the "全部" row, its own isChecked flips and the new value is pushed to the
                // province's other cities and all of their areas.
                item.takeIf { item.value == 0L }?.also {
                    item.isChecked = !item.isChecked
                    itemBinding.ckbChecked.isChecked = item.isChecked
                    when (itemBinding.ckbChecked.isChecked) {
                        true -> {
                            // Only cities whose state differs are touched, and every area of each
                            // such city takes the new value.
                            province.children.filter { it.isChecked.not() }.onEach { city ->
                                //市
                                city.isChecked = true
                                city.children.onEach {
                                    //区
                                    it.isChecked = true
                                }
                            }
                        }

                        false -> {
                            province.children.filter { it.isChecked }.onEach { city ->
                                //市
                                city.isChecked = false
                                city.children.onEach {
                                    //区
                                    it.isChecked = false
                                }
                            }
                        }
                    }
                }

                // Rewrites the name of the selected tab entry and refreshes the province list, so
                // counts and highlights follow the change. This count only checks that
                // citiesCountStr is non-empty and, unlike the tab binding, does not skip the
                // value-0 row.
                regionList.forEach { data ->
                    if (data.isSelected) {
                        when (data.code) {
                            0 -> {
                                //全国
                                var countAll = 0
                                // Three provinces with a non-empty citiesCountStr give "全国(3)",
                                // and exactly 31 give "全国(全部)".
                                provinces.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 31) {
                                        data.name = "全国(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "全国($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "全国"
                                }
                                // The province rows bind again with their new citiesCountStr.
                                binding.rvProvince.models = provinces
                            }

                            10 -> {
                                //华东
                                var countAll = 0
                                // Counts only this tab's provinces; exactly 5 gives the "(全部)"
                                // text.
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 5) {
                                        data.name = "华东区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华东区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华东区域"
                                }
                                // Keeps the province list filtered to this tab while binding it
                                // again.
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }

                            11 -> {
                                //华南
                                var countAll = 0
                                // Same count for parentCode 11; exactly 7 gives the "(全部)" text.
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 7) {
                                        data.name = "华南区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华南区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华南区域"
                                }
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }

                            12 -> {
                                //华西
                                var countAll = 0
                                // Same count for parentCode 12; exactly 10 gives the "(全部)" text.
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 10) {
                                        data.name = "华西区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华西区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华西区域"
                                }
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }

                            13 -> {
                                //华北
                                var countAll = 0
                                // Same count for parentCode 13; exactly 9 gives the "(全部)" text.
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 9) {
                                        data.name = "华北区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华北区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华北区域"
                                }
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }
                        }
                    }
                }
                // The tab rows bind again; their visible text is worked out anew from provinces in
                // the tab binding.
                binding.rvRegion.models = regionList.filter {
                    it.code in listOf(
                        0, 10, 11, 12, 13
                    )
                }
                // Shows this city's areas; the value-0 row and cities without areas get an empty
                // area list.
                updateCity(item)
                // Binding the city rows again refreshes their suffixes and checkboxes after the
                // flag changes above.
                this@setup.rv?.models = list
            }
            // Tapping the checkbox always flips the city's own isChecked first, whatever its
            // value, then spreads the new state. The value-0 row spreads it to every city of the
            // province and their areas, and any other city spreads it to its own areas.
            onClick(R.id.ckb_checked) {
                binding.rvArea.visible()
                val itemBinding = ItemPickerCityBinding.bind(itemView)
                // As in the text handler, the national flag is cleared when the box reads checked
                // as the handler starts.
                if (itemBinding.ckbChecked.isChecked && provinces[0].isChooseNational)
                    provinces[0].isChooseNational = false
                val item = getModel<City>()
                item.isChecked = !item.isChecked
                itemBinding.ckbChecked.isChecked = item.isChecked
                // Same spreading as the text handler's "全部" branch.
                item.takeIf { item.value == 0L }?.also {
                    when (itemBinding.ckbChecked.isChecked) {
                        true -> {
                            province.children.filter { it.isChecked.not() }.onEach { city ->
                                //市
                                city.isChecked = true
                                city.children.onEach {
                                    //区
                                    it.isChecked = true
                                }
                            }
                        }

                        false -> {
                            province.children.filter { it.isChecked }.onEach { city ->
                                //市
                                city.isChecked = false
                                city.children.onEach {
                                    //区
                                    it.isChecked = false
                                }
                            }
                        }
                    }
                } ?: run {
                    // Here the loop variable called city walks item's own children, so a city's
                    // checkbox sets each of its areas, plus those areas' own children, to the new
                    // state.
                    when (itemBinding.ckbChecked.isChecked) {
                        true -> {
                            item.children.filter { it.isChecked.not() }.onEach { city ->
                                city.isChecked = true
                                city.children.onEach {
                                    it.isChecked = true
                                }
                            }
                        }

                        false -> {
                            item.children.filter { it.isChecked }.onEach { city ->
                                city.isChecked = false
                                city.children.onEach {
                                    it.isChecked = false
                                }
                            }
                        }
                    }
                }

                // Same tab name and province list refresh as in the text handler.
                regionList.forEach { data ->
                    if (data.isSelected) {
                        when (data.code) {
                            0 -> {
                                //全国
                                var countAll = 0
                                provinces.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 31) {
                                        data.name = "全国(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "全国($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "全国"
                                }
                                binding.rvProvince.models = provinces
                            }

                            10 -> {
                                //华东
                                var countAll = 0
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 5) {
                                        data.name = "华东区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华东区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华东区域"
                                }
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }

                            11 -> {
                                //华南
                                var countAll = 0
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 7) {
                                        data.name = "华南区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华南区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华南区域"
                                }
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }

                            12 -> {
                                //华西
                                var countAll = 0
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 10) {
                                        data.name = "华西区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华西区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华西区域"
                                }
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }

                            13 -> {
                                //华北
                                var countAll = 0
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 9) {
                                        data.name = "华北区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华北区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华北区域"
                                }
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }
                        }
                    }
                }
                binding.rvRegion.models = regionList.filter {
                    it.code in listOf(
                        0, 10, 11, 12, 13
                    )
                }
                // As in the text handler, opens this city's areas and then binds the city rows
                // again.
                updateCity(item)
                this@setup.rv?.models = list
            }
        }.models = list
    }

    /**
     * Shows the province's cities, then records it as selectedProvince; a null province changes no
     * list but still clears the record.
     */
    private fun updateProvince(province: Province?) {
        province?.run {
            showProvinceChildren(province)
        }
        selectedProvince = province
    }

    private fun showProvinceChildren(province: Province) {
        // Only a province with a value above 0 and at least one city passes its children on. The
        // value-0 row, or a province with no cities, gets an empty city list, which still sets up
        // rvCity.
        province.takeIf { it.value > 0 }?.children?.takeIf { it.isNotEmpty() }?.let {
            showCities(it, province)
        } ?: run {
            showCities(emptyList(), province)
        }
    }

    /**
     * Shows the city's areas and records selectedCity; null changes no list and only clears the
     * record.
     */
    fun updateCity(city: City?) {
        city?.run {
            showCityChildren(city)
        }
        selectedCity = city
    }

    fun showCityChildren(city: City) {
        // Passes city.children as the area list, so the area handler's changes land on this city's
        // own area objects. The value-0 row, or a city without areas, gets an empty list.
        city.takeIf { it.value > 0 }?.children?.takeIf { it.isNotEmpty() }?.let {
            showAreaList(it, city)
        } ?: run {
            showAreaList(emptyList(), city)
        }
    }

    /**
     * Sets up the area list for one city. A row tap flips that area, sets the matching city's
     * check, handles the "全部" row, and then refreshes the tab, city and province lists.
     */
    fun showAreaList(list: List<City>, city: City) {
        binding.rvArea.setup {
            addType<City>(R.layout.item_picker_area)
            onBind {
                val binding = ItemPickerAreaBinding.bind(itemView)
                val item = getModel<City>()
                // The checkbox is made non-clickable so taps reach only the ll_area_item handler,
                // which drives both the checkbox and the model.
                binding.ckbChecked.isClickable = false
                binding.tvArea.text = item.label
                val checked = item.isChecked
                binding.ckbChecked.isChecked = checked
                binding.tvArea.isSelected = checked
            }
            onClick(R.id.ll_area_item) {
                val itemBinding = ItemPickerAreaBinding.bind(itemView)
                // The view states flip first and the model copies the checkbox, so the model
                // follows what the row now shows.
                itemBinding.tvArea.toggleSelected()
                itemBinding.ckbChecked.toggleChecked()
                val item = getModel<City>()
                item.isChecked = itemBinding.ckbChecked.isChecked
                /*市*/
                provinces.forEachIndexed { index, _ ->
                    provinces[index].children.forEachIndexed { cityPosition, _ ->
                        provinces[index].children[cityPosition].takeIf { it.value != 0L }?.run {
                            // Every city in the tree, value-0 rows skipped, is compared with
                            // item.parent. Each match takes the area's new checked state, so
                            // checking or clearing one area does the same to the matching city.
                            this.takeIf {
                                it.value == item.parent.toLong()
                            }?.run {
                                this.isChecked = itemBinding.ckbChecked.isChecked
                            }
                        }

                    }
                }
                // The value-0 "全部" area sets every area of the city to its new state. Any other
                // area sets the row at index 0 instead: it flips when city.isAll is true and is
                // cleared otherwise. Index 0 exists because the tapped area came from
                // city.children.
                when (item.value) {
                    0L -> {
                        /*全部*/
                        when (itemBinding.ckbChecked.isChecked) {
                            true -> {
                                city.children.filter { it.isChecked.not() }.onEach {
                                    it.isChecked = true
                                }
                                // Reassigning the children list binds every area row again.
                                this@setup.rv?.models = city.children
                            }

                            false -> {
                                city.children.filter {
                                    it.isChecked
                                }.onEach {
                                    it.isChecked = false
                                }
                                this@setup.rv?.models = city.children
                            }
                        }
                    }

                    else -> {
                        //其它区
                        city.children[0].isChecked = if (city.isAll) {
                            !city.children[0].isChecked
                        } else {
                            false
                        }
                        this@setup.rv?.models = city.children
                    }
                }
                // The tabs bind again before the selected tab's name is rewritten below; their
                // text comes from provinces in the binding, not from name.
                binding.rvRegion.models = regionList.filter {
                    it.code in listOf(
                        0, 10, 11, 12, 13
                    )
                }
                // A fresh copy of the list is assigned so the city rows bind again with the
                // changed checks and suffixes.
                binding.rvCity.models = binding.rvCity.models?.toMutableList()
                // Same tab name and province list refresh as in the city handlers; exactly 31, 5,
                // 7, 10 or 9 counted provinces, by tab, give the "(全部)" form.
                regionList.forEach { data ->
                    if (data.isSelected) {
                        when (data.code) {
                            0 -> {
                                //全国
                                var countAll = 0
                                provinces.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 31) {
                                        data.name = "全国(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "全国($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "全国"
                                }
                                // Under the code-0 tab the province list shows the whole tree
                                // again with the updated flags.
                                binding.rvProvince.models = provinces
                            }

                            10 -> {
                                //华东
                                var countAll = 0
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 5) {
                                        data.name = "华东区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华东区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华东区域"
                                }
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }

                            11 -> {
                                //华南
                                var countAll = 0
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 7) {
                                        data.name = "华南区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华南区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华南区域"
                                }
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }

                            12 -> {
                                //华西
                                var countAll = 0
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 10) {
                                        data.name = "华西区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华西区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华西区域"
                                }
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }

                            13 -> {
                                //华北
                                var countAll = 0
                                provinces.filter {
                                    regionProvinceCodes(data.code).contains(
                                        it.value
                                    )
                                }.also { list ->
                                    if (list.isNotEmpty()) list.forEach { build ->
                                        if (build.citiesCountStr.isNotEmpty()) {
                                            countAll++
                                        }
                                    }
                                }
                                if (countAll > 0) {
                                    if (countAll == 9) {
                                        data.name = "华北区域(全部)"
                                    } else {
                                        data.name = ""
                                        data.name = "华北区域($countAll)"
                                    }
                                } else if (countAll == 0) {
                                    data.name = "华北区域"
                                }
                                binding.rvProvince.models =
                                    provinces.filter {
                                        regionProvinceCodes(data.code).contains(
                                            it.value
                                        )
                                    }
                            }
                        }
                    }
                }


            }
        }.models = list
    }

}
