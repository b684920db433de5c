/*
 * Shows a paged, filterable list of projects plus a row of saved search templates. All criteria
 * live in one shared searchDto. The region, type and stage pickers, the two result launchers and
 * the template chips each rewrite searchDto and then call viewModel.search. observeData receives
 * each page and appends it to projects, which backs the main RecyclerView. A fresh query must
 * clear projects and set both pageIndex and searchDto.pageIndex to 1; load-more only increments
 * them. A permission flag read in initData gates paging, the filter bars and the search action
 * behind an upgrade popup.
 */
package com.fenvenor.android.project.act

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.dordano.base.popup.showConfirmPopup
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.ChildType
import com.fenvenor.android.common.entity.City
import com.fenvenor.android.common.entity.Event
import com.fenvenor.android.common.entity.MyProduct
import com.fenvenor.android.common.entity.Platform
import com.fenvenor.android.common.entity.Project
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.ProjectType
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.PurposeID
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.SearchProjectDto
import com.fenvenor.android.common.entity.TemplateList
import com.fenvenor.android.common.entity.TypeRegion
import com.fenvenor.android.common.popup.ProjectStageSinglePickerPop
import com.fenvenor.android.common.popup.ProjectTypePickerPop
import com.fenvenor.android.common.popup.ProjectVipDetailPop
import com.fenvenor.android.common.popup.ProvinceCityRegionPickerPop
import com.fenvenor.android.project.R
import com.fenvenor.android.project.databinding.ActivitySearchProjectBinding
import com.fenvenor.android.project.databinding.ItemProjectactListBinding
import com.fenvenor.android.project.databinding.TemplateItemBinding
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import contact.ContactHelper
import contract.BundleResultContract as FilterContract
import contract.SearchContract
import app.event.UiEvent
import app.toast.doClick
import app.toast.gone as hide
import app.toast.clickViews as setOnClick
import app.toast.setVisible
import app.toast.visible as show
import app.toast.showContent
import app.toast.showEmpty
import app.toast.toast
import razerdp.basepopup.BasePopupWindow
import navigation.Navigator
import app.util.MmkvStore
import app.cache2.PushBus
import app.cache2.ShareUtils
import app.mark.ApiResult
import app.mark.EntityViewModel

/**
 * The header labels for region, type and stage are rebuilt from the isChecked or isChooseNational
 * flags held in provinces, projectTypes and projectBuilds. The same rebuild runs in initData and
 * in both launcher callbacks.
 */
class ProjectListAct : BaseActivityCompat() {
    /**
     * Lazy without locking, and the first access inflates the layout and calls setContentView.
     * Whichever code touches binding first, initData here, therefore installs the content view.
     * Every access shown here comes from UI callbacks.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchProjectBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * When false, searchDto.regionIDs is overwritten with the provinces listed by the
     * "project:detail" product entries (initData, filterLauncher).
     */
    var searchFlag: Boolean = false
    /**
     * The single query object sent to viewModel.search. It is replaced wholesale by launcher
     * results and by template queries, so fields set earlier do not survive those paths.
     */
    var searchDto = SearchProjectDto()

    val viewModel: EntityViewModel by viewModels()

    /**
     * Set in initData from the product whose functionTag is "project:paging" (isSearch == 1). If
     * several products carry that tag the last one wins; if none does, it stays true.
     */
    private var hasPermission = true // = true 允许分页访问、其他情况要求用户升级权限

    // pagination.
    private var projects = ArrayList<Project>()
    /**
     * Selection state with per-item checked flags. These lists are handed to the pickers and to
     * the filter activity, and read back from their results.
     */
    private var projectTypes: List<ProjectType> = emptyList()
    private var projectBuilds: List<ProjectBuild> = emptyList()
    private var provinces: List<Province> = emptyList()
    /**
     * Null until the type picker returns; applyFilterLabels("type") turns it into
     * projectPurposeIDs.
     */
    private var typeRegions: List<TypeRegion>? = null
    /**
     * Rebuilt on every stage-picker result from the builds flagged isChooseNational; it feeds
     * projectStageIDs.
     */
    private var selectedBuilds: ArrayList<ProjectBuild> = ArrayList()
    /**
     * Mirrored into searchDto.pageIndex. Reset to 1 for new queries and incremented by load-more.
     */
    private var pageIndex = 1

    /**
     * A null bundle resets searchDto to defaults. Each selection list keeps its previous value
     * when the result list is missing or empty (takeIf { isNotEmpty }).
     */
    private val searchLauncher = registerForActivityResult(SearchContract()) { bundle: Bundle? ->
        searchDto = bundle?.getParcelable<SearchProjectDto>("project_search") ?: SearchProjectDto()
        provinces = bundle?.getParcelableArrayList<Province>("select_province_list")
            ?.takeIf { it.isNotEmpty() } ?: provinces
        projectBuilds = bundle?.getParcelableArrayList<ProjectBuild>(("select_type_list"))
            ?.takeIf { it.isNotEmpty() } ?: projectBuilds
        projectTypes = bundle?.getParcelableArrayList<ProjectType>("select_project_list")
            ?.takeIf { it.isNotEmpty() } ?: projectTypes
        // searchFlag changes only when a bundle came back; a cancelled result leaves it as it was.
        bundle?.let { searchFlag = it.getBoolean("search_flag") }
        // 注册省市
        val sb = StringBuilder()
        // The region label is only touched when provinces is non-empty. Each checked city adds
        // "Province - City", joined with 、; if no city is checked the default label is restored.
        if (provinces.isNotEmpty()) {
            for (itv1 in provinces) {
                val cities = itv1.children.filter { it.isChecked }
                cities.map {
                    if (sb.isNotBlank()) sb.append("、")
                    sb.append(itv1.label).append(" - ").append(it.label)
                }
            }
            val areaTxt = sb.toString()
            if (areaTxt.isBlank()) {
                binding.areaPlat.text = "地区"
            } else {
                binding.areaPlat.text = sb.toString()
            }
        }
        // 注册类型
        val cb = StringBuilder()
        // Adds one "Type - Child" entry per checked child type; the placeholder returns when
        // nothing is checked.
        if (projectTypes.isNotEmpty()) {
            for (pTypes in projectTypes) {
                for (pChilds in pTypes.childTypes.filter { it.isChecked }) {
                    cb.append(pTypes.name).append(" - ").append(pChilds.name)
                }
            }
            val disTxt = cb.toString()
            if (disTxt.isBlank()) {
                binding.timePlat.text = "类型"
            } else {
                binding.timePlat.text = cb.toString()
            }
        }
        // 注册阶段
        val db = StringBuilder()
        if (projectBuilds.isNotEmpty()) {
            // The stage label lists only builds flagged isChooseNational, joined with 、.
            for (buildType in projectBuilds.filter { it.isChooseNational }) {
                if (db.isNotBlank()) db.append("、")
                db.append(buildType.name)
            }
            val projTxt = db.toString()
            if (projTxt.isBlank()) {
                binding.moneyPlat.text = "阶段"
            } else {
                binding.moneyPlat.text = db.toString()
            }
        }
        // Clearing before the search matters because observeData appends each page to projects.
        // Without the clear, the new results would land after the old ones.
        projects.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.search(searchDto)
        // Templates are reloaded so the chip row reflects the current server list.
        loadTemplates()
    }

    /**
     * Same handling as searchLauncher, plus the region override when searchFlag is false.
     */
    private val filterLauncher = registerForActivityResult(FilterContract()) { bundle: Bundle? ->
        searchDto = bundle?.getParcelable<SearchProjectDto>("project_search") ?: SearchProjectDto()
        provinces = bundle?.getParcelableArrayList<Province>("select_province_list")
            ?.takeIf { it.isNotEmpty() } ?: provinces
        projectBuilds = bundle?.getParcelableArrayList<ProjectBuild>(("select_type_list"))
            ?.takeIf { it.isNotEmpty() } ?: projectBuilds
        projectTypes = bundle?.getParcelableArrayList<ProjectType>("select_project_list")
            ?.takeIf { it.isNotEmpty() } ?: projectTypes
        bundle?.let { searchFlag = it.getBoolean("search_flag") }
        // Every "project:detail" product contributes its provinceIDs as province-only RegionIDs
        // (region and city 0). For example, provinceIDs ["11", "32"] give RegionID(0, 0, 11) and
        // RegionID(0, 0, 32). Products whose provinceIDs is null add nothing.
        if (!searchFlag) {
            val invProv = ArrayList<RegionID>()
            ShareUtils.getProductList().let { products ->
                for (product in products) {
                    if (product.functionTag == "project:detail") {
                        product.provinceIDs?.map { proAll -> invProv.add(RegionID(0L, 0L, proAll.toLong())) }
                    }
                }
            }
            // This replaces any regionIDs the filter screen returned.
            searchDto.regionIDs = ShareUtils.toRegionIDs(invProv)
        }
        // 注册省市
        val sb = StringBuilder()
        if (provinces.isNotEmpty()) {
            for (itv1 in provinces) {
                val cities = itv1.children.filter { it.isChecked }
                cities.map { sb.append(itv1.label).append(" - ").append(it.label) }
            }
            val textSet = sb.toString()
            if (textSet.isBlank()) {
                binding.areaPlat.text = "地区"
            } else {
                binding.areaPlat.text = sb.toString()
            }
        }
        // 注册类型
        val cb = StringBuilder()
        if (projectTypes.isNotEmpty()) {
            for (pTypes in projectTypes) {
                for (pChilds in pTypes.childTypes.filter { it.isChecked }) {
                    cb.append(pTypes.name).append(" - ").append(pChilds.name)
                }
            }
            val talSet = cb.toString()
            if (talSet.isBlank()) {
                binding.timePlat.text = "类型"
            } else {
                binding.timePlat.text = cb.toString()
            }
        }
        // 注册阶段
        val db = StringBuilder()
        if (projectBuilds.isNotEmpty()) {
            for (buildType in projectBuilds.filter { it.isChooseNational }) {
                if (db.isNotBlank()) db.append("、")
                db.append(buildType.name)
            }
            val projTxt = db.toString()
            if (projTxt.isBlank()) {
                binding.moneyPlat.text = "阶段"
            } else {
                binding.moneyPlat.text = db.toString()
            }
        }
        projects.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.search(searchDto)
        loadTemplates()
    }

    /**
     * Order matters here. Intent data and stored selections fill searchDto and the labels first,
     * then the list adapter and observers are set up, and only then is the first search issued.
     */
    override fun initData() {
        super.initData()
        ShareUtils.bindTrapImage(this@ProjectListAct, binding.trapImg)
        binding.contactManager.doClick {
            ContactHelper.attach(context)
            ContactHelper.open()
        }

        // Subscribe to push messages
        PushBus.subscribe(lifecycleScope) { message ->
            if (message.eventId == Event.PROJECT) binding.companyList.models = projects
        }

        // All intent inputs come from the extra bundle under "bundle_name"; a missing dto falls
        // back to an empty SearchProjectDto.
        searchDto = intent.getBundleExtra("bundle_name")?.getParcelable<SearchProjectDto>("project_search")
            ?: SearchProjectDto()
        // Stored provinces take precedence, and the "PROVINCE" entry in MmkvStore is then removed.
        if (ShareUtils.getProvinceList().isNotEmpty()) {
            provinces = ShareUtils.getProvinceList()
            MmkvStore.remove("PROVINCE")
        }
        intent.getBundleExtra("bundle_name")?.getParcelableArrayList<ProjectBuild>("select_type_list")
            ?.takeIf { it.isNotEmpty() }?.let { projectBuilds = it }
        intent.getBundleExtra("bundle_name")?.getParcelableArrayList<ProjectType>("select_project_list")
            ?.takeIf { it.isNotEmpty() }?.let { projectTypes = it }
        searchFlag = intent.getBundleExtra("bundle_name")?.getBoolean("search_flag")!!
        // The loop keeps overwriting, so the last "project:paging" product decides hasPermission.
        for (product in ShareUtils.getProductList()) {
            if (product.functionTag == "project:paging")
                hasPermission = product.isSearch == 1
        }
        // Same province-only region override as in filterLauncher.
        if (!searchFlag) {
            val invProv = ArrayList<RegionID>()
            for (product in ShareUtils.getProductList()) {
                if (product.functionTag == "project:detail") {
                    product.provinceIDs?.map { proAll -> invProv.add(RegionID(0L, 0L, proAll.toLong())) }
                }
            }
            searchDto.regionIDs = ShareUtils.toRegionIDs(invProv)
        }
        // 注册省市
        val sb = StringBuilder()
        if (provinces.isNotEmpty()) {
            for (itv1 in provinces) {
                val cities = itv1.children.filter { it.isChecked }
                cities.map { sb.append(itv1.label).append(" - ").append(it.label) }
            }
            val textSet = sb.toString()
            if (textSet.isBlank()) {
                binding.areaPlat.text = "地区"
            } else {
                binding.areaPlat.text = sb.toString()
            }
        }
        // 注册类型
        val cb = StringBuilder()
        if (projectTypes.isNotEmpty()) {
            for (pTypes in projectTypes) {
                for (pChilds in pTypes.childTypes.filter { it.isChecked }) {
                    cb.append(pTypes.name).append(" - ").append(pChilds.name)
                }
            }
            val talSet = cb.toString()
            if (talSet.isBlank()) {
                binding.timePlat.text = "类型"
            } else {
                binding.timePlat.text = cb.toString()
            }
        }
        // 注册阶段
        val db = StringBuilder()
        if (projectBuilds.isNotEmpty()) {
            for (buildType in projectBuilds.filter { it.isChooseNational }) {
                if (db.isNotBlank()) db.append("、")
                db.append(buildType.name)
            }
            val projTxt = db.toString()
            if (projTxt.isBlank()) {
                binding.moneyPlat.text = "阶段"
            } else {
                binding.moneyPlat.text = db.toString()
            }
        }

        // Main list. Each row shows a project with tags, a read state and a horizontal chip strip
        // built from purpose, money and stage.
        binding.companyList.linear().setup {
            // An empty object uses the interface's default comparison methods.
            itemDifferCallback = object : ItemDifferCallback {}
            addType<Project>(R.layout.item_projectact_list)
            onBind {
                val binding = ItemProjectactListBinding.bind(itemView)
                val sear = getModel<Project>()
                // The update log, its label and the divider are shown or hidden together,
                // depending on whether updatLog has non-blank text.
                if (!sear.updatLog.isNullOrBlank()) {
                    binding.tvChargeCertificate.show()
                    binding.tvChargePhone.show()
                    binding.divider1.show()
                    binding.tvChargePhone.text = sear.updatLog
                } else {
                    binding.tvChargeCertificate.hide()
                    binding.tvChargePhone.hide()
                    binding.divider1.hide()
                }
                // Read rows use the lighter grey (#999999); the click handler below applies the
                // same colour when a row is opened.
                if (sear.isRead == 1) {
                    binding.tvChargeName.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.tvChargeName.setTextColor(Color.parseColor("#333333"))
                }
                // One inflated tag view is created per tagList entry, so tags and tips stay
                // index-aligned when passed to setTags.
                val tags = mutableListOf<String>()
                val tips = mutableListOf<View>()
                sear.tagList?.map {
                    tags.add(it.name.toString())
                    tips.add(LayoutInflater.from(context).inflate(CommonR.layout.company_nature_tag, null))
                }
                val simpTags = mutableListOf<String>()
                // Projects classified as brief items get an extra leading tag.
                if (sear.projectClassify.equals("简讯项目")) {
                    simpTags.add("简讯")
                }
                sear.projectName?.let { name ->
                    binding.tvChargeName.setTags(
                        name,
                        simpTags.toTypedArray(),
                        tags.toTypedArray(),
                        LayoutInflater.from(context).inflate(CommonR.layout.company_before_tag, null),
                        tips.toTypedArray()
                    ) {}
                }
                binding.tvChargeType.setVisible(sear.isFavorite == 1)
                binding.tvRecommended.setVisible(sear.isRecommendProject == true)
                val dataTxt = mutableListOf<Platform>()
                val after = Platform()
                // Purposes longer than 6 characters keep the first 2 and last 4 characters, for
                // example "ABCDEFGHIJ" becomes "AB...GHIJ". A null purpose turns into the text
                // "null", which the chip binder hides.
                if (sear.projectPurpose.toString().length > 6) {
                    val firstTwo = sear.projectPurpose.toString().substring(0, 2)
                    val lastFour = sear.projectPurpose.toString()
                        .substring(sear.projectPurpose.toString().length - 4, sear.projectPurpose.toString().length)
                    after.categoryName = "$firstTwo...$lastFour"
                } else {
                    after.categoryName = sear.projectPurpose.toString()
                }
                dataTxt.add(after)
                val after2 = Platform()
                // f（K） = round (K/10000, 2)
                val totalMoney = sear.totalMoney
                if (sear.totalMoney.toString().isNotBlank() && totalMoney != null && totalMoney > 0.0 && totalMoney < 10000.0) {
                    after2.categoryName = "${ShareUtils.formatDecimal(totalMoney, 2)}万"
                } else if (sear.totalMoney.toString().isNotBlank() && totalMoney != null && totalMoney > 0.0 && totalMoney >= 10000.0) {
                    after2.categoryName = "${ShareUtils.formatDecimal(totalMoney / 10000, 2)}亿"
                }
                dataTxt.add(after2)
                val after3 = Platform()
                // toString on a null stage gives "null", which is filtered out at bind time.
                after3.categoryName = sear.projectStage.toString()
                dataTxt.add(after3)
                binding.contentTime.text = sear.updateTime.toString()
                // The nested horizontal list is set up again on every bind of the outer row.
                findView<RecyclerView>(R.id.content_grid).linear(RecyclerView.HORIZONTAL).setup {
                    addType<Platform>(R.layout.item_business)
                    onBind {
                        val categoryName = getModel<Platform>().categoryName
                        // Hides chips whose text is blank, "0.0" or "null", the forms that missing
                        // values take after toString.
                        if (categoryName.isBlank() || categoryName == "0.0" || categoryName == "null") {
                            findView<TextView>(R.id.tv_main_txt).hide()
                        } else {
                            findView<TextView>(R.id.tv_main_txt).show()
                            findView<TextView>(R.id.tv_main_txt).text = getModel<Platform>().categoryName
                        }
                    }
                }.models = dataTxt
            }
            // Marks the row read only in the local model, then opens the detail screen with the
            // project id.
            onClick(R.id.item_view) {
                val binding = ItemProjectactListBinding.bind(itemView)
                binding.tvChargeName.setTextColor(Color.parseColor("#999999"))
                getModel<Project>().isRead = 1
                Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
                    putString("detail_content_id", getModel<Project>().id)
                }
            }
        }

        // Observers are registered before the first search is issued.
        observeData()
        // A flexbox layout lets template chips wrap across lines.
        val layoutManager = FlexboxLayoutManager(this)
        binding.rvTemplate.setLayoutManager(layoutManager)
        viewModel.search(searchDto)
        loadTemplates()
        binding.searchCompany.setTitle("找项目")
        binding.searchCompany.setBackgroundColor(-1)
        binding.searchCompany.setActionIcon(CommonR.drawable.icon_search)
        // Without paging permission the search action only shows the upgrade popup.
        binding.searchCompany.setActionClick {
            if (!hasPermission) {
                binding.refreshCompany.finish()
                ProjectVipDetailPop(this, "分页权限").showPopupWindow()
                return@setActionClick
            }
            searchLauncher.launch(Bundle())
        }
        // Pull-to-refresh restarts from page 1 with the current searchDto.
        binding.refreshCompany.onRefresh {
            projects.clear()
            searchDto.pageIndex = 1
            pageIndex = 1
            viewModel.search(searchDto)
        }
        // The page is incremented first. Without permission both counters go back to 1 and the
        // refresh footer is finished only when the popup is dismissed; otherwise the next page is
        // requested.
        binding.refreshCompany.onLoadMore {
            searchDto.pageIndex = ++pageIndex
            if (!hasPermission) {
                pageIndex = 1
                searchDto.pageIndex = 1
                val popup: BasePopupWindow = ProjectVipDetailPop(context, "分页权限")
                popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        binding.refreshCompany.finish()
                    }
                })
                popup.showPopupWindow()
            } else {
                viewModel.search(searchDto)
            }
        }
    }

    /**
     * Kotlin's all returns true on an empty list, so a province or city with no children counts as
     * fully checked.
     */
    fun allCitiesChecked(cities: ArrayList<City>): Boolean {
        return cities.all { it.isChecked }
    }

    /**
     * Rebuilds the region label and searchDto.regionIDs from the three-level province, city and
     * region tree, then restarts the search at page 1. Provinces with at least one checked region
     * are flagged isSelected.
     */
    private fun applyRegionFilter() {
        val sb = StringBuilder()
        for (province in provinces) {
            for (city in province.children) {
                val selectedRegions = city.children.filter { it.isChecked }
                for (region in selectedRegions) {
                    if (sb.isNotBlank()) sb.append("、")
                    sb.append(province.label).append(" - ").append(city.label).append(" - ").append(region.label)
                    province.isSelected = true
                }
            }
        }
        // The default label is used only when nothing is checked and the first province is not
        // flagged isChooseNational. Otherwise the possibly empty joined text is shown.
        if (sb.toString().isEmpty() && !provinces[0].isChooseNational) {
            binding.areaPlat.text = "地区"
        } else {
            binding.areaPlat.text = sb.toString()
        }
        val regionsSet = ArrayList<RegionID>()
        run {
            provinces.forEach { province ->
                if (province.isAll && allCitiesChecked(province.children) && province.value != 0L) {
                    regionsSet.add(RegionID(0L, 0L, province.value))
                } else {
                    province.children.forEach { city ->
                        if (city.isChecked && allCitiesChecked(city.children)) regionsSet.add(
                            RegionID(
                                0L, city.value, province.value
                            )
                        ) else {
                            city.children.forEach { region ->
                                if (region.isChecked) regionsSet.add(
                                    RegionID(
                                        region.value, city.value, province.value
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        searchDto.regionIDs = ShareUtils.toRegionIDs(regionsSet)
        projects.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.search(searchDto)
    }

    /**
     * The "type" branch rebuilds projectPurposeIDs from typeRegions, and any other value handles
     * stages. Either way the search restarts at page 1.
     */
    private fun applyFilterLabels(type: String) {
        val sb = StringBuilder()
        when (type) {
            "type" -> {
                typeRegions?.forEach { region ->
                    if (sb.isNotBlank()) sb.append("、")
                    sb.append(region.province).append(" - ").append(region.city)
                }
                val purposeSet = ArrayList<PurposeID>()
                // Each TypeRegion becomes PurposeID(provinceID, cityID). A null typeRegions leaves
                // an empty list in the dto.
                typeRegions?.forEach { city -> purposeSet.add(PurposeID(city.provinceID, city.cityID)) }
                searchDto.projectPurposeIDs = purposeSet
                if (sb.toString().isBlank()) {
                    binding.timePlat.text = "类型"
                } else {
                    binding.timePlat.text = sb.toString()
                }
            }
            else -> {
                selectedBuilds.forEach { province ->
                    if (sb.isNotBlank()) sb.append("、")
                    sb.append(province.name)
                }
                val purposeSet = ArrayList<PurposeID>()
                // Stages are sent as PurposeID(code, 0).
                selectedBuilds.forEach { stage -> purposeSet.add(PurposeID(stage.code, 0)) }
                searchDto.projectStageIDs = purposeSet
                if (sb.toString().isBlank()) {
                    binding.moneyPlat.text = "阶段"
                } else {
                    binding.moneyPlat.text = sb.toString()
                }
            }
        }
        projects.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        // With no province selection the region constraint is dropped entirely rather than sent
        // empty.
        if (provinces.isEmpty()) searchDto.regionIDs = null
        viewModel.search(searchDto)
    }

    /**
     * items delivers batches of UiEvent. Idle shows the loading dialog and Dismiss hides it. Any
     * other event hides it and also resets pageIndex, and every branch stops the refresh
     * indicator.
     */
    private fun observeData() {
        viewModel.items.observe(this) { events ->
            events.forEach { event ->
                when (event) {
                    is UiEvent.Idle -> {
                        LoadingDialogHelper.showLoading(this@ProjectListAct)
                        binding.refreshCompany.finish()
                    }
                    is UiEvent.Dismiss -> {
                        LoadingDialogHelper.hideLoading(this@ProjectListAct)
                        binding.refreshCompany.finish()
                    }
                    else -> {
                        LoadingDialogHelper.hideLoading(this@ProjectListAct)
                        pageIndex = 1
                        binding.refreshCompany.finish()
                    }
                }
            }
        }

        // Only list results are handled in detail. Status 200 appends the page, 437 shows the
        // no-permission state and popup, and any other status reveals authorityLayout.
        viewModel.events.observe(this) { result ->
            when (result) {
                is ApiResult.GetIconProjectListSuccess -> {
                    when (result.statusCode) {
                        200 -> {
                            binding.authorityLayout.hide()
                            binding.refreshCompany.finish()
                            binding.listState.showContent()
                            // A non-zero code is the index of the entry to drop from the page
                            if ((result.payload?.value?.code ?: 0) != 0) {
                                (result.payload?.value?.entities as ArrayList<Project>).removeAt(result.payload!!.value!!.code!!)
                            }
                            // Pages accumulate here, which is why every fresh query clears
                            // projects first.
                            projects.addAll(result.payload!!.value?.entities as ArrayList<Project>)
                            // If any range, keyword or ID filter is set, an empty result gets the
                            // "no match for filters" message; otherwise it gets the plain no-data
                            // message.
                            if (searchDto.endTotalMoney != null || searchDto.beginTotalMoney != null || searchDto.endCompletionTime != null || searchDto.beginCompletionTime != null || searchDto.endCommenceTime != null || searchDto.beginCommenceTime != null || searchDto.endBuiltUpArea != null || searchDto.beginBuiltUpArea != null || searchDto.endFloorsNumber != null || searchDto.beginFloorsNumber != null || searchDto.endUpdateTime != null || searchDto.beginUpdateTime != null || searchDto.endPublishTime != null || searchDto.beginPublishTime != null || searchDto.keyword != null || !searchDto.regionIDs.isNullOrEmpty() || !searchDto.projectPurposeIDs.isNullOrEmpty() || !searchDto.projectStageIDs.isNullOrEmpty() || !searchDto.companyRoleIDs.isNullOrEmpty()) {
                                if (projects.isEmpty()) {
                                    binding.listState.showEmpty("未找到符合筛选条件的项目，设置其他筛选条件试试", CommonR.mipmap.ic_no_search)
                                }
                            } else {
                                if (projects.isEmpty()) {
                                    binding.listState.showEmpty("暂无数据，努力挖掘中", CommonR.mipmap.ic_no_data)
                                }
                            }
                            if (pageIndex == 1) {
                                binding.companyList.models = projects
                            } else {
                                binding.companyList.models = projects
                            }
                            // The view cache is sized to the current item count, so every bound
                            // row can stay cached.
                            binding.companyList.adapter?.let { it1 ->
                                binding.companyList.setItemViewCacheSize(it1.itemCount)
                            }
                        }
                        437 -> {
                            binding.listState.showEmpty("无搜索权限", CommonR.mipmap.ic_no_search)
                            ProjectVipDetailPop(this@ProjectListAct, "分页权限").showPopupWindow()
                        }
                        else -> {
                            binding.authorityLayout.show()
                        }
                    }
                }
                is ApiResult.GetIconProjectListFail -> {
                }
                else -> {
                    // Any other result kind also resets pageIndex to 1.
                    pageIndex = 1
                }
            }
        }
    }

    /**
     * Each of the four header views opens its own picker or screen, but only with permission.
     * Without it the popup is shown and the refresh indicator is finished.
     */
    override fun initListeners() {
        super.initListeners()
        setOnClick(binding.timePlat, binding.areaPlat, binding.morePlat, binding.moneyPlat) { v ->
            when (v.id) {
                R.id.time_plat -> {
                    if (!hasPermission) {
                        binding.refreshCompany.finish()
                        ProjectVipDetailPop(this@ProjectListAct, "分页权限").showPopupWindow()
                    } else {
                        // The label is highlighted while its popup is open, and the dismiss
                        // listener restores color_80.
                        binding.timePlat.setTextColor(ContextCompat.getColor(this@ProjectListAct, CommonR.color.colorPrimary))
                        ProjectTypePickerPop(this@ProjectListAct, projectTypes) { provinceList ->
                            projectTypes = provinceList
                            // If the first type is flagged isChooseNational, the selection becomes
                            // a single TypeRegion with an "all" ChildType(0, ..., 0). Otherwise
                            // every checked child of every type becomes its own TypeRegion. For
                            // example, two checked children under one type give two entries.
                            typeRegions = provinceList.takeIf { it[0].isChooseNational }
                                ?.let { listOf(TypeRegion(it[0], ChildType(0, "全部", 0))) }
                                ?: run {
                                    provinceList.flatMap { provinceTypes ->
                                        provinceTypes.childTypes.filter { it.isChecked }
                                            .map { TypeRegion(provinceTypes, it) }
                                    }
                                }
                            applyFilterLabels("type")
                        }.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                binding.timePlat.setTextColor(ContextCompat.getColor(this@ProjectListAct, CommonR.color.color_80))
                            }
                        }).showPopupWindow(binding.timePlat)
                    }
                }
                R.id.area_plat -> {
                    if (!hasPermission) {
                        binding.refreshCompany.finish()
                        ProjectVipDetailPop(this@ProjectListAct, "分页权限").showPopupWindow()
                    } else {
                        binding.areaPlat.setTextColor(ContextCompat.getColor(this@ProjectListAct, CommonR.color.colorPrimary))
                        // The picker mutates and returns the province tree; applyRegionFilter then
                        // derives both the label and the request IDs from it.
                        ProvinceCityRegionPickerPop(this@ProjectListAct, provinces, true) { provinceList ->
                            provinces = provinceList
                            applyRegionFilter()
                        }.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                binding.areaPlat.setTextColor(ContextCompat.getColor(this@ProjectListAct, CommonR.color.color_80))
                            }
                        }).showPopupWindow(binding.areaPlat)
                    }
                }
                R.id.money_plat -> {
                    if (!hasPermission) {
                        binding.refreshCompany.finish()
                        ProjectVipDetailPop(this@ProjectListAct, "分页权限").showPopupWindow()
                    } else {
                        binding.moneyPlat.setTextColor(ContextCompat.getColor(this@ProjectListAct, CommonR.color.colorPrimary))
                        // selectedBuilds holds fresh ProjectBuild copies carrying only code and
                        // name, taken from builds flagged isChooseNational.
                        ProjectStageSinglePickerPop(this@ProjectListAct, projectBuilds, 1L) { provinceList ->
                            projectBuilds = provinceList
                            selectedBuilds.clear()
                            provinceList.filter { it.isChooseNational }.forEach { province ->
                                selectedBuilds.add(ProjectBuild(province.code, province.name))
                            }
                            applyFilterLabels("stage")
                        }.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                binding.moneyPlat.setTextColor(ContextCompat.getColor(this@ProjectListAct, CommonR.color.color_80))
                            }
                        }).showPopupWindow(binding.showPop)
                    }
                }
                R.id.more_plat -> {
                    if (!hasPermission) {
                        binding.refreshCompany.finish()
                        ProjectVipDetailPop(this@ProjectListAct, "分页权限").showPopupWindow()
                    } else {
                        // The filter screen receives the current dto and only the non-empty
                        // selection lists; its result comes back through filterLauncher.
                        filterLauncher.launch(Bundle().apply {
                            putParcelable("project_search", searchDto)
                            if (provinces.isNotEmpty()) putParcelableArrayList("select_province_list", provinces as ArrayList<Province>)
                            if (projectTypes.isNotEmpty()) putParcelableArrayList("select_project_list", projectTypes as ArrayList<ProjectType>)
                            if (projectBuilds.isNotEmpty()) putParcelableArrayList("select_type_list", projectBuilds as ArrayList<ProjectBuild>)
                        })
                    }
                }
                R.id.searchView -> {
                    Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectSearchAct")
                }
            }
        }
    }

    /**
     * Loads the saved search templates. A null or empty list hides the chip row; otherwise the
     * chips are rebound and shown.
     */
    fun loadTemplates() {
        viewModel.loadTemplateList { list ->
            if (list.isNullOrEmpty()) {
                binding.rvTemplate.hide()
            } else {
                binding.rvTemplate.setup {
                    addType<TemplateList>(R.layout.template_item)
                    onBind {
                        val binding = TemplateItemBinding.bind(itemView)
                        if (getModel<TemplateList>().isChecked) {
                            binding.tvTemplateTxt.setBackgroundResource(CommonR.drawable.shape_project_template_sel)
                            binding.tvTemplateTxt.setTextColor(
                                ContextCompat.getColor(
                                    this@ProjectListAct, CommonR.color.colorPrimary
                                )
                            )
                        } else {
                            binding.tvTemplateTxt.setBackgroundResource(CommonR.drawable.shape_project_template_unsel)
                            binding.tvTemplateTxt.setTextColor(
                                ContextCompat.getColor(
                                    this@ProjectListAct, CommonR.color.color_80
                                )
                            )
                        }
                        binding.tvTemplateTxt.text = getModel<TemplateList>().title
                        // A long press asks for confirmation, deletes the template by id, shows
                        // the server message and reloads the row. A template without an id is
                        // ignored.
                        binding.tvTemplateTxt.setOnLongClickListener {
                            showConfirmPopup(
                                this@ProjectListAct,
                                "删除搜索模版",
                                "确定删除搜索模版？", true, "取消", "确定"
                            ) {
                                val model = getModel<TemplateList>()
                                model.id?.let {
                                    viewModel.deleteTemplate(it) { msg ->
                                        toast(msg)
                                        loadTemplates()
                                    }
                                }
                            }
                            true
                        }
                    }
                    // Single selection: every chip's flag is cleared and this one is set. The list
                    // is then re-assigned so the other chips redraw as unselected before the
                    // template query runs.
                    onClick(R.id.tv_template_txt) {
                        val binding = TemplateItemBinding.bind(itemView)
                        list.forEach { it.isChecked = false }
                        getModel<TemplateList>().isChecked = true
                        binding.tvTemplateTxt.setBackgroundResource(CommonR.drawable.shape_project_template_sel)
                        binding.tvTemplateTxt.setTextColor(
                            ContextCompat.getColor(
                                this@ProjectListAct, CommonR.color.colorPrimary
                            )
                        )
                        rv?.models = list
                        // query template
                        getModel<TemplateList>().id?.let {
                            // When no DTO comes back, the current searchDto is searched again
                            // from the first page, and the results replace the list.
                            viewModel.queryTemplate(it) { dto ->
                                projects.clear()
                                // Reset paging before the search so the template's results replace
                                // the current list rather than append to it.
                                pageIndex = 1
                                if (dto != null) {
                                    searchDto = dto
                                }
                                searchDto.pageIndex = 1
                                viewModel.search(searchDto)
                            }
                        }
                    }
                }.models = list
                binding.rvTemplate.show()
            }
        }
    }
}
