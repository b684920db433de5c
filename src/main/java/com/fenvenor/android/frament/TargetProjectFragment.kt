/*
 * Shows a paged list of bids loaded through MainViewModel.collectBidTenderList, in a mode read
 * from the "load_type" argument, with a date-range selector shown unless the mode is "browse".
 * Pull-to-refresh, load-more and a date pick each reset or advance the page counter and the shared
 * CollectBidTenderDto filter, then call the same view-model method. Results come back through two
 * LiveData observers. The `items` observer drives the loading dialog and ends the refresh
 * animation, and on failure events it steps the page back. The `state` observer appends each page
 * to `bids`, picks an empty-state message and builds or refreshes the adapter, while non-200 codes
 * go to ShareUtils.handleResponse.
 */
package com.fenvenor.android.frament

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.api.ApiUrls
import viewbinding.ViewBindingDelegate
import app.date.formatDateRange
import app.event.UiEvent
import app.cache2.ShareUtils
import helper.TagHelper
import app.toast.doClick
import app.toast.gone as hidden
import app.toast.visible as show
import app.toast.showEmpty
import app.toast.showError
import app.util.MmkvStore
import app.vip.MainViewModel
import app.vip.RequestResult
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.Bid
import com.fenvenor.android.common.entity.CollectBidTenderDto
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.common.popup.DateRangePopupWindow
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.FragmentBaseWorkListBinding
import com.fenvenor.android.work.databinding.ItemBidweinMeaasgeListBinding
import org.joda.time.LocalDate
import navigation.Navigator
import razerdp.basepopup.BasePopupWindow
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.fenvenor.android.common.R as CommonR

class TargetProjectFragment : BaseLazyFragmentCompat(R.layout.fragment_base_work_list) {

    /**
     * The last chosen range, kept in order by applyDateRange and handed back to
     * DateRangePopupWindow so the popup reopens with the current selection.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    /**
     * Stays null when the argument is missing, and then every request below is skipped by its
     * `?.let`, so the list never loads.
     */
    private var loadType: String? = null
    private val vb: FragmentBaseWorkListBinding by ViewBindingDelegate(FragmentBaseWorkListBinding::class.java)

    private val viewModel: MainViewModel by viewModels()

    /**
     * Kept equal to filter.pageIndex. The state observer tests it for 1 to decide between building
     * the adapter and only reassigning its models.
     */
    private var pageIndex = 1

    /**
     * Holds every page loaded since the last refresh or date change. Those paths clear it before
     * requesting, so the next result replaces the list instead of extending it.
     */
    private var bids = ArrayList<Bid>()
    private var filter = CollectBidTenderDto()
    /**
     * Read once when the fragment is created, and null if no user is stored. It is only passed on
     * to ShareUtils.handleResponse.
     */
    private var memberType: Int? = MmkvStore.getParcelable("key_user", User::class.java)?.memberType
    override fun initLazyData() {
        // Observers are registered before the first request below, so its results reach them.
        observeData()
        // 加载参数 browse collect
        loadType = arguments?.getString("load_type")
        // Both branches hide the search box and the project layout; the two modes differ only in
        // whether the time layout is shown.
        if (loadType == "browse") {
            vb.projectLayout.hidden()
            vb.timeLayout.hidden()
            vb.search.hidden()
        } else {
            vb.search.hidden()
            vb.projectLayout.hidden()
            vb.timeLayout.show()
        }
        vb.refreshCompany.onRefresh { this@TargetProjectFragment.onRefresh() }
        vb.refreshCompany.onLoadMore { this@TargetProjectFragment.onLoadMore() }

        // The selector is tinted with the primary color while its popup is open, and the dismiss
        // listener sets it back to color_40.
        vb.timeSel.doClick {
            vb.timeSel.setTextColor(ContextCompat.getColor(requireActivity(), CommonR.color.colorPrimary))

            val popup = DateRangePopupWindow(
                activity = baseContext,
                dateEarly = startDate,
                dateLater = endDate,
                includeToday = true,
                callback = { start, end -> onDateRangeSelected(start, end) },
            )

            popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // The popup can be dismissed after the fragment has left its activity.
                    // Returning early then avoids resolving a color without a context.
                    val act = activity ?: return
                    vb.timeSel.setTextColor(
                        ContextCompat.getColor(act, CommonR.color.color_40)
                    )
                }
            })

            popup.showPopupWindow(vb.showPop)
        }

        // The first load uses the filter as constructed, with no dates set.
        loadType?.let { viewModel.collectBidTenderList(filter, it) }
    }

    /**
     * Resets both page counters to 1, so the state observer rebuilds the adapter for the new first
     * page.
     */
    private fun onRefresh() {
        bids.clear()
        filter.pageIndex = 1
        pageIndex = 1
        loadType?.let { viewModel.collectBidTenderList(filter, it) }
    }

    private fun onLoadMore() {
        // The counter is raised before the request. If the request fails, the `items` observer
        // lowers it again, and the next load-more overwrites filter.pageIndex from it.
        pageIndex++
        filter.pageIndex = pageIndex
        loadType?.let { viewModel.collectBidTenderList(filter, it) }
    }

    private fun observeData() {
        // Each emission is a list of events handled in order. Idle shows the loading dialog,
        // Dismiss hides it, and any other event counts as a failure.
        viewModel.items.observe(viewLifecycleOwner) { list ->
            list.onEach { action ->
                when (action) {
                    is UiEvent.Idle -> {
                        with(LoadingDialogHelper) { showFragmentLoading() }
                        vb.refreshCompany.finish()
                    }
                    is UiEvent.Dismiss -> {
                        with(LoadingDialogHelper) { hideFragmentLoading() }
                        vb.refreshCompany.finish()
                    }
                    else -> {
                        with(LoadingDialogHelper) { hideFragmentLoading() }
                        // A failed page is rolled back so the next load-more asks for it again.
                        if (pageIndex > 1) pageIndex--
                        vb.refreshCompany.finish()
                    }
                }
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is RequestResult.CompanyBidWinList -> {
                    if (it.code == 200) {
                        vb.refreshCompany.finish()
                        // The page's entities are appended, so `bids` grows by one page per
                        // successful load-more.
                        val data = it.bids.entities as ArrayList<Bid>
                        bids.addAll(data)
                        // The content view is shown first and then replaced by an empty state when
                        // nothing is loaded. A set date filter takes priority, then the message
                        // for "browse" or "collect", and any other mode shows no empty message.
                        vb.listState.showContentView()
                        if (((filter.startDate != null) || (filter.endDate != null)) && bids.isEmpty()) {
                            vb.listState.showEmpty(
                                "未找到符合筛选条件的项目，设置其他筛选条件试试",
                                CommonR.mipmap.ic_no_search
                            )
                        } else {
                            if (bids.isEmpty() && loadType == "browse") {
                                vb.listState.showEmpty(
                                    "多多查看项目，才能发现更多商机",
                                    CommonR.mipmap.ic_no_data
                                )
                            } else {
                                if (bids.isEmpty() && loadType == "collect") {
                                    vb.listState.showEmpty(
                                        "将感兴趣的项目添加到收藏，便于后期跟进",
                                        CommonR.mipmap.ic_no_data
                                    )
                                }
                            }
                        }
                        // Only the first page sets up the adapter with its binding and click
                        // handler. Later pages pass the same `bids` list again so the rows are
                        // redrawn with the appended items.
                        if (pageIndex == 1) {
                            vb.companyList.linear().setup {
                                addType<Bid>(R.layout.item_bidwein_meaasge_list)
                                onBind {
                                    val binding = ItemBidweinMeaasgeListBinding.bind(itemView)
                                    val item = getModel<Bid>()
                                    TagHelper.bindTag(binding.tvChargeName, item.projectName)
                                    binding.tvChargeCertificate.text = item.companyName
                                    binding.moneyTotal.text = item.tenderMoney?.toString() ?: ""
                                    // A tenderMoney above 0 and below 10000 gets the "万" suffix,
                                    // for example 500 becomes "500万". Zero or negative keep the
                                    // bare text from the line above, and null leaves it empty.
                                    if (item.tenderMoney != null && item.tenderMoney!! > 0 && item.tenderMoney!! < 10000) {
                                        binding.moneyTotal.show()
                                        binding.moneyTotal.text = item.tenderMoney.toString() + "万"
                                    }
                                    // A value from 10000 up gets the "亿" suffix with the number
                                    // divided by 10000, for example 20000 becomes "2.0亿".
                                    if (item.tenderMoney != null && item.tenderMoney!! > 0 && item.tenderMoney!! >= 10000) {
                                        binding.moneyTotal.show()
                                        binding.moneyTotal.text = (item.tenderMoney!! / 10000.0).toString() + "亿"
                                    }
                                    // The area view is made visible only when the city has
                                    // non-blank text.
                                    if (item.city != null && item.city!!.isNotBlank()) {
                                        binding.area.show()
                                        binding.area.text = item.city
                                    }
                                    binding.time.text = item.createTime
                                }
                                onClick(R.id.item_view) {
                                    val item = getModel<Bid>()
                                    // The detail page address is ApiUrls.mpUrl followed by
                                    // "bidwin/<projectID>?refer=android".
                                    WebViewAct.start(
                                        url = ApiUrls.mpUrl + "bidwin" + "/${item.projectID}" + "?refer=android",
                                        name = "中标详情",
                                        submit = true,
                                        projectID = item.projectID,
                                        text = item.projectName
                                    )
                                }
                            }.models = bids
                        } else {
                            vb.companyList.models = bids
                        }
                        // The view cache size is set to the current item count, so every loaded
                        // row can stay cached while scrolling.
                        vb.companyList.adapter?.let { adapter ->
                            vb.companyList.setItemViewCacheSize(adapter.itemCount)
                        }
                    } else {
                        // The tag passed back by handleResponse chooses the follow-up. With 3 the
                        // same filter is requested again. With 4 an error state offers an upgrade
                        // button that opens VipCenterAct with vip_type 1.
                        ShareUtils.handleResponse(
                            requireActivity(),
                            tag = 3,
                            memberType,
                            it.code,
                            next = { tag ->
                                when (tag) {
                                    3 -> {
                                        loadType?.let { it1 -> viewModel.collectBidTenderList(filter, it1) }
                                    }
                                    4 -> {
                                        vb.listState.showError(
                                            "中标信息服务针对企业会员开放",
                                            "升级企业会员",
                                            CommonR.mipmap.ic_no_data
                                        ) {
                                            Navigator.goto("/group_work/com/fenvenor/android/act/VipCenterAct") {
                                                putInt("vip_type", 1)
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    }
                }

                is RequestResult.IconProjectListFail -> {
                    // Only these four permission messages are handled. Each shows the membership
                    // empty state and a ProjectDetailPop, and any other failure message changes
                    // nothing on screen.
                    when (it.failMessage) {
                        "无地区权限", "无权限", "权限次数已耗尽", "今日权限已耗尽" -> {
                            vb.listState.showEmpty(
                                "该服务只针对企业会员开放，升级企业会员",
                                CommonR.mipmap.ic_no_data
                            )
                            val close = ProjectDetailPop(
                                baseContext,
                                it.failMessage,
                            ) {
                                // When the popup reports "finish", the hosting activity is closed,
                                // provided the fragment is still attached.
                                when (it) {
                                    "finish" -> {
                                        activity?.finish()
                                    }
                                }
                            }
                            close.showPopupWindow()
                        }
                    }
                }
                else -> {
                    // Any other result sets the page counter back to 1, so the next successful
                    // response rebuilds the adapter.
                    pageIndex = 1
                }
            }
        }
    }

    /**
     * The raw selection is stored first, then applyDateRange may reorder it and starts the reload.
     */
    private fun onDateRangeSelected(selectedStart: LocalDate?, selectedEnd: LocalDate?) {
        startDate = selectedStart
        endDate = selectedEnd
        applyDateRange(startDate, endDate)
    }

    private fun applyDateRange(selectedStart: LocalDate?, selectedEnd: LocalDate?) {
        if (selectedStart != null && selectedEnd != null) {
            // When the picked end is earlier than the start, the two are swapped, so the filter
            // never sends a start after its end. Equal dates take the else branch, and swapping
            // identical values changes nothing.
            if (selectedStart.isBefore(selectedEnd)) {
                startDate = selectedStart
                endDate = selectedEnd
            } else {
                startDate = selectedEnd
                endDate = selectedStart
            }
        } else {
            // With one or both dates null, the values are kept as given and the range is left open
            // on that side.
            startDate = selectedStart
            endDate = selectedEnd
        }
        vb.timeSel.text = formatDateRange(startDate, endDate)
        // Joda's LocalDate.toString gives ISO yyyy-MM-dd text, and a null date clears that bound
        // in the filter.
        filter.endDate = endDate?.toString()
        filter.startDate = startDate?.toString()
        val data = bids
        // The old list and both page counters are reset before the request, so the new range
        // replaces the rows and rebuilds the adapter from page 1.
        data.clear()
        filter.pageIndex = 1
        pageIndex = 1
        loadType?.let {
            viewModel.collectBidTenderList(filter, it)
        }
    }
}
