/*
 * Shows a company's bidding projects in a paged pull-to-refresh list, fetched through
 * CompanyViewModel with a search object that carries the company id from the fragment arguments.
 * initLazyData registers the observers, requests the first page and wires the refresh and
 * load-more handlers, which adjust the shared page counter and accumulated list before requesting
 * again. Results arrive on the state LiveData: a 200 status appends the page to defaultList and
 * shows it, while any other status shows the permission layout. The items LiveData drives the
 * loading dialog, and some of its events reset the page counter to 1.
 */
package com.fenvenor.android.company.fragment

import com.drake.brv.BindingAdapter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiUrls
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.R
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.databinding.FragmentCompanyDetailBinding
import com.fenvenor.android.common.entity.Bidding
import com.fenvenor.android.common.entity.SearchCompanyKidDto
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.company.databinding.ItemBidnewMeaasgeListBinding
import com.drake.brv.PageRefreshLayout
import viewbinding.ViewBindingDelegate
import app.event.UiEvent
import helper.TagHelper
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.cache2.ShareUtils
import app.company.CompanyState
import app.company.CompanyViewModel
import app.toast.gone as hide
import app.toast.setVisible
import app.toast.visible as show

/** 项目信息 */
class InitiateFragment : BaseLazyFragmentCompat(R.layout.fragment_company_detail) {
    private val binding by ViewBindingDelegate(FragmentCompanyDetailBinding::class.java)
    /**
     * Read from the "isUpdate" argument; only when true do rows toggle their update marker.
     */
    private var isUpdate = false
    private val viewModel: CompanyViewModel by viewModels()
    /**
     * Mirrors searchDto.pageIndex; while it is 1, the next successful result sets up the adapter
     * again instead of only swapping models.
     */
    private var pageIndex = 1
    /**
     * Holds every page loaded so far; it is created in initLazyData, so nothing may touch it
     * earlier.
     */
    private lateinit var defaultList: ArrayList<Bidding>
    /**
     * Reused for every request: cid is set once and pageIndex is overwritten before each call.
     */
    private var searchDto = SearchCompanyKidDto()

    private fun observeData() {
        viewModel.items.observe(viewLifecycleOwner) {
            handleUiEvents(it)
        }
        viewModel.state.observe(viewLifecycleOwner) {
            handleBiddingResult(it)
        }
    }

    /**
     * 相关项目
     */
    private fun handleBiddingResult(it: CompanyState) {
        // Only CompanyBiddingList is handled; any other state sets pageIndex back to 1, so the
        // next success rebuilds the adapter.
        when (it) {
            is CompanyState.CompanyBiddingList -> {
                /** 列表 */
                if (it.statusCode == 200) {
                    binding.authorityLayout.hide()
                    // An empty page ends paging, e.g. page 3 with no entities turns off further
                    // load-more.
                    binding.swipeLayout.finish(hasMore = !it.payload?.entities.isNullOrEmpty())
                    if (!it.payload?.entities.isNullOrEmpty()) {
                        defaultList.addAll(it.payload?.entities as ArrayList<Bidding>)
                    }
                    // The empty view follows the accumulated list, so an empty later page keeps
                    // earlier rows on screen.
                    if (defaultList.isEmpty()) {
                        binding.noData.visibility = View.VISIBLE
                    } else {
                        binding.noData.visibility = View.GONE
                    }
                    if (pageIndex == 1) {
                        binding.companyList.linear().setup {
                            setupList(this, it)
                        }.models = defaultList
                    } else {
                        binding.companyList.models = defaultList
                    }
                    // Caches as many item views as there are rows, e.g. 40 loaded rows keep 40
                    // views cached.
                    binding.companyList.adapter?.let {
                        binding.companyList.setItemViewCacheSize(it.itemCount)
                    }
                } else {
                    // A non-200 status ends the refresh as failed and shows the authority layout
                    // with the bid icon.
                    binding.swipeLayout.finish(success = false)
                    binding.authorityLayout.show()
                    binding.icPermission.setBackgroundResource(R.drawable.ic_bid)
                }

            }
            else -> pageIndex = 1
        }
    }

    /**
     * Registers the Bidding row layout, its binding and its click handler on the adapter.
     */
    private fun setupList(
        setup: BindingAdapter, rv: RecyclerView
    ) {
        setup.addType<Bidding>(com.fenvenor.android.company.R.layout.item_bidnew_meaasge_list)
        setup.onBind {
            val binding = ItemBidnewMeaasgeListBinding.bind(itemView)
            TagHelper.bindTitle(binding.tvChargeName, getModel<Bidding>().title)
            binding.tenderTime.text = getModel<Bidding>().publishTime
            /** 预算 */
            if (getModel<Bidding>().budgetMoney != null && getModel<Bidding>().budgetMoney!! > 0 && getModel<Bidding>().budgetMoney!! < 10000
            ) {
                // budgetMoney is shown in 万 when it is above 0 and under 10000, after
                // ShareUtils.roundToFloat to 2 places.
                binding.moneyTotal.show()
                binding.moneyTotal.text =
                    """${ShareUtils.roundToFloat(getModel<Bidding>().budgetMoney!!, 2)}万"""

            } else if (getModel<Bidding>().budgetMoney != null && getModel<Bidding>().budgetMoney!! > 0 && getModel<Bidding>().budgetMoney!! >= 10000
            ) {
                // At 10000 or more, the value is divided by 10000 and shown in 亿, e.g. 35000
                // becomes 3.5亿; a null or non-positive value hides the amount.
                binding.moneyTotal.show()
                binding.moneyTotal.text =
                    """${
                        ShareUtils.roundToFloat(
                            getModel<Bidding>().budgetMoney!! / 10000, 2
                        )
                    }亿"""
            } else {
                binding.moneyTotal.hide()
            }
            /** 标签 */
            val arr = arrayListOf<String>()
            getModel<Bidding>().tagList?.let { lists ->
                lists.forEach {
                    arr.add(it.name.toString())
                }
            }
            // The marker is shown when any tag name contains "新发布"; when isUpdate is false, the
            // layout's default visibility is kept.
            if (isUpdate) {
                binding.isUpdate.setVisible(arr.any { it.contains("新发布") })
            }
            // A null or blank city hides the area view.
            getModel<Bidding>().city.let {
                if (!it.isNullOrBlank()) {
                    binding.tenderArea.show()
                    binding.tenderArea.text = it
                } else {
                    binding.tenderArea.hide()
                }
            }
        }
        // Opens the detail web page built from the mp base URL and the bidding id, passing the id
        // and title along.
        setup.onClick(com.fenvenor.android.company.R.id.item_view) {
            WebViewAct.openWebView(
                "${ApiUrls.instance.getMpUrl()}bidding/${getModel<Bidding>().id}?refer=android",
                "招标详情",
                true,
                getModel<Bidding>().id,
                getModel<Bidding>().title
            )
        }
    }

    /**
     * Handles events in list order: Idle shows the loading dialog, Dismiss hides it, and any other
     * event hides it and resets pageIndex to 1.
     */
    private fun handleUiEvents(it: List<UiEvent>) {
        it.forEach { event ->
            when (event) {
                is UiEvent.Idle -> {
                    LoadingDialogHelper.showFragmentLoading(this@InitiateFragment)
                }
                is UiEvent.Dismiss -> {
                    LoadingDialogHelper.hideFragmentLoading(this@InitiateFragment)
                }
                else -> {
                    LoadingDialogHelper.hideFragmentLoading(this@InitiateFragment)
                    pageIndex = 1
                }
            }
        }
    }

    override fun initLazyData() {
        defaultList = arrayListOf()
        // Needs arguments to be set; a missing "isUpdate" key reads as false.
        isUpdate = arguments?.getBoolean("isUpdate")!!
        arguments?.getString("company_id")?.let {
            searchDto.cid = it
        }
        // Observers are attached before the first request so that its result is received.
        observeData()
        viewModel.searchCompanyKidDetail(searchDto)
        binding.swipeLayout.onRefresh {
            this@InitiateFragment.onRefresh(this)
        }
        binding.swipeLayout.onLoadMore {
            this@InitiateFragment.onLoadMore(this)
        }
    }

    private fun onRefresh(page: PageRefreshLayout) {
        // Clears the collected rows and resets both counters, so the reply rebuilds the list from
        // page 1.
        defaultList.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchCompanyKidDetail(searchDto)
    }

    private fun onLoadMore(page: PageRefreshLayout) {
        // Pre-increment: after page 2, this requests page 3 and pageIndex becomes 3.
        searchDto.pageIndex = ++pageIndex
        viewModel.searchCompanyKidDetail(searchDto)
    }


}
