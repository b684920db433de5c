/*
 * Shows a paged, filterable list of CollectProject records, fetched through
 * MainViewModel.collectProject for the "load_type" fragment argument, which the code compares with
 * "browse" and "collect". Every filter control (area picker, date range popup, stage picker,
 * search input and a PushBus keyword event) writes into one shared CollectProjectDto, clears the
 * accumulated list, resets the page counter to 1 and requests again. Results come back through the
 * view model's state LiveData. There, page 1 rebuilds the RecyclerView adapter and later pages
 * only reassign the growing list. initLazyData attaches the observers first, then wires the
 * controls, then issues the first request.
 */
package com.fenvenor.android.frament

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.cache2.PushBus
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.CollectProject
import com.fenvenor.android.common.entity.CollectProjectDto
import com.fenvenor.android.common.entity.Event
import com.fenvenor.android.common.entity.Platform
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.PurposeID
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.popup.DateRangePopupWindow
import com.fenvenor.android.common.popup.ProjectStageSinglePickerPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.FragmentBaseWorkListBinding
import com.fenvenor.android.work.databinding.ItemChargeListBinding
import app.date.formatDateRange
import app.event.UiEvent
import java.lang.reflect.Modifier
import navigation.Navigator
import razerdp.basepopup.BasePopupWindow
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.toast.doClick
import app.toast.gone
import app.toast.visible
import app.toast.showEmpty
import push.PushListener as IOnMessageClick
import app.cache2.ShareUtils
import viewbinding.ViewBindingDelegate
import app.vip.MainViewModel
import app.vip.RequestResult
import kotlin.reflect.typeOf
import com.fenvenor.android.common.R as CommonR

/**
 * Lazy-loaded list page whose layout is fragment_base_work_list; all state lives in the fields
 * below and is reset by each filter change.
 */
class TargetFragment : BaseLazyFragmentCompat(R.layout.fragment_base_work_list) {

    private val binding by ViewBindingDelegate(FragmentBaseWorkListBinding::class.java)
    private val viewModel by viewModels<MainViewModel>()

    /**
     * Local copy of the requested page, kept equal to projectQuery.pageIndex by every caller; the
     * value 1 tells the state observer to rebuild the adapter instead of only refreshing its
     * models.
     */
    private var pageIndex = 1
    /**
     * Holds every page loaded since the last reset, because results are appended, and the same
     * list object is handed to the adapter as its models.
     */
    private var projects = arrayListOf<CollectProject>()
    /**
     * Single query object that every filter mutates and every request sends, so filters combine
     * rather than replace one another.
     */
    private var projectQuery = CollectProjectDto()
    /**
     * Last list returned by the stage picker, passed back to it on the next open so earlier
     * choices stay marked.
     */
    private var stageOptions: List<ProjectBuild> = emptyList()
    /**
     * Rebuilt from the stage picker's checked items on each confirm; updateStageText turns it into
     * the label and projectQuery.projectStageIDs.
     */
    private var selectedStages: ArrayList<ProjectBuild> = arrayListOf()
    /**
     * Province tree with its check state, fed back to the area picker and read by updateAreaText.
     */
    private var provinces: List<Province> = emptyList()
    private var startDate: LocalDate? = null //日历选择开始日期
    private var endDate: LocalDate? = null //日历选择结束日期
    /**
     * Read from the "load_type" argument; while it is null, every loadType?.let block skips the
     * request, so nothing is loaded.
     */
    private var loadType: String? = null
    /**
     * Assigned only when the load type is not "browse"; the item binder notifies it through a safe
     * call, so a null listener makes those calls no-ops.
     */
    private var messageClickListener: IOnMessageClick? = null



    private fun observeData() {
        // Any event other than Idle or Dismiss resets pageIndex to 1, so the next successful
        // result rebuilds the adapter.
        viewModel.items.observe(viewLifecycleOwner) {
            it.forEach { event ->
                when (event) {
                    is UiEvent.Idle, is UiEvent.Dismiss -> {}
                    else -> pageIndex = 1
                }
            }
        }
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is RequestResult.CollectList -> {
                    // Stops the refresh or load-more indicator once a page has arrived.
                    binding.refreshCompany.finish()
                    // Appends rather than replaces, so load-more pages accumulate; each reset path
                    // clears projects before asking for page 1.
                    projects.addAll(it.projects.entities as ArrayList<CollectProject>)
                    binding.listState.showContentView()
                    // The filter-specific empty message wins when the list is empty and a date or
                    // stage filter is set; the area and keyword filters are not part of this
                    // check. An empty stage list counts as no filter here.
                    if ((projectQuery.startDate != null || projectQuery.endDate != null || !projectQuery.projectStageIDs.isNullOrEmpty()) && projects.isEmpty()) {
                        binding.listState.showEmpty(
                            "未找到符合筛选条件的项目，设置其他筛选条件试试",
                            CommonR.mipmap.ic_no_search
                        )
                    } else if (projects.isEmpty() && loadType == "browse") {
                        binding.listState.showEmpty(
                            "多多查看项目，才能发现更多商机",
                            CommonR.mipmap.ic_no_data
                        )
                    } else if (projects.isEmpty() && loadType == "collect") {
                        binding.listState.showEmpty(
                            "将感兴趣的项目添加到收藏，便于后期跟进",
                            CommonR.mipmap.ic_no_data
                        )
                    }

                    // Page 1 builds a fresh adapter with its item type, binder and click handler;
                    // later pages reuse it and only reassign the models.
                    if (pageIndex == 1) {
                        binding.companyList.linear().setup {
                            // 为 CollectProject 注册条目布局
                            val itemChargeList = R.layout.item_charge_list
                            // Interface types are registered in interfacePool and concrete types
                            // in typePool, so this runtime check picks the pool that matches
                            // CollectProject.
                            if (Modifier.isInterface(CollectProject::class.java.modifiers)) {
                                interfacePool[typeOf<CollectProject>()] = { itemChargeList }
                            } else {
                                typePool[typeOf<CollectProject>()] = { itemChargeList }
                            }
                            onBind {
                                val mItemBinding = ItemChargeListBinding.bind(itemView)
                                val moreView: MutableList<View> = ArrayList()
                                val collect = getModel<CollectProject>()
                                // The update-log views are shown, with its text, only when
                                // updatLog is non-blank. Otherwise these views are hidden.
                                if (collect.updatLog != null && !collect.updatLog!!.isBlank()) {
                                    visible(mItemBinding.tvChargeCertificate)
                                    visible(mItemBinding.tvChargePhone)
                                    visible(mItemBinding.divider1)
                                    mItemBinding.tvChargePhone.text = collect.updatLog
                                } else {
                                    gone(mItemBinding.tvChargeCertificate)
                                    gone(mItemBinding.tvChargePhone)
                                    gone(mItemBinding.divider1)
                                }
                                // Each tag adds both its name and an inflated company_nature_tag
                                // view, so the two arrays passed to setTags stay the same length
                                // and order.
                                val tagList: MutableList<String> = mutableListOf()
                                collect.tagList?.forEach { tag ->
                                    tagList.add(tag.name.toString())
                                    val tagView: View =
                                        LayoutInflater.from(context).inflate(
                                            CommonR.layout.company_nature_tag,
                                            null
                                        )
                                    moreView.add(tagView)
                                }
                                val aside: MutableList<String> = mutableListOf()
                                // Kotlin's equals on a nullable receiver yields false for null, so
                                // a missing projectClassify simply adds no aside label.
                                if (collect.projectClassify.equals("简讯项目")) {
                                    aside.add("简讯")
                                }
                                val projectName = collect.projectName
                                // When projectName is null, setTags is not called for this row.
                                if (projectName != null) {
                                    mItemBinding.tvChargeName.setTags(
                                        projectName,
                                        aside.toTypedArray(),
                                        tagList.toTypedArray(),
                                        LayoutInflater.from(context).inflate(
                                            CommonR.layout.company_before_tag,
                                            null
                                        ),
                                        moreView.toTypedArray()
                                    ) {

                                    }
                                }
                                // The listener is called on every bind, one call per bound row,
                                // with true only when the row has isUpdate == 1 and the load type
                                // is "browse" or "collect".
                                if (collect.isUpdate == 1 && loadType == "browse") {
                                    messageClickListener?.onMessageClick(0, "browse", true)
                                } else if (collect.isUpdate == 1 && loadType == "collect") {
                                    messageClickListener?.onMessageClick(0, "collect", true)
                                } else {
                                    messageClickListener?.onMessageClick(0, "", false)
                                }
                                val detailsList: MutableList<Platform> = arrayListOf()
                                val projectPurposeData = Platform()
                                // projectPurpose goes through toString(), so a null value becomes
                                // the text "null", which is four characters long and is stored
                                // as-is; the inner binder then hides it.
                                if (!collect.projectPurpose.toString().isBlank()) {
                                    // Long purposes are shortened to the first 2 and last 4
                                    // characters, so an 8-character "ABCDEFGH" becomes
                                    // "AB...EFGH".
                                    if (collect.projectPurpose.toString().length > 6) {
                                        val start: String =
                                            collect.projectPurpose.toString().substring(0, 2)
                                        val end: String =
                                            collect.projectPurpose.toString().substring(
                                                collect.projectPurpose.toString().length - 4,
                                                collect.projectPurpose.toString().length
                                            )
                                        projectPurposeData.categoryName = "$start...$end"
                                    } else {
                                        projectPurposeData.categoryName =
                                            collect.projectPurpose.toString()
                                    }
                                    detailsList.add(projectPurposeData)
                                }
                                // Amounts between 0 and 10000 are shown with the 万 suffix, rounded
                                // to 2 decimals. Amounts from 10000 up are divided by 10000 and
                                // shown with 亿, so 25000 becomes 2.5 before the suffix.
                                val projectMoneyData = Platform()
                                // When totalMoney is null, zero or negative, neither branch runs
                                // and projectMoneyData keeps the categoryName that Platform()
                                // starts with.
                                when {
                                    collect.totalMoney != null && collect.totalMoney!! > 0.0 && collect.totalMoney!! < 10000.0 -> {
                                        projectMoneyData.categoryName =
                                            "${ShareUtils.roundToFloat(collect.totalMoney!!, 2)}万"
                                    }
                                    collect.totalMoney != null && collect.totalMoney!! > 0.0 && collect.totalMoney!! >= 10000.0 -> {
                                        projectMoneyData.categoryName =
                                            "${ShareUtils.roundToFloat(collect.totalMoney!! / 10000, 2)}亿"
                                    }
                                }
                                // The money entry is added even when no amount was set; the inner
                                // binder's blank, "0.0" and "null" checks hide its text in those
                                // cases.
                                detailsList.add(projectMoneyData)
                                val projectDynamicData = Platform()
                                // A null projectDynamics becomes the text "null" here as well and
                                // is filtered out by the inner binder.
                                if (!collect.projectDynamics.toString().isBlank()) {
                                    projectDynamicData.categoryName = collect.projectDynamics.toString()
                                    detailsList.add(projectDynamicData)
                                }
                                mItemBinding.contentTime.text = collect.createTime.toString()
                                // Each bind rebuilds a horizontal (orientation 0) nested list for
                                // this row, with up to three Platform entries: purpose, money and
                                // dynamics.
                                findView<RecyclerView>(R.id.content_grid).linear(0).setup {
                                    // 为 Platform 注册条目布局
                                    val itemBusiness = R.layout.item_business
                                    if (Modifier.isInterface(Platform::class.java.modifiers)) {
                                        interfacePool[typeOf<Platform>()] = { itemBusiness }
                                    } else {
                                        typePool[typeOf<Platform>()] = { itemBusiness }
                                    }
                                    onBind {
                                        val platFormData = getModel<Platform>()
                                        // Blank values and the literal strings "0.0" and "null"
                                        // hide the text view, covering null fields that toString()
                                        // turned into text.
                                        if (platFormData.categoryName.isNotBlank() && platFormData.categoryName != "0.0" && platFormData.categoryName != "null") {
                                            visible(findView(R.id.tv_main_txt))
                                            val tvMainTxt: TextView = findView(R.id.tv_main_txt)
                                            tvMainTxt.text = platFormData.categoryName
                                        } else {
                                            gone(findView(R.id.tv_main_txt))
                                        }
                                    }
                                }.models = detailsList
                            }
                            // Tapping a row opens the project detail route, passing the row's
                            // projectID under "detail_content_id".
                            onClick(R.id.item_view) {
                                Navigator.goto(
                                    "/group_project/com/fenvenor/android/project/act/ProjectDetailAct"
                                ) {
                                    putString(
                                        "detail_content_id",
                                        getModel<CollectProject>().projectID
                                    )
                                }
                            }
                        }.models = projects
                    } else {
                        binding.companyList.models = projects
                    }

                    // Sets the view cache to the current item count so that rows scrolled off
                    // screen are kept rather than rebound; the cache grows with each loaded page.
                    val adapter = binding.companyList.adapter
                    if (adapter != null) {
                        binding.companyList.setItemViewCacheSize(adapter.itemCount)
                    }
                }
                is RequestResult.IconProjectListFail -> {
                    // The failure message replaces the list with the error view.
                    binding.listState.showErrorView(it.failMessage)
                }
                else -> {
                    // Any other result resets pageIndex to 1, so the next list result rebuilds the
                    // adapter.
                    pageIndex = 1
                }
            }
        }
    }

    override fun initLazyData() {
        // Observers are attached before the initial request at the end of this method.
        observeData()
        loadType = arguments?.getString("load_type")
        binding.search.applyDefaultBackground()
        binding.search.hideSearchText()
        binding.search.showEndSearch()

        binding.search.setInputHintText("输入项目名称搜索")
        // A pull-to-refresh reloads page 1 with all current filters kept.
        binding.refreshCompany.onRefresh {
            projects.clear()
            projectQuery.pageIndex = 1
            pageIndex = 1
            loadType?.let { type ->
                viewModel.collectProject(projectQuery, type)
            }
        }
        binding.refreshCompany.onLoadMore {
            // Both counters advance together; for example, after page 2 they both become 3, and
            // the observer appends that page to projects.
            projectQuery.pageIndex = pageIndex + 1
            pageIndex += 1
            loadType?.let { type ->
                viewModel.collectProject(projectQuery, type)
            }
        }
        binding.areaPlat.doClick {
            // The label stays in the primary color while its popup is open, and the dismiss
            // listener sets it back to color_40.
            binding.areaPlat.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    CommonR.color.colorPrimary
                )
            )
            // The picker receives the current province tree, and its callback replaces the tree
            // before updateAreaText rebuilds the label and the query.
            val moneyListPopup =
                ProvinceCityPickerPop(
                    requireActivity(),
                    provinces
                ) {

                    provinces = it
                    updateAreaText()
                }
            moneyListPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    binding.areaPlat.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            CommonR.color.color_40
                        )
                    )
                }
            })
            moneyListPopup.showPopupWindow(binding.areaPlat)
        }
        // the keyword of CollectSearchAct filters the list
        PushBus.subscribe(lifecycleScope) { message ->
            if (message.eventId == Event.COLLECT_KEY) {
                // A COLLECT_KEY message replaces the keyword and reloads from page 1 with the
                // other filters kept.
                projectQuery.projectName = message.message
                projects.clear()
                projectQuery.pageIndex = 1
                pageIndex = 1
                loadType?.let { type ->
                    viewModel.collectProject(projectQuery, type)
                }
            }
        }
        binding.search.setSearchListener {
            // Both search triggers, the search listener and the editor action, apply the same
            // reset: new keyword, empty list, page 1.
            projectQuery.projectName = binding.search.inputText
            projects.clear()
            projectQuery.pageIndex = 1
            pageIndex = 1

            loadType?.let { type ->
                viewModel.collectProject(projectQuery, type)
            }
        }
        binding.search.setOnEditorActionListener { v ->
            projectQuery.projectName = binding.search.inputText
            projects.clear()
            projectQuery.pageIndex = 1
            pageIndex = 1
            loadType?.let { type ->
                viewModel.collectProject(projectQuery, type)
            }
            true
        }

        binding.timeSel.doClick {
            binding.timeSel.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    CommonR.color.colorPrimary
                )
            )
            // The popup starts from the stored dates; its callback stores the picked pair, and
            // updateTimeRange then puts the pair in order and reloads.
            val dateRangePopup = DateRangePopupWindow(
                baseContext,
                startDate,
                endDate,
                true
            ) { start, end ->
                startDate = start
                endDate = end
                updateTimeRange(start, end)
            }

            dateRangePopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    binding.timeSel.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            CommonR.color.color_40
                        )
                    )
                }
            })
            dateRangePopup.showPopupWindow(binding.showPop)
        }

        binding.moneyPlat.doClick {
            binding.moneyPlat.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    CommonR.color.colorPrimary
                )
            )
            // The stage picker receives the last option list, and its callback keeps the returned
            // list so the checked state carries over to the next open.
            val moneyListPopup = ProjectStageSinglePickerPop(
                baseContext,
                stageOptions,
                1L
            ) {
                stageOptions = it
                selectedStages.clear()
                // Only options with isChooseNational set are copied, as new ProjectBuild(code,
                // name) values, into selectedStages.
                for (i in stageOptions) {
                    if (i.isChooseNational) {
                        selectedStages.add(
                            ProjectBuild(
                                i.code,
                                i.name,
                            )
                        )
                    }
                }
                updateStageText()
            }
            moneyListPopup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    binding.moneyPlat.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            CommonR.color.color_40
                        )
                    )
                }
            })
            moneyListPopup.showPopupWindow(binding.showPop)
        }
        // The search bar is hidden for both load types; keyword changes can still arrive through
        // the PushBus subscription.
        if (loadType == "browse") {
            gone(binding.search)
            gone(binding.projectLayout)
            gone(binding.timeLayout)
        } else {
            // The hosting context must implement push.PushListener, or this cast throws.
            messageClickListener = context as IOnMessageClick
            visible(binding.projectLayout)
            visible(binding.timeLayout)
            gone(binding.search)
        }

        // First load, using the default query, which has no filters and page 1.
        loadType?.let { type ->
            viewModel.collectProject(projectQuery, type)
        }
    }

    /**
     * Puts the dates in order, writes them into the query as LocalDate.toString() text
     * (yyyy-MM-dd), updates the label and reloads page 1.
     */
    private fun updateTimeRange(start: LocalDate?, end: LocalDate?) {
        if (start != null && end != null) {
            // When the start is after the end, the two are swapped. Equal dates also take the swap
            // branch, which leaves them unchanged.
            if (start.isBefore(end)) {
                startDate = start
                endDate = end
            } else {
                // 如果顺序不对，则交换
                startDate = end
                endDate = start
            }
        } else {
            // If either date is null, both are stored as given with no reordering, and a null date
            // clears that side of the query.
            startDate = start
            endDate = end
        }
        binding.timeSel.text = formatDateRange(startDate, endDate)
        projectQuery.endDate = endDate?.toString()
        projectQuery.startDate = startDate?.toString()
        projects.clear()
        projectQuery.pageIndex = 1
        pageIndex = 1
        loadType?.let { type ->
            viewModel.collectProject(projectQuery, type)
        }
    }

    /**
     * Builds the stage label and the stage ID filter from selectedStages, then reloads page 1.
     */
    private fun updateStageText() {
        val sb = StringBuilder()
        selectedStages.forEach {
            // A separator is added before every name except the first, so stages A and B give
            // "A、B".
            if (sb.isNotBlank()) sb.append("、")
            sb.append(it.name)
        }
        val projectStageList: ArrayList<PurposeID> = arrayListOf()
        selectedStages.forEach {
            // Each selected stage becomes PurposeID(code, 0).
            projectStageList.add(PurposeID(it.code, 0))
        }
        // With no stage selected, this is an empty list, not null, which the empty-state check
        // treats as no stage filter.
        projectQuery.projectStageIDs = projectStageList

        // With nothing selected, the label falls back to "阶段".
        if (sb.toString().isBlank()) {
            binding.moneyPlat.text = "阶段"
        } else {
            binding.moneyPlat.text = sb.toString()
        }
        projects.clear()
        projectQuery.pageIndex = 1
        pageIndex = 1
        loadType?.let { type ->
            viewModel.collectProject(projectQuery, type)
        }
    }

    /**
     * Builds the area label and the region ID filter from the province tree's check state, then
     * reloads page 1.
     */
    private fun updateAreaText() {
        val sb = StringBuilder()

        provinces.forEach { province ->
            val checkedCities = province.children.filter { it.isChecked }
            // The label lists each checked city as "province - city", joined by "、", so two
            // checked cities X and Y under P read "P - X、P - Y".
            checkedCities.forEach { city ->
                if (sb.isNotBlank()) sb.append("、")
                sb.append(province.label).append(" - ").append(city.label)
            }
        }

        if (sb.isBlank()) {
            binding.areaPlat.text = "地区"
        } else {
            binding.areaPlat.text = sb.toString()
        }
        val regionIds = arrayListOf<RegionID>()
        provinces.forEach { province ->
            val allChildrenChecked = province.children.isNotEmpty() && province.children.all { it.isChecked }
            if (allChildrenChecked || province.isSelected) {
                // 全选或剧中勾选，构建为一项
                regionIds.add(
                    RegionID(
                        0L,
                        0L,
                        province.value
                    )
                )
            } else {
                // 处理部分选中的城市
                val selectedCities = province.children.filter { it.isChecked }
                // For province labels containing 北京, 上海, 重庆 or 天津, the city value goes in the
                // first RegionID slot; for every other province it goes in the second slot.
                selectedCities.forEach { city ->
                    if (!province.label.contains("北京") && !province.label.contains("上海") && !province.label.contains("重庆") && !province.label.contains("天津")) {
                        regionIds.add(
                            RegionID(
                                0L,
                                city.value, // 城市value
                                province.value // 父节点value
                            )
                        )
                    } else {
                        regionIds.add(
                            RegionID(
                                city.value, // 城市value
                                0L,
                                province.value // 父节点value
                            )
                        )
                    }
                }
            }
        }
        // The collected IDs pass through ShareUtils.filterRegionIds before they are stored on the
        // query.
        projectQuery.regionIDs = ShareUtils.filterRegionIds(regionIds)
        projects.clear()
        projectQuery.pageIndex = 1
        pageIndex = 1
        loadType?.let { type ->
            viewModel.collectProject(projectQuery, type)
        }
    }
}
