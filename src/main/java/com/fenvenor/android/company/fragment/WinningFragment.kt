/*
 * Shows a paged list of bid wins for one company and reads its company id and update flag from the
 * fragment arguments. When the lazy fragment first loads, initLazyData registers observers on a
 * CompanyViewModel, sends the first search and wires pull-to-refresh and load-more to further
 * searches. Each successful page is appended to defaultList, which the RecyclerView shows.
 * pageNumber is shared by the refresh, load-more, state and UI-event handlers, and a value of 1
 * makes the next successful result rebuild the adapter. A status other than 200 swaps the list for
 * a permission layout.
 */
package com.fenvenor.android.company.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.api.ApiUrls
import viewbinding.ViewBindingDelegate
import app.cache2.ShareUtils
import app.company.CompanyState
import app.company.CompanyViewModel
import app.event.UiEvent
import helper.TagHelper
import app.toast.gone as hide
import app.toast.visible as show
import app.toast.setVisible as showIf
import cn.dordano.base.utils.LoadingDialogHelper.hideFragmentLoading
import cn.dordano.base.utils.LoadingDialogHelper.showFragmentLoading
import com.fenvenor.android.common.R
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.databinding.FragmentCompanyDetailBinding
import com.fenvenor.android.common.entity.BidWin
import com.fenvenor.android.common.entity.SearchCompanyKidDto
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.company.databinding.ItemBidWinMeaasgeListBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

class WinningFragment : BaseLazyFragmentCompat(R.layout.fragment_company_detail) {
    private val vb by ViewBindingDelegate(FragmentCompanyDetailBinding::class.java)
    /**
     * The view model is scoped to this fragment itself, so it lives as long as the fragment and is
     * not shared with the activity.
     */
    private val viewModel: CompanyViewModel by viewModels({ this })
    private var pageNumber = 1

    /**
     * Collects every page loaded since the last refresh and is handed to the adapter as its
     * models.
     */
    private lateinit var defaultList: ArrayList<BidWin>
    /**
     * Set from the arguments; while false, the update badge on each row is never touched.
     */
    private var updateMode = false
    private var searchParams = SearchCompanyKidDto()

    /**
     * observeData runs first so that the result of the search sent below reaches the observers.
     */
    override fun initLazyData() {
        observeData()
        defaultList = arrayListOf()
        val id = this.arguments?.getString("company_id")
        // A fragment with no arguments bundle throws here; a bundle without the key gives false.
        updateMode = this.arguments?.getBoolean("isUpdate")!!
        // Without a company id, cid keeps whatever default SearchCompanyKidDto gives it.
        if (id != null) {
            searchParams.cid = id
        }
        viewModel.searchCompanyKid(searchParams)

        // Clearing the list and setting both counters back to 1 means the next result rebuilds the
        // adapter and does not append to stale rows.
        vb.swipeLayout.onRefresh {
            defaultList.clear()
            searchParams.pageIndex = 1
            pageNumber = 1
            viewModel.searchCompanyKid(searchParams)
        }

        vb.swipeLayout.onLoadMore {
            // Pre-increment, so from page 1 this sends pageIndex 2 and also stores 2 in
            // pageNumber.
            searchParams.pageIndex = ++pageNumber
            viewModel.searchCompanyKid(searchParams)
        }
    }

    private fun observeData() {

        // Every event batch goes to handleUiEvents; the !! assumes the view model never posts
        // null.
        viewModel.items.observe(viewLifecycleOwner) { uis ->
            handleUiEvents(uis!!)
        }
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is CompanyState.CompanyBidWinList -> {
                    // Only status 200 is handled as data; any other code takes the permission
                    // branch below.
                    if (it.statusCode == 200) {
                        vb.authorityLayout.hide()
                        // Load-more stays on while a page returns rows, so the first empty or null
                        // page ends paging.
                        vb.swipeLayout.finish(hasMore = !it.payload?.entities.isNullOrEmpty())
                        it.payload?.let { it1 ->
                            if (it1.entities != null && it1.entities!!.isNotEmpty()) {
                                defaultList.addAll(it1.entities as ArrayList<BidWin>)
                            }
                        }

                        // noData is shown only while the list is empty.
                        if (defaultList.isEmpty()) {
                            vb.noData.visibility = View.VISIBLE
                        } else {
                            vb.noData.visibility = View.GONE
                        }
                        // On page 1 the adapter and its row binding are set up fresh; later pages
                        // only hand the same grown list back as models.
                        if (pageNumber == 1) {
                            vb.companyList.linear().setup {
                                addType<BidWin>(com.fenvenor.android.company.R.layout.item_bid_win_meaasge_list)
                                onBind {
                                    val item = ItemBidWinMeaasgeListBinding.bind(this.itemView)
                                    // A missing owner still clears the text; only an empty one is skipped
                                    if (getModel<BidWin>().owner?.isEmpty() != true) {
                                        item.tvChargeCertificate.text =
                                            getModel<BidWin>().owner
                                    }
                                    TagHelper.setText(item.tvChargeName, getModel<BidWin>().projectName)
                                    item.tenderTime.text = getModel<BidWin>().tenderTime
                                    // Amounts under 10000 are shown with 万 as they are; 10000 and
                                    // larger ones are divided by 10000 and shown with 亿, so 35000
                                    // becomes 3.5 before rounding to 2 places. Null, zero or
                                    // negative amounts hide the view.
                                    if (getModel<BidWin>().tenderMoney != null && getModel<BidWin>().tenderMoney!! > 0
                                        && getModel<BidWin>().tenderMoney!! < 10000.00
                                    ) {
                                        item.moneyTotal.show()
                                        item.moneyTotal.text =
                                            ShareUtils.roundToFloat(getModel<BidWin>().tenderMoney!!, 2)
                                                .toString() + "万"
                                    } else if (getModel<BidWin>().tenderMoney != null && getModel<BidWin>().tenderMoney!! > 0 && getModel<BidWin>().tenderMoney!! >= 10000.00
                                    ) {
                                        item.moneyTotal.show()
                                        item.moneyTotal.text =
                                            ShareUtils.roundToFloat(
                                                getModel<BidWin>().tenderMoney!! / 10000,
                                                2
                                            )
                                                .toString() + "亿"
                                    } else {
                                        item.moneyTotal.hide()
                                    }

                                    // Each tag name is turned into a string, so a null name
                                    // becomes the text "null" and matches no badge text.
                                    val list = arrayListOf<String>()
                                    getModel<BidWin>().tagList?.forEach { t ->
                                        list.add(t.name.toString())
                                    }
                                    if (updateMode) {
                                        // The badge shows when any tag marks a new win.
                                        item.isUpdate.showIf(list.any { x -> x.contains("新中标") })
                                    }
                                    // The area label is shown only when the city has a non-blank
                                    // value.
                                    if (getModel<BidWin>().city.isNullOrBlank().not()) {
                                        item.tenderArea.show()
                                        item.tenderArea.text = getModel<BidWin>().city
                                    } else {
                                        item.tenderArea.hide()
                                    }
                                }

                                // A tap opens a web page built from mpUrl, the bid win id and a
                                // refer parameter, and passes the id and project name along with
                                // it.
                                onClick(com.fenvenor.android.company.R.id.item_view) {
                                    WebViewAct.startAction(
                                        "${ApiUrls.mpUrl}bidwin/${getModel<BidWin>().id}?refer=android",
                                        "中标详情",
                                        true,
                                        getModel<BidWin>().id,
                                        getModel<BidWin>().projectName
                                    )
                                }
                            }.models = defaultList

                        } else {
                            vb.companyList.models = defaultList
                        }

                        // The view cache is sized to the current item count, so 30 loaded rows
                        // keep 30 bound views instead of rebinding them while scrolling.
                        if (vb.companyList.adapter != null) {
                            vb.companyList.setItemViewCacheSize(
                                vb.companyList.adapter?.itemCount!!)
                        }
                    } else {
                        vb.authorityLayout.show()
                        vb.swipeLayout.finish()
                        vb.icPermission.setBackgroundResource(R.drawable.ic_bid)
                    }
                }

                else -> {
                    // Any other state sets the page back to 1, so the next successful result
                    // rebuilds the adapter.
                    pageNumber = 1
                }
            }
        }


    }


    /**
     * Events are handled in list order, so when a batch holds several events the last one decides
     * whether the loading dialog ends up shown.
     */
    private fun handleUiEvents(uiEvents: List<UiEvent>) {
        for (uiEvent in uiEvents) {
            when (uiEvent) {
                is UiEvent.Idle -> {
                    showFragmentLoading()
                }

                is UiEvent.Dismiss -> {
                    hideFragmentLoading()
                }

                else -> {
                    hideFragmentLoading()
                    pageNumber = 1
                }
            }
        }
    }

}
