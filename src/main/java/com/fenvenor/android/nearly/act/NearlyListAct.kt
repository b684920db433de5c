/*
 * Shows a paged list of projects near a latitude and longitude passed in the launching intent,
 * with a banner, a keyword search and four filter buttons. Every filter, the search box and
 * pull-to-refresh edit the one shared searchDto, clear projects, reset pageIndex to 1 and call
 * viewModel.searchProjectPage. observeData receives the answers from result3, appends each page to
 * projects and binds the list through BRV adapters built in setupProjectList and
 * setupPlatformList. initData registers the observers before sending the first request. The
 * isPaged flag, read from ShareUtils.getProductList, decides whether load-more, search and the
 * filters run or show ProjectVipDetailPop instead.
 */
package com.fenvenor.android.nearly.act

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.Banner
import com.fenvenor.android.common.entity.ChildType
import com.fenvenor.android.common.entity.Location
import com.fenvenor.android.common.entity.Platform
import com.fenvenor.android.common.entity.Project
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.ProjectType
import com.fenvenor.android.common.entity.PurposeID
import com.fenvenor.android.common.entity.SearchProjectDto
import com.fenvenor.android.common.entity.TypeRegion
import com.fenvenor.android.common.popup.DateRangePopupWindow
import com.fenvenor.android.common.popup.ProjectDistancePickerPop
import com.fenvenor.android.common.popup.ProjectStageSinglePickerPop
import com.fenvenor.android.common.popup.ProjectTypePickerPop
import com.fenvenor.android.common.popup.ProjectVipDetailPop
import com.fenvenor.android.common.view.AdvertLayout
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.nearly.R
import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.nearly.databinding.ActivitySearchNearlyBinding
import com.fenvenor.android.nearly.databinding.ItemProjectListBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import contact.ContactHelper
import org.joda.time.LocalDate
import app.event.UiEvent
import kotlin.LazyThreadSafetyMode
import navigation.Navigator
import razerdp.basepopup.BasePopupWindow
import search.SearchState
import app.search.SearchViewModel
import app.cache2.ShareUtils
import app.toast.clickViews
import app.toast.doClick
import app.toast.gone
import app.toast.showEmpty as setEmptyHint
import app.toast.showContent
import app.toast.showEmpty
import app.toast.showError
import app.toast.toast as showToast
import app.toast.visible
import app.toast.setVisible as visibleIf

/**
 * 附近项目列表
 */
class NearlyListAct : BaseActivityCompat() {

    /**
     * The first access inflates the layout and calls setContentView, so any binding access
     * attaches the view. NONE skips locking, so this must only be touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchNearlyBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    /**
     * Last chosen update-time range, ordered by updateDateRange and handed back to
     * DateRangePopupWindow to preselect it; both stay null until a range is picked.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * Built by the type picker callback and read only by updateFilterLabel("type") to make the
     * label and projectPurposeIDs.
     */
    private var selectedRegions: List<TypeRegion>? = null
    /**
     * The single request object for every search; filters and paging mutate it in place and the
     * whole object is resent each time.
     */
    private val searchDto by lazy {
        SearchProjectDto()
    }

    /**
     * Picker state returned by ProjectTypePickerPop, stored so the popup reopens with the previous
     * selection.
     */
    private var projectTypes: List<ProjectType> = emptyList()
    /**
     * Same round-trip for the stage picker: the callback stores the list and the next popup
     * receives it.
     */
    private var stages: List<ProjectBuild> = emptyList()
    private val selectedStages = mutableListOf<ProjectBuild>()
    /**
     * Filled with four entries in initData; each code is the radius in kilometres that becomes
     * searchDto.location.distance.
     */
    private val distanceOptions = mutableListOf<ProjectBuild>()

    private val viewModel: SearchViewModel by viewModels()
    private var location = Location()
    /**
     * Kept equal to searchDto.pageIndex; load-more pre-increments it and every reset sets both to
     * 1.
     */
    private var pageIndex = 1
    /**
     * Accumulates all loaded pages, because the success branch only appends; every new query must
     * clear it first or old rows would stay.
     */
    private val projects = mutableListOf<Project>()
    /**
     * Starts true and is overwritten in initData from the product entry tagged "project:paging".
     */
    private var isPaged = true
    /**
     * Shows the banner carousel in a loop and opens a WebViewAct for clicked banners whose link is
     * an ordinary URL.
     */
    private fun showBanners(list: MutableList<Banner>) {
        binding.mainBanner.apply {
            visible()
            setLoop(true)
            setData(list, "ImagePath")
            start()

            setOnBannerClickListener(object : AdvertLayout.OnBannerClickListener {
                override fun onBannerClick(
                    view: View,
                    model: Any?,
                    position: Int,
                ) {
                    // The click model arrives as Any?, so only Banner instances are handled and
                    // anything else is ignored.
                    val url = if (model is Banner) {
                        model
                    } else {
                        null
                    }
                    url?.let {
                        //判断是否第三方调起
                        val phone = it.link?.takeIf { link -> link.isNotBlank() }
                        // Missing or blank links, "tel:" links and links containing "mqq" or
                        // "route" are left alone; any other link opens in WebViewAct with the
                        // banner name as title.
                        if (phone == null || phone.startsWith("tel:") || phone.contains("mqq") || phone.contains(
                                "route"
                            )
                        ) { //第三方链接不在此处理
                        } else {
                            phone.lastIndexOf("?")
                            WebViewAct.open(it.link ?: "", it.name ?: "")
                        }
                    }
                }

            })
        }


    }

    /**
     * Registers the two LiveData observers; must run before the first searchProjectPage so the
     * first answer is not missed.
     */
    private fun observeData() {
        // 处理加载状态变化
        viewModel.items.observe(this) { loadingEventList ->
            for (loadingEvent in loadingEventList) {
                // Events in one list are handled in order, so the last one decides: Idle shows the
                // loading dialog, Dismiss and every other event hide it.
                when (loadingEvent) {
                    is UiEvent.Idle -> LoadingDialogHelper.showLoading(this)
                    is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this)
                    else -> LoadingDialogHelper.hideLoading(this)
                }
            }
        }

        // 处理列表状态变化
        viewModel.result3.observe(this) { pagingResult ->
            when (pagingResult) {
                is SearchState.Success -> {
                    // Only code 200 counts as access granted; any other code in a Success shows
                    // authorityLayout and leaves the list untouched.
                    if (pagingResult.code == 200) {
                        binding.authorityLayout.gone()

                        // Requested again on every successful page, not only the first.
                        viewModel.loadCategories()
                        binding.refreshCompany.finish()
                        // Appends the new page; for page 1 projects was already cleared by whoever
                        // started the query.
                        projects.addAll(pagingResult.data.entities as ArrayList<Project>)

                        // Chooses the empty-state text: with no money, time, area, floor, keyword,
                        // region, purpose, stage or role filter the generic no-data hint is used,
                        // otherwise the no-match hint. Distance is not part of this check, so a
                        // result emptied only by a smaller radius still gets the generic hint. An
                        // empty projectPurposeIDs list counts as unfiltered because isNullOrEmpty
                        // is used.
                        if ((searchDto.endTotalMoney == null
                                    && searchDto.beginTotalMoney == null
                                    && searchDto.endCompletionTime == null
                                    && searchDto.beginCompletionTime == null
                                    && searchDto.endCommenceTime == null
                                    && searchDto.beginCommenceTime == null
                                    && searchDto.endBuiltUpArea == null
                                    && searchDto.beginBuiltUpArea == null
                                    && searchDto.endFloorsNumber == null
                                    && searchDto.beginFloorsNumber == null
                                    && searchDto.endUpdateTime == null
                                    && searchDto.beginUpdateTime == null
                                    && searchDto.endPublishTime == null
                                    && searchDto.beginPublishTime == null && searchDto.keyword == null)
                            && searchDto.regionIDs.isNullOrEmpty() && searchDto.projectPurposeIDs.isNullOrEmpty()
                            && searchDto.projectStageIDs.isNullOrEmpty() && searchDto.companyRoleIDs.isNullOrEmpty()
                        ) {
                            if (projects.isEmpty()) {
                                binding.listState.setEmptyHint(
                                    "暂无数据，努力挖掘中",
                                    CommonR.mipmap.ic_no_data
                                )
                            }
                        }else{
                            if (projects.isEmpty()) {
                                binding.listState.setEmptyHint(
                                    "未找到符合筛选条件的企业，设置其他筛选条件试试",
                                    CommonR.mipmap.ic_no_search
                                )
                            }
                        }

                        // Content is shown first and then switched to the empty view if nothing is
                        // loaded; the hint set above decides what that view says.
                        binding.listState.showContent()
                        if (projects.isEmpty()) {
                            binding.listState.showEmpty()
                        }

                        // The adapter is touched only when this page brought rows. Page 1 installs
                        // a vertical layout and a new adapter bound to projects; later pages
                        // reassign models so the adapter sees the grown list. An empty later page
                        // leaves the list as it was.
                        if (pagingResult.data.entities.isNotEmpty()) {
                            if (pageIndex == 1) {
                                binding.companyList.linear()
                                    .setup {
                                        setupProjectList(it)
                                    }
                                    .models = projects
                            } else {
                                binding.companyList.models = projects
                            }
                            // The item view cache is set to the current item count, so every row
                            // stays cached instead of being rebound while scrolling.
                            binding.companyList.adapter?.itemCount?.let {   //缓存
                                binding.companyList.setItemViewCacheSize(
                                    it
                                )
                            }
                        }
                        binding.companyList.adapter?.itemCount?.let { //缓存
                            binding.companyList.setItemViewCacheSize(
                                it
                            )
                        }                    } else {
                        // A non-200 success code shows the permission layout and stops the refresh
                        // animation.
                        binding.authorityLayout.visible()
                        binding.refreshCompany.finish()
                    }

                }

                is SearchState.Banners -> {
                    // Banner data comes through the same stream as list pages.
                    showBanners(pagingResult.list.toMutableList())
                }

                is SearchState.Error -> {
                    // On error the refresh animation stops and the state layout shows the error
                    // text.
                    binding.refreshCompany.finish()
                    binding.listState.showError(pagingResult.error)
                }

                else -> {}
            }
        }
    }

    /**
     * Registers the Project row layout, binds each row's text, tags, favourite mark and feature
     * chips, and opens the project detail screen on tap.
     */
    private fun BindingAdapter.setupProjectList(recyclerView: RecyclerView) = this.apply {
        addType<Project>(R.layout.item_project_list)

        onBind {
            val bind = ItemProjectListBinding.bind(itemView)
            // One inflated tag view per entry of model.tagList, kept in the same order as the
            // tagList names they are paired with in setTags.
            val view = mutableListOf<View>()
            getModel<Project>().let { model ->
                // 设置基本信息
                if (!model.updatLog.isNullOrBlank()) {
                    bind.tvChargeCertificate.visible()
                    bind.tvChargePhone.visible()
                    bind.divider1.visible()
                    bind.tvChargePhone.text = model.updatLog
                } else {
                    bind.tvChargeCertificate.gone()
                    bind.tvChargePhone.gone()
                    bind.divider1.gone()
                }

                // 设置标签
                val tagList = mutableListOf<String>()
                model.tagList?.forEach {
                    tagList.add("${it.name}")
                    view.add(
                        LayoutInflater.from(this.context).inflate(
                            CommonR.layout.company_nature_tag,
                            null
                        )
                    )
                }

                val customTags = mutableListOf<String>()
                // The exact, case-sensitive classify text adds one leading short tag; any other
                // value, including null, adds none.
                if (model.projectClassify.equals("简讯项目", ignoreCase = false)) {
                    customTags.add("简讯")
                }

                // A null projectName skips setTags entirely, so the title keeps whatever the
                // recycled view held.
                model.projectName?.let { name ->
                    bind.tvChargeName.setTags(
                        content = name,
                        tagsBefore = customTags.toTypedArray(),
                        tagsAfter = tagList.toTypedArray(),
                        layoutBefore = LayoutInflater.from(this.context).inflate(
                            CommonR.layout.company_before_tag,
                            null
                        ),
                        layoutAfter = view.toTypedArray()
                    ) {}
                }

                // The favourite marker is visible only when isFavorite equals 1.
                bind.tvChargeType.visibleIf(model.isFavorite == 1)

                // 设置特征信息
                val list = mutableListOf<Platform>()
                // Purposes longer than 6 characters keep the first 2 and last 4 around "...": an
                // 8-character "ABCDEFGH" becomes "AB...EFGH". A null purpose leaves categoryName
                // unset, which setupPlatformList then hides.
                list.add(Platform().apply {
                    model.projectPurpose?.let { purpose ->
                        categoryName = if (purpose.length > 6) {
                            "${purpose.substring(0, 2)}...${
                                purpose.substring(
                                    purpose.length - 4,
                                    purpose.length)
                            }"
                        } else {
                            purpose
                        }
                    }
                })

                // Amounts below 10000 are shown with the 万 (ten thousand) unit, amounts of 10000
                // or more are divided by 10000 and shown with 亿 (hundred million): 25000 becomes
                // roundToFloat(2.5, 2) followed by 亿. Null, zero or negative amounts leave
                // categoryName unset so the chip hides.
                list.add(Platform().apply {
                    when {
                        model.totalMoney != null && model.totalMoney!! > 0 && model.totalMoney!! < 10000 ->
                            categoryName = "${ShareUtils.roundToFloat(model.totalMoney!!, 2)}万"

                        model.totalMoney != null && model.totalMoney!! > 0 && model.totalMoney!! >= 10000 ->
                            categoryName = "${ShareUtils.roundToFloat(model.totalMoney!!/10000, 2)}亿"
                    }
                })

                // The third chip is the stage text when present.
                list.add(Platform().apply {
                    model.projectStage?.let { categoryName = it }
                })

                // The update time is shown exactly as delivered.
                bind.contentTime.text = model.updateTime

                // 设置RecyclerView
                bind.contentGrid.linear(RecyclerView.HORIZONTAL).setup {
                    setupPlatformList(it)
                }.models = list
            }
        }

        // Taps on the row root open the detail screen through Navigator, passing only the project
        // id.
        onClick(R.id.item_view) {
            getModel<Project>().let { model ->
                Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
                    putString("detail_content_id", model.id)
                }

            }
        }
    }

    /**
     * Binds one chip per Platform and hides its text view when there is nothing meaningful to
     * show.
     */
    private fun BindingAdapter.setupPlatformList(recyclerView: RecyclerView) = this.apply {
        addType<Platform>(CommonR.layout.item_business)

        onBind {
            getModel<Platform>().let { model ->
                val text = model.categoryName

                // Empty text, "0.0" and "null" are all treated as missing, so unset or zero values
                // produce no visible chip.
                if (text.isEmpty() || text == "0.0" || text == "null") {
                    findView<View>(CommonR.id.tv_main_txt).gone()
                } else {
                    findView<View>(CommonR.id.tv_main_txt).visible()
                    findView<TextView>(CommonR.id.tv_main_txt).text = text
                }
            }
        }
    }

    /**
     * Wires pull-to-refresh and load-more to the shared searchDto.
     */
    private fun setupRefreshLayout() {
        // Refresh restarts from page 1 with the current filters after dropping all loaded rows.
        binding.refreshCompany.onRefresh {
            projects.clear()
            searchDto.pageIndex = 1
            pageIndex = 1
            viewModel.searchProjectPage(searchDto)
        }

        binding.refreshCompany.onLoadMore {
            // The page number is incremented before the permission check. Without paging rights
            // both counters go back to 1, no request is sent, and closing the popup stops the
            // load-more animation.
            searchDto.pageIndex = ++pageIndex
            if (isPaged) {
                viewModel.searchProjectPage(searchDto)
            } else {
                pageIndex = 1
                searchDto.pageIndex = 1
                val pop = ProjectVipDetailPop(context, "分页权限")
                pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        binding.refreshCompany.finish()
                    }
                })
                pop.showPopupWindow()
            }
        }
    }


    /**
     * Order matters: observers first, then distance options, location and the first request, so
     * the first answer reaches observeData.
     */
    override fun initData() {
        super.initData()
        observeData()
        distanceOptions.add(ProjectBuild(3, "3公里"))
        distanceOptions.add(ProjectBuild(5, "5公里"))
        distanceOptions.add(ProjectBuild(10, "10公里"))
        distanceOptions.add(ProjectBuild(30, "30公里"))
        // Requires the intent to carry the bundle; the !! throws if it is absent. A missing lat or
        // lon key inside it reads as 0.0, the Bundle default.
        location.lat = intent.getBundleExtra("bundle_name")?.getDouble("lat")!!
        location.lon = intent.getBundleExtra("bundle_name")?.getDouble("lon")!!
        searchDto.location = location
        viewModel.searchProjectPage(searchDto)
        binding.searchCompany.title = "附近项目"
        binding.searchCompany.setBackgroundColor(Color.WHITE)
        binding.searchCompany.setActionTxt("地图模式  ")
        binding.searchCompany.setActionIcon(R.mipmap.mappage)
        // The action button labelled as map mode closes this screen.
        binding.searchCompany.setActionClick {
            finish()
        }
        binding.contactManager.doClick {
            ContactHelper.bind(context)
            ContactHelper.show()
        }
        // When several entries carry the tag, the last one wins; isSearch equal to 1 grants
        // paging.
        for (it in ShareUtils.getProductList()) {
            if (it.functionTag == "project:paging") {
                this.isPaged = it.isSearch == 1
            }
        }
        setupRefreshLayout()
        // Both the search button and the keyboard action take the typed text as keyword, clear the
        // list and reset to page 1 before checking paging rights.
        binding.search.setSearchListener {
            searchDto.keyword = binding.search.getInputText()
            projects.clear()
            searchDto.pageIndex = 1
            pageIndex = 1
            if (!isPaged) {
                val pop = ProjectVipDetailPop(this, "分页权限")
                pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        binding.refreshCompany.finish()
                    }
                })
                pop.showPopupWindow()
                // Without paging rights the keyword is stored but no request is sent until another
                // action triggers a search.
                return@setSearchListener
            }
            viewModel.searchProjectPage(searchDto)
        }

        // Returns true so the editor action counts as handled.
        binding.search.setOnEditorActionListener {
            searchDto.keyword = binding.search.getInputText()
            projects.clear()
            searchDto.pageIndex = 1
            pageIndex = 1
            if (!isPaged) {
                val pop = ProjectVipDetailPop(this, "分页权限")
                pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        binding.refreshCompany.finish()
                    }
                })
                pop.showPopupWindow()
            } else {
                viewModel.searchProjectPage(searchDto)
            }
            true
        }
    }

    /**
     * The four filter buttons share one handler: each highlights its label, shows the paging popup
     * without rights, otherwise opens its picker, and restores the grey label colour when the
     * picker closes.
     */
    override fun initView() {
        super.initView()
        clickViews(
            arrayOf<View>(binding.timePlat, binding.areaPlat, binding.morePlat, binding.moneyPlat)
        ) { v ->
            when (v.id) {
                // This button opens the project type picker, not a time filter.
                R.id.time_plat -> {
                    binding.timePlat.setTextColor(ContextCompat.getColor(this, CommonR.color.colorPrimary))
                    if (!isPaged) {
                        val pop = ProjectVipDetailPop(this, "分页权限")
                        pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                            }
                        })
                        pop.showPopupWindow()
                        return@clickViews
                    }
                    val pop = ProjectTypePickerPop(
                        this,
                        projectTypes
                    ) { provinceList ->
                        projectTypes = provinceList
                        // If the first returned entry is marked as choosing everything, the
                        // selection becomes that single entry with a child of code 0, "全部";
                        // otherwise each checked child becomes one pair, so a parent with two
                        // checked children yields two TypeRegion entries.
                        val chooseFirst =
                            if (provinceList[0].isChooseNational) provinceList else null
                        selectedRegions = chooseFirst?.let {
                            listOf(
                                TypeRegion(
                                    it[0],
                                    ChildType(
                                        0,
                                        "全部",
                                        0
                                    )
                                )
                            )
                        }
                            ?: provinceList.flatMap { province ->
                                province.childTypes.filter { it.isChecked }.map { city ->
                                    TypeRegion(
                                        province,
                                        city
                                    )
                                }
                            }
                        updateFilterLabel("type")

                    }
                    pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            binding.timePlat.setTextColor(ContextCompat.getColor(this@NearlyListAct, CommonR.color.color_40))

                        }
                    })
                    pop.showPopupWindow(binding.timePlat)
                }

                // This button opens the update-time date range picker, anchored to the banner
                // view.
                R.id.area_plat -> {
                    binding.areaPlat.setTextColor(ContextCompat.getColor(this, CommonR.color.colorPrimary))
                    if (!isPaged) {
                        val pop = ProjectVipDetailPop(this, "分页权限")
                        pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                            }
                        })
                        pop.showPopupWindow()
                        return@clickViews
                    }
                    val pop = DateRangePopupWindow(
                        this,
                        startDate,
                        endDate,
                        true
                    ) { start, end ->
                        // 处理日期选择
                        updateDateRange(start, end)
                    }
                    pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            binding.areaPlat.setTextColor(ContextCompat.getColor(this@NearlyListAct, CommonR.color.color_40))
                        }
                    })
                    pop.showFromView(binding.mainBanner)
                }

                // This button opens the distance picker over distanceOptions.
                R.id.more_plat -> {
                    binding.morePlat.setTextColor(ContextCompat.getColor(this, CommonR.color.colorPrimary))
                    if (!isPaged) {
                        val pop = ProjectVipDetailPop(this, "分页权限")
                        pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                            }
                        })
                        pop.showPopupWindow()
                        return@clickViews
                    }
                    val pop = ProjectDistancePickerPop(
                        this,
                        distanceOptions
                    ) { provinceList ->
                        var isChosen = false
                        provinceList.forEach {
                            if (it.isChooseNational) {
                                isChosen = true
                                // searchDto.location was set in initData, so the safe call writes
                                // the distance in practice.
                                searchDto.location?.distance = it.code
                                binding.morePlat.text = it.name
                                projects.clear()
                                searchDto.pageIndex = 1
                                pageIndex = 1
                                viewModel.searchProjectPage(searchDto)
                            }
                        }
                        if (!isChosen) {
                            searchDto.location?.distance = 5
                            binding.morePlat.text = "距离"
                            projects.clear()
                            searchDto.pageIndex = 1
                            pageIndex = 1
                            viewModel.searchProjectPage(searchDto)
                        }

                    }
                    pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            binding.morePlat.setTextColor(ContextCompat.getColor(this@NearlyListAct, CommonR.color.color_40))

                        }
                    })
                    pop.showPopupWindow(binding.morePlat)
                }

                // This button opens the single-choice project stage picker.
                R.id.money_plat -> {
                    binding.moneyPlat.setTextColor(ContextCompat.getColor(this, CommonR.color.colorPrimary))
                    if (!isPaged) {
                        val pop = ProjectVipDetailPop(this, "分页权限")
                        pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                            }
                        })
                        pop.showPopupWindow()
                        return@clickViews
                    }
                    val pop = ProjectStageSinglePickerPop(
                        this,
                        stages, 1
                    ) { provinceList ->
                        stages = provinceList
                        // Rebuilt from scratch on each pick, so deselecting everything leaves an
                        // empty stage filter.
                        selectedStages.clear()
                        provinceList.forEach { province ->
                            if (province.isChooseNational) {
                                selectedStages.add(ProjectBuild(province.code, province.name))
                            }
                        }
                        updateFilterLabel("stage")

                    }
                    pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            binding.moneyPlat.setTextColor(ContextCompat.getColor(this@NearlyListAct, CommonR.color.color_40))

                        }
                    })
                    pop.showPopupWindow(binding.moneyPlat)
                }
            }
        }
    }

    /**
     * Stores an ordered date range and, when both ends exist, applies it as the update-time filter
     * and searches again.
     */
    private fun updateDateRange(
        start: LocalDate?,
        end: LocalDate?,
    ) {
        // 按顺序排序
        if (start != null && end != null) {
            // Dates are swapped when needed: picking 10 March then 2 March stores 2 March as
            // start. Equal dates go through the else branch, which gives the same values.
            if (start.isBefore(end)) {
                this.startDate = start
                this.endDate = end
            } else {
                this.startDate = end
                this.endDate = start
            }
        } else {
            this.startDate = start
            this.endDate = end
        }

        // 确保startDate和endDate不为null
        val startDate = this.startDate
        val endDate = this.endDate
        // With either end null a toast is shown, the label resets and no search is sent, although
        // the fields keep the partial value for the next popup.
        if (startDate == null || endDate == null) {
            showToast("请选择正确时间")
            binding.areaPlat.setText("更新时间")
            return
        }

        // Joda LocalDate prints as yyyy-MM-dd, so the label reads like "2024-03-02 - 2024-03-10".
        val text = "$startDate - $endDate"
        binding.areaPlat.text = text

        // The same ISO strings go into the request as the update-time bounds.
        searchDto.beginUpdateTime = startDate.toString()
        searchDto.endUpdateTime = endDate.toString()
        projects.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchProjectPage(searchDto)
    }

    /**
     * Turns the current type or stage selection into a label and request ids, then restarts the
     * search from page 1. Any key other than "type" takes the stage branch.
     */
    private fun updateFilterLabel(key: String) {
        val builder = StringBuilder()
        when (key) {
            "type" -> {
                selectedRegions?.forEach {
                    // The separator goes before every entry except the first, giving "A - B、C - D"
                    // for two regions.
                    if (builder.isNotBlank()) builder.append("、")
                    builder.append("${it.province} - ${it.city}")
                }
                val projectPurposeIDs = mutableListOf<PurposeID>()
                selectedRegions?.forEach {
                    projectPurposeIDs.add(
                        PurposeID(
                            firstCode = it.provinceID,
                            secondCode = it.cityID
                        )
                    )
                }
                // Assigned even when empty; observeData treats an empty list as no purpose filter.
                searchDto.projectPurposeIDs = projectPurposeIDs
                if (builder.toString().isEmpty()) {
                    binding.timePlat.text = "类型"
                } else {
                    binding.timePlat.text = builder.toString()
                }
            }

            else -> {
                selectedStages.forEach {
                    if (builder.isNotBlank()) builder.append("、")
                    builder.append(it.name)
                }
                // Stages have one level, so each id pairs the stage code with a second code of 0.
                val projectStageIDs = selectedStages.map {
                    PurposeID(
                        firstCode = it.code,
                        secondCode = 0
                    )
                }

                searchDto.projectStageIDs = projectStageIDs
                if (builder.toString().isEmpty()) {
                    binding.moneyPlat.text = "阶段"
                } else {
                    binding.moneyPlat.text = builder.toString()
                }
            }
        }
        // Shared reset for both branches: drop loaded rows, move both page counters to 1 and
        // search again.
        projects.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchProjectPage(searchDto)
    }
}
