/*
 * Hosts an advanced bid-search form that collects a keyword, an owner, two date ranges, a money
 * range and area, category and stage selections, then hands them back to the caller. o0 reads a
 * SearchBidDto and three selection lists from the intent's "bundle_name" bundle and fills the form
 * from them, while q0 wires the buttons and picker popups. Each picker stores its choice in one of
 * the cached lists and writes the matching regionIDs, categories or stages into searchParams. The
 * search button and back press both pack searchParams and the non-empty lists into that same
 * bundle shape and finish with RESULT_OK.
 */
package com.fenvenor.android.bid.act

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.cache2.ShareUtils
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.bid.databinding.ActivityBidmoreSearchBinding
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.PurposeID
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.SearchBidDto
import com.fenvenor.android.common.popup.DateRangePopupWindow
import com.fenvenor.android.common.popup.ProjectStageSinglePickerPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import org.joda.time.LocalDate
import app.event.UiEvent
import app.tender.state.TenderViewModel
import app.toast.clearText
import app.toast.doClick
import app.toast.toast as showToast

class BidMoreSearchAct : BaseActivityCompat() {
    // Inflates the binding through its static inflate method and sets it as the content view
    val binding: ActivityBidmoreSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The binding's static inflate method is called by reflection with a null receiver.
        // Because the lazy mode is NONE there is no locking, so the binding must only be touched
        // from one thread, and the first access also replaces the content view.
        val inflated = ActivityBidmoreSearchBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBidmoreSearchBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * This starts as an empty DTO and is swapped in o0 for the one passed in. The pickers update
     * its region, category and stage lists as soon as a choice is made, but the text fields are
     * copied in only when the search button is pressed.
     */
    private var searchParams = SearchBidDto()

    /**
     * This is read only by observeLoadingState, to show or hide the loading dialog.
     */
    private val viewModel: TenderViewModel by viewModels()


    /**
     * One start/end pair is shared by all four date fields, so each DateRangePopupWindow opens
     * preset with whichever range was picked last, whether or not that range was the
     * predicted-start one.
     */
    private var selectedStartDate: LocalDate? = null
    private var selectedEndDate: LocalDate? = null


    // 缓存
    private var selectedProvinces: List<Province> = emptyList()
    /**
     * The popups report these lists back through their callbacks. The flags on the elements
     * (isChecked, isChooseNational) are what the label builders and the clear button read and
     * reset.
     */
    private var selectedCategories: List<ProjectBuild> = emptyList()
    private var selectedStages: List<ProjectBuild> = emptyList()


    /**
     * Every listener is registered in this override. The pickers replace the cached lists, and the
     * date popups fill pairs of text fields through applyDateRange.
     */
    override fun q0() {
        super.q0()
        binding.clearBtn.doClick {
            binding.keyWord.clearText()
            binding.timeEarly.clearText()
            binding.timeLater.clearText()
            binding.startTimeEarly.clearText()
            binding.startTimeLater.clearText()
            binding.buildCompany.clearText()

            binding.moneyMin.clearText()
            binding.moneyMax.clearText()

            binding.areaSel.clearText()
            binding.categoriesSel.clearText()
            binding.ptidSel.clearText()

            // The three ID lists are nulled right away, so a later back press returns no region,
            // stage or category filter. The text-derived fields of searchParams still keep their
            // old values until the next search.
            searchParams.stages = null
            searchParams.categories = null
            searchParams.regionIDs = null

            // The flags are cleared in place, but the lists keep their elements. A later search
            // therefore still sends non-empty lists whose entries are all unchecked, and the
            // pickers reopen with nothing selected.
            selectedProvinces.forEach { province ->
                province.children.forEach { city -> city.isChecked = false }
            }
            selectedStages.forEach { pt ->
                pt.isChooseNational = false
                pt.childTypes.forEach { it.isChecked = false }
            }
            selectedCategories.forEach { c ->
                c.isChooseNational = false
                c.childTypes.forEach { it.isChecked = false }
            }
        }
        binding.searchBtn.doClick {
            //金额必须同时填写
            if (binding.moneyMin.text.toString()
                    .isNotBlank() || binding.moneyMax.text.toString().isNotBlank()
            ) {
                // Exactly one money bound filled, for example min "100" with max blank, stops the
                // search here with a toast. Both blank, or both filled, falls through.
                if (!(binding.moneyMin.text.toString()
                        .isNotBlank() && binding.moneyMax.text.toString().isNotBlank())
                ) {
                    showToast("请完善筛选金额")
                    return@doClick
                }
            }

            with(searchParams) {
                keyword = binding.keyWord.text.toString()
                startTime = binding.timeEarly.text.toString()
                endTime = binding.timeLater.text.toString()
                predictStartStartTime = binding.startTimeEarly.text.toString()
                predictStartEndTime = binding.startTimeLater.text.toString()
                owner = binding.buildCompany.text.toString()
                if (binding.moneyMin.text.toString().isNotEmpty()) {
                    minMoney = binding.moneyMin.text.toString().toDoubleOrNull()
                } else {
                    minMoney = null
                }
                if (binding.moneyMax.text.toString().isNotEmpty()) {
                    maxMoney = binding.moneyMax.text.toString().toDoubleOrNull()
                } else {
                    maxMoney = null
                }
            }
            val data = Intent()
            val bundle = Bundle()
            bundle.putParcelable("bid_search", searchParams)
            // Empty lists are left out of the bundle, and o0 then falls back to emptyList() for
            // that key.
            if (selectedProvinces.isNotEmpty())
                bundle.putParcelableArrayList("select_province_list", selectedProvinces as ArrayList<Province>)
            if (selectedStages.isNotEmpty())
                bundle.putParcelableArrayList("select_ptids_list", selectedStages as ArrayList<ProjectBuild>)
            if (selectedCategories.isNotEmpty())
                bundle.putParcelableArrayList("select_categories_list", selectedCategories as ArrayList<ProjectBuild>)
            data.putExtra("bundle_name", bundle)
            setResult(RESULT_OK, data)
            finish()
        }


        // The stage and category pickers use the same popup class and differ only in the list they
        // edit, the numeric argument and which label updateSelectionLabel refreshes.
        binding.ptidSel.doClick {
            val ptPopup = ProjectStageSinglePickerPop(
                this@BidMoreSearchAct,
                selectedStages,
                64L
            ) { provinceList ->
                selectedStages = provinceList
                updateSelectionLabel("ptid")
            }
            ptPopup.showPopupWindow(binding.ptidSel)
        }
        binding.categoriesSel.doClick {
            val categoryPopup = ProjectStageSinglePickerPop(
                this@BidMoreSearchAct,
                selectedCategories,
                52L
            ) { provinceList ->
                selectedCategories = provinceList
                updateSelectionLabel("category")
            }
            categoryPopup.showPopupWindow(binding.categoriesSel)
        }

        // The province popup edits selectedProvinces. updateAreaText then rebuilds both the area
        // label and searchParams.regionIDs from the checked cities.
        binding.areaSel.doClick {
            val provincePopup = ProvinceCityPickerPop(
                this@BidMoreSearchAct,
                selectedProvinces
            ) { provinceList ->
                selectedProvinces = provinceList
                updateAreaText()
            }
            provincePopup.showPopupWindow(binding.areaSel)
        }


        // Both the "early" and "later" submission-time fields open the same range popup. The
        // callback passes false, so applyDateRange writes the result into timeEarly and timeLater.
        binding.timeEarly.doClick {
            val popup = DateRangePopupWindow(
                this@BidMoreSearchAct,
                selectedStartDate,
                selectedEndDate
            ) { start, end ->
                selectedStartDate = start
                selectedEndDate = end
                applyDateRange(start, end, false)
            }
            popup.showPopupWindow(binding.timeEarly)
        }
        binding.timeLater.doClick {
            val popup = DateRangePopupWindow(
                this@BidMoreSearchAct,
                selectedStartDate,
                selectedEndDate
            ) { start, end ->
                selectedStartDate = start
                selectedEndDate = end
                applyDateRange(start, end, false)
            }
            popup.showPopupWindow(binding.timeLater)
        }
        // Here the callback passes true, so the chosen range goes to the predicted-start pair
        // startTimeEarly and startTimeLater.
        binding.startTimeEarly.doClick {
            val popup = DateRangePopupWindow(
                this@BidMoreSearchAct,
                selectedStartDate,
                selectedEndDate
            ) { start, end ->
                selectedStartDate = start
                selectedEndDate = end
                applyDateRange(start, end, true)
            }
            popup.showPopupWindow(binding.startTimeEarly)
        }
        binding.startTimeLater.doClick {
            val popup = DateRangePopupWindow(
                this@BidMoreSearchAct,
                selectedStartDate,
                selectedEndDate
            ) { start, end ->
                selectedStartDate = start
                selectedEndDate = end
                applyDateRange(start, end, true)
            }
            popup.showPopupWindow(binding.startTimeLater)
        }

    }

    /**
     * The label lists each checked city as "province - city", separated by "、". The region IDs are
     * built separately from the same flags.
     */
    private fun updateAreaText() {
        //填充区域信息
        val builder = StringBuilder()
        selectedProvinces.forEach { province ->
            province.children.filter { it.isChecked }.forEach { city ->
                if (builder.isNotBlank()) builder.append("、")
                builder.append(province.label)
                builder.append(" - ")
                builder.append(city.label)

            }
        }
        // The national case is judged only from the first province's isChooseNational flag, and it
        // takes priority over any checked cities.
        if (builder.isNotBlank() || selectedProvinces[0].isChooseNational) {
            if (selectedProvinces[0].isChooseNational) {
                binding.areaSel.setText("全国")
            } else {
                // Labels longer than 10 characters keep their first 2 and last 4 characters around
                // "...". A 15-character label "abcdefghijklmno" becomes "ab...lmno".
                if (builder.toString().length > 10) {
                    binding.areaSel.setText(
                        builder.toString()
                            .substring(0, 2) + "..." + builder.toString()
                            .substring(builder.toString().length - 4, builder.toString().length)
                    )
                } else {
                    binding.areaSel.setText(builder.toString())
                }

            }
        } else {
            binding.areaSel.setText("")
        }
        //填充地址信息
        var searchRegionIDs = mutableListOf<RegionID>()
        selectedProvinces.forEach { p ->
            run {
                // A province with children, or one that is not selected, adds one RegionID per
                // checked city, and none if no city is checked. Only a selected province without
                // children adds a province-level RegionID(0, 0, value).
                if (p.children.isNotEmpty() || !p.isSelected) {
                    p.children.filter { it.isChecked }.forEach {
                        //区分四个直辖市
                        if (p.label.contains("北京") || p.label.contains("上海") || p.label.contains(
                                "重庆"
                            ) || p.label.contains("天津")
                        ) {
                            // For the four labels matched above, the city's value goes into the
                            // first RegionID slot. All other provinces put it in the second slot,
                            // and the province value always goes in the third.
                            searchRegionIDs.add(RegionID(it.value, 0L, p.value))
                        } else {
                            searchRegionIDs.add(RegionID(0L, it.value, p.value))
                        }
                    }
                } else {
                    searchRegionIDs.add(RegionID(0L, 0L, p.value))
                }
            }
        }
        // The raw list goes through ShareUtils.filterRegionIds before it replaces the filter, and
        // it replaces it even when empty.
        searchParams.regionIDs = ShareUtils.filterRegionIds(searchRegionIDs)
    }

    /**
     * The range is normalised so the earlier date comes first. If the user picks a later start and
     * an earlier end, the two are swapped, and equal dates stay as they are. The dates are then
     * written in Joda's ISO yyyy-MM-dd form to the pair chosen by isPredictStart.
     */
    fun applyDateRange(start: LocalDate?, end: LocalDate?, isPredictStart: Boolean) {
        if (start != null && end != null) {
            if (start.isBefore(end)) {
                selectedStartDate = start
                selectedEndDate = end
            } else {
                selectedStartDate = end
                selectedEndDate = start
            }
        } else {
            selectedStartDate = start
            selectedEndDate = end
        }
        // If either end is missing, the fields keep their old text and only a toast is shown, even
        // though the shared date pair has already been overwritten.
        if (selectedStartDate == null || selectedEndDate == null) {
            showToast("未选择时间")
        } else if (isPredictStart) {
            binding.startTimeEarly.setText(selectedStartDate.toString())
            binding.startTimeLater.setText(selectedEndDate.toString())
        } else {
            binding.timeEarly.setText(selectedStartDate.toString())
            binding.timeLater.setText(selectedEndDate.toString())
        }
    }

    /**
     * Only top-level entries flagged isChooseNational count. Each adds PurposeID(code, -1) and its
     * name to the "、"-joined label, and the child flags are ignored. Any value other than
     * "category" updates the stage side.
     */
    fun updateSelectionLabel(fromWhom: String) {
        val builder = StringBuilder()
        val ids = mutableListOf<PurposeID>()
        if (fromWhom == "category") {
            selectedCategories.forEach { category ->
                if (category.isChooseNational) {
                    ids.add(PurposeID(category.code, -1))
                    if (builder.isNotBlank()) builder.append("、")
                    builder.append(category.name)
                }
            }
            searchParams.categories = ids
            // If no entry is flagged, the filter becomes an empty list and the field shows the
            // fixed fallback label, not a blank.
            if (!builder.isNotBlank()) {
                binding.categoriesSel.setText("全部")
            } else {
                binding.categoriesSel.setText(builder.toString())
            }
        } else {
            selectedStages.forEach { stage ->
                if (stage.isChooseNational) {
                    ids.add(PurposeID(stage.code, -1))
                    if (builder.isNotBlank()) builder.append("、")
                    builder.append(stage.name)
                }
            }
            searchParams.stages = ids
            if (!builder.isNotBlank()) {
                binding.ptidSel.setText("全部")
            } else {
                binding.ptidSel.setText(builder.toString())
            }
        }
    }


    /**
     * The form is restored from the incoming bundle. Each list is taken only if present and
     * non-empty, otherwise the emptyList() default stays.
     */
    override fun o0() {
        super.o0()
        observeLoadingState()
        binding.searchTop.setTitle("搜索")
        binding.searchTop.setBackgroundColor(Color.WHITE)
        searchParams = intent.getBundleExtra("bundle_name")?.getParcelable<SearchBidDto>("bid_search")
            ?: SearchBidDto()
        intent.getBundleExtra("bundle_name")?.getParcelableArrayList<Province>("select_province_list")
            ?.takeIf { it.isNotEmpty() }
            ?.also {
                selectedProvinces = it
            }
        intent.getBundleExtra("bundle_name")?.getParcelableArrayList<ProjectBuild>("select_ptids_list")
            ?.takeIf { it.isNotEmpty() }
            ?.also {
                selectedStages = it
            }
        intent.getBundleExtra("bundle_name")?.getParcelableArrayList<ProjectBuild>("select_categories_list")
            ?.takeIf { it.isNotEmpty() }
            ?.also {
                selectedCategories = it
            }


        var sb = StringBuilder()

        // Unlike updateAreaText, this label joins entries with no separator and is never
        // shortened, and it ignores the national flag.
        if (selectedProvinces.isNotEmpty()) {
            selectedProvinces.forEach { province ->
                province.children.filter { it.isChecked }.forEach { city ->
                    sb.append(province.label)
                    sb.append(" - ")
                    sb.append(city.label)
                }
            }
            if (sb.isNotBlank()) {
                binding.areaSel.setText("${sb.toString()}")
            } else {
                binding.areaSel.clearText()
            }
        }

        if (selectedStages.isNotEmpty()) {
            sb = StringBuilder()
            selectedStages.forEach { stage ->
                if (stage.isChooseNational) {
                    if (sb.isNotBlank()) sb.append("、")
                    sb.append(stage.name)
                }
            }
            if (sb.isNotBlank()) {
                binding.ptidSel.setText("${sb.toString()}")
            } else {
                binding.ptidSel.clearText()
            }
        }

        if (selectedCategories.isNotEmpty()) {
            sb = StringBuilder()
            selectedCategories.forEach { category ->
                if (category.isChooseNational) {
                    if (sb.isNotBlank()) sb.append("、")
                    sb.append(category.name)
                }
            }
            if (sb.isNotBlank()) {
                binding.categoriesSel.setText("${sb.toString()}")
            } else {
                binding.categoriesSel.clearText()
            }
        }

        // Null or empty stored times leave the field as laid out, so a blank value never
        // overwrites a hint.
        searchParams.startTime?.takeIf { it.isNotEmpty() }?.let {
            binding.timeEarly.setText(it)
        }
        searchParams.endTime?.takeIf { it.isNotEmpty() }?.let {
            binding.timeLater.setText(it)
        }
        searchParams.predictStartStartTime?.takeIf { it.isNotEmpty() }?.let {
            binding.startTimeEarly.setText(it)
        }
        searchParams.predictStartEndTime?.takeIf { it.isNotEmpty() }?.let {
            binding.startTimeLater.setText(it)
        }
        // The money is shown through Double's toString, so an entered 100 comes back as "100.0".
        if (searchParams.minMoney != null) {
            binding.moneyMin.setText("${searchParams.minMoney}")
        }
        if (searchParams.maxMoney != null) {
            binding.moneyMax.setText("${searchParams.maxMoney}")
        }

        binding.keyWord.setText(searchParams.keyword)
        binding.buildCompany.setText(searchParams.owner)
    }


    /**
     * This returns the same bundle shape as the search button without reading the form. Typed text
     * that was never searched is therefore dropped, while picker and clear-button changes to
     * searchParams are kept.
     */
    override fun onBackPressed() {
        val data = Intent()
        val bundle = Bundle()
        bundle.putParcelable("bid_search", searchParams)
        if (selectedProvinces.isNotEmpty())
            bundle.putParcelableArrayList("select_province_list", selectedProvinces as ArrayList<Province>)
        if (selectedStages.isNotEmpty())
            bundle.putParcelableArrayList("select_ptids_list", selectedStages as ArrayList<ProjectBuild>)
        if (selectedCategories.isNotEmpty())
            bundle.putParcelableArrayList("select_categories_list", selectedCategories as ArrayList<ProjectBuild>)
        data.putExtra("bundle_name", bundle)
        setResult(RESULT_OK, data)
        this.finish()
    }

    /**
     * Each batch of events is handled in order: Idle shows the loading dialog, Dismiss hides it,
     * and any other event is ignored, so the last matching event in the batch decides the final
     * state.
     */
    private fun observeLoadingState() {
        viewModel.items.observe(this) { list: List<UiEvent> ->
            for (e in list) {
                if (e is UiEvent.Idle) {
                    LoadingDialogHelper.showLoading(this)
                } else if (e is UiEvent.Dismiss) {
                    LoadingDialogHelper.hideLoading(this)
                }
            }
        }
    }

}
