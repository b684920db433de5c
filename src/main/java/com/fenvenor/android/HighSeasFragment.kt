/*
 * Shows a paged, searchable list of project entries that can be filtered by organisation, opened,
 * or acted on through popups. initLazyData wires the search box, pull-to-refresh, load-more, the
 * organisation picker and a push subscription. Each of these changes the shared query and
 * pageNumber and then calls viewModel.querySea. Results return through two LiveData observers:
 * handleListState appends pages to seaList and binds them, while handleLoadingState drives the
 * loading dialog and ends the refresh animation. A row's more-button chains popups that end in a
 * detail popup or a delete request, and a message result refreshes page 1.
 */
package com.fenvenor.android

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.CommonDeleteDto
import com.fenvenor.android.common.entity.OrgData
import com.fenvenor.android.common.entity.Platform
import com.fenvenor.android.common.entity.SeaData
import com.fenvenor.android.common.entity.SeaDto
import com.fenvenor.android.common.popup.FollowDetailPop
import com.fenvenor.android.common.popup.HighSeasPop
import com.fenvenor.android.common.popup.OrgSelPop
import com.fenvenor.android.follow.R
import com.fenvenor.android.follow.databinding.HighSeasFragmentBinding
import com.fenvenor.android.follow.databinding.ItemFollowListBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import viewbinding.ViewBindingDelegate
import app.event.UiEvent
import app.toast.doClick
import app.toast.showEmpty
import app.toast.showError
import app.toast.gone as toGone
import app.toast.visible as toVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.Navigator
import app.cache2.ShareUtils as NumberUtils
import app.cache2.PushBus
import app.entity.EntityViewModel
import app.entity.LoginUiEvent

class HighSeasFragment : BaseLazyFragmentCompat(R.layout.high_seas_fragment) {
    private val viewModel by viewModels<EntityViewModel>()
    val vb: HighSeasFragmentBinding by ViewBindingDelegate(HighSeasFragmentBinding::class.java)
    /**
     * One request object is reused for every call, so pageIndex, accountIDs and projectName carry
     * over between requests. A new organisation filter keeps the last search text, and a
     * pull-to-refresh keeps both filters.
     */
    private var query = SeaDto()
    /**
     * Mirrors query.pageIndex and also tells handleListState whether to rebuild the adapter (1) or
     * only swap models (above 1).
     */
    private var pageNumber = 1
    /**
     * The same list instance holds every loaded page and is handed to the adapter as its models.
     */
    private var seaList = ArrayList<SeaData>()
    /**
     * True while the list is being dragged or is settling after a fling, false once it is idle.
     */
    private var scrolling = false
    /**
     * Holds the last organisation data returned by the picker, so the next picker opens with it.
     */
    private var orgList = listOf<OrgData>()
    override fun initLazyData() {
        // Observers are attached before the first request so that its result is handled.
        observeViewModel()
        viewModel.querySea(query)
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any state other than dragging or settling (idle) clears the flag.
                scrolling = (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING)
            }
        }
        vb.companyList.addOnScrollListener(listener)
        // Both the search listener and the editor action reset to page 1 with the current input
        // text.
        vb.search.setSearchListener { reloadList() }
        vb.search.setOnEditorActionListener {
            reloadList()
            true
        }
        vb.refreshCompany.onRefresh {
            seaList.clear()
            query.pageIndex = 1
            pageNumber = 1
            viewModel.querySea(query)
        }
        vb.refreshCompany.onLoadMore {
            // pageNumber and query.pageIndex are advanced together. For example, after pages 1 and
            // 2, the next load-more requests page 3, and its rows are appended to seaList.
            pageNumber += 1
            query.pageIndex = pageNumber
            viewModel.querySea(query)
        }
        vb.selOrg.doClick {
            OrgSelPop(requireContext(), orgList) { orgData, ids ->
                query.accountIDs = ids.toMutableList()
                orgList = orgData
                seaList.clear()
                query.pageIndex = 1
                pageNumber = 1
                viewModel.querySea(query)
            }.showPopupWindow()
        }
        // Reload the first page shortly after a push message arrives
        PushBus.subscribe(lifecycleScope) {
            lifecycleScope.launch(Dispatchers.Main) {
                // A one-second pause comes before the reload. It runs in lifecycleScope.
                delay(1000L)
                seaList.clear()
                query.pageIndex = 1
                pageNumber = 1
                viewModel.querySea(query)
            }
        }
    }
    private fun observeViewModel() {
        viewModel.items.observe(viewLifecycleOwner) { handleLoadingState(it) }
        viewModel.results.observe(viewLifecycleOwner) { handleListState(it) }
    }
    private fun handleListState(state: LoginUiEvent) {
        when (state) {
            is LoginUiEvent.Sea -> {
                // The refresh or load-more animation ends before the rows are bound.
                vb.refreshCompany.finish()
                // Pages accumulate here: Sea only appends, so every path that requests page 1
                // clears seaList first, or old rows would repeat.
                seaList.addAll(state.data.entities as ArrayList<SeaData>)
                // The content view is shown first and then replaced by the empty view when nothing
                // has accumulated, so a later empty page keeps earlier rows visible.
                vb.listState.showContentView()
                if (seaList.isEmpty()) vb.listState.showEmpty("暂无数据", CommonR.mipmap.ic_no_search)

                // On page 1 the adapter is built again with its item type, bind and click
                // handlers. Later pages only reassign the same growing list.
                if (pageNumber == 1) {
                    vb.companyList.linear().setup {
                        addType<SeaData>(R.layout.item_follow_list)
                        onBind { onBindSea(this) }
                        onClick(R.id.item_view) { onItemClick(this) }
                        onClick(R.id.tvChargeType) { onChargeTypeClick(this) }
                    }.models = seaList
                } else {
                    vb.companyList.models = seaList
                }
                val adapter = vb.companyList.adapter
                if (adapter != null) {
                    // The view cache is sized to the current row count, so every loaded row stays
                    // cached; the cache grows with each page.
                    vb.companyList.setItemViewCacheSize(adapter.itemCount)
                }
            }

            // 处理空结果
            is LoginUiEvent.Error -> {
                // Only the empty view is shown here; seaList and pageNumber stay unchanged.
                vb.listState.showEmpty(state.message,
                    CommonR.mipmap.ic_no_data)
            }
            is LoginUiEvent.Message -> {
                // The popup's confirm callback triggers a pull-to-refresh, which runs the
                // onRefresh block and reloads page 1.
                HighSeasPop(requireActivity(), "confirm", state.message) {
                    refreshAfterAction(it)
                }.showPopupWindow()
            }

            is LoginUiEvent.LoginEvent -> {
                // The action block on the error view opens the login screen.
                vb.listState.showError(
                    "该页面为用户跟进项目实时情况使用，仅企业会员账号使用",
                    "如需使用请联系对应销售",
                    CommonR.mipmap.ic_no_data,
                ) {
                    openLoginPage()
                }
            }

            else -> {
                // Any other result resets pageNumber to 1, so the next Sea rebuilds the
                // adapter.
                pageNumber = 1
            }
        }
    }
    private fun onBindSea(it: BindingAdapter.BindingViewHolder) {
        // Each bind creates a new horizontal chip list for the row, built from up to three
        // Platform entries.
        val item = ItemFollowListBinding.bind(it.itemView)
        val resp = it.getModel<SeaData>()
        with(item) {
            tvChargeName.text = resp.projectName
            val platList = ArrayList<Platform>()
            val categories = Platform()
            if (resp.projectPurpose.isNotBlank()) {
                // Long purposes are shortened to their first 2 and last 4 characters
                if (resp.projectPurpose.length > 6) {
                    // For example, "ABCDEFGH" (8 characters) becomes "AB...EFGH". A purpose of
                    // exactly 6 characters is kept whole.
                    val s = resp.projectPurpose.substring(0, 2)
                    val e = resp.projectPurpose.substring(
                        resp.projectPurpose.length - 4,
                        resp.projectPurpose.length
                    )
                    categories.categoryName = "$s...$e"
                } else {
                    categories.categoryName = resp.projectPurpose
                }
                platList.add(categories)
            }
            val cast = Platform()
            if (resp.projectStage.isNotBlank()) {
                cast.categoryName = resp.projectStage
                platList.add(cast)
            }
            val desc = Platform()
            // Amounts in (0, 10000) are shown as they are with the smaller unit. Amounts of 10000
            // or more are divided by 10000 first and shown with the larger unit, so 25000.0
            // becomes 2.5. Zero or negative amounts leave desc unnamed.
            if (resp.totalMoney.toString()
                    .isNotBlank() && resp.totalMoney > 0.0 && resp.totalMoney < 10000.0
            ) {
                desc.categoryName = NumberUtils.roundToFloat(resp.totalMoney, 2).toString() + "万"
            } else if (resp.totalMoney.toString()
                    .isNotBlank() && resp.totalMoney > 0.0 && resp.totalMoney >= 10000.0
            ) {
                desc.categoryName = NumberUtils.roundToFloat(resp.totalMoney / 10000, 2).toString() + "亿"
            }
            // desc is added whether or not either branch named it. The chip bind below hides any
            // entry whose name is blank, "0.0" or "null".
            platList.add(desc)
            contentTime.text = resp.createTime
            contentGrid.linear(RecyclerView.HORIZONTAL).setup {
                addType<Platform>(R.layout.item_follow)
                onBind {
                    val data = getModel<Platform>()
                    if (data.categoryName.isNotBlank() && data.categoryName != "0.0" && data.categoryName != "null") {
                        findView<View>(R.id.tv_main_txt)
                            .toVisible()
                        findView<TextView>(R.id.tv_main_txt).text =
                            getModel<Platform>().categoryName
                    } else {
                        findView<View>(R.id.tv_main_txt)
                            .toGone()
                    }
                }
            }.models = platList

        }
    }
    private fun onItemClick(it: BindingAdapter.BindingViewHolder) {
        // The row's projectID is passed to the detail screen as a string extra.
        Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
            putString(
                "detail_content_id",
                it.getModel<SeaData>().projectID
            )
        }
    }
    private fun onChargeTypeClick(it: BindingAdapter.BindingViewHolder) {
        // Nothing happens if the fragment is no longer attached to an activity.
        activity?.let { ty ->
            HighSeasPop(ty, "default") { node ->
                onMoreAction(ty, it, node)
            }.showPopupWindow()
        }
    }
    private fun onMoreAction(ty: FragmentActivity, it: BindingAdapter.BindingViewHolder, node: String) {
        // A "claim" choice opens a second popup about the row's projectName. Any other choice
        // opens the follow detail popup for the row's resourceID.
        if (node == "claim") {
            HighSeasPop(ty, it.getModel<SeaData>().projectName) { name ->
                onClaimConfirmed(it, name)
            }.showPopupWindow()
        } else {
            FollowDetailPop(
                ty,
                it.getModel<SeaData>().resourceID
            ).showPopupWindow()
        }
    }
    private fun onClaimConfirmed(it: BindingAdapter.BindingViewHolder, name: String) {
        // The request is sent only when the returned name equals the row's projectName exactly;
        // any other text does nothing.
        if (name == it.getModel<SeaData>().projectName) {
            viewModel.delete(
                CommonDeleteDto(
                    it.getModel<SeaData>().id.toLong()
                )
            )
        }
    }
    private fun refreshAfterAction(it: String) {
        // The argument is not read; every message result triggers the same refresh of page 1.
        vb.refreshCompany.autoRefresh()
    }
    private fun openLoginPage() {
        Navigator.navigate("/group_login/com/fenvenor/android/login/LoginAct")
    }
    private fun handleLoadingState(list: List<UiEvent>) {
        // Events are handled in list order, and every branch ends the refresh animation.
        for (it in list) {
            when (it) {
                is UiEvent.Idle -> {
                    // An Idle event shows the fragment's loading dialog, and Dismiss hides it.
                    LoadingDialogHelper.showFragmentLoading(this)
                    vb.refreshCompany.finish()
                }

                is UiEvent.Dismiss -> {
                    LoadingDialogHelper.hideFragmentLoading(this)
                    vb.refreshCompany.finish()
                }

                else -> {
                    LoadingDialogHelper.hideFragmentLoading(this)
                    // Events other than Idle and Dismiss also reset pageNumber to 1, so the next
                    // Sea rebuilds the adapter.
                    pageNumber = 1
                    vb.refreshCompany.finish()
                }
            }
        }
    }
    private fun reloadList() {
        query.pageIndex = 1
        pageNumber = 1
        // Only this path updates projectName. The other reset paths reuse the last search text.
        query.projectName = vb.search.inputText
        seaList.clear()
        viewModel.querySea(query)
    }
}
