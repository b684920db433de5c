/*
 * Shows a paged list of tenders that MainViewModel.collectBidTender loads for the "load_type"
 * fragment argument, with an optional date-range filter. initLazyData registers the observers,
 * sets which header views show, wires pull-to-refresh, load-more and the date popup, and sends the
 * first request. Whenever the filter changes or the list is refreshed, updateDateRange and the
 * refresh handler clear tenders and reset both pageIndex and query.pageIndex to 1. Results come
 * back through observeViewModel, which appends each page to tenders. On page 1 it builds the
 * adapter; on later pages it reassigns the same list as the models.
 */
package com.fenvenor.android.frament

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.CollectBidTenderDto
import com.fenvenor.android.common.entity.CollectTender
import com.fenvenor.android.common.popup.DateRangePopupWindow
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.FragmentBaseWorkListBinding
import com.fenvenor.android.work.databinding.ItemTargetMeaasgeListBinding
import utils.DateUtils
import app.api.ApiUrls
import app.toast.doClick
import app.toast.gone
import app.toast.showContent
import app.toast.showEmpty
import app.toast.showError
import app.toast.visible
import org.joda.time.LocalDate
import app.event.UiEvent
import app.cache2.ShareUtils
import helper.TagHelper
import app.vip.MainViewModel
import app.vip.RequestResult
import viewbinding.ViewBindingDelegate
import razerdp.basepopup.BasePopupWindow
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

class TargetMessageFragment : BaseLazyFragmentCompat(R.layout.fragment_base_work_list) {

    private val binding by ViewBindingDelegate(FragmentBaseWorkListBinding::class.java)

    private val viewModel: MainViewModel by viewModels()

    /**
     * Current page, kept in step with query.pageIndex. It is reset to 1 on refresh, on a date
     * change, and by the observers on any event or state they do not handle explicitly.
     */
    private var pageIndex = 1
    /**
     * Holds every page loaded so far. The adapter receives this same list as its models, so
     * clearing it empties what the next bind shows.
     */
    private val tenders = arrayListOf<CollectTender>()

    /**
     * Request object sent on every load. It carries the page number and the optional start and end
     * dates.
     */
    private val query = CollectBidTenderDto()

    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    /**
     * Read from the arguments. While it is null, every `let` below skips the request, so nothing
     * is ever loaded.
     */
    private var loadType : String? = null

    override fun initLazyData() {


        observeViewModel()


        loadType = arguments?.getString("load_type")


        // "browse" hides all three header views. Any other value, including null, shows only the
        // time picker.
        if (loadType =="browse") {
            gone(binding.projectLayout)
            gone(binding.timeLayout)
            gone(binding.search)
        }else {
            gone(binding.search)
            gone(binding.projectLayout)
            visible(binding.timeLayout)
        }

        // Refresh drops the loaded rows and goes back to page 1, so the result handler takes its
        // pageIndex == 1 branch and rebuilds the adapter.
        binding.refreshCompany.onRefresh {
            tenders.clear()
            query.pageIndex = 1
            pageIndex = 1
            loadType?.let { viewModel.collectBidTender(query,it) }
        }

        // Load-more only advances the page. The date filter already in query is kept.
        binding.refreshCompany.onLoadMore {
            pageIndex++
            query.pageIndex = pageIndex
            loadType?.let { viewModel.collectBidTender(query,it) }
        }


        // The picker text is highlighted while the popup is open, and the dismiss listener
        // restores the grey colour. The callback stores the chosen dates and then normalises them
        // in updateDateRange.
        binding.timeSel.doClick {
            binding.timeSel.setTextColor(ContextCompat.getColor(requireActivity(), com.fenvenor.android.common.R.color.colorPrimary))
            DateRangePopupWindow(
                baseContext,
                dateEarly = startDate,
                dateLater = endDate,
                includeToday = true,
                callback = { start, end ->
                    startDate = start
                    endDate = end


                    updateDateRange(start, end)
                }
            ).setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    binding.timeSel.setTextColor(ContextCompat.getColor(activity!!, com.fenvenor.android.common.R.color.color_40))
                }
            })

                .showPopupWindow(binding.showPop)
        }

        // First load, with no date filter set on query.
        loadType?.let { viewModel.collectBidTender(query,it) }
    }

    /**
     * Orders the two dates, shows them, writes them into query and reloads from page 1. If either
     * date is null, no swap happens and the null clears that side of the filter.
     */
    private fun updateDateRange(start: LocalDate?, end: LocalDate?) {
        // 确保start <= end
        var validStart = start
        var validEnd = end

        if (start != null && end != null) {
            if (!start.isBefore(end)) {
                // `also` runs its block before returning `end`, so this one expression swaps the
                // pair. When the dates are equal, the swap leaves them unchanged.
                validStart = end.also {validEnd = start
                }
            }
        }

        startDate = validStart
        endDate = validEnd
        binding.timeSel.text = DateUtils.format(startDate,endDate)
        // Joda's LocalDate.toString gives ISO yyyy-MM-dd text.
        query.endDate = endDate?.toString()
        query.startDate = startDate?.toString()

        // Same reset as pull-to-refresh, so the filtered results replace the old list instead of
        // being appended to it.
        tenders.clear()
        query.pageIndex = 1
        pageIndex = 1
        loadType?.let { viewModel.collectBidTender(query,it) }
    }

    private fun observeViewModel() {
        // Each event in the batch finishes the refresh/load-more animation. Idle shows the loading
        // dialog, and every other event hides it.
        viewModel.items.observe(viewLifecycleOwner) { events ->
            events.forEach { e ->
                when (e) {
                    is UiEvent.Idle -> {
                        with(LoadingDialogHelper) { showFragmentLoading() }
                        binding.refreshCompany.finish()
                    }

                    is UiEvent.Dismiss -> {
                        with(LoadingDialogHelper) { hideFragmentLoading() }
                        binding.refreshCompany.finish()
                    }

                    else -> {
                        with(LoadingDialogHelper) { hideFragmentLoading() }
                        // Events other than Idle and Dismiss also move paging back to page 1.
                        pageIndex = 1
                        binding.refreshCompany.finish()
                    }
                }
            }
        }


        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RequestResult.IconProjectListFail -> {
                    // On failure the error view is shown and the rows already loaded in tenders
                    // are left as they are.
                    binding.listState.showError(state.failMessage)
                }

                is RequestResult.CompanyBiddingList -> {
                    binding.refreshCompany.finish()

                    // The new page is appended to the accumulated list before the empty checks
                    // run, so those checks see the total count, not just this page.
                    tenders.addAll(state.tenders.entities as ArrayList<CollectTender>)
                    binding.listState.showContent()
                    // 添加空状态处理
                    if (tenders.isEmpty() && (query.startDate !=null || query.endDate!=null)) {
                        binding.listState.showEmpty(
                            emptyMsg = "未找到符合筛选条件的项目，设置其他筛选条件试试",
                            emptyIcon = com.fenvenor.android.common.R.mipmap.ic_no_data
                        )
                    } else if (tenders.isEmpty() && loadType=="browse") {
                        binding.listState.showEmpty(
                            emptyMsg = "多多查看项目，才能发现更多商机",
                            emptyIcon = com.fenvenor.android.common.R.mipmap.ic_no_data
                        )
                    }  else if (tenders.isEmpty() && loadType=="collect") {
                        binding.listState.showEmpty(
                            emptyMsg = "将感兴趣的项目添加到收藏，便于后期跟进",
                            emptyIcon = com.fenvenor.android.common.R.mipmap.ic_no_data
                        )
                    }

                    // On page 1 the adapter is rebuilt, with its row type, binder and click
                    // handler. Later pages only reassign the same list so the new rows appear.
                    if (pageIndex == 1) {
                        binding.companyList.linear().setup {
                            addType<CollectTender>(R.layout.item_target_meaasge_list)
                            onBind {
                                val binding = ItemTargetMeaasgeListBinding.bind(itemView)
                                val tender = getModel<CollectTender>()
                                TagHelper.bind(binding.tvChargeName, tender.projectName)

                                binding.tvChargeCertificate.text = tender.owner

                                // The budget is in 万. Values between 0 and 10000 are shown as 万
                                // with two decimals. From 10000 up they are divided by 10000 and
                                // shown as 亿, so 25000 becomes 2.5亿. Zero or null hides the view.
                                if (tender.budgetMoney.toString().isNotBlank() && (tender.budgetMoney ?: 0.0) > 0.0 && (tender.budgetMoney ?: 0.0) < 10000.0) {
                                    visible(binding.money)
                                    binding.money.text = "${
                                        ShareUtils.roundToFloat(
                                            tender.budgetMoney ?: 0.0,
                                            2
                                        )
                                    }万"
                                } else if (tender.budgetMoney.toString().isNotBlank() && (tender.budgetMoney
                                        ?: 0.0) > 0.0 && (tender.budgetMoney ?: 0.0) >= 10000.0
                                ) {
                                    visible(binding.money)
                                    binding.money.text = "${
                                        ShareUtils.roundToFloat(
                                            (tender.budgetMoney ?: 0.0) / 10000,
                                            2
                                        )
                                    }亿"
                                } else {
                                    gone(binding.money)
                                }

                                // The area label is hidden when the city is blank, so rows without
                                // a city do not keep an empty gap.
                                if (tender.city.isNotBlank()) {
                                    visible(binding.area)
                                    binding.area.text = tender.city
                                } else {
                                    gone(binding.area)
                                }
                                binding.time.text = tender.createTime
                            }

                            // Opens the tender detail page. Its URL is mpUrl + "bidding/" +
                            // projectID with an android refer parameter, and the id and name are
                            // passed along with the title.
                            onClick(R.id.item_view) {
                                val tender = getModel<CollectTender>()
                                WebViewAct.open(
                                    "${ApiUrls.mpUrl}bidding/${tender.projectID}?refer=android",
                                    "招标详情", true, tender.projectID, tender.projectName
                                )

                            }
                        }.models = tenders
                    } else {
                        binding.companyList.models = tenders
                    }

                    // The RecyclerView view cache is sized to the current item count, so it grows
                    // with every loaded page.
                    binding.companyList.adapter?.let {
                        binding.companyList.setItemViewCacheSize(it.itemCount)
                    }
                }

                else -> {
                    // Any state that is neither a failure nor a list result only resets paging to
                    // page 1.
                    pageIndex = 1
                }
            }
        }
    }
}
