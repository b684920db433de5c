/*
 * Shows a paged list of winning-bid records that can be narrowed by region, date range, price and
 * extra criteria. On start it reads the cached product entitlements to decide whether filtering
 * and paging are allowed and which provinces to search, then asks TenderViewModel for page 1.
 * Every filter change, whether from a popup or from a returned activity result, writes into the
 * shared searchDto, clears bidList, resets both pageIndex and searchDto.pageIndex to 1 and
 * searches again. Results arrive through viewModel.state and are appended to bidList. A result for
 * page 1 rebuilds the RecyclerView adapter, and a result for a later page only reassigns the same
 * list as models.
 */
package com.fenvenor.android.tender.act

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.api.ApiUrls
import app.cache2.ShareUtils
import contact.ContactHelper
import app.date.DateRangeFormatter
import app.event.UiEvent
import helper.TagHelper
import app.tender.TenderUiEvent
import app.tender.TenderViewModel
import app.tender.contract.TenderMoreSearchContract
import app.tender.contract.TenderSearchContract
import app.toast.clickViews
import app.toast.doClick
import app.toast.gone as hide
import app.toast.visible as show
import app.toast.showContent
import app.toast.showEmpty
import app.toast.setVisible as showIf
import app.util.MmkvStore
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.Bid
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.SearchTenderDto
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.common.popup.ChooseFilterPricePop
import com.fenvenor.android.common.popup.DateListPopupWindow
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.fenvenor.android.common.popup.ProjectVipDetailPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.tender.R
import com.fenvenor.android.tender.databinding.ActivitySearchTenderBinding
import com.fenvenor.android.tender.databinding.ItemTargetMessageListBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import org.joda.time.LocalDate
import navigation.Navigator
import razerdp.basepopup.BasePopupWindow
import kotlin.LazyThreadSafetyMode

class SearchTenderAct : BaseActivityCompat() {
    /**
     * The binding is created by reflectively calling the generated static inflate(LayoutInflater),
     * and setContentView runs inside the lazy block. The first access to binding is therefore what
     * puts the layout on screen. LazyThreadSafetyMode.NONE adds no locking, so every access has to
     * stay on the main thread.
     */
    private val binding: ActivitySearchTenderBinding by lazy(LazyThreadSafetyMode.NONE) {
        (ActivitySearchTenderBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ActivitySearchTenderBinding).also {
            setContentView(it.root)
        }
    }
    private val viewModel: TenderViewModel by viewModels()
    /**
     * Page number kept in step with searchDto.pageIndex. The result observer checks whether it
     * equals 1 to choose between rebuilding the adapter and only refreshing its models.
     */
    private var pageIndex: Int = 1
    private var searchDto = SearchTenderDto()
    /**
     * Holds the rows of every page loaded so far, and is also the list the adapter binds to. Each
     * path that starts a new search clears it before calling searchTenders, so old rows do not mix
     * with the new results.
     */
    private val bidList = ArrayList<Bid>()
    private var selectedStartDate: LocalDate? = null
    private var selectedEndDate: LocalDate? = null
    /**
     * Comes from the "bidwin:paging" product in initViews. When it is false, the search action,
     * each filter tab and load-more show ProjectVipDetailPop instead of acting.
     */
    private var pagingEnabled = true
    /**
     * Current region, category and project-type selections. They are sent to the more-filters
     * screen and replaced from its result only when the returned list is non-empty.
     */
    private var selectedProvinces = emptyList<Province>()
    private var selectedCategories = emptyList<Province>()
    private var selectedProjectBuilds = emptyList<ProjectBuild>()
    /**
     * Passed to ShareUtils.handleResponse when a search returns a code other than 200. It stays
     * null when no user is stored under "key_user".
     */
    private var memberType: Int? = null
    /**
     * Both bounds are handed to ChooseFilterPricePop as its starting range. They start at 0.0.
     */
    private var maxMoney = 0.0
    private var minMoney = 0.0

    /**
     * Runs during construction, before initViews, so memberType is already set before any search
     * result can arrive.
     */
    init {
        val user = MmkvStore.getParcelable("key_user", User::class.java)
        memberType = user?.memberType
    }

    // 筛选条件变化后需要重新重置列表搜索
    private val searchLauncher =
        registerForActivityResult(TenderSearchContract()) { result ->
            searchDto = result?.getParcelable("tender_search") ?: searchDto
            result?.let {
                // selectedProvinces is replaced only when the result carries a non-empty list, so
                // an empty result keeps the previous selection. A cancelled launch returns null,
                // so searchDto keeps its current value.
                if (!it.getParcelableArrayList<Province?>("select_province_list").isNullOrEmpty()) {
                    selectedProvinces = result.getParcelableArrayList("select_province_list")!!
                }
            }
            // Builds the area label as "province - city" pairs joined by "、" from every checked
            // child. For example, two checked cities under one province give "P - A、P - B".
            val t = StringBuilder()
            if (selectedProvinces.isNotEmpty()) {
                for (province in selectedProvinces) {
                    province.children.filter { it.isChecked }.forEach {
                        if (t.isNotEmpty()) t.append("、")
                        t.append("${province.label} - ${it.label}")
                    }
                }
                // The label only changes when at least one child is checked. The time and money
                // labels below are refreshed only inside this non-empty-selection branch.
                if (t.isNotEmpty()) {
                    binding.areaPlat.text =
                        t.toString()
                }
                if (searchDto.startTime?.isNotEmpty() == true) {
                    binding.timePlat.text = "${searchDto.startTime}-${searchDto.endTime}"
                }
                if (searchDto.minMoney != null) {
                    binding.moneyPlat.text = "${searchDto.minMoney}-${searchDto.maxMoney}"
                }
            }
            // Restarts from page 1 with the filters that came back. A cancelled launch still runs
            // this and searches again with the unchanged searchDto.
            bidList.clear()
            searchDto.pageIndex = 1
            pageIndex = 1
            viewModel.searchTenders(searchDto)
        }

    /**
     * Handles the result of the more-filters screen the same way as searchLauncher, but it also
     * restores the category and project-type selections. A blank area string puts the label back
     * to "地区".
     */
    private val filterLauncher =
        registerForActivityResult(TenderMoreSearchContract()) { result ->
            searchDto = result?.getParcelable("tender_search") ?: searchDto
            result?.let {
                if (!it.getParcelableArrayList<Province?>("select_province_list").isNullOrEmpty()) {
                    selectedProvinces = result.getParcelableArrayList("select_province_list")!!
                }
            }
            result?.let {
                if (!it.getParcelableArrayList<Province?>("select_categories_list").isNullOrEmpty()) {
                    selectedCategories = result.getParcelableArrayList("select_categories_list")!!
                }
            }
            result?.let {
                if (!it.getParcelableArrayList<ProjectBuild?>("select_ptids_list").isNullOrEmpty()) {
                    selectedProjectBuilds = result.getParcelableArrayList("select_ptids_list")!!
                }
            }
            // Same label build as in searchLauncher, except that no separator is appended between
            // the pairs here.
            val t = StringBuilder()
            if (selectedProvinces.isNotEmpty()) {
                for (province in selectedProvinces) {
                    province.children.filter { it.isChecked }.forEach {
                        t.append("${province.label} - ${it.label}")
                    }
                }
                if (t.toString().isBlank()) {
                    binding.areaPlat.text = "地区"
                } else {
                    binding.areaPlat.text =
                        t.toString()
                }
                if (searchDto.startTime?.isNotEmpty() == true) {
                    binding.timePlat.text = "${searchDto.startTime}-${searchDto.endTime}"
                }
                if (searchDto.minMoney != null) {
                    binding.moneyPlat.text = "${searchDto.minMoney}-${searchDto.maxMoney}"
                }
            }
            // Starts a fresh search from page 1, so the list reflects the returned filters.
            bidList.clear()
            searchDto.pageIndex = 1
            pageIndex = 1
            viewModel.searchTenders(searchDto)
        }

    /**
     * Flips isSelected. The money tab calls it once when its popup opens and once more in the
     * dismiss listener, which leaves the selected state back where it began.
     */
    fun View.reverseSelectedStatus() {
        isSelected = !isSelected
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        // Registers the observers before the first searchTenders call below.
        observeViewModel()

        // Attaches the contact helper to this context before starting contact.
        binding.contactManager.doClick {
            ContactHelper.attach(context)
            ContactHelper.contact()
        }
        val provinceList = ArrayList<RegionID>()
        // Scans every product. If several carry "bidwin:paging", the last one decides: isSearch 1
        // gives true, while null or any other value gives false.
        for (product in ShareUtils.getProductList()) {
            if (product.functionTag == "bidwin:paging") {
                pagingEnabled =
                    if (product.isSearch == null) {
                        false
                    } else product.isSearch == 1
            }
        }

        // Every province ID of each "bidwin:detail" product becomes a RegionID with only its third
        // field set. For example, ID 5 becomes RegionID(0, 0, 5).
        for (product in ShareUtils.getProductList()) {
            if (product.functionTag == "bidwin:detail") {
                for (provinceId in product.provinceIDs ?: arrayListOf()) {
                    provinceList.add(RegionID(0L, 0L, provinceId.toLong()))
                }
            }
        }
        // The entitlement regions pass through filterRegionIds and go into searchDto before the
        // first, unfiltered search.
        searchDto.regionIDs = ShareUtils.filterRegionIds(provinceList)
        viewModel.searchTenders(searchDto)

        binding.searchCompany.apply {
            setTitle("找中标")
            setBackgroundColor(Color.WHITE)
            setActionIcon(com.fenvenor.android.common.R.drawable.icon_search)

            // Without paging rights, this stops any running refresh animation and shows the
            // upgrade popup. Otherwise it opens the search screen with an empty bundle, and
            // searchLauncher handles the result.
            setActionClick {
                if (!pagingEnabled) {
                    this@SearchTenderAct.binding.refreshCompany.finish()
                    ProjectVipDetailPop(this@SearchTenderAct, "企业分页权限").showPopupWindow()
                    return@setActionClick
                }

                searchLauncher.launch(
                    Bundle()
                )
            }
        }
        // Pull-to-refresh keeps all filters but starts again from page 1.
        binding.refreshCompany.onRefresh {
            bidList.clear()
            searchDto.pageIndex = 1
            pageIndex = 1
            viewModel.searchTenders(searchDto)
        }
        // The page number is increased before the rights check. Without rights, both counters go
        // back to 1 and the load-more animation ends only when the popup is dismissed.
        binding.refreshCompany.onLoadMore {
            pageIndex += 1
            searchDto.pageIndex = pageIndex
            if (pagingEnabled) {
                viewModel.searchTenders(searchDto)
            } else {
                pageIndex = 1
                searchDto.pageIndex = 1
                ProjectVipDetailPop(context, "企业分页权限").apply {
                    setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            this@SearchTenderAct.binding.refreshCompany.finish()
                        }
                    })
                }.showPopupWindow()
            }
        }
    }

    override fun initEvents() {
        super.initEvents()

        // All five views share one listener, which dispatches on view id. The four filter tabs are
        // each gated by pagingEnabled in the same way.
        clickViews(
            binding.timePlat,
            binding.areaPlat,
            binding.morePlat,
            binding.moneyPlat,
            binding.searchView
        ) { v ->
            when (v.id) {
                // Time tab: it is tinted colorPrimary while its popup is open, and the dismiss
                // listener restores color_40.
                R.id.time_plat -> {
                    if (!pagingEnabled) {
                        binding.refreshCompany.finish()
                        ProjectVipDetailPop(this@SearchTenderAct, "企业分页权限").showPopupWindow()
                    } else {
                        binding.timePlat.setTextColor(
                            ContextCompat.getColor(
                                this@SearchTenderAct,
                                com.fenvenor.android.common.R.color.colorPrimary
                            )
                        )
                        // The popup receives the current range so it can show it. Its callback
                        // stores the picked dates, then updateTimeFilter orders them and searches
                        // again.
                        DateListPopupWindow(this@SearchTenderAct, selectedStartDate, selectedEndDate) { start, end ->
                            // 处理选中的日期范围
                            selectedStartDate = start
                            selectedEndDate = end
                            updateTimeFilter(start, end)
                        }.apply {
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    binding.timePlat.setTextColor(
                                        ContextCompat.getColor(
                                            this@SearchTenderAct,
                                            com.fenvenor.android.common.R.color.color_40
                                        )
                                    )
                                }
                            })
                        }.showPopupWindow(binding.showPop)
                    }
                }

                // Area tab: same tinting pattern as the time tab.
                R.id.area_plat -> {
                    if (!pagingEnabled) {
                        binding.refreshCompany.finish()
                        ProjectVipDetailPop(this@SearchTenderAct, "企业分页权限").showPopupWindow()
                    } else {
                        binding.areaPlat.setTextColor(
                            ContextCompat.getColor(
                                this@SearchTenderAct,
                                com.fenvenor.android.common.R.color.colorPrimary
                            )
                        )
                        // The picker starts from the current selection. Its callback replaces
                        // selectedProvinces first and then calls updateAreaFilter, which reads
                        // that field to build the label and the region IDs.
                        ProvinceCityPickerPop(this@SearchTenderAct, selectedProvinces) { list ->
                            //处理选中的省市 先更新筛选栏,再处理搜索
                            selectedProvinces = list
                            updateAreaFilter()
                        }.apply {
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    binding.areaPlat.setTextColor(
                                        ContextCompat.getColor(
                                            this@SearchTenderAct,
                                            com.fenvenor.android.common.R.color.color_40
                                        )
                                    )
                                }
                            })
                        }.let {
                            it.showPopupWindow(binding.showPop)
                        }
                    }
                }

                // Money tab: besides the tint, it toggles isSelected when the popup opens and
                // toggles it back on dismiss.
                R.id.money_plat -> {
                    if (!pagingEnabled) {
                        binding.refreshCompany.finish()
                        ProjectVipDetailPop(this@SearchTenderAct, "企业分页权限").showPopupWindow()
                    } else {
                        binding.moneyPlat.reverseSelectedStatus()
                        binding.moneyPlat.setTextColor(
                            ContextCompat.getColor(
                                this@SearchTenderAct,
                                com.fenvenor.android.common.R.color.colorPrimary
                            )
                        )
                        // The popup reports the chosen bounds together with a display title, and
                        // applyPriceFilter uses the title as the tab text.
                        ChooseFilterPricePop(this@SearchTenderAct, minMoney, maxMoney) { min, max, title ->
                            applyPriceFilter(min, max, title)
                        }.apply {
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    binding.moneyPlat.setTextColor(
                                        ContextCompat.getColor(
                                            this@SearchTenderAct,
                                            com.fenvenor.android.common.R.color.color_40
                                        )
                                    )
                                    binding.moneyPlat.reverseSelectedStatus()
                                }
                            })
                        }.let {
                            val showPop = binding.showPop
                            it.showAtView(showPop)
                        }
                    }
                }

                // More tab: passes the current filters to the full filter screen, and
                // filterLauncher receives its result.
                R.id.more_plat -> {
                    if (!pagingEnabled) {
                        binding.refreshCompany.finish()
                        ProjectVipDetailPop(this@SearchTenderAct, "企业分页权限").showPopupWindow()
                    } else {
                        val bundle = Bundle()
                        // Only non-empty selections go into the bundle. Because of the isNotEmpty
                        // checks, the emptyList defaults never reach the ArrayList casts.
                        if (selectedProvinces.isNotEmpty()) {
                            bundle.putParcelableArrayList(
                                "select_province_list",
                                selectedProvinces as ArrayList<Province>
                            )
                        }
                        if (selectedProjectBuilds.isNotEmpty()) {
                            bundle.putParcelableArrayList(
                                "select_ptids_list",
                                selectedProjectBuilds as ArrayList<ProjectBuild>
                            )
                        }
                        if (selectedCategories.isNotEmpty()) {
                            bundle.putParcelableArrayList(
                                "select_categories_list",
                                selectedCategories as ArrayList<Province>
                            )
                        }
                        // The current searchDto goes out under "tender_search". filterLauncher
                        // reads the same key from the result to replace it.
                        bundle.putParcelable("tender_search", searchDto)

                        filterLauncher.launch(bundle)
                    }
                }

                R.id.searchView -> {
                    // Opens the separate keyword search screen by route, and no result comes back
                    // to this activity.
                    Navigator.navigate("/group_tender/com/fenvenor/android/tender/act/TenderSearchAct")
                }
            }
        }
    }

    // 日期选择后需要重新拉取列表
    private fun updateTimeFilter(startDate: LocalDate?, endDate: LocalDate?) {
        // When both dates are present and isBefore on startDate returns false, the two are swapped before
        // they are stored. When either date is null, both are stored as given.
        if (startDate != null && endDate != null) {
            // 按先后顺序排列开始和结束日期
            if (startDate.isBefore(endDate)) {
                // For example, if the popup returns the later date as start, the else branch swaps
                // the two dates. Equal dates also take the else branch, which makes no difference.
                selectedStartDate = startDate
                selectedEndDate = endDate
            } else {
                selectedStartDate = endDate
                selectedEndDate = startDate
            }
        } else {
            selectedStartDate = startDate
            selectedEndDate = endDate
        }
        // Dates are written with the Joda pattern yyyy-MM-dd. A null date sets the matching
        // searchDto field to null, which removes that bound.
        searchDto.endTime = selectedEndDate?.toString("yyyy-MM-dd")
        searchDto.startTime = selectedStartDate?.toString("yyyy-MM-dd")
        bidList.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchTenders(searchDto)
        // The tab text changes only when both dates are set. Otherwise it keeps its previous text.
        if (selectedEndDate != null && selectedStartDate != null) {
            binding.timePlat.text = DateRangeFormatter.format(
                selectedStartDate,
                selectedEndDate
            )
        }
    }

    /**
     * Writes both bounds into searchDto and shows the popup's title, then restarts from page 1.
     */
    private fun applyPriceFilter(minMoney: Double, maxMoney: Double, totalFilter: String) {
        searchDto.minMoney = minMoney
        searchDto.maxMoney = maxMoney
        binding.moneyPlat.text = totalFilter
        bidList.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchTenders(searchDto)
    }

    private fun updateAreaFilter() {
        // 构建省市信息的字符串
        val t = StringBuilder()
        for (province in selectedProvinces) {
            province.children.filter { it.isChecked }.forEach {
                // The separator is added only after something has been appended, so the label
                // never starts with "、".
                if (t.isNotBlank()) {
                    t.append("、")
                }
                t.append("${province.label} - ${it.label}")
            }
        }
        // When no city is checked, the label falls back to "地区".
        if (t.toString().isBlank()) {
            binding.areaPlat.text = "地区"
        } else {
            binding.areaPlat.text =
                t.toString()
        }
        // Turns the selection into RegionIDs. Each checked child of a province that has children,
        // or that is not selected, becomes one RegionID. Under labels containing one of the four
        // municipality names, the child value goes in the first slot; otherwise it goes in the
        // second. For example, province 5 with checked child 7 gives RegionID(0, 7, 5), or
        // RegionID(7, 0, 5) under 北京. A selected province with no children gives RegionID(0, 0,
        // 5). An unselected province with no children adds nothing.
        val regionIDs = ArrayList<RegionID>()
        for (i in selectedProvinces) {
            if (!i.children.isNullOrEmpty() || !i.isSelected) {
                i.children.filter { it.isChecked }.forEach {
                    if (i.label.contains("北京")
                        || i.label.contains("上海")
                        || i.label.contains("重庆")
                        || i.label.contains("天津")
                    ) {
                        regionIDs.add(
                            RegionID(it.value, 0L, i.value)
                        )
                    } else {
                        regionIDs.add(
                            RegionID(
                                0L, it.value, i.value
                            )
                        )
                    }
                }
            } else {
                regionIDs.add(
                    RegionID(
                        0L, 0L, i.value
                    )
                )
            }
        }
        // The new region list replaces the entitlement regions set in initViews, and the search
        // restarts from page 1.
        searchDto.regionIDs = ShareUtils.filterRegionIds(regionIDs)
        bidList.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchTenders(searchDto)
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // 观察数据项并处理 UI 事件
        viewModel.items.observe(this) { list ->
            list.forEach {
                // Each event in the list is handled in order. Idle shows the loading dialog,
                // Dismiss hides it, and any other event hides it and resets pageIndex to 1. Every
                // branch ends the refresh or load-more animation.
                when (it) {
                    is UiEvent.Idle -> {
                        // 显示加载指示器
                        LoadingDialogHelper.showLoading(this@SearchTenderAct)
                        binding.refreshCompany.finish()
                    }

                    is UiEvent.Dismiss -> {
                        // 隐藏加载指示器
                        LoadingDialogHelper.hideLoading(this@SearchTenderAct)
                        binding.refreshCompany.finish()
                    }

                    else -> {
                        LoadingDialogHelper.hideLoading(this@SearchTenderAct)
                        pageIndex = 1
                        binding.refreshCompany.finish()
                    }
                }
            }
        }
        // Search outcomes. Code 200 appends rows. Any other code goes to
        // ShareUtils.handleResponse, whose authorityType callback shows authorityLayout. Failure
        // messages may show a popup. Any other state only resets pageIndex to 1.
        viewModel.state.observe(this) {
            when (it) {
                is TenderUiEvent.SearchResult -> {
                    // 根据搜索结果更新 UI
                    if (it.code == 200) {
                        // A successful page hides the permission layout that a non-200 code may
                        // have shown earlier.
                        binding.authorityLayout.hide()
                        binding.refreshCompany.finish()
                        // When data or entities is null, an empty list is appended, so bidList
                        // keeps what it already had.
                        bidList.addAll(it.data?.entities as ArrayList<Bid>? ?: arrayListOf())
                        // Content is shown first, and the empty-state calls below override it when
                        // bidList has no rows.
                        binding.listState.showContent()

                        // The "no match" message is chosen when any filter field is non-null or
                        // regionIDs is non-empty. Because initViews fills regionIDs from
                        // entitlements, the entitlement regions alone can select this message.
                        if (((searchDto.minMoney != null || searchDto.maxMoney != null || searchDto.owner != null || searchDto.startTime != null || searchDto.endTime != null || searchDto.companyName != null || searchDto.keyword != null) || searchDto.regionIDs?.isNotEmpty() == true) && bidList.isEmpty()) {
                            binding.listState.showEmpty(
                                "未找到符合筛选条件的企业，设置其他筛选条件试试",
                                com.fenvenor.android.common.R.mipmap.ic_no_search
                            )
                        } else if (bidList.isEmpty()) {
                            binding.listState.showEmpty(
                                "暂无数据，努力挖掘中",
                                com.fenvenor.android.common.R.mipmap.ic_no_data
                            )
                        }
                        // Page 1 rebuilds the adapter with the row binding and click handling.
                        // Later pages only reassign bidList, which is the same list instance with
                        // more rows.
                        if (pageIndex == 1) {
                            binding.companyList.linear().setup {
                                addType<Bid>(R.layout.item_target_message_list)
                                onBind {
                                    // Each row binds company name, project name, tender time,
                                    // amount, city, read colour and favourite badge from its Bid.
                                    val itemBinding = ItemTargetMessageListBinding.bind(itemView)
                                    TagHelper.setTagText(itemBinding.tvChargeCertificate, (getModel<Bid>()).companyName)
                                    TagHelper.setTagText(itemBinding.tvChargeName, (getModel<Bid>()).projectName)
                                    itemBinding.tenderTime.text = (getModel<Bid>()).tenderTime
                                    // tenderMoney is in 万. Values strictly between 0 and 10000
                                    // show as 万, for example 350.5 shows as "350.5万". Values of
                                    // 10000 or more are divided by 10000 and show as 亿, for example
                                    // 25000.0 shows as "2.5亿". Null counts as 0.0 here, so no
                                    // amount is shown.
                                    itemBinding.moneyTotal.hide()
                                    if (((getModel<Bid>()).tenderMoney.toString().isNotBlank()) && ((getModel<Bid>()).tenderMoney ?: 0.0) > 0.0 && ((getModel<Bid>()).tenderMoney ?: 0.0) < 10000.0) {
                                        itemBinding.moneyTotal.show()
                                        itemBinding.moneyTotal.text =
                                            "${
                                                ShareUtils.roundToFloat(
                                                    (getModel<Bid>()).tenderMoney ?: 0.0, 2
                                                )
                                            }万"
                                    }
                                    if (((getModel<Bid>()).tenderMoney.toString().isNotBlank()) && (((getModel<Bid>()).tenderMoney
                                            ?: 0.0) > 0.0) && (((getModel<Bid>()).tenderMoney
                                            ?: 0.0) >= 10000.0)
                                    ) {
                                        itemBinding.moneyTotal.show()
                                        itemBinding.moneyTotal.text =
                                            "${
                                                ShareUtils.roundToFloat(
                                                    (getModel<Bid>()).tenderMoney?.div(10000) ?: 0.0, 2
                                                )
                                            }亿"
                                    }
                                    // The city chip is hidden for null or blank cities, so
                                    // recycled rows do not keep an old value.
                                    if ((getModel<Bid>()).city?.isNotBlank() == true) {
                                        itemBinding.tenderArea.show()
                                        itemBinding.tenderArea.text =
                                            (getModel<Bid>()).city
                                    } else {
                                        itemBinding.tenderArea.hide()
                                    }
                                    // Rows whose isRead is anything other than 1 use #333333. Rows
                                    // with isRead 1 use #999999, the same colour the click handler
                                    // sets.
                                    if ((getModel<Bid>()).isRead == null || (getModel<Bid>()).isRead != 1) {
                                        itemBinding.tvChargeName.setTextColor(Color.parseColor("#333333"))
                                    } else {
                                        itemBinding.tvChargeName.setTextColor(Color.parseColor("#999999"))
                                    }
                                    // The favourite badge is visible only when isFavorite is
                                    // exactly 1.
                                    if ((getModel<Bid>()).isFavorite == null || (getModel<Bid>()).isFavorite != 1) {
                                        itemBinding.tvChargeType.showIf(false)
                                    } else {
                                        itemBinding.tvChargeType.showIf(true)
                                    }
                                }

                                // Clicking marks the model as read and greys its title right away,
                                // then opens the detail page at the mp base URL plus "bidwin/" and
                                // the bid id.
                                onClick(R.id.item_view) { _ ->
                                    val itemBinding = ItemTargetMessageListBinding.bind(itemView)
                                    itemBinding.tvChargeName.setTextColor(Color.parseColor("#999999"))
                                    (getModel<Bid>()).isRead = 1
                                    WebViewAct.start(
                                        ApiUrls.getMpUrl() + "bidwin/${(getModel<Bid>()).id}?refer=android",
                                        "中标详情",
                                        true,
                                        (getModel<Bid>()).id,
                                        (getModel<Bid>()).projectName
                                    )
                                }
                            }.models = bidList
                        } else {
                            binding.companyList.models = bidList
                        }

                        binding.companyList.let { theRecycler ->
                            val adapter = theRecycler.adapter
                            // The view cache size is set to the current item count, so it grows
                            // with every page and views are not recycled.
                            adapter?.itemCount?.let { theRecycler.setItemViewCacheSize(it) }
                        }
                    } else {
                        // 权限校验
                        ShareUtils.handleResponse(
                            this@SearchTenderAct, 3, memberType, it.code, authorityType = {
                                binding.authorityLayout.show()
                            })
                    }
                }

                is TenderUiEvent.Failure -> {
                    // Only the four permission messages go on to the popup. Any other failure
                    // message returns from the observer with no UI change.
                    when (it.message) {
                        "无权限" -> {}
                        "无地区权限" -> {}
                        "今日权限已耗尽" -> {}
                        "权限次数已耗尽" -> {}
                        else -> return@observe
                    }
                    // The popup's callback closes this activity when it reports "finish".
                    ProjectDetailPop(this@SearchTenderAct, "中标") {
                        when (it) {
                            "finish" -> {
                                finish()
                            }
                        }
                    }.showPopupWindow()
                }

                else -> {
                    // 默认操作
                    pageIndex = 1
                }
            }
        }
    }
}
