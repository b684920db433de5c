/*
 * Shows a paged list of bid-win records fetched through HomeViewModel, with pull-to-refresh and
 * load-more. initLazyData registers the observers, wires the swipe callbacks and requests page 1.
 * Each successful result appends to bidList; on page 1 the RecyclerView adapter is built, and on
 * later pages only its models are replaced. page and bidList are shared by the callbacks and
 * observers, so a reset to page 1 makes the next success rebuild the adapter. Some permission
 * failures show an empty state and a popup.
 */
package com.fenvenor.android.business.fragment

import androidx.fragment.app.viewModels
import app.api.ApiUrls
import viewbinding.ViewBindingDelegate
import app.cache2.ShareUtils
import contact.ContactHelper
import app.event.UiEvent
import app.home.ApiResult
import app.home.HomeViewModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import helper.TagHelper
import app.toast.doClick
import app.toast.gone
import app.toast.showEmpty
import app.toast.visible
import app.toast.setVisible as visibleOrGone
import app.util.MmkvStore
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.business.R
import com.fenvenor.android.business.databinding.FragmentBaseBidwinListBinding
import com.fenvenor.android.business.databinding.ItemBidweinMeaasgeListBinding
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.Bid
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.fenvenor.android.common.view.WebViewAct

class TargetProjectFragment: BaseLazyFragmentCompat(R.layout.fragment_base_bidwin_list) {

    val vb: FragmentBaseBidwinListBinding by ViewBindingDelegate(FragmentBaseBidwinListBinding::class.java)
    private val viewModel by viewModels<HomeViewModel>()
    /**
     * The page number, starting at 1. A value of 1 decides whether a result builds the adapter or
     * only updates its models.
     */
    private var page = 1
    /**
     * Collects records across pages. Only the refresh callback clears it, so each success adds to
     * the earlier pages.
     */
    private var bidList = arrayListOf<Bid>()
    // 用户的会员类型
    private var memberType: Int? = MmkvStore.getParcelable("key_user", User::class.java)?.memberType
    private var searchEnabled = true

    private fun observeData() {
        viewModel.items.observe(viewLifecycleOwner) { events ->
            for (state in events!!) {
                when (state) {
                    is UiEvent.Idle -> {
                        // An Idle event shows the loading dialog. Every branch ends the swipe
                        // layout's refresh or load-more state.
                        LoadingDialogHelper.showFragmentLoading(this)
                        vb.swipeLayout.finish()
                    }
                    is UiEvent.Dismiss -> {
                        LoadingDialogHelper.hideFragmentLoading(this)
                        vb.swipeLayout.finish()
                    }
                    else -> {
                        LoadingDialogHelper.hideFragmentLoading(this)
                        // Any other event resets page to 1, so the next successful result builds
                        // the adapter again through setup.
                        page=1
                        vb.swipeLayout.finish()
                    }
                }
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiResult.BidListSuccess -> {
                    // Only code 200 fills the list. Any other code shows authorityLayout instead.
                    if (state.code == 200) {
                        vb.authorityLayout.gone()
                        vb.swipeLayout.finish()
                        // If data or entities is null, nothing is added, and the empty or content
                        // view follows from what bidList already holds.
                        state.data?.entities?.let { bidList.addAll(it as ArrayList<Bid>) }
                        //根据数据是否为空判断是否显示空页面布局
                        if (bidList.isEmpty()) {
                            vb.listState.showEmptyView()
                        } else vb.listState.showContentView()
                        // Page 1 sets up the layout manager, item type, binding and click handler,
                        // then attaches the full list. Later pages reassign the whole bidList to
                        // the existing adapter.
                        if (page == 1) {
                            vb.rvChargeList.linear().setup {
                                addType<Bid>(R.layout.item_bidwein_meaasge_list)
                                onBind {
                                    val bid = getModel<Bid>()
                                    val binding = ItemBidweinMeaasgeListBinding.bind(itemView)
                                    TagHelper.setText(binding.tvChargeName, bid.projectName)
                                    binding.tvChargeCertificate.text=bid.companyName

                                    // Sets the raw amount, or empty text when it is null. The two
                                    // checks below overwrite it for positive values, so zero or a
                                    // negative amount keeps its raw text.
                                    binding.moneyTotal.text = bid.tenderMoney?.toString() ?: ""
                                    // Amounts above 0 and below 10000 are rounded to two places
                                    // and given the 万 suffix.
                                    bid.tenderMoney?.let { if (it > 0 && it < 10000) {
                                        binding.moneyTotal.visible()
                                        binding.moneyTotal.text = "${ShareUtils.roundToFloat(it, 2)}万" } }
                                    // Amounts are in 万 units. Values from 10000 up are divided by
                                    // 10000 and labelled 亿, since 10000万 equals 1亿.
                                    bid.tenderMoney?.let { if (it > 0 && it >= 10000) {
                                        binding.moneyTotal.visible()
                                        binding.moneyTotal.text = "${ShareUtils.roundToFloat(it/10000, 2)}亿" } }
                                    // Hidden first because recycled item views can keep the
                                    // visibility of an earlier item. It is shown again only for a
                                    // non-blank city.
                                    binding.area.gone()
                                    bid.city?.let { if(!it.isNullOrBlank()){
                                        binding.area.visible()
                                        binding.area.text=bid.city
                                    }
                                    }

                                    binding.time.text=bid.tenderTime

                                    // The favourite tag shows only when isFavorite is exactly 1.
                                    binding.tvChargeType.visibleOrGone(bid.isFavorite == 1)
                                }
                                onClick(R.id.item_view) {
                                    val bid = getModel<Bid>()
                                    // Opens the record's page, built as the mp base URL plus
                                    // "bidwin/<id>" with refer=android, and passes the id and
                                    // project name along.
                                    WebViewAct.start(
                                        "${ApiUrls.getMpUrl() + "bidwin/${bid.id}"}?refer=android",
                                        "中标详情",
                                        true,
                                        bid.id,
                                        bid.projectName)
                                }
                            }.models = bidList
                        } else {
                            vb.rvChargeList.models = bidList
                        }
                        // Sets the view cache to the current item count, so bound rows are kept
                        // off-screen. The cache grows with each page loaded.
                        val adapter = vb.rvChargeList.adapter
                        if (adapter != null) {
                            vb.rvChargeList.setItemViewCacheSize(adapter.itemCount)
                        }
                    } else {
                        vb.authorityLayout.visible()
                    }
                }
                is ApiResult.IconProjectListFail -> {
                    // Only these four messages show the blurred empty view and the popup. Any
                    // other failure message changes nothing.
                    when (state.msg) {
                        "今日权限已耗尽", "无地区权限", "无权限", "权限次数已耗尽" -> {
                            vb.listState.showEmpty("", com.fenvenor.android.common.R.mipmap.ic_mohu_bg)
                            val projectPop = ProjectDetailPop(baseContext, state.msg, onConfirm = {})
                            projectPop.showPopupWindow()
                        }
                        else -> {}
                    }
                }
                else -> {
                    // Any other result resets page to 1, as the event observer does.
                    page=1
                }
            }
        }
    }
    override fun initLazyData() {
        observeData()

        vb.contactManager.doClick {
            val context = this.context
            ContactHelper.openContact(context)
            ContactHelper.reset()
        }

        // searchEnabled takes its value from the product entry tagged "bidwin:paging". If several
        // entries match, the last one wins.
        ShareUtils.getProductList().forEach {
            if (it.functionTag == "bidwin:paging") {
                searchEnabled = it.isSearch == 1
            }
        }

        // Refresh clears the collected records and asks for page 1, so the success path rebuilds
        // the adapter from scratch.
        vb.swipeLayout.onRefresh {
            bidList.clear()
            page = 1
            viewModel.loadBidList(page)
        }

        vb.swipeLayout.onLoadMore {
            // Pre-increment: after page 1, this asks for page 2. page stays advanced even if that
            // request fails, unless a result or event resets it.
            viewModel.loadBidList(++page)
        }

        // The observers are registered above before this first request is sent.
        viewModel.loadBidList(page)


    }
}
