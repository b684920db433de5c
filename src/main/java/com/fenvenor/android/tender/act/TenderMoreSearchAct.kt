/*
 * Lets the user edit an advanced tender search and hands the result back to the calling screen. On
 * start, onInitData reads a Bundle stored under the extra "bundle_name". It holds a
 * SearchTenderDto and up to three lists of picker items, and their contents are shown in the form
 * fields. Popup pickers replace those lists and rebuild both the field text and the ID lists
 * inside searchParams. Search and back both put the same Bundle shape back under "bundle_name",
 * call setResult with RESULT_OK and finish. Only search also copies the typed text fields into
 * searchParams.
 */
package com.fenvenor.android.tender.act

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import app.cache2.ShareUtils
import app.event.UiEvent
import app.tender.TenderViewModel
import app.toast.ToastUtils
import app.toast.clearText as clear
import app.toast.doClick
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.City
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.PurposeID
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.SearchTenderDto
import com.fenvenor.android.common.popup.CategoryPickerPop
import com.fenvenor.android.common.popup.DateRangePopupWindow
import com.fenvenor.android.common.popup.ProjectStageSinglePickerPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import com.fenvenor.android.tender.databinding.ActivityTendermoreSearchBinding
import org.joda.time.LocalDate

class TenderMoreSearchAct : BaseActivityCompat() {
    /**
     * Whichever code reads binding first inflates the layout and calls setContentView. The NONE
     * mode does no locking, so binding must only be touched from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTendermoreSearchBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    /**
     * Only its items stream is used here, to drive the loading dialog.
     */
    private val viewModel: TenderViewModel by viewModels()

    private fun observeLoadState() {
        // Tied to this activity's lifecycle, so events arrive only while it is started.
        viewModel.items.observe(this) { state ->
            handleLoadState(state)
        }
    }

    /**
     * Each of these three lists holds picker items, and the choice is kept in their isChecked or
     * isChooseNational flags. The list itself is not filtered down to the chosen items.
     */
    private var selectedProvinces: List<Province> = emptyList()          // 地区
    private var selectedCategories: List<Province> = emptyList()         // 采购类型
    private var selectedProjectBuilds: List<ProjectBuild> = emptyList()  // 项目信息

    /**
     * Replaced once in onInitData, then changed in place by the pickers, clear and search.
     */
    private var searchParams: SearchTenderDto = SearchTenderDto()
    /**
     * One start/end pair is shared by all four date pickers, so the publish range and the
     * predicted-start range open with whatever range was picked last in either.
     */
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null

    override fun onInitData() {
        super.onInitData()
        observeLoadState()
        val bundle = intent.getBundleExtra("bundle_name")
        // 首先初始化 searchParams
        searchParams = bundle?.getParcelable<SearchTenderDto>("tender_search") ?: SearchTenderDto()
        // 然后从 Bundle 中获取已选的地区、项目信息和采购类型
        val selectedProvinceList = bundle?.getParcelableArrayList<Province>("select_province_list")
        // A null or empty list from the Bundle keeps the empty default. The three text blocks
        // below then leave their field as the layout set it.
        if (!selectedProvinceList.isNullOrEmpty()) {
            selectedProvinces = selectedProvinceList
        }
        val projectBuildList = bundle?.getParcelableArrayList<ProjectBuild>("select_ptids_list")
        if (!projectBuildList.isNullOrEmpty()) {
            selectedProjectBuilds = projectBuildList
        }
        val categories = bundle?.getParcelableArrayList<Province>("select_categories_list")
        if (!categories.isNullOrEmpty()) {
            selectedCategories = categories
        }
        // 设置区域数据
        val areaChecked = StringBuilder()
        // Joins each checked child as "province - city" with "、" between entries. For example,
        // province A with checked cities X and Y gives "A - X、A - Y". If nothing is checked, the
        // field is cleared.
        if (selectedProvinces.isNotEmpty()){
            for (region1 in selectedProvinces){
                // 获取当前省份的所有市
                val citiesInRegion: List<City> = region1.children
                for (city in citiesInRegion.filter { it.isChecked }){
                    // The separator goes only between entries, never before the first one.
                    if (areaChecked.isNotBlank()) {
                        areaChecked.append("、")
                    }
                    areaChecked.append(region1.label).append(" - ").append(city.label)
                }
            }
            if (areaChecked.toString().isBlank()) {
                binding.areaSel.clear()
            } else {
                binding.areaSel.setText(areaChecked.toString())
            }
        }
        //设置项目选择
        if (selectedProjectBuilds.isNotEmpty()){
            val builderPTIDs = StringBuilder()
            for (projectBuilds in selectedProjectBuilds){
                // Only builds flagged isChooseNational are listed. Their childTypes flags are not
                // shown here.
                if (projectBuilds.isChooseNational) {
                    if (builderPTIDs.isNotBlank()) {
                        builderPTIDs.append("、")
                    }
                    builderPTIDs.append(projectBuilds.name)
                }
            }
            if (builderPTIDs.toString().isBlank()) {
                binding.ptidSel.clear()
            } else {
                binding.ptidSel.setText(builderPTIDs.toString())
            }
        }
        //设置采购类型
        if (selectedCategories.isNotEmpty()){
            val selectCategory = StringBuilder()
            for (projectBuilds in selectedCategories){
                for (city in projectBuilds.children.filter { it.isChecked }){
                    if (selectCategory.isNotBlank()) {
                        selectCategory.append("、")
                    }
                    selectCategory.append(projectBuilds.label).append(" - ").append(city.label)
                }
            }
            if (selectCategory.toString().isBlank()) {
                binding.categoriesSel.clear()
            } else {
                binding.categoriesSel.setText(selectCategory.toString())
            }
        }
        //设置时间
        val dateEarly = searchParams.startTime
        // Times are kept as strings in the DTO. Only non-empty values overwrite the field.
        if(!dateEarly.isNullOrEmpty()){
            binding.timeEarly.setText(dateEarly)
        }
        val dateLater = searchParams.endTime
        if(!dateLater.isNullOrEmpty()){
            binding.timeLater.setText(dateLater)
        }
        val dateEarly2 = searchParams.predictStartStartTime
        if(!dateEarly2.isNullOrEmpty()){
            binding.startTimeEarly.setText(dateEarly2)
        }
        val dateLater2 = searchParams.predictStartEndTime
        if(!dateLater2.isNullOrEmpty()){
            binding.startTimeLater.setText(dateLater2)
        }
        //设置金额
        val moneyMin = searchParams.minMoney
        // A Double prints with its decimal, so 100 shows as "100.0".
        if(null != moneyMin){
            binding.moneyMin.setText(moneyMin.toString())
        }
        val moneyMax = searchParams.maxMoney
        if(null != moneyMax){
            binding.moneyMax.setText(moneyMax.toString())
        }
        //设置top
        binding.searchTop.setTitle("高级搜索设置")
        binding.searchTop.setBackgroundColor(Color.WHITE)
        //设置关键字
        binding.keyWord.setText(searchParams.keyword)
        //设置建设单位
        binding.buildCompany.setText(searchParams.owner)
        //设置招标机构
        binding.tenderCompany.setText(searchParams.companyName)
    }

    /**
     * Each handler is given the receiver of the doClick lambda as its view argument, but none of
     * the handlers reads that argument.
     */
    override fun bindListeners() {
        super.bindListeners()
        // 清除按钮初始化
        binding.clearBtn.doClick {
            onClearClicked(this)
        }
        // 搜索按钮初始化
        binding.searchBtn.doClick {
            onSearchClicked(this)
        }
        //项目选择
        binding.ptidSel.doClick {
            openProjectStagePicker(this)
        }
        //采购类型
        binding.categoriesSel.doClick {
            openCategoryPicker(this)
        }
        //地区
        binding.areaSel.doClick {
            openAreaPicker(this)
        }
        //时间选择
        binding.timeEarly.doClick {
            openStartDatePicker(this)
        }
        binding.timeLater.doClick {
            openEndDatePicker(this)
        }
        binding.startTimeEarly.doClick {
            openPredictStartDatePicker(this)
        }
        binding.startTimeLater.doClick {
            openPredictEndDatePicker(this)
        }

    }

    /**
     * Events are handled in list order: Idle shows the loading dialog and Dismiss hides it. A list
     * ending in Dismiss leaves the dialog hidden, and all other events are ignored.
     */
    private fun handleLoadState(state: List<UiEvent>) {
        for (event in state) {
            when (event) {
                is UiEvent.Idle -> {
                    LoadingDialogHelper.showLoading(this)
                }
                is UiEvent.Dismiss -> {
                    LoadingDialogHelper.hideLoading(this)
                }
                else -> {}
            }
        }
    }

    /**
     * Clears every text field and the three ID lists in searchParams. Keyword, times and money in
     * searchParams keep their old values until search copies the now-empty fields over them.
     * startDate and endDate are not reset, so the next date picker still opens on the old range.
     */
    fun onClearClicked(view: AppCompatButton) {
        binding.startTimeEarly.clear()
        binding.startTimeLater.clear()
        binding.keyWord.clear()
        binding.timeEarly.clear()
        binding.timeLater.clear()
        binding.tenderCompany.clear()
        binding.buildCompany.clear()
        binding.moneyMin.clear()
        binding.moneyMax.clear()
        binding.areaSel.clear()
        binding.categoriesSel.clear()
        binding.ptidSel.clear()
        searchParams.pTIDS = null
        searchParams.categories = null
        searchParams.regionIDs = null
        // Unchecks the items but keeps the list objects, so a later search or back still returns
        // them, now with nothing checked.
        resetSelections()
    }

    fun onSearchClicked(view: AppCompatButton) {
        // Exactly one money bound filled is refused with a toast and nothing is returned. Both
        // blank or both filled pass through; the two bounds are not compared.
        if (binding.moneyMin.text.toString().isBlank() && !binding.moneyMax.text.toString().isBlank()){
            ToastUtils.show("请完善筛选金额")
            return
        }
        if (!binding.moneyMin.text.toString().isBlank() && binding.moneyMax.text.toString().isBlank()){
            ToastUtils.show("请完善筛选金额")
            return
        }
        //设置搜索条件
        searchParams.predictStartStartTime = binding.startTimeEarly.text.toString()
        searchParams.predictStartEndTime = binding.startTimeLater.text.toString()
        searchParams.keyword = binding.keyWord.text.toString()
        searchParams.startTime = binding.timeEarly.text.toString()
        searchParams.endTime = binding.timeLater.text.toString()
        searchParams.owner = binding.buildCompany.text.toString()
        searchParams.companyName = binding.tenderCompany.text.toString()
        // An empty field clears minMoney. Text that is not a number, such as "12a",
        // stores null.
        if (binding.moneyMin.text.toString().isNotEmpty()){
            searchParams.minMoney = binding.moneyMin.text.toString().toDoubleOrNull()
        } else {
            searchParams.minMoney = null
        }
        if (binding.moneyMax.text.toString().isNotEmpty()){
            searchParams.maxMoney = binding.moneyMax.text.toString().toDoubleOrNull()
        } else {
            searchParams.maxMoney = null
        }
        // Uses the same keys that onInitData reads, so the caller can reopen this screen with the
        // same state. Lists that are empty are left out and reload as empty.
        val resultIntent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("tender_search",searchParams)
        if (selectedProvinces.isNotEmpty()) {
            bundle.putParcelableArrayList("select_province_list", selectedProvinces as ArrayList<Province>)
        }
        if (selectedProjectBuilds.isNotEmpty()) {
            bundle.putParcelableArrayList("select_ptids_list", selectedProjectBuilds as ArrayList<ProjectBuild>)
        }
        if (selectedCategories.isNotEmpty()) {
            bundle.putParcelableArrayList("select_categories_list", selectedCategories as ArrayList<Province>)
        }
        resultIntent.putExtra("bundle_name",bundle)
        setResult(RESULT_OK,resultIntent)
        finish()
    }

    //项目选择
    fun openProjectStagePicker(view: AppCompatEditText) {
        // The current list is passed in so the popup can show the existing choice. The callback's
        // list replaces it.
        ProjectStageSinglePickerPop(this, selectedProjectBuilds, 65.toLong()){
            onProjectStageSelected(it)
        }.showPopupWindow(binding.ptidSel)
    }

    /**
     * Replaces the list and rebuilds both the ptidSel text and searchParams.pTIDS.
     */
    private fun onProjectStageSelected(provinceList : List<ProjectBuild>) {
        selectedProjectBuilds = provinceList
        updateSelectionText("ptid")
    }

    //采购类型
    fun openCategoryPicker(view: AppCompatEditText) {
        CategoryPickerPop(this, selectedCategories) {
            onCategorySelected(it)
        }.showPopupWindow(binding.categoriesSel)
    }

    /**
     * Replaces the list and rebuilds both the categoriesSel text and searchParams.categories.
     */
    private fun onCategorySelected(provinceList : List<Province>) {
        selectedCategories = provinceList
        updateSelectionText("category")
    }

    //地区选择
    fun openAreaPicker(view: AppCompatEditText) {
        ProvinceCityPickerPop(this, selectedProvinces) {
            onAreaSelected(it)
        }.showPopupWindow(binding.areaSel)
    }

    /**
     * Replaces the list and rebuilds both the areaSel text and searchParams.regionIDs.
     */
    private fun onAreaSelected(provinceList : List<Province>) {
        selectedProvinces = provinceList
        updateAreaText()
    }

    //时间选择
    fun openStartDatePicker(view: AppCompatEditText) {
        // All four date pickers open with the shared startDate/endDate pair.
        DateRangePopupWindow(this,startDate, endDate) { start, end ->
            onStartDateSelected(start,end)
        }.showPopupWindow(binding.timeEarly)
    }

    /**
     * Picking from either publish-time field fills both timeEarly and timeLater. This matches
     * onEndDateSelected, which differs only in which field it was opened from.
     */
    private fun onStartDateSelected(start: LocalDate?, end: LocalDate?) {
        // These two assignments are redone by applyDateRange, which also sorts the pair.
        startDate = start
        endDate = end
        applyDateRange(start,end, false)
    }

    fun openEndDatePicker(view: AppCompatEditText) {
        DateRangePopupWindow(this,startDate, endDate) { start, end ->
            onEndDateSelected(start,end)
        }.showPopupWindow(binding.timeLater)
    }

    private fun onEndDateSelected(start: LocalDate?, end: LocalDate?) {
        startDate = start
        endDate = end
        applyDateRange(start,end, false)
    }

    fun openPredictStartDatePicker(view: AppCompatEditText) {
        DateRangePopupWindow(this,startDate, endDate) { start, end ->
            onPredictStartDateSelected(start,end)
        }.showPopupWindow(binding.startTimeEarly)
    }

    /**
     * isPredict true sends the range to startTimeEarly and startTimeLater instead.
     */
    private fun onPredictStartDateSelected(start: LocalDate?, end: LocalDate?) {
        startDate = start
        endDate = end
        applyDateRange(start,end, true)
    }

    fun openPredictEndDatePicker(view: AppCompatEditText) {
        DateRangePopupWindow(this,startDate, endDate) { start, end ->
            onPredictEndDateSelected(start,end)
        }.showPopupWindow(binding.startTimeLater)
    }

    private fun onPredictEndDateSelected(start: LocalDate?, end: LocalDate?) {
        startDate = start
        endDate = end
        applyDateRange(start,end, true)
    }

    /**
     * 重置所有选项
     */
    private fun resetSelections() {
        //重置地区
        selectedProvinces.forEach {province ->
            province.children.forEach { it.isChecked = false }
        }
        //重置采购类型
        selectedCategories.forEach { categories ->
            categories.children.forEach { it.isChecked = false }
        }
        //重置项目信息
        selectedProjectBuilds.forEach { builds ->
            builds.isChooseNational = false
            // Mutates the shared items in place, so any later popup opened with these lists shows
            // them unchecked.
            builds.childTypes.forEach { it.isChecked = false  }
        }

    }

    /**
     * 更新选中的内容到 area 中
     */
    private fun updateAreaText() {
        // Builds the same "province - city" text as onInitData and also rebuilds
        // searchParams.regionIDs from the same flags.
        val selectedContent = StringBuilder()
        for (region in selectedProvinces){
            // 获取当前省份的所有市
            val citiesInRegion: List<City> = region.children
            for (city in citiesInRegion.filter { it.isChecked }){
                if (selectedContent.isNotBlank()) {
                    selectedContent.append("、")
                }
                selectedContent.append(region.label).append(" - ").append(city.label)
            }
        }
        // 更新 selectedRegions
        val selectedRegions = mutableListOf<RegionID>()
        selectedProvinces.forEach { province ->
            if (province.children.isNotEmpty() || !province.isSelected) {
                province.children.filter { it.isChecked }.forEach { city ->
                    // 直辖市
                    if (province.label.contains("北京") || province.label.contains("上海") ||
                        province.label.contains("重庆") || province.label.contains("天津")
                    ) {
                        // For these four labels the city value goes in the first argument. Every
                        // other province puts it in the second.
                        selectedRegions.add(RegionID(city.value, 0, province.value))
                    } else {
                        selectedRegions.add(RegionID(0, city.value, province.value))
                    }
                }
            } else {
                selectedRegions.add(RegionID(0, 0, province.value))
            }
        }
        // Replaces regionIDs on every area pick, even when the new list is empty.
        searchParams.regionIDs = ShareUtils.filterRegionIds(selectedRegions)
        // 将所有内容设置到 binding.areaSel
        binding.areaSel.setText(selectedContent.toString())
    }

    /**
     * 更新日期
     */
    private fun applyDateRange(start: LocalDate?, end: LocalDate?, isPredict: Boolean) {
        // When both dates are set, the earlier one becomes startDate. Picking the later day first
        // therefore still fills the start field with the earlier day. Equal dates go through the
        // else branch unchanged.
        var currentStartDate: LocalDate? = start
        var currentEndDate: LocalDate? = end
        // 调整日期顺序
        if (currentStartDate != null && currentEndDate != null) {
            if (currentStartDate.isBefore(currentEndDate)) {
                startDate = currentStartDate
                endDate = currentEndDate
            } else {
                startDate = currentEndDate
                endDate = currentStartDate
            }
        } else {
            startDate = currentStartDate
            endDate = currentEndDate
        }
        // 更新界面和数据
        if (startDate != null && endDate != null) {
            // Joda LocalDate prints as ISO yyyy-MM-dd. Search later copies this text into
            // searchParams.
            if (isPredict){
                binding.startTimeEarly.setText(startDate.toString())
                binding.startTimeLater.setText(endDate.toString())
            }else {
                binding.timeEarly.setText(startDate.toString())
                binding.timeLater.setText(endDate.toString())
            }
        } else {
            ToastUtils.show("未选择时间")
        }
    }

    /**
     * 更新编辑框
     */
    private fun updateSelectionText(chooseType: String) {
        // A chooseType of "category" rebuilds categories. Any other value rebuilds pTIDS from
        // selectedProjectBuilds.
        val selectedContent = StringBuilder()
        val selectedRegions = mutableListOf<PurposeID>()
        if (chooseType == "category") {
            for (region in selectedCategories){
                for (city in region.children.filter { it.isChecked }){
                    if (selectedContent.isNotBlank()) {
                        selectedContent.append("、")
                    }
                    selectedContent.append(region.label).append(" - ").append(city.label)
                }
            }
            // 更新 selectedRegions
            selectedCategories.forEach { province ->
                if (province.children.isNotEmpty() || !province.isSelected) {
                    // For example, category value 3 with checked child 7 gives PurposeID(3, 7). A
                    // childless category with isSelected gives PurposeID(3, -1).
                    province.children.filter { it.isChecked }.forEach { city ->
                        selectedRegions.add(PurposeID(province.value.toInt(), city.value.toInt()))
                    }
                } else {
                    selectedRegions.add(PurposeID(province.value.toInt(), -1))
                }
            }
            searchParams.categories = selectedRegions
            // An empty choice shows "全部" here, while onInitData clears the field for the same
            // case.
            if (selectedContent.toString().isBlank()){
                binding.categoriesSel.setText("全部")
            }else {
                binding.categoriesSel.setText(selectedContent.toString())
            }
        } else {
            selectedProjectBuilds.forEach { province ->
                if (province.isChooseNational) {
                    // Each isChooseNational build adds PurposeID(code, 0). Its childTypes are not
                    // read.
                    selectedRegions.add(PurposeID(province.code, 0))
                    if (selectedContent.isNotBlank()) {
                        selectedContent.append("、")
                    }
                    selectedContent.append(province.name)
                }
            }
            searchParams.pTIDS = selectedRegions
            if (selectedContent.toString().isBlank()){
                binding.ptidSel.setText("全部")
            }else {
                binding.ptidSel.setText(selectedContent.toString())
            }
        }
    }

    /**
     * Returns RESULT_OK like search, but without the money check and without copying the text
     * fields. searchParams holds only what onInitData, the pickers and clear last set. finish()
     * closes the screen without calling super.onBackPressed.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("tender_search",searchParams)
        if (selectedProvinces.isNotEmpty()) {
            bundle.putParcelableArrayList("select_province_list", selectedProvinces as ArrayList<Province>)
        }
        if (selectedProjectBuilds.isNotEmpty()) {
            bundle.putParcelableArrayList("select_ptids_list", selectedProjectBuilds as ArrayList<ProjectBuild>)
        }
        if (selectedCategories.isNotEmpty()) {
            bundle.putParcelableArrayList("select_categories_list", selectedCategories as ArrayList<Province>)
        }
        resultIntent.putExtra("bundle_name",bundle)
        setResult(RESULT_OK,resultIntent)
        finish()
    }
}
