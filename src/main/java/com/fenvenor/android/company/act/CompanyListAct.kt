/*
 * Runs a paged, filterable company list: filter state from pickers, two result launchers and
 * stored product permissions is written into searchParams, and each change calls
 * CompanyViewModel.searchCompanies. Every filter path follows the same order: update the selection
 * fields, rebuild the label text, recompute the ID lists, clear companies, reset pageIndex to 1,
 * then search. Results come back through the state LiveData into handleCompanyState. It appends
 * them to companies, builds the adapter on page 1, and on later pages hands the same list back to
 * it. The pagingEnabled flag gates the search action, every filter popup and load-more. When it is
 * false, a membership popup opens instead.
 */
package com.fenvenor.android.company.act

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import cn.dordano.base.utils.LoadingDialogHelper

import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.BuildRegion
import com.fenvenor.android.common.entity.CheckProjectDto
import com.fenvenor.android.common.entity.ChildBuild
import com.fenvenor.android.common.entity.ChildType
import com.fenvenor.android.common.entity.Company
import com.fenvenor.android.common.entity.Event
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.ProjectType
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.PurposeID
import com.fenvenor.android.common.entity.PushMessage
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.SearchCompanyDto
import com.fenvenor.android.common.entity.TypeRegion
import com.fenvenor.android.common.popup.CompanyTypePickerPop
import com.fenvenor.android.common.popup.ProjectTypePickerPop
import com.fenvenor.android.common.popup.ProjectVipDetailPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import com.fenvenor.android.company.R
import com.fenvenor.android.company.databinding.ActCompanyListBinding
import com.fenvenor.android.company.databinding.ItemCompanyCompanyListBinding

import app.toast.doClick
import app.toast.gone
import app.toast.clickViews as onClickViews
import app.toast.showEmpty
import app.toast.toast
import app.toast.visible
import app.event.UiEvent
import app.cache2.PushBus
import app.cache2.ShareUtils
import app.company.CompanyState
import app.company.CompanyViewModel
import companysearch.CompanySearchContract
import companysearch.CompanyMoreSearchContract
import navigation.Navigator
import helper.TagHelper
import contact.ContactHelper
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

import java.lang.reflect.Modifier

import kotlin.reflect.typeOf

import razerdp.basepopup.BasePopupWindow

/**
 * The companion helpers take this activity as a parameter and read its private fields directly, so
 * all mutable list and paging state lives on the instance and is shared by them.
 */
class CompanyListAct : BaseActivityCompat() {
    // 首次访问时加载布局并设为内容视图
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActCompanyListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Last list returned by the project-type picker, handed back to it on the next open so earlier
     * checks are kept.
     */
    private var projectTypes: List<ProjectType> = emptyList()
    /**
     * Flattened (type, child) pairs from the project-type picker; null until the first pick, and
     * refreshFilterText("type") turns it into label text and projectPurposeIDs.
     */
    private var typeRegions: List<TypeRegion>? = null
    /**
     * Counterpart of typeRegions for the company-type picker, feeding companyRoleIDs.
     */
    private var buildRegions: List<BuildRegion>? = null
    /**
     * Shared by the area picker, both launchers and the more-filter launch bundle; the launchers
     * only replace it with a non-empty result list.
     */
    private var selectedProvinces: List<Province> = emptyList()
    private var selectedBuilds: List<ProjectBuild> = emptyList()
    private val viewModel by viewModels<CompanyViewModel>()
    /**
     * Replaced whole by launcher results, but mutated in place by the pickers, refresh and
     * load-more.
     */
    private var searchParams: SearchCompanyDto = SearchCompanyDto()
    /**
     * Mirrored into searchParams.pageIndex before each search; a value of 1 when results arrive
     * makes handleCompanyState rebuild the adapter instead of only reassigning models.
     */
    private var pageIndex = 1
    /**
     * Starts true and is overwritten in initView from the stored product list.
     */
    private var pagingEnabled = true

    /**
     * Reused for every monitor toggle; its companyIds is replaced on each click, so only one
     * company is sent at a time.
     */
    private var monitorRequest = CheckProjectDto()

    /**
     * Accumulates every page; it is the same list handed to the adapter as models, so clearing it
     * before a page-1 search stops new results from being appended after stale ones.
     */
    private var companies = arrayListOf<Company>()

    /**
     * Result of the search screen: a missing bundle or missing "company_search" entry resets
     * searchParams to a fresh SearchCompanyDto, dropping earlier filters and permission region
     * IDs.
     */
    private val searchLauncher = registerForActivityResult(CompanySearchContract()) { data ->
        val dto = data?.getParcelable<SearchCompanyDto>("company_search")
        searchParams = dto ?: SearchCompanyDto()
        val provinces = data?.getParcelableArrayList<Province>("select_province_list")
        // An absent or empty province list keeps the previous selection rather than clearing it;
        // the build list below follows the same rule.
        if (!provinces.isNullOrEmpty()) {
            selectedProvinces = provinces
        }

        val builds = data?.getParcelableArrayList<ProjectBuild>("select_build_list")
        if (!builds.isNullOrEmpty()) {
            selectedBuilds = builds
        }

        // Each build flagged isChooseNational writes its code into companyRoleId and its name into
        // the company label; if several are flagged, the last one in the list wins.
        selectedBuilds.forEach { build ->
            if (build.isChooseNational) {
                searchParams.companyRoleId = build.code
                binding.companyPlat.text = build.name
            }
        }
        val sb = StringBuilder()
        // The area label is only touched when some province is selected; with none, areaPlat keeps
        // whatever text it already had.
        if (selectedProvinces.isNotEmpty()) {
            selectedProvinces.forEach { item ->
                item.children
                    .filter { it.isChecked }
                    .forEach {
                        sb.append(item.label)
                        sb.append(" - ")
                        sb.append(it.label)
                    }
            }
            if (sb.toString().isBlank()) {
                binding.areaPlat.text = "注册地区"
            } else {
                binding.areaPlat.text = sb.toString()
            }
        }
        // A childless province that is selected yields RegionID(0, 0, province); otherwise each
        // checked city yields one entry. E.g. province 11 with checked city 1101 gives
        // RegionID(1101, 0, 11) for the four municipalities below, and RegionID(0, 1101, 11) for
        // any other province.
        val regionList = arrayListOf<RegionID>()
        selectedProvinces.forEach { province ->
            if (province.children.isNullOrEmpty() && province.isSelected) {
                regionList.add(RegionID(0L, 0L, province.value))
            } else {
                province.children.filter { it.isChecked }.forEach { city ->
                    // 直辖市
                    if (province.label.contains("北京") || province.label.contains("上海") || province.label.contains(
                            "重庆"
                        ) || province.label.contains("天津")
                    ) {
                        regionList.add(RegionID(city.value, 0L, province.value))
                    } else {
                        regionList.add(RegionID(0L, city.value, province.value))
                    }
                }
            }
        }
        searchParams.regionIDs = ShareUtils.filterRegionIds(regionList)

        // Clearing the list and resetting both page counters together makes the next result be
        // treated as page 1, so the adapter is rebuilt from only the new matches.
        companies.clear()
        searchParams.pageIndex = 1
        pageIndex = 1
        viewModel.searchCompanies(searchParams)
    }

    /**
     * Result of the more-filter screen; it reads the same three bundle keys as searchLauncher. The
     * company label is built from checked childTypes instead of the isChooseNational build, and
     * companyRoleId is left as the returned dto has it.
     */
    private val filterLauncher = registerForActivityResult(CompanyMoreSearchContract()) { data ->
        val dto = data?.getParcelable<SearchCompanyDto>("company_search")
        searchParams = if (dto != null) {
            dto
        } else {
            SearchCompanyDto()
        }
        val provinces = data?.getParcelableArrayList<Province>("select_province_list")
        if (!provinces.isNullOrEmpty()) {
            selectedProvinces = provinces
        }
        val builds = data?.getParcelableArrayList<ProjectBuild>("select_build_list")
        if (!builds.isNullOrEmpty()) {
            selectedBuilds = builds
        }
        val sb = StringBuilder()
        // Each checked child adds "build - child" with no separator between entries; with no
        // checked child anywhere, the label falls back to "单位类型".
        selectedBuilds.forEach { item ->
            item.childTypes.filter { it.isChecked }.forEach {
                sb.append(item.name)
                sb.append(" - ")
                sb.append(it.name)
            }
        }
        if (sb.toString().isBlank()) {
            binding.companyPlat.text = "单位类型"
        } else {
            binding.companyPlat.text = sb.toString()
        }

        val sbRegion = StringBuilder()
        if (selectedProvinces.isNotEmpty()) {
            selectedProvinces.forEach { item ->
                item.children
                    .filter { it.isChecked }
                    .forEach {
                        sbRegion.append(item.label)
                        sbRegion.append(" - ")
                        sbRegion.append(it.label)
                    }
            }
            if (sbRegion.toString().isBlank()) {
                binding.areaPlat.text = "注册地区"
            } else {
                binding.areaPlat.text = sbRegion.toString()
            }
        }
        // Same region mapping as in searchLauncher: municipality cities go in the first RegionID
        // slot, other cities in the second, and childless selected provinces use the province
        // alone.
        val regionList = arrayListOf<RegionID>()
        selectedProvinces.forEach { province ->
            if (province.children.isNullOrEmpty() && province.isSelected) {
                regionList.add(RegionID(0L, 0L, province.value))
            } else {
                province.children.filter { it.isChecked }.forEach { city ->
                    // 直辖市
                    if (province.label.contains("北京") || province.label.contains("上海") || province.label.contains(
                            "重庆"
                        ) || province.label.contains("天津")
                    ) {
                        regionList.add(RegionID(city.value, 0L, province.value))
                    } else {
                        regionList.add(RegionID(0L, city.value, province.value))
                    }
                }
            }
        }
        searchParams.regionIDs = ShareUtils.filterRegionIds(regionList)

        companies.clear()
        searchParams.pageIndex = 1
        pageIndex = 1
        viewModel.searchCompanies(searchParams)
    }

    /**
     * Observers are attached before the first search is issued, and the permission region IDs are
     * stored in searchParams before that search runs.
     */
    override fun initView() {
        super.initView()
        observeViewModel()
        binding.contactManager.doClick { onContactClick(this) }

        // The push subscription lives in lifecycleScope, so it stops with the activity.
        PushBus.subscribe(lifecycleScope) { onPushMessage(this@CompanyListAct, it) }

        binding.searchCompany.run {
            setTitle("找企业")
            setBackgroundColor(Color.WHITE)
            setActionIcon(CommonR.drawable.icon_search)
            // The search action opens the search screen only when paging is allowed; otherwise it
            // finishes any pending refresh and shows the membership popup.
            setActionClick {
                if (!pagingEnabled) {
                    this@CompanyListAct.binding.refreshCompany.finish()
                    ProjectVipDetailPop(this@CompanyListAct, "分页权限").showPopupWindow()
                } else {
                    searchLauncher.launch(Bundle())
                }
            }
        }

        // Each product tagged "company:paging" overwrites pagingEnabled with isSearch == 1, so the
        // last match decides; with no match it stays true.
        val buildList = ShareUtils.getProductList().filter { it.functionTag == "company:paging" }
        buildList.forEach { pagingEnabled = it.isSearch == 1 }

        // Every provinceIDs entry of products tagged "company:detail" becomes a province-only
        // RegionID, which restricts the first search to those provinces.
        val regionList = arrayListOf<RegionID>()
        val permissionList = ShareUtils.getProductList()
        val list = permissionList.filter { it.functionTag == "company:detail" }
        list.forEach {
            it.provinceIDs?.forEach { item ->
                val res = item.toLong()
                regionList.add(RegionID(0L, 0L, res))
            }
        }
        searchParams.regionIDs = ShareUtils.filterRegionIds(regionList)

        viewModel.searchCompanies(searchParams)

        // Pull-to-refresh runs the standard page-1 reset before searching again.
        binding.refreshCompany.onRefresh {
            companies.clear()
            searchParams.pageIndex = 1
            pageIndex = 1
            viewModel.searchCompanies(searchParams)
        }
        binding.refreshCompany.onLoadMore {
            // The page is advanced before the gate check. When paging is disabled, both counters
            // drop back to 1 (e.g. 1 → 2 → 1) and the footer is finished only once the popup is
            // dismissed.
            searchParams.pageIndex = ++pageIndex

            if (!pagingEnabled) {
                pageIndex = 1
                searchParams.pageIndex = 1
                val popup = ProjectVipDetailPop(context, "分页权限")
                popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        binding.refreshCompany.finish()
                    }
                })
                popup.showPopupWindow()
            } else {
                viewModel.searchCompanies(searchParams)
            }
        }
    }

    /**
     * Five header views share one click handler, which tells them apart by view id.
     */
    override fun bindEvents() {
        super.bindEvents()

        binding.apply {
            this@CompanyListAct.onClickViews(
                arrayOf<View>(companyPlat, areaPlat, morePlat, searchView, typePlat)
            ) { v -> onFilterClick(this@CompanyListAct, v) }
        }
    }

    private fun observeViewModel() {
        // items carries loading/dismiss events for the dialog and refresh footer; state carries
        // the search and monitor outcomes.
        viewModel.items.observe(this) { handleLoadState(this, it) }
        viewModel.state.observe(this) { handleCompanyState(this, it) }
    }

    /**
     * Same label and region logic as the launchers, but the labels are joined with "、". This path
     * clears companies and resets paging to page 1.
     */
    private fun refreshAreaText() {
        // The "、" separator is added only once the builder holds text, so two cities give "P - a、Q
        // - b" with no leading separator.
        val sb = StringBuilder()
        selectedProvinces.forEach { item ->
            item.children
                .filter { it.isChecked }
                .forEach {
                    if (sb.isNotBlank()) {
                        sb.append("、")
                    }
                    sb.append(item.label)
                    sb.append(" - ")
                    sb.append(it.label)
                }
        }
        if (sb.toString().isBlank()) {
            binding.areaPlat.text = "注册地区"
        } else {
            binding.areaPlat.text = sb.toString()
        }
        // The mapping below is the same as in the launchers, so each entry point produces
        // identical RegionID lists for the same selection.
        val regionList = arrayListOf<RegionID>()
        selectedProvinces.forEach { province ->
            if (province.children.isNullOrEmpty() && province.isSelected) {
                regionList.add(RegionID(0L, 0L, province.value))
            } else {
                province.children.filter { it.isChecked }.forEach { city ->
                    // 直辖市
                    if (province.label.contains("北京") || province.label.contains("上海") || province.label.contains(
                            "重庆"
                        ) || province.label.contains("天津")
                    ) {
                        regionList.add(RegionID(city.value, 0L, province.value))
                    } else {
                        regionList.add(RegionID(0L, city.value, province.value))
                    }
                }
            }
        }
        searchParams.regionIDs = ShareUtils.filterRegionIds(regionList)

        companies.clear()
        searchParams.pageIndex = 1
        pageIndex = 1
        viewModel.searchCompanies(searchParams)
    }

    /**
     * Only "type" selects the project-type branch; any other string, including the "" sent by
     * onCompanyTypeSelected, rebuilds the company-type text and companyRoleIDs.
     */
    private fun refreshFilterText(type: String) {
        val sb = StringBuilder()
        if (type == "type") {
            typeRegions?.forEach {
                if (sb.isNotBlank()) {
                    sb.append("、")
                }
                sb.append(it.province)
                sb.append(" - ")
                sb.append(it.city)
            }
            // With typeRegions still null this stores an empty list and the label falls back to
            // "项目类型".
            val projectPurposeIDs = arrayListOf<PurposeID>()
            typeRegions?.forEach { projectPurposeIDs.add(PurposeID(it.provinceID, it.cityID)) }
            searchParams.projectPurposeIDs = projectPurposeIDs
            if (sb.toString().isBlank()) {
                binding.typePlat.text = "项目类型"
            } else {
                binding.typePlat.text = sb.toString()
            }
        } else {
            buildRegions?.forEach {
                if (sb.isNotBlank()) {
                    sb.append("、")
                }
                sb.append(it.province)
                sb.append(" - ")
                sb.append(it.city)
            }
            // Each BuildRegion contributes PurposeID(provinceID, cityID), replacing any earlier
            // companyRoleIDs wholesale.
            val companyRoleIDs = arrayListOf<PurposeID>()
            buildRegions?.forEach { companyRoleIDs.add(PurposeID(it.provinceID, it.cityID)) }
            searchParams.companyRoleIDs = companyRoleIDs

            if (sb.toString().isBlank()) {
                binding.companyPlat.text = "企业类型"
            } else {
                binding.companyPlat.text = sb.toString()
            }
        }
        // Any picker change restarts paging from page 1 with an empty list.
        companies.clear()
        searchParams.pageIndex = 1
        pageIndex = 1
        viewModel.searchCompanies(searchParams)
    }

    companion object {
        /**
         * Each emission is a list of events handled in order: Idle shows the loading dialog,
         * Dismiss hides it, and any other event hides it and resets pageIndex to 1. Every branch
         * finishes the refresh layout.
         */
        private fun handleLoadState(act: CompanyListAct, event: List<UiEvent>) {
            event.forEach { e ->
                when (e) {
                    is UiEvent.Idle -> {
                        with(LoadingDialogHelper) { act.showLoading() }
                        act.binding.refreshCompany.finish()
                    }

                    is UiEvent.Dismiss -> {
                        LoadingDialogHelper.hideLoading(act)
                        act.binding.refreshCompany.finish()
                    }

                    else -> {
                        LoadingDialogHelper.hideLoading(act)
                        // Resetting here means the next successful result rebuilds the adapter,
                        // and the next load-more requests page 2.
                        act.pageIndex = 1
                        act.binding.refreshCompany.finish()
                    }
                }
            }
        }

        /**
         * Success, error and other states are routed here. The list is shown or updated only for a
         * GetCompanyListSuccess with statusCode 200.
         */
        private fun handleCompanyState(act: CompanyListAct, s: CompanyState) {
            when (s) {
                is CompanyState.GetCompanyListSuccess -> if (s.statusCode == 200) {
                    act.binding.authorityLayout.gone()
                    act.binding.refreshCompany.finish()
                    act.companies.addAll(s.payload?.entities as ArrayList<Company>)
                    act.binding.listState.showContentView()
                    // An empty list gets the "no match for filters" message when any of keyword,
                    // people, peoplePhone, regionIDs or companyRoleId is non-null, and the plain
                    // no-data message otherwise.
                    if ((act.searchParams.keyword != null || act.searchParams.people != null || act.searchParams.peoplePhone != null
                            || act.searchParams.regionIDs != null || act.searchParams.companyRoleId != null) && act.companies.isEmpty()
                    ) {
                        act.binding.listState.showEmpty("未找到符合筛选条件的企业，设置其他筛选条件试试", CommonR.mipmap.ic_no_search)
                    } else {
                        if (act.companies.isEmpty()) {
                            act.binding.listState.showEmpty(
                                "暂无数据，努力挖掘中", CommonR.mipmap.ic_no_data
                            )
                        }
                    }
                    // Page 1 configures the layout manager, item layout and bindings from scratch;
                    // later pages only hand the grown companies list back as models.
                    if (act.pageIndex == 1) {
                        act.binding.companyList.run {
                            linear().setup {
                                val layoutId = R.layout.item_company_company_list
                                // The layout is registered in the pool that matches whether
                                // Company is an interface, so rows resolve to
                                // item_company_company_list.
                                if (Modifier.isInterface(Company::class.java.modifiers)) {
                                    interfacePool[typeOf<Company>()] = { layoutId }
                                } else {
                                    typePool[typeOf<Company>()] = { layoutId }
                                }
                                // The binding reads the model each time: a blank originalName
                                // hides divider1, isRead == 1 greys the name, and isMonitor == 0
                                // shows the add-monitor label.
                                onBind {
                                    val binding = ItemCompanyCompanyListBinding.bind(itemView)
                                    TagHelper.setTagText(
                                        binding.tvChargeName, getModel<Company>().companyName
                                    )
                                    binding.divider1.setText(getModel<Company>().originalName)
                                    binding.tvNewState.setText("所在地区：" + getModel<Company>().province + getModel<Company>().city)
                                    binding.tvChargeCertificate.setText(
                                        "单位类型：" + getModel<Company>().companyRolesText
                                    )
                                    binding.projectTotal.setText(getModel<Company>().projectTotal.toString())
                                    binding.bidTotal.setText(getModel<Company>().bidTotal.toString())
                                    binding.peopleTotal.setText(getModel<Company>().peopleTotal.toString())
                                    binding.cooperateTotal.setText(getModel<Company>().cooperateTotal.toString())
                                    if (getModel<Company>().originalName.isNullOrBlank()) {
                                        binding.divider1.gone()
                                    } else {
                                        binding.divider1.visible()
                                    }
                                    if (getModel<Company>().isRead == 1) {
                                        binding.tvChargeName.setTextColor(Color.parseColor("#999999"))
                                    } else {
                                        binding.tvChargeName.setTextColor(Color.parseColor("#333333"))
                                    }
                                    if (getModel<Company>().isMonitor == 0) {
                                        binding.tvChargeType.setText("添加监控")
                                    } else {
                                        binding.tvChargeType.setText("已监控")
                                    }
                                }
                                // Toggles monitoring for this row only. companyIds becomes a
                                // one-element list, or stays empty when id is null. isMonitor == 1
                                // goes through checkProject to remove it, otherwise checkCompany
                                // adds it.
                                onClick(R.id.tvChargeType) {
                                    act.monitorRequest.companyIds = ArrayList()
                                    getModel<Company>().id?.let {
                                        (act.monitorRequest.companyIds as ArrayList<String>).add(
                                            it
                                        )
                                    }
                                    if (getModel<Company>().isMonitor == 1) {
                                        act.viewModel.checkProject(act.monitorRequest) { isSuccess ->
                                            if (isSuccess) {
                                                findView<TextView>(R.id.tvChargeType).text = "添加监控"
                                                // Updating the model flag as well as the text keeps
                                                // the row correct when it is rebound after
                                                // scrolling.
                                                getModel<Company>().isMonitor = 0
                                            } else {
                                                "取消监控失败".toast()
                                            }
                                        }
                                    } else {
                                        act.viewModel.checkCompany(act.monitorRequest) { isSuccess ->
                                            if (isSuccess) {
                                                findView<TextView>(R.id.tvChargeType).text = "已监控"
                                                getModel<Company>().isMonitor = 1
                                            } else {
                                                "监控失败".toast()
                                            }
                                        }
                                    }
                                }
                                // Marking the model read before navigating keeps the grey name
                                // colour on later rebinds; the detail screen receives the id under
                                // "detail_content_id".
                                onClick(R.id.item_view) {
                                    val binding = ItemCompanyCompanyListBinding.bind(itemView)
                                    binding.tvChargeName.setTextColor(Color.parseColor("#999999"))
                                    getModel<Company>().isRead = 1
                                    Navigator.instance.goto("/group_search/com/fenvenor/android/search/act/CompanyDetailAct") {
                                        putString("detail_content_id", getModel<Company>().id)
                                    }
                                }
                            }.models = act.companies
                        }
                    } else {
                        act.binding.companyList.run {
                            models = act.companies
                        }
                    }

                    // Setting the cache size to the item count keeps a view for every row; e.g. 40
                    // loaded companies gives 40 cached views.
                    val adapter = act.binding.companyList.adapter
                    if (adapter != null) {
                        act.binding.companyList.setItemViewCacheSize(adapter.itemCount)
                    }
                } else {
                    act.binding.authorityLayout.visible()
                }

                is CompanyState.CompanyCheck -> {}

                is CompanyState.GetIconProjectListFail -> act.binding.listState.showErrorView(s.message)

                else -> {
                    // Any state other than the handled ones resets the page counter, so the next
                    // result rebuilds the list from page 1.
                    act.pageIndex = 1
                }
            }
        }

        /**
         * Attaches the contact helper to the tapped view's context before showing it.
         */
        private fun onContactClick(view: AppCompatImageView) {
            ContactHelper.attach(view.context)
            ContactHelper.show()
        }

        /**
         * The four filter views share one pattern: blocked with the membership popup when paging
         * is disabled, otherwise their label is highlighted while a picker is open and reset to
         * color_40 on dismiss.
         */
        private fun onFilterClick(act: CompanyListAct, v: View) {
            when (v.id) {
                R.id.type_plat -> {
                    if (!act.pagingEnabled) {
                        act.binding.refreshCompany.finish()
                        ProjectVipDetailPop(act, "分页权限").showPopupWindow()
                    } else {
                        act.binding.typePlat.setTextColor(ContextCompat.getColor(act, CommonR.color.colorPrimary))
                        val popup = ProjectTypePickerPop(act, act.projectTypes) { list -> onTypeSelected(act, list) }
                        popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                act.binding.typePlat.setTextColor(ContextCompat.getColor(act, CommonR.color.color_40))
                            }
                        })
                        // The project-type picker is anchored to its own label, while the company
                        // and area pickers below are anchored to showPop.
                        popup.showPopupWindow(act.binding.typePlat)
                    }

                }

                R.id.company_plat -> {
                    if (!act.pagingEnabled) {
                        act.binding.refreshCompany.finish()
                        ProjectVipDetailPop(act, "分页权限").showPopupWindow()
                    } else {
                        act.binding.companyPlat.setTextColor(ContextCompat.getColor(act, CommonR.color.colorPrimary))
                        val popup = CompanyTypePickerPop(act, act.selectedBuilds) { list -> onCompanyTypeSelected(act, list) }
                        popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                act.binding.companyPlat.setTextColor(ContextCompat.getColor(act, CommonR.color.color_40))
                            }
                        })
                        popup.showPopupWindow(act.binding.showPop)
                    }

                }

                R.id.area_plat -> {
                    if (!act.pagingEnabled) {
                        act.binding.refreshCompany.finish()
                        ProjectVipDetailPop(act, "分页权限").showPopupWindow()
                    } else {
                        act.binding.areaPlat.setTextColor(ContextCompat.getColor(act, CommonR.color.colorPrimary))
                        val popup = ProvinceCityPickerPop(act, act.selectedProvinces) { list -> onAreaSelected(act, list) }
                        popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                act.binding.areaPlat.setTextColor(ContextCompat.getColor(act, CommonR.color.color_40))
                            }
                        })
                        popup.showPopupWindow(act.binding.showPop)
                    }

                }

                R.id.more_plat -> {
                    if (!act.pagingEnabled) {
                        act.binding.refreshCompany.finish()
                        ProjectVipDetailPop(act, "分页权限").showPopupWindow()
                    } else {
                        // The more-filter screen receives the current params plus any non-empty
                        // selections, and filterLauncher applies what it returns.
                        act.filterLauncher.launch(Bundle().apply {
                            putParcelable("company_search", act.searchParams)
                            if (act.selectedProvinces.isNotEmpty()) {
                                putParcelableArrayList("select_province_list", act.selectedProvinces as ArrayList<Province>)
                            }
                            if (act.selectedBuilds.isNotEmpty()) {
                                putParcelableArrayList("select_build_list", act.selectedBuilds as ArrayList<ProjectBuild>)
                            }
                        })
                    }

                }

                // Opening the search screen is not gated by pagingEnabled.
                R.id.searchView -> {
                    Navigator.instance.goto("/group_search/com/fenvenor/android/search/act/CompanySearchAct")
                }

                else -> {}
            }
        }

        /**
         * Expects a non-empty list, since the first entry is read. A first entry with
         * isChooseNational becomes a single region paired with an all-types child of id 0;
         * otherwise each checked child becomes its own TypeRegion.
         */
        private fun onTypeSelected(act: CompanyListAct, provinceList: List<ProjectType>) {
            act.projectTypes = provinceList
            val regionList =
                provinceList.takeIf { it[0].isChooseNational }?.let {
                    listOf(TypeRegion(it[0], ChildType(0, "全部", 0)))
                } ?: mutableListOf<TypeRegion>().also { list ->
                    provinceList.forEach { item ->
                        item.childTypes.filter { it.isChecked }.forEach { child ->
                            list.add(TypeRegion(item, child))
                        }
                    }
                }
            act.typeRegions = regionList
            act.refreshFilterText("type")
        }

        /**
         * Builds BuildRegions the same way as onTypeSelected, and also expects a non-empty list.
         */
        private fun onCompanyTypeSelected(act: CompanyListAct, provinceList: List<ProjectBuild>) {
            act.selectedBuilds = provinceList
            val regionList =
                provinceList.takeIf { it[0].isChooseNational }?.let {
                    listOf(BuildRegion(it[0], ChildBuild(0, "全部", 0)))
                } ?: mutableListOf<BuildRegion>().also { list ->
                    provinceList.forEach { item ->
                        item.childTypes.filter { it.isChecked }.forEach { child ->
                            list.add(BuildRegion(item, child))
                        }
                    }
                }
            act.buildRegions = regionList

            // Clears the code set from an isChooseNational build by searchLauncher, so the role ID
            // lists alone drive the search.
            act.searchParams.companyRoleId = null
            act.binding.companyPlat.setText("单位类型")
            // The empty string routes refreshFilterText to the company-type branch, which rewrites
            // companyPlat and searches from page 1.
            act.refreshFilterText("")
        }

        private fun onAreaSelected(act: CompanyListAct, provinceList: List<Province>) {
            // The picker's list replaces the selection, then refreshAreaText rebuilds the label
            // and region IDs and searches.
            act.selectedProvinces = provinceList
            act.refreshAreaText()
        }

        /**
         * Only Event.PROJECT is handled; reassigning the same companies list as models redraws the
         * rows without a new search.
         */
        private fun onPushMessage(act: CompanyListAct, message: PushMessage) {
            when (message.eventId) {
                Event.PROJECT -> act.binding.companyList.run {
                    models = act.companies
                }

                else -> {}
            }
        }
    }
}
