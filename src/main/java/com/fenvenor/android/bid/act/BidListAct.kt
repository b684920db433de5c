/*
 * Shows a paged, filterable list of tender records that TenderViewModel supplies. Each filter path
 * edits the shared searchDto, clears tenderList, resets both page counters to 1 and calls
 * viewModel.searchBids: the search screen, the extra-filter screen, the date, area and price
 * popups, and pull-to-refresh. Load-more raises only the page number. Results come back through
 * uiState and are appended to tenderList, which the BRV adapter shows; a page-1 result rebuilds
 * the adapter, while later pages only reassign its models. Entries from ShareUtils.getProductList,
 * read in initData, decide whether filtering and paging are allowed and which region IDs the first
 * query carries.
 */
package com.fenvenor.android.bid.act

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.api.ApiUrls
import app.cache2.ShareUtils
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.bid.R
import com.fenvenor.android.bid.databinding.ActivitySearchBidBinding
import com.fenvenor.android.bid.databinding.ItemBidMeaasgeListBinding
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.SearchBidDto
import com.fenvenor.android.common.entity.Tender
import com.fenvenor.android.common.popup.ChooseFilterPricePop
import com.fenvenor.android.common.popup.DateRangePopupWindow
import com.fenvenor.android.common.popup.ProjectVipDetailPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import com.fenvenor.android.common.view.WebViewAct
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.bid.contract.BidMoreSearchContract
import app.bid.contract.BidSearchContract
import app.event.UiEvent
import org.joda.time.LocalDate
import navigation.Navigator
import contact.ContactHelper as Phone
import razerdp.basepopup.BasePopupWindow
import helper.TagHelper
import app.tender.state.BidResult
import app.tender.state.TenderViewModel
import app.toast.ViewClickUtils
import app.toast.showContent
import app.toast.showEmpty
import app.toast.showError
import utils.DateUtils
import utils.StringUtils

class BidListAct : BaseActivityCompat() {
    /**
     * Last range picked in DateRangePopupWindow, passed back in so the popup reopens on it; only
     * applyDateRange writes these.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * Bounds handed to ChooseFilterPricePop when it opens; applyPriceRange takes its own
     * parameters of the same names and does not write these fields.
     */
    private var minMoney: Double = 0.0
    private var maxMoney: Double = 0.0
    /**
     * The first access inflates the layout and installs it with setContentView, so any code
     * touching binding also sets up the screen; the lazy is not synchronized.
     */
    private val binding: ActivitySearchBidBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchBidBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Single request object shared by every filter path; each path changes some fields and then
     * passes the whole object to searchBids.
     */
    private var searchDto = SearchBidDto()
    private var selectedProvinces: List<Province> = emptyList()
    private val viewModel: TenderViewModel by viewModels()
    /**
     * Kept equal to searchDto.pageIndex; the uiState observer reads it to choose between
     * rebuilding the adapter (page 1) and only reassigning models.
     */
    var pageIndex = 1;

    /**
     * Rows from all pages loaded so far, appended on each success and used as the adapter's
     * models; each new search clears it first.
     */
    private var tenderList = arrayListOf<Tender>()

    /**
     * Held only so they can be sent back to the extra-filter screen, which returns them under the
     * same keys.
     */
    private var selectCategories: List<ProjectBuild> = emptyList()
    private var selectGroups: List<ProjectBuild> = emptyList();

    /*是否拥有列表分页查询权限*/
    private var isSearch: Boolean = true


    /**
     * A null result becomes a fresh SearchBidDto, which drops regionIDs and every filter set
     * earlier, not only the ones this screen edits.
     */
    private val pickerLauncher = registerForActivityResult(BidSearchContract()) { result ->
        searchDto = result?.getParcelable<SearchBidDto>("bid_search") ?: SearchBidDto()
        // An empty returned list does not replace the current selection, so the previous provinces
        // stay selected.
        result?.getParcelableArrayList<Province>("select_province_list")?.let {
            if (it.isNotEmpty()) {
                selectedProvinces = it
            }
        }
        // Each checked city adds "province - city" with no separator, so province A with cities X
        // and Y gives "A - XA - Y".
        val areaString = StringBuilder()
        if (selectedProvinces.isNotEmpty()) {
            selectedProvinces.forEach { province ->
                val children = province.children.filter { it.isChecked }
                for (child in children) {
                    areaString.append(province.label)
                    areaString.append(" - ")
                    areaString.append(child.label)
                }
            }
            // The area, time and money labels are updated only inside the non-empty
            // selectedProvinces branch above.
            if (areaString.toString().isNotEmpty()) {
                binding.areaPlat.text = areaString.toString()
            }
            if (!searchDto.startTime.isNullOrEmpty()) {
                binding.timePlat.text = "${searchDto.startTime}-${searchDto.endTime}"
            }
            if (searchDto.minMoney != null) {
                binding.moneyPlat.text = "${searchDto.minMoney}-${searchDto.maxMoney}"
            }
        }
        // Same reset as the other filter paths: clear rows, go back to page 1 on both counters,
        // then query.
        tenderList.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchBids(searchDto)
    }

    /**
     * Works like pickerLauncher but also reads categories and groups, and puts back the "地区"
     * placeholder when no city is checked.
     */
    private val filterLauncher = registerForActivityResult(
        BidMoreSearchContract()
    ) { result ->
        //接收结果
        searchDto = result?.getParcelable<SearchBidDto>("bid_search") ?: SearchBidDto()
        // Keys match the ones the more_plat click writes, so choices make a round trip through
        // BidMoreSearchContract.
        result?.getParcelableArrayList<Province>("select_province_list")?.let {
            if (it.isNotEmpty()) {
                selectedProvinces = it
            }
        }
        result?.getParcelableArrayList<ProjectBuild>("select_categories_list")?.let {
            if (it.isNotEmpty()) {
                selectCategories = it
            }
        }
        result?.getParcelableArrayList<ProjectBuild>("select_ptids_list")?.let {
            if (it.isNotEmpty()) {
                selectGroups = it
            }
        }
        val areaString = StringBuilder()
        if (selectedProvinces.isNotEmpty()) {
            selectedProvinces.forEach { province ->
                val children = province.children.filter { it.isChecked }
                for (child in children) {
                    areaString.append(province.label)
                    areaString.append(" - ")
                    areaString.append(child.label)
                }
            }
            // With provinces selected but no city checked, the label returns to its placeholder
            // rather than keeping old text.
            if (areaString.toString().isBlank()) {
                binding.areaPlat.text = "地区"
            } else {
                binding.areaPlat.text = areaString.toString()
            }
            if (!searchDto.startTime.isNullOrEmpty()) {
                binding.timePlat.text = "${searchDto.startTime}-${searchDto.endTime}"
            }
            if (searchDto.minMoney != null) {
                binding.moneyPlat.text = "${searchDto.minMoney}-${searchDto.maxMoney}"
            }
        }
        // The full reset runs even when result is null, so a null result searches again with an
        // empty SearchBidDto.
        tenderList.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchBids(searchDto)
    }

    /**
     * Observers are registered before the first searchBids call in this method.
     */
    override fun initData() {
        super.initData()
        observeViewModel()
        ViewClickUtils.doClick(binding.contactManager) {
            onContactClick(this)
        }
        // 是否拥有权限
        for (item in ShareUtils.getProductList()) {
            // If several entries carry this tag, the last one decides isSearch; with none,
            // isSearch stays true.
            if (item.functionTag == "bidding:paging") {
                isSearch = item.isSearch == 1
            }
        }
        // Collects province IDs from "bidding:detail" entries as RegionID(0, 0, id), the same
        // shape applyProvinceSelection uses for a whole province.
        val newRegionIds: MutableList<RegionID> = mutableListOf()
        for (item in ShareUtils.getProductList()) {
            if (item.functionTag == "bidding:detail") {
                item.provinceIDs?.forEach {
                    val regionId: RegionID = RegionID(0, 0, it.toLong())
                    newRegionIds.add(regionId)
                }
            }
        }
        // The filtered IDs become the region filter of the first query, so the empty-state check
        // in the observer sees regionIDs as set whenever any remain.
        searchDto.regionIDs = ShareUtils.filterRegionIds(newRegionIds)
        viewModel.searchBids(searchDto)

        binding.searchCompany.setTitle("找招标")
        binding.searchCompany.setBackgroundColor(Color.WHITE)
        binding.searchCompany.setActionIcon(com.fenvenor.android.common.R.drawable.icon_search)
        binding.searchCompany.setActionClick { view ->
            this.onSearchClick(view)
        }
        // Pull-to-refresh repeats the current searchDto from page 1; the layout's refresh state is
        // finished by the observers.
        binding.refreshCompany.onRefresh {
            onRefreshList(this)
        }
        binding.refreshCompany.onLoadMore {
            onLoadMoreList(this)
        }
    }

    private fun onRefreshList(pageRefreshLayout: PageRefreshLayout) {
        tenderList.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchBids(searchDto)
    }

    private fun onLoadMoreList(pageRefreshLayout: PageRefreshLayout) {
        // The page advances before the permission check; a denied user is reset to page 1 on both
        // counters, so the next try starts over.
        searchDto.pageIndex = ++pageIndex
        if (!isSearch) {
            pageIndex = 1
            searchDto.pageIndex = 1
            val pop = ProjectVipDetailPop(pageRefreshLayout.context, "分页权限")
            // The loading indicator is finished only once the popup is dismissed, which keeps the
            // load-more spinner visible while the popup is up.
            pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    binding.refreshCompany.finish()
                }
            })
            pop.showPopupWindow()
            return
        }
        // Results for this page are appended to tenderList by the uiState observer; it is not
        // cleared here.
        viewModel.searchBids(searchDto)
    }

    /**
     * 搜索
     */
    private fun onSearchClick(view: View) {
        // Without paging permission the popup replaces the search screen; refresh is finished
        // first so no spinner is left running.
        if (!isSearch) {
            binding.refreshCompany.finish()
            val pop = ProjectVipDetailPop(this, "分页权限")
            pop.showPopupWindow()
        } else {
            // An empty Bundle is sent, so the search screen gets none of the current filters,
            // unlike the more_plat path.
            pickerLauncher.launch(Bundle())
        }
    }

    private fun observeViewModel() {
        // Every event finishes the refresh layout; only the branches other than Idle and Dismiss
        // also reset pageIndex to 1.
        viewModel.items.observe(this) { events ->
            events.forEach { event ->
                when (event) {
                    is UiEvent.Idle -> {
                        // Idle shows the loading dialog; a later Dismiss or other event hides it.
                        LoadingDialogHelper.showLoading(this)
                        binding.refreshCompany.finish()
                    }

                    is UiEvent.Dismiss -> {
                        LoadingDialogHelper.hideLoading(this)
                        binding.refreshCompany.finish()
                    }

                    else -> {
                        LoadingDialogHelper.hideLoading(this)
                        pageIndex = 1
                        binding.refreshCompany.finish()
                    }

                }
            }
        }

        viewModel.uiState.observe(this) { fcr ->
            when (fcr) {
                is BidResult.BidListSuccess -> {
                    // A code other than 200 shows authorityLayout instead of the list and leaves
                    // tenderList unchanged.
                    if (fcr.code == 200) {
                        ViewClickUtils.gone(binding.authorityLayout);
                        binding.refreshCompany.finish()
                        binding.listState.showContent();
                        // The page's entities are appended, so with paging on, tenderList holds
                        // pages 1..pageIndex in order.
                        tenderList.addAll(fcr.entities?.entities as ArrayList<Tender>)
                        // With none of these filters set, an empty list shows the no-data message;
                        // with any filter set, such as keyword "x" or a regionIDs list from
                        // initData, it shows the no-match message instead.
                        if (searchDto.minMoney == null && searchDto.maxMoney == null && searchDto.owner == null && searchDto.startTime == null && searchDto.endTime == null && searchDto.keyword == null && searchDto.regionIDs.isNullOrEmpty()) {
                            if (tenderList.isEmpty()) {
                                binding.listState.showEmpty(
                                    "暂无数据，努力挖掘中",
                                    com.fenvenor.android.common.R.mipmap.ic_no_data
                                )
                            }
                        } else {
                            if (tenderList.isEmpty()) {
                                binding.listState.showEmpty(
                                    "未找到符合筛选条件的企业，设置其他筛选条件试试",
                                    com.fenvenor.android.common.R.mipmap.ic_no_search
                                )
                            }
                        }
                        // Page 1 sets up the layout manager, item type, binding and click handlers
                        // from scratch; later pages keep that setup and hand over the same
                        // tenderList again.
                        if (pageIndex == 1) {
                            binding.companyList.linear().setup {
                                addType<Tender>(R.layout.item_bid_meaasge_list)
                                onBind {
                                    bindItem(this)
                                }
                                onClick(R.id.item_view) {
                                    onItemClick(this, it)
                                }
                            }.models = tenderList
                        } else {
                            binding.companyList.models = tenderList
                        }
                        // The cache size grows with the item count, so every loaded row's view can
                        // stay cached.
                        val layoutManageList = binding.companyList.adapter
                        if (layoutManageList != null) {
                            binding.companyList.setItemViewCacheSize(layoutManageList.itemCount);
                        }
                    } else {
                        ViewClickUtils.visible(binding.authorityLayout)
                    }
                }

                is BidResult.IconProjectListFail -> {
                    // A failure shows the message in the state view but leaves tenderList and the
                    // page counters untouched.
                    binding.listState.showError(fcr.message);
                }

                else -> {
                    // Any other state only resets pageIndex; searchDto.pageIndex keeps its value.
                    pageIndex = 1
                }
            }
        }


    }


    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        // The holder's existing view is bound again, since the adapter was set up with a layout
        // id.
        val itemBinding = ItemBidMeaasgeListBinding.bind(holder.itemView)
        val itemData = holder.getModel<Tender>()
        // The first owner's company name is passed through StringUtils.orDefault, so a missing
        // owner list still yields a value.
        TagHelper.setTagText(
            itemBinding.tvChargeCertificate, StringUtils.orDefault(itemData.owners?.firstOrNull()?.companyName)
        )
        TagHelper.setTagText(itemBinding.tvChargeName, itemData.title)
        val isBaseMoney = itemData?.money.toString().isBlank()
        var money = itemData?.money ?: 0.0
        // Values from 0 to 10000 (exclusive) are shown as 万, and values from 10000 up are divided
        // into 亿. For example, 350.0 shows "350.0万" and 25000.0 shows "2.5亿". Zero
        // or negative hide moneyTotal.
        if (!isBaseMoney && money > 0.0 && money < 10000.0) {
            ViewClickUtils.visible(itemBinding.moneyTotal)
            itemBinding.moneyTotal.text =
                ShareUtils.roundToFloat(money, 2).toString() + "万"
        } else if (!isBaseMoney && money > 0.0 && money >= 10000.0) {
            ViewClickUtils.visible(itemBinding.moneyTotal)
            money = itemData?.money ?: 0.0
            itemBinding.moneyTotal.text =
                ShareUtils.roundToFloat(money / 10000, 2).toString() + "亿"
        } else {
            ViewClickUtils.gone(itemBinding.moneyTotal)
        }
        // The area line shows province then city with no separator; it is made visible only when
        // at least one of the two has text.
        val isBaseCity = itemData?.city.isNullOrBlank()
        val isBaseProvince = itemData?.province.isNullOrBlank()
        if (!(isBaseCity) || !(isBaseProvince)) {
            ViewClickUtils.visible(itemBinding.area)
            itemBinding.area.text = (itemData?.province ?: "") + (itemData?.city ?: "")

        }
        // publishTime is shown exactly as received.
        itemBinding.time.text = itemData?.publishTime
        //是否收藏标志
        ViewClickUtils.visibleOrGone(itemBinding.tvChargeType, itemData?.isFavorite == 1)

        // Read rows are gray (#999999), unread ones dark (#333333); onItemClick sets isRead so a
        // rebound row stays gray.
        val isReadColor = if (itemData?.isRead == 1) "#999999" else "#333333"
        itemBinding.tvChargeName.setTextColor(Color.parseColor(isReadColor))
    }

    private fun onItemClick(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val itemBinding = ItemBidMeaasgeListBinding.bind(holder.itemView)
        val itemData = holder.getModel<Tender>()
        // The color and isRead change at once on tap, so the row looks read before the detail page
        // opens.
        itemBinding.tvChargeName.setTextColor(Color.parseColor("#999999"))
        itemData.isRead = 1
        // The detail URL is the mp base plus the item id and a refer parameter; for id 42 it ends
        // in "bidding/42?refer=android".
        val url: String =
            "${ApiUrls.getMpUrl()}bidding/${itemData.id}?refer=android"
        // The id and title go along with the URL and the page title.
        WebViewAct.start(url, "招标详情", true, itemData.id, itemData.title);

    }

    override fun initListeners() {
        super.initListeners()
        setClickListeners()
    }

    /** 设置 View 列表的点击监听器 */
    private fun setClickListeners() {
        // The four filter views share one permission check; searchView navigates by route string
        // whatever isSearch holds.
        ViewClickUtils.setOnClickViews(
            this, binding.timePlat, binding.areaPlat, binding.morePlat, binding.moneyPlat, binding.searchView
        ) { clickedView ->
            when (clickedView.id) {
                R.id.time_plat -> {
                    if (!isSearch) {
                        binding.refreshCompany.finish()
                        val pop = ProjectVipDetailPop(this, "分页权限")
                        pop.showPopupWindow()
                    } else {
                        // The chip stays colorPrimary while its popup is open, and the dismiss
                        // listener restores color_40.
                        binding.timePlat.setTextColor(ContextCompat.getColor(this, com.fenvenor.android.common.R.color.colorPrimary));
                        // The callback stores the raw pair, then applyDateRange puts it in order
                        // and stores it again.
                        DateRangePopupWindow(this,
                            startDate,
                            endDate,
                            includeToday = true,
                            callback = { start, end ->
                                startDate = start
                                endDate = end
                                applyDateRange(start, end)
                            }).apply {
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    binding.timePlat.setTextColor(
                                        ContextCompat.getColor(
                                            this@BidListAct,
                                            com.fenvenor.android.common.R.color.color_40
                                        )
                                    )
                                }
                            })
                            // Popups are anchored to showPop, the same anchor the area and price
                            // pickers use.
                            showPopupWindow(binding.showPop)
                        }
                    }

                }

                R.id.area_plat -> {
                    if (!isSearch) {
                        binding.refreshCompany.finish()
                        val pop = ProjectVipDetailPop(this, "分页权限")
                        pop.showPopupWindow()
                    } else {
                        binding.areaPlat.setTextColor(ContextCompat.getColor(this, com.fenvenor.android.common.R.color.colorPrimary))
                        // The current selection goes in so the picker opens with earlier choices
                        // checked; the callback replaces the whole list.
                        ProvinceCityPickerPop(
                            context = this, provinceList = selectedProvinces
                        ) { provinceList ->
                            selectedProvinces = provinceList
                            applyProvinceSelection()

                        }.apply {
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    binding.areaPlat.setTextColor(
                                        ContextCompat.getColor(
                                            this@BidListAct,
                                            com.fenvenor.android.common.R.color.color_40
                                        )
                                    )
                                }
                            })
                            showPopupWindow(binding.showPop)
                        }
                    }

                }

                R.id.money_plat -> {
                    if (!isSearch) {
                        binding.refreshCompany.finish()
                        val pop = ProjectVipDetailPop(this, "分页权限")
                        pop.showPopupWindow()
                    } else {
                        binding.moneyPlat.setTextColor(ContextCompat.getColor(this, com.fenvenor.android.common.R.color.colorPrimary))
                        // The lambda parameters shadow the fields, so applyPriceRange gets the
                        // popup's values and not minMoney/maxMoney.
                        ChooseFilterPricePop(this,
                            minMoney,
                            maxMoney,
                            choose = { minMoney, maxMoney, text ->
                                applyPriceRange(minMoney, maxMoney, text);
                            }).apply {
                            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    binding.moneyPlat.setTextColor(
                                        ContextCompat.getColor(
                                            this@BidListAct,
                                            com.fenvenor.android.common.R.color.color_40
                                        )
                                    )
                                }
                            })
                            showPopupWindow(binding.showPop)
                        }
                    }
                }

                R.id.more_plat -> {
                    if (!isSearch) {
                        binding.refreshCompany.finish()
                        val pop = ProjectVipDetailPop(this, "分页权限")
                        pop.showPopupWindow()
                    } else {
                        // Each list is put only when non-empty; the casts require the stored lists
                        // to be ArrayList instances.
                        filterLauncher.launch(Bundle().apply {
                            //省市
                            if (selectedProvinces.isNotEmpty()) {
                                putParcelableArrayList(
                                    "select_province_list",
                                    selectedProvinces as ArrayList<Province>
                                )
                            }
                            if (selectGroups.isNotEmpty()) {
                                putParcelableArrayList(
                                    "select_ptids_list",
                                    selectGroups as ArrayList<ProjectBuild>
                                )
                            }
                            if (selectCategories.isNotEmpty()) {
                                putParcelableArrayList(
                                    "select_categories_list",
                                    selectCategories as ArrayList<ProjectBuild>
                                )
                            }
                            // The whole current searchDto goes along, so the extra-filter screen
                            // starts from the active filters.
                            putParcelable("bid_search", searchDto)
                        })
                    }
                }

                R.id.searchView -> {
                    Navigator.navigate("/group_bid/com/fenvenor/android/bid/act/BidSearchAct");
                }
            }
        }
    }

    /**
     * 省市选择
     */
    private fun applyProvinceSelection() {
        // Unlike the launcher callbacks, entries here are joined with "、": cities X and Y of
        // province A give "A - X、A - Y".
        val areaString = StringBuilder()
        selectedProvinces.forEach { province ->
            val children = province.children.filter { it.isChecked }
            for (child in children) {
                // The separator is added only once something has been written, so the first entry
                // has none before it.
                if (areaString.isNotBlank()) {
                    areaString.append("、")
                }
                areaString.append(province.label)
                areaString.append(" - ")
                areaString.append(child.label)
            }
        }
        // If no city is checked, for example when only childless provinces are selected, the
        // placeholder "地区" comes back.
        if (areaString.toString().isBlank()) {
            binding.areaPlat.text = "地区"
        } else {
            binding.areaPlat.text = areaString.toString()
        }
        val newRegionIds: MutableList<RegionID> = mutableListOf()
        selectedProvinces.forEach { province ->
            // 无子项且已选中的省份按整个省份查询
            if (province.children.isNullOrEmpty() && province.isSelected) {
                // For a whole province only the third field is set, as with the IDs built in
                // initData.
                val regionId: RegionID = RegionID(0, 0, province.value)
                newRegionIds.add(regionId)
            } else {
                province.children.filter { it.isChecked }.forEach { city ->
                    // 直辖市与普通省份的城市编号放在不同字段
                    if (!province.label.contains("北京") && !province.label.contains("上海") && !province.label.contains("重庆") && !province.label.contains(
                            "天津"
                        )
                    ) {
                        // For regular provinces the city value goes in the second field; for the
                        // four names tested above it goes in the first.
                        val regionId: RegionID = RegionID(0, city.value, province.value)
                        newRegionIds.add(regionId)
                    } else {
                        val regionId: RegionID = RegionID(city.value, 0, province.value)
                        newRegionIds.add(regionId)
                    }
                }
            }
        }
        // Both page counters are reset here. The list is cleared first so the new results are
        // not appended to the old ones.
        searchDto.regionIDs = ShareUtils.filterRegionIds(newRegionIds)
        tenderList.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchBids(searchDto)
    }

    /***
     * 日期处理
     */
    private fun applyDateRange(start: LocalDate?, end: LocalDate?) {
        // When both ends are set, start.isBefore(end) decides whether they are kept in this order or
        // swapped before being stored.
        if (start != null && end != null) {
            // Equal dates take the else branch, which stores them swapped; with equal values the
            // result is the same.
            if (start.isBefore(end)) {
                startDate = start;
                endDate = end
            } else {
                startDate = end
                endDate = start
            }
        } else {
            startDate = start
            endDate = end
        }
        // A range missing either end is kept for the popup but not applied, so searchDto keeps its
        // old times and no query runs.
        if (endDate == null) return
        if (startDate == null) return
        // The non-null assertions rely on the two return checks just above.
        binding.timePlat.text = DateUtils.formatRange(startDate!!, endDate!!)
        // Joda's LocalDate.toString gives the ISO yyyy-MM-dd form.
        searchDto.endTime = endDate.toString()
        searchDto.startTime = startDate.toString();
        tenderList.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchBids(searchDto)
    }

    /***
     * 价格处理
     */
    fun applyPriceRange(minMoney: Double, maxMoney: Double, text: String) {
        // Zero for both bounds means no price filter: the bounds become null, which the
        // empty-state check treats as unset; 0.0 and 500.0 are stored as given.
        if (minMoney == 0.0 && maxMoney == 0.0) {
            searchDto.minMoney = null
            searchDto.maxMoney = null
        } else {
            searchDto.minMoney = minMoney
            searchDto.maxMoney = maxMoney
        }
        // The label is the popup's own text, not one built from the numbers.
        binding.moneyPlat.text = text
        tenderList.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchBids(searchDto)
    }

    /**
     * The context is bound before call(), so the helper has a context when it places the call.
     */
    private fun onContactClick(view: AppCompatImageView) {
        Phone.bindContext(view.context);
        Phone.call();
    }

}
