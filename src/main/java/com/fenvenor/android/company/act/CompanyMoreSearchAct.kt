/*
 * Lets the user edit an advanced company search and hands it back to the calling screen. initView
 * reads a SearchCompanyDto and the previously chosen province and build lists from the
 * "bundle_name" bundle extra, then renders them into the fields. initListener wires the clear,
 * search and two picker buttons. The picker popups report back through onProvinceSelected and
 * onCompanyTypeSelected, which rebuild the display text and the dto's regionIDs or companyRoleIDs.
 * Both search and back press pack the dto and any non-empty selection lists under the same keys
 * they were read from, then finish with RESULT_OK, so the caller gets a result either way.
 */
package com.fenvenor.android.company.act

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import app.toast.clearText
import app.toast.doClick
import app.cache2.ShareUtils
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.BuildRegion
import com.fenvenor.android.common.entity.ChildBuild
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.PurposeID
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.SearchCompanyDto
import com.fenvenor.android.common.popup.CompanyTypePickerPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import com.fenvenor.android.company.databinding.ActivityCompanyMoreSearchBinding
import kotlin.LazyThreadSafetyMode

class CompanyMoreSearchAct : BaseActivityCompat() {

    /**
     * The layout is inflated and attached on the first read of binding, which happens in initView;
     * NONE skips synchronization of the lazy holder.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompanyMoreSearchBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val binding get() = bindingLazy.value

    /**
     * initView replaces this with the incoming dto. Only onSearchClicked copies the text inputs
     * back into keyword, people and peoplePhone.
     */
    private var searchDto = SearchCompanyDto()
    /**
     * Holds the picker's own objects, so the check flags set by the popups or cleared in
     * onClearClicked are mutated in place and go back to the caller with the list.
     */
    private var selectedProvinces: List<Province> = emptyList()
    private var selectedBuilds: List<ProjectBuild> = emptyList()
    /**
     * Rebuilt on every company type selection and used to derive both the label and
     * companyRoleIDs.
     */
    private var selectedRegions: MutableList<BuildRegion>? = null
    private var pendingRegions: List<BuildRegion>? = null

    override fun initView() {
        super.initView()
        binding.searchTop.setTitle("高级搜索设置")
        binding.searchTop.setBackgroundColor(Color.WHITE)

        val arguments = intent.getBundleExtra("bundle_name")
        searchDto = arguments?.getParcelable("company_search") ?: SearchCompanyDto()
        // Each list is replaced only when the extra is present and non-empty; otherwise the
        // default emptyList() stays.
        intent.getBundleExtra("bundle_name")?.getParcelableArrayList<Province>("select_province_list")
            ?.takeIf { it.isNotEmpty() }?.let { selectedProvinces = intent.getBundleExtra("bundle_name")?.getParcelableArrayList<Province>("select_province_list")!! }
        intent.getBundleExtra("bundle_name")?.getParcelableArrayList<ProjectBuild>("select_build_list")
            ?.takeIf { it.isNotEmpty() }?.let { selectedBuilds = intent.getBundleExtra("bundle_name")?.getParcelableArrayList<ProjectBuild>("select_build_list")!! }

        // Each checked child adds "parent - child" with no separator between entries, unlike the
        // area text below.
        val companyString = StringBuilder()
        if (selectedBuilds.isNotEmpty()) {
            selectedBuilds.forEach { parentType ->
                parentType.childTypes
                    .filter { it.isChecked }
                    .forEach { childType ->
                        companyString.append("${parentType.name} - ${childType.name}")
                    }
            }
            // This only sets display text; companyRoleIDs and regionIDs come unchanged from the
            // incoming dto.
            if (companyString.toString().isNotBlank()) binding.companySel.text = companyString.toString() else binding.companySel.clearText()
        }

        val areaString = StringBuilder()
        // A province A with checked cities X and Y renders as "A - X、A - Y".
        if (selectedProvinces.isNotEmpty()) {
            selectedProvinces.forEach { province ->
                province.children
                    .filter { it.isChecked }
                    .forEach { city ->
                        if (areaString.isNotBlank()) areaString.append("、")
                        areaString.append("${province.label} - ${city.label}")
                    }
            }
            if (areaString.toString().isNotBlank()) binding.areaSel.text = areaString.toString() else binding.areaSel.clearText()
        }

        binding.keyWord.setText(searchDto.keyword)
        binding.connectName.setText(searchDto.people)
        binding.connectPhone.setText(searchDto.peoplePhone)
    }

    override fun initListener() {
        super.initListener()
        binding.clearBtn.doClick { onClearClicked() }
        binding.searchBtn.doClick { onSearchClicked() }
        binding.areaSel.doClick { onAreaClicked() }
        binding.companySel.doClick { onCompanyTypeClicked() }
    }

    /**
     * Back press returns the same bundle as search, except the text inputs are not copied into
     * searchDto first.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        val bundle = Bundle().apply {
            putParcelable("company_search", searchDto)
            if (selectedProvinces.isNotEmpty()) putParcelableArrayList("select_province_list", selectedProvinces as ArrayList<Province>)
            if (selectedBuilds.isNotEmpty()) putParcelableArrayList("select_build_list", selectedBuilds as ArrayList<ProjectBuild>)
        }
        resultIntent.putExtra("bundle_name", bundle)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun onClearClicked() {
        binding.keyWord.clearText()
        binding.companySel.clearText()
        binding.areaSel.clearText()
        binding.connectName.clearText()
        binding.connectPhone.clearText()
        // Clearing nulls both ID lists in the dto and unchecks every city and child type in the
        // held lists. Either exit then returns the selection objects with nothing checked.
        searchDto.regionIDs = null
        uncheckAllCities()
        clearNationalFlags()
        selectedBuilds.forEach { build -> build.childTypes.forEach { it.isChecked = false } }
        searchDto.companyRoleIDs = null
        pendingRegions = emptyList()
    }

    private fun onSearchClicked() {
        searchDto.keyword = binding.keyWord.text.toString()
        searchDto.people = binding.connectName.text.toString()
        searchDto.peoplePhone = binding.connectPhone.text.toString()
        val resultIntent = Intent()
        val bundle = Bundle().apply {
            putParcelable("company_search", searchDto)
            if (selectedProvinces.isNotEmpty()) putParcelableArrayList("select_province_list", selectedProvinces as ArrayList<Province>)
            if (selectedBuilds.isNotEmpty()) putParcelableArrayList("select_build_list", selectedBuilds as ArrayList<ProjectBuild>)
        }
        resultIntent.putExtra("bundle_name", bundle)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun onAreaClicked() {
        // The current selection is passed in so the popup opens with the existing state; its
        // callback replaces the list and recomputes text and IDs.
        ProvinceCityPickerPop(this, selectedProvinces) { onProvinceSelected(it) }.showAt(binding.areaSel)
    }

    private fun onProvinceSelected(provinceList: List<Province>) {
        selectedProvinces = provinceList
        updateAreaText()
    }

    private fun onCompanyTypeClicked() {
        CompanyTypePickerPop(this, selectedBuilds) { onCompanyTypeSelected(it) }.showAtView(binding.companySel)
    }

    private fun onCompanyTypeSelected(provinceList: List<ProjectBuild>) {
        selectedBuilds = provinceList
        // The first build's isChooseNational flag decides the result. When it is set, a single
        // BuildRegion pairing that build with ChildBuild(0, "全部", 0) replaces every checked child.
        val node = provinceList[0]
        selectedRegions = if (node.isChooseNational) {
            listOf(BuildRegion(node, ChildBuild(0, "全部", 0))).toMutableList()
        } else {
            provinceList.flatMap { parent ->
                parent.childTypes.filter { it.isChecked }.map { child -> BuildRegion(parent, child) }
            }.toMutableList()
        }
        val builder = StringBuilder()
        // Regions are joined with "、", and each contributes its province and city values, for
        // example "A - x、B - y".
        selectedRegions!!.forEach { region ->
            if (builder.isNotBlank()) builder.append("、")
            builder.append("${region.province} - ${region.city}")
        }
        // Each region maps to a PurposeID built from its provinceID and cityID, in the same order
        // as the label text.
        searchDto.companyRoleIDs = selectedRegions!!.map { PurposeID(it.provinceID, it.cityID) }.toMutableList()
        // When no region produced text, the label is emptied and companyRoleIDs becomes null
        // rather than an empty list.
        if (builder.toString().isEmpty()) {
            binding.companySel.text = ""
            searchDto.companyRoleIDs = null
        } else {
            binding.companySel.text = builder.toString()
        }
    }

    private fun uncheckAllCities() {
        selectedProvinces.forEach { province -> province.children.forEach { city -> city.isChecked = false } }
    }

    private fun updateAreaText() {
        val builder = StringBuilder()
        selectedProvinces.forEach { province ->
            province.children.filter { it.isChecked }.forEach { city ->
                if (builder.isNotBlank()) builder.append("、")
                builder.append("${province.label} - ${city.label}")
            }
        }
        // The national flag on the first province takes precedence over checked cities, so the
        // label shows "全国".
        if (builder.toString().isBlank() && !selectedProvinces[0].isChooseNational) {
            binding.areaSel.text = ""
        } else if (selectedProvinces[0].isChooseNational) {
            binding.areaSel.text = "全国"
        } else if (builder.toString().length > 10) {
            // Long selections show only the first two and last four characters
            val shortText = builder.toString().substring(0, 2) + "..." + builder.toString().substring(builder.toString().length - 4, builder.toString().length)
            binding.areaSel.text = shortText
        } else {
            binding.areaSel.text = builder.toString()
        }
        // Region IDs are recomputed from scratch on every selection, so cities that are no longer
        // checked drop out.
        val regionList = ArrayList<RegionID>()
        for (province in selectedProvinces) {
            // A selected province with no children contributes one entry carrying only its own
            // value.
            if (province.children.isEmpty() && province.isSelected) {
                regionList.add(RegionID(0L, 0L, province.value))
            } else {
                province.children.filter { it.isChecked }.forEach { city ->
                    // The four municipalities put the city value in the first slot
                    if (province.label.contains("北京") || province.label.contains("上海") || province.label.contains("重庆") || province.label.contains("天津")) {
                        regionList.add(RegionID(city.value, 0L, province.value))
                    } else {
                        regionList.add(RegionID(0L, city.value, province.value))
                    }
                }
            }
        }
        // The list passes through ShareUtils.filterRegionIds before being stored on the dto.
        searchDto.regionIDs = ShareUtils.filterRegionIds(regionList)
    }

    /**
     * Resets the national flag on every build. onClearClicked calls this so the next company type
     * selection is not forced into the single "全部" entry.
     */
    fun clearNationalFlags() {
        selectedBuilds.forEach { it.isChooseNational = false }
    }
}
