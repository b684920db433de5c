/*
 * Shows a paged list of tenders with pull-to-refresh and load-more, sending each request through
 * HomeViewModel.loadTenders(page). Results come back through two LiveData observers: one drives
 * the loading dialog and the swipe layout, the other appends data and binds the RecyclerView. The
 * fields page and tenders are state shared by the refresh, load-more and result handlers. Refresh
 * clears the list and resets page to 1. Load-more first checks a paging flag from
 * ShareUtils.getProductList() before it increments page. On a successful result the adapter is
 * built only when page is 1.
 */
package com.fenvenor.android.business.fragment

import androidx.fragment.app.viewModels
import app.api.ApiUrls
import app.cache2.ShareUtils
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.business.R
import com.fenvenor.android.business.databinding.FragmentBaseBidListBinding
import com.fenvenor.android.business.databinding.ItemTargetMeaasgeListBinding
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.Tender
import com.fenvenor.android.common.popup.ProjectVipDetailPop
import com.fenvenor.android.common.view.WebViewAct
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import contact.ContactHelper
import app.event.UiEvent
import app.home.ApiResult
import app.home.HomeViewModel
import razerdp.basepopup.BasePopupWindow
import stringext.orDefault
import helper.TagHelper
import viewbinding.ViewBindingDelegate
import app.toast.doClick
import app.toast.gone as hide
import app.toast.visible as show
import app.toast.showEmpty
import app.toast.setVisible as showIf

class TargetMessageFragment: BaseLazyFragmentCompat(R.layout.fragment_base_bid_list) {

    private val binding: FragmentBaseBidListBinding by ViewBindingDelegate(FragmentBaseBidListBinding::class.java)
    private val viewModel: HomeViewModel by viewModels()
    /**
     * One-based page number. It goes back to 1 on refresh, on a blocked load-more, on any UiEvent
     * other than Idle or Dismiss, and on any result that is not TenderListSuccess.
     */
    private var page = 1
    /**
     * Holds every page loaded since the last refresh, and the adapter's models are set to this
     * same list.
     */
    private val tenders = ArrayList<Tender>()
    /**
     * Recomputed on each load-more, and it keeps its previous value when no product has the
     * "bidding:paging" tag.
     */
    private var hasMore = true

    override fun initLazyData() {
        // The observers are registered before the first loadTenders call below.
        observeData()

        binding.contactManager.doClick {
            ContactHelper.requestPermission(context)
            ContactHelper.openContacts()
        }

        //初始请求接口
        viewModel.loadTenders(page)

        //下拉刷新
        binding.swipeLayout.onRefresh {
            // Clearing first is required because handleListResult appends, so without it page 1
            // would be added after the old items.
            tenders.clear()
            page = 1
            viewModel.loadTenders(page)
        }

        //上拉加载
        binding.swipeLayout.onLoadMore {

            // When several entries carry the tag, the last one decides hasMore.
            ShareUtils.getProductList().forEach {
                if (it.functionTag == "bidding:paging") {
                    hasMore = it.isSearch == 1
                }
            }

            // When paging is not allowed, the loading indicator is finished only after the popup
            // is dismissed, so it stays visible while the popup is open.
            if (!hasMore) {
                page = 1
                ProjectVipDetailPop(this.context,"分页权限").apply {
                    setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            this@TargetMessageFragment.binding.swipeLayout.finish()
                        }
                    })
                }.showPopupWindow()
            } else {
                // Page is incremented before the request, and a non-success result later sets it
                // back to 1.
                page++
                viewModel.loadTenders(page)
            }

        }

    }

    private fun observeData() {

        // items feeds handleLoadState and state feeds handleListResult.
        viewModel.items.observe(viewLifecycleOwner, ::handleLoadState)

        viewModel.state.observe(viewLifecycleOwner, ::handleListResult)

    }

    /**
     * Events are handled in list order, and every branch finishes the swipe layout.
     */
    private fun handleLoadState(it: List<UiEvent>) {
        it.forEach { event ->
            when (event) {
                is UiEvent.Idle -> {
                    LoadingDialogHelper.showFragmentLoading(this)
                    binding.swipeLayout.finish()
                }
                is UiEvent.Dismiss -> {
                    LoadingDialogHelper.hideFragmentLoading(this)
                    binding.swipeLayout.finish()
                }

                else -> {
                    LoadingDialogHelper.hideFragmentLoading(this)
                    page = 1
                    binding.swipeLayout.finish()
                }
            }
        }
    }

    private fun handleListResult(result: ApiResult?) {
        when (result) {
            is ApiResult.TenderListSuccess -> {
                // Only code 200 updates the list; any other code shows authorityLayout and leaves
                // the current items as they are.
                if (result.code == 200) {

                    binding.authorityLayout.hide()

                    binding.swipeLayout.finish()

                    // The unchecked cast to ArrayList assumes entities is non-null and is an
                    // ArrayList.
                    tenders.addAll(result.data?.entities as ArrayList<Tender>)

                    //设置空页面状态
                    if (tenders.isEmpty()) {
                        binding.listState.showEmpty()
                    } else binding.listState.showContentView()

                    // The adapter and its bind and click handlers are set up once per first page,
                    // and later pages only reassign the same list as models.
                    if (page == 1) {
                        binding.rvChargeList.linear().setup {
                            addType<Tender>(R.layout.item_target_meaasge_list)
                            onBind {
                                val mBinding = ItemTargetMeaasgeListBinding.bind(itemView)
                                val item = getModel<Tender>()
                                with(mBinding) {
                                    TagHelper.setTagText(tvChargeName, item.title)
                                    tvChargeCertificate.text = orDefault(item.owners?.firstOrNull()?.companyName)
                                    val money = item.money
                                    // A positive money below 10000 is shown as is with 万; 10000 or
                                    // more is divided by 10000 and shown with 亿; null or zero or
                                    // less hides the view. For example, 25000 becomes round(2.5,
                                    // 2) followed by 亿.
                                    if (money.toString()
                                            .isNotBlank() && money != null && money > 0 && money < 10000
                                    ) {
                                        this.money.show()
                                        this.money.text = "${ShareUtils.round(money, 2)}万"
                                    } else if (money.toString()
                                            .isNotBlank() && money != null && money > 0 && money >= 10000
                                    ) {
                                        this.money.show()
                                        this.money.text = "${ShareUtils.round(money / 10000, 2)}亿"
                                    } else {
                                        this.money.hide()
                                    }
                                    // The area view is shown only for a non-null, non-blank city.
                                    if (item.city != null && item.city!!.isNotBlank()) {
                                        area.show()
                                        area.text = item.city
                                    } else {
                                        area.hide()
                                    }
                                    // tvChargeType is visible only when isFavorite equals 1.
                                    tvChargeType.showIf(item.isFavorite == 1)
                                    time.text = item.publishTime
                                }
                            }
                            // Opens the tender detail page built from ApiUrls.mpUrl plus
                            // "bidding/", the item id and "?refer=android".
                            onClick(R.id.item_view) {
                                val item = getModel<Tender>()
                                WebViewAct.open(
                                    "${ApiUrls.mpUrl}bidding/${item.id}?refer=android",
                                    "招标详情",
                                    true,
                                    item.id,
                                    item.title
                                )
                            }
                        }.models = tenders
                    } else binding.rvChargeList.models = tenders

                    // The view cache is sized to the item count, so item views scrolled off screen
                    // are kept in the cache up to the full list size.
                    binding.rvChargeList.adapter?.let {
                        binding.rvChargeList.setItemViewCacheSize(it.itemCount)
                    }
                } else {
                    binding.authorityLayout.show()
                }
            }
            else -> {
                // Any other result only resets page, and the list and views stay unchanged.
                page = 1
            }
        }
    }

}
