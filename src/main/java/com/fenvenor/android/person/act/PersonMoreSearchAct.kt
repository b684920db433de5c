/*
 * Lets the user set advanced person-search filters and returns them to the caller. Incoming
 * filters arrive in the "bundle_name" bundle extra: a SearchPersonDto plus earlier province and
 * build selections. initView shows them in the inputs. The area and company pickers then replace
 * the selections and update searchDto's region and company-role IDs. The search button and back
 * both put the same bundle back with RESULT_OK, but only the search button first copies the typed
 * keywords and phone into searchDto.
 */
package com.fenvenor.android.person.act

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import app.cache2.ShareUtils
import app.toast.clearText
import app.toast.doClick as onDebouncedClick
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.BuildRegion
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.SearchPersonDto
import com.fenvenor.android.common.popup.ProjectBuildPickerPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import com.fenvenor.android.person.databinding.ActivityPersonMoreSearchBinding

class PersonMoreSearchAct : BaseActivityCompat() {
    /**
     * The first access inflates the layout and calls setContentView, so the screen is only shown
     * once initView first touches binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPersonMoreSearchBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * The real choice lives in each city's isChecked flag, not in list membership. The result
     * bundle returns the whole tree so the picker can restore it next time.
     */
    private var selectedProvinces: List<Province> = listOf()
    /**
     * A build counts as chosen only when isChooseNational is true. Unchosen entries stay in the
     * list and are returned as well.
     */
    private var selectedBuilds: List<ProjectBuild> = listOf()

    private var searchDto: SearchPersonDto = SearchPersonDto()
    private var buildRegions: List<BuildRegion>? = null
    override fun initView() {
        super.initView()
        binding.searchTop.setTitle("高级搜索设置")
        binding.searchTop.setBackgroundColor(Color.WHITE)
        // If the bundle or the dto is missing, a fresh empty dto is used, so later field writes
        // never hit null.
        searchDto =
            intent.getBundleExtra("bundle_name")?.getParcelable<SearchPersonDto>("person_search")
                ?: SearchPersonDto()
        // The assignment runs only for a present, non-empty list. Otherwise the empty default
        // stays and the result bundle later leaves the key out.
        if (!intent.getBundleExtra("bundle_name")
                ?.getParcelableArrayList<Province>("select_province_list").isNullOrEmpty()
        )
            selectedProvinces =
                intent.getBundleExtra("bundle_name")
                    ?.getParcelableArrayList<Province>("select_province_list")!!

        if (!intent.getBundleExtra("bundle_name")
                ?.getParcelableArrayList<ProjectBuild>("select_build_list").isNullOrEmpty()
        )
            selectedBuilds =
                intent.getBundleExtra("bundle_name")
                    ?.getParcelableArrayList<ProjectBuild>("select_build_list")!!

        // For example, builds A (code "3", chosen), B (not chosen) and C (code "7", chosen) give
        // the text "A、C" and the IDs [3, 7]. A chosen build with a null code adds its name but no
        // ID.
        val companyRoleIds = ArrayList<Int>()
        val sb = StringBuilder()
        selectedBuilds.forEach {
            if (it.isChooseNational) {
                it.code?.let { code -> companyRoleIds.add(code.toInt()) }
                // Checking isNotBlank before appending puts "、" only between names, never in front
                // of the first one.
                if (sb.isNotBlank()) sb.append("、")
                sb.append(it.name)
            }
        }
        // With no chosen build the selector is shown empty.
        if (sb.toString().isBlank()) {
            binding.companySel.clearText()
        } else binding.companySel.text = sb.toString()
        // This overwrites whatever role IDs the incoming dto carried. If nothing is chosen it
        // becomes an empty list, not null.
        searchDto.companyRoleIDs = companyRoleIds
        val sbArea = StringBuilder()
        // Each checked city adds one "province - city" entry. Unlike updateAreaText, this startup
        // text is never shortened and never shows "全国".
        if (selectedProvinces.isNotEmpty()) {
            selectedProvinces.forEach { province ->
                val list = province.children.filter { it.isChecked }
                list.forEach { city ->
                    if (sbArea.isNotBlank()) sbArea.append("、")
                    sbArea.append(province.label)

                    sbArea.append(" - ")
                    sbArea.append(city.label)

                }
            }
            if (sbArea.toString().isBlank()) {
                binding.areaSel.clearText()
            } else binding.areaSel.text = sbArea.toString()
        }
        val spannableString = SpannableStringBuilder("请输入职位关键字,例如：项目经理、设计师等")
        val absoluteSizeSpan = AbsoluteSizeSpan(30)
        // The span covers the whole hint, so the entire hint is drawn at 30 px.
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContactJob.hint = SpannedString(spannableString)
        // These fields come back from the dto so a reopened screen shows the last submitted
        // keywords.
        binding.tvContactName.setText(searchDto.peopleNameKeyword)
        binding.tvContactJob.setText(searchDto.jobKeyword)
        binding.keyWord.setText(searchDto.companyKeyword)
        binding.tvContactPhone.setText(searchDto.phoneNumber)
    }

    /**
     * Back still returns RESULT_OK. Picker changes to searchDto are kept, but text typed since the
     * last search is not copied in.
     */
    override fun onBackPressed() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("person_search", searchDto)
        // The cast works only if the list is an ArrayList at runtime, as lists read from a bundle
        // are.
        if (selectedProvinces.isNotEmpty())
            bundle.putParcelableArrayList(
                "select_province_list",
                selectedProvinces as java.util.ArrayList<out Parcelable>
            )
        if (selectedBuilds.isNotEmpty())
            bundle.putParcelableArrayList(
                "select_build_list",
                selectedBuilds as java.util.ArrayList<out Parcelable>
            )

        intent.putExtra("bundle_name", bundle)
        setResult(RESULT_OK, intent)
        finish()

    }

    override fun initListener() {
        super.initListener()

        // Clearing resets the check flags in place and keeps both lists. A later search therefore
        // still returns them, with nothing checked.
        binding.clearBtn.onDebouncedClick {
            binding.keyWord.clearText()
            binding.companySel.clearText()
            binding.areaSel.clearText()
            binding.tvContactJob.clearText()
            binding.tvContactName.clearText()
            binding.tvContactPhone.clearText()
            searchDto.regionIDs = null
            searchDto.companyRoleIDs = null
            clearProvinceChecks()
            clearBuildChecks()
            buildRegions = listOf()
        }
        // This is the only place the four text inputs are written into searchDto before the result
        // is sent.
        binding.searchBtn.onDebouncedClick {
            searchDto.peopleNameKeyword = binding.tvContactName.text.toString()
            searchDto.jobKeyword = binding.tvContactJob.text.toString()
            searchDto.phoneNumber = binding.tvContactPhone.text.toString()
            searchDto.companyKeyword = binding.keyWord.text.toString()
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("person_search", searchDto)
            if (selectedProvinces.isNotEmpty())
                bundle.putParcelableArrayList(
                    "select_province_list",
                    selectedProvinces as java.util.ArrayList<out Parcelable>
                )
            if (selectedBuilds.isNotEmpty())
                bundle.putParcelableArrayList(
                    "select_build_list",
                    selectedBuilds as java.util.ArrayList<out Parcelable>
                )

            intent.putExtra("bundle_name", bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.areaSel.onDebouncedClick {
            // The current provinces seed the picker. On confirm the list is replaced, and
            // updateAreaText rebuilds both the label and the region IDs.
            ProvinceCityPickerPop(
                context = this@PersonMoreSearchAct,
                provinceList = selectedProvinces, // 初始选择的省份
                isMunicipality = true, // 多选
                onConfirm = { provinces ->
                    // 省市选择确认回调
                    selectedProvinces = provinces
                    updateAreaText()
                }
            ).showPopupWindow(binding.areaSel)
        }
        binding.companySel.onDebouncedClick {
            // This repeats the startup build logic, so the label and companyRoleIDs always come
            // from the builds the picker returns.
            ProjectBuildPickerPop(context = this@PersonMoreSearchAct, typeList = selectedBuilds) { builds ->
                val companyRoleIds = ArrayList<Int>()
                val sb = StringBuilder()
                builds.forEach {
                    if (it.isChooseNational) {
                        it.code?.let { code -> companyRoleIds.add(code.toInt()) }
                        if (sb.isNotBlank()) sb.append("、")
                        sb.append(it.name)
                    }
                }
                if (sb.toString().isBlank()) {
                    binding.companySel.clearText()
                } else binding.companySel.text = sb.toString()
                searchDto.companyRoleIDs = companyRoleIds
            }.showPopupWindow(binding.companySel)
        }

    }


    // 清空省市选择的状态
    private fun clearProvinceChecks() {
        // Only the city flags change. The province objects themselves stay in selectedProvinces.
        selectedProvinces.forEach { province ->
            province.children.forEach { city ->
                city.isChecked = false
            }
        }
    }

    // 清空建筑企业选择的状态
    private fun clearBuildChecks() {
        selectedBuilds.forEach { build ->
            build.isChooseNational = false
        }
    }

    /**
     * Rebuilds the area label and searchDto.regionIDs from the checked cities. Call it after every
     * change to selectedProvinces.
     */
    private fun updateAreaText() {
        val sbArea = StringBuilder()
        selectedProvinces.forEach { province ->
            val children = province.children.filter { it.isChecked }
            children.forEach { city ->
                if (sbArea.isNotBlank()) sbArea.append("、")
                sbArea.append(province.label)
                sbArea.append(" - ")
                sbArea.append(city.label)
            }
        }
        // The first province's isChooseNational acts as the nationwide flag and takes priority
        // over any checked cities.
        if (sbArea.isBlank() && !selectedProvinces[0].isChooseNational) {
            binding.areaSel.text = ""
        } else if (selectedProvinces[0].isChooseNational) {
            binding.areaSel.text = "全国"
        } else {
            // 文字过长时只显示开头和结尾
            if (sbArea.length > 10) {
                // A label longer than 10 characters keeps its first 2 and last 4 characters. For
                // example, "广东 - 广州、广东 - 深圳" (15 characters) becomes "广东...- 深圳".
                binding.areaSel.text =
                    sbArea.toString().substring(0, 2) + "..." + sbArea.toString()
                        .substring(sbArea.toString().length - 4, sbArea.toString().length)
            } else {
                binding.areaSel.text = sbArea.toString()
            }
        }
        // Each checked city adds a RegionID built from 0, its own value and its province's value,
        // in that order.
        val regionIDs = ArrayList<RegionID>()
        selectedProvinces.forEach { province ->
            val children = province.children.filter { it.isChecked }
            children.forEach { city ->
                regionIDs.add(RegionID(0, city.value, province.value))

            }
        }
        // The collected IDs go through ShareUtils.filterRegionIds before they are stored on the
        // dto.
        searchDto.regionIDs = ShareUtils.filterRegionIds(regionIDs)

    }
}
