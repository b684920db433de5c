/*
 * Shows a paged, filterable list of follow-up projects, backed by the mutable queryDto,
 * currentPage and items shared by every listener. Search, the editor action, tab selection,
 * pull-to-refresh and push events reset paging to 1, clear items and call
 * viewModel.fetchResources. Load-more advances the page instead. Results arrive through
 * viewModel.results, where Success appends to items and, on page 1, rebuilds the adapter. Loading
 * events from viewModel.items drive the loading dialog and end the refresh animation.
 * observeViewModel runs before the first fetch so that its result is handled.
 */
package com.fenvenor.android

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.Platform
import com.fenvenor.android.common.entity.ResourcesData
import com.fenvenor.android.common.entity.ResourcesDto
import com.fenvenor.android.common.popup.FollowDetailPop
import com.fenvenor.android.common.popup.FollowPop
import com.fenvenor.android.follow.R
import com.fenvenor.android.follow.databinding.FollowFragmentBinding
import com.fenvenor.android.follow.databinding.ItemFollowListBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import app.toast.gone
import app.toast.showEmpty
import app.toast.showError
import app.toast.visible
import app.event.UiEvent
import app.cache2.PushBus
import app.cache2.ShareUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import contact.ContactHelper
import app.entity.EntityViewModel
import app.entity.LoginUiEvent
import navigation.Navigator
import viewbinding.ViewBindingDelegate

/**
 * Follow Fragment - 项目跟进
 */
class FollowFragment : BaseLazyFragmentCompat(R.layout.follow_fragment) {

    private val vb: FollowFragmentBinding by ViewBindingDelegate(FollowFragmentBinding::class.java)
    private val viewModel: EntityViewModel by viewModels()

    // 查询参数
    private var queryDto = ResourcesDto()
    /**
     * Mirrors queryDto.pageIndex and also tells the Success branch whether to rebuild the adapter
     * (1) or only reassign models; several observer branches reset it to 1.
     */
    private var currentPage = 1

    // 数据
    private var items = ArrayList<ResourcesData>()

    /**
     * The push subscription is bound to lifecycleScope, so it stops with that scope.
     */
    override fun initViews() {
        super.initViews()

        // 推送监听
        PushBus.subscribe(lifecycleScope) { _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                // Waits one second, then reloads page 1 with the current queryDto, so the active
                // search text and stage filter are kept.
                delay(1000)
                items.clear()
                queryDto.pageIndex = 1
                currentPage = 1
                viewModel.fetchResources(queryDto)
            }
        }
    }

    /**
     * Registers the observers first, then issues the first fetch with a default ResourcesDto.
     */
    override fun initLazyData() {
        observeViewModel()

        // 首次加载
        viewModel.fetchResources(queryDto)

        // 搜索
        vb.search.setSearchListener { _ ->
            queryDto.pageIndex = 1
            // Only projectName changes here; followUpStageID is kept, so a search is combined with
            // the selected tab.
            currentPage = 1
            queryDto.projectName = vb.search.inputText
            items.clear()
            viewModel.fetchResources(queryDto)
        }

        // Repeats the search reset for the keyboard action and returns true to consume it.
        vb.search.setOnEditorActionListener { text ->
            queryDto.pageIndex = 1
            currentPage = 1
            queryDto.projectName = vb.search.inputText
            items.clear()
            viewModel.fetchResources(queryDto)
            true
        }

        // Tab切换筛选
        vb.tabSel.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab selections are applied even while the list is being dragged or is settling.
                if (tab != null) {
                    // Dispatches on the visible tab title, so a title not listed here triggers no
                    // fetch. -1 is the "all" value that updateFollowStage also checks.
                    when (tab.text) {
                        "全部" -> {
                            items.clear()
                            queryDto.pageIndex = 1
                            currentPage = 1
                            // The "全部" and "未跟进" tabs clear the search text; the other stage tabs
                            // keep it.
                            queryDto.projectName = null
                            queryDto.followUpStageID = -1
                            viewModel.fetchResources(queryDto)
                        }
                        "未跟进" -> {
                            items.clear()
                            queryDto.pageIndex = 1
                            currentPage = 1
                            queryDto.projectName = null
                            queryDto.followUpStageID = 0
                            viewModel.fetchResources(queryDto)
                        }
                        "前期跟进" -> {
                            items.clear()
                            queryDto.pageIndex = 1
                            currentPage = 1
                            queryDto.followUpStageID = 10
                            viewModel.fetchResources(queryDto)
                        }
                        "重点跟进" -> {
                            items.clear()
                            queryDto.pageIndex = 1
                            currentPage = 1
                            queryDto.followUpStageID = 11
                            viewModel.fetchResources(queryDto)
                        }
                        "已合作项目" -> {
                            items.clear()
                            queryDto.pageIndex = 1
                            currentPage = 1
                            queryDto.followUpStageID = 12
                            viewModel.fetchResources(queryDto)
                        }
                        "放弃项目" -> {
                            items.clear()
                            queryDto.pageIndex = 1
                            currentPage = 1
                            queryDto.followUpStageID = 13
                            viewModel.fetchResources(queryDto)
                        }
                    }
                }
            }

            // Unselect and reselect do nothing, so tapping the current tab again does not refetch.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 刷新加载更多
        vb.refreshCompany.onRefresh {
            // Clearing before the fetch makes the Success append produce only the fresh page 1.
            items.clear()
            queryDto.pageIndex = 1
            currentPage = 1
            viewModel.fetchResources(queryDto)
        }

        // items is not cleared here, so the next Success appends the new page after the loaded
        // rows.
        vb.refreshCompany.onLoadMore {
            currentPage++
            queryDto.pageIndex = currentPage
            viewModel.fetchResources(queryDto)
        }
    }

    private fun observeViewModel() {
        // Each emitted list is handled in order. Idle shows the loading dialog, Dismiss hides it,
        // and any other event hides it and resets currentPage to 1, so the next Success rebuilds
        // the adapter.
        viewModel.items.observe(viewLifecycleOwner) { events ->
            events.forEach { event ->
                when (event) {
                    is UiEvent.Idle -> {
                        LoadingDialogHelper.showFragmentLoading(this)
                        vb.refreshCompany.finish()
                    }
                    is UiEvent.Dismiss -> {
                        LoadingDialogHelper.hideFragmentLoading(this)
                        vb.refreshCompany.finish()
                    }
                    else -> {
                        LoadingDialogHelper.hideFragmentLoading(this)
                        currentPage = 1
                        vb.refreshCompany.finish()
                    }
                }
            }
        }

        viewModel.results.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoginUiEvent.Success -> {
                    vb.refreshCompany.finish()
                    // Appends the page. Because every reset path clears items first, page 1
                    // replaces the list and later pages accumulate.
                    items.addAll(state.data.entities as ArrayList<ResourcesData>)

                    // Content is shown first and then replaced by the empty state when the list
                    // has no rows, including after a reset whose page 1 returned nothing.
                    vb.listState.showContentView()
                    if (items.isEmpty()) {
                        vb.listState.showEmpty("暂无数据", CommonR.mipmap.ic_no_search)
                    }

                    // Page 1 builds a fresh adapter with item binding and click handlers. Later
                    // pages reuse it and only reassign the same items list.
                    if (currentPage == 1) {
                        // 首页/刷新
                        vb.companyList.linear()
                            .setup {
                                addType<ResourcesData>(R.layout.item_follow_list)
                                onBind {
                                    val contentBinding = ItemFollowListBinding.bind(itemView)
                                    val blog = getModel<ResourcesData>()
                                    contentBinding.tvChargeName.text = blog.projectName

                                    // Each row gets up to three tag chips: purpose, stage and
                                    // amount.
                                    val platforms = ArrayList<Platform>()
                                    val platform2 = Platform()
                                    val platform3 = Platform()
                                    val platform4 = Platform()

                                    // 标签
                                    if (!blog.projectPurpose.isBlank()) {
                                        // A purpose over 6 characters is shortened to its first 2
                                        // and last 4 characters; for example "ABCDEFGHIJ" becomes
                                        // "AB...GHIJ".
                                        if (blog.projectPurpose.length > 6) {
                                            val purpose1 = blog.projectPurpose.substring(0, 2)
                                            val purpose2 = blog.projectPurpose.substring(
                                                blog.projectPurpose.length - 4,
                                                blog.projectPurpose.length
                                            )
                                            platform2.categoryName = "$purpose1...$purpose2"
                                        } else {
                                            platform2.categoryName = blog.projectPurpose
                                        }
                                        platforms.add(platform2)
                                    }

                                    if (!blog.projectStage.isBlank()) {
                                        platform3.categoryName = blog.projectStage
                                        platforms.add(platform3)
                                    }

                                    // Amounts above 0 and below 10000 are shown with 万. Amounts of
                                    // 10000 or more are divided by 10000 and shown with 亿; for
                                    // example 12345.0 passes 1.2345 to ShareUtils.roundToFloat
                                    // with 2 digits.
                                    if (!blog.totalMoney.toString().isBlank() &&
                                        blog.totalMoney > 0.0 && blog.totalMoney < 10000.0) {
                                        platform4.categoryName = "${ShareUtils.roundToFloat(blog.totalMoney, 2)}万"
                                    } else if (!blog.totalMoney.toString().isBlank() &&
                                        blog.totalMoney > 0.0 && blog.totalMoney >= 10000.0) {
                                        val totalMoney = blog.totalMoney / 10000
                                        platform4.categoryName = "${ShareUtils.roundToFloat(totalMoney, 2)}亿"
                                    }
                                    // platform4 is added even when no amount branch set its name;
                                    // the inner onBind below hides such chips.
                                    platforms.add(platform4)

                                    contentBinding.contentTime.text = blog.createTime
                                    contentBinding.contentGrid.linear(RecyclerView.HORIZONTAL)
                                        .setup {
                                            addType<Platform>(R.layout.item_follow)
                                            onBind {
                                                // A chip whose name is blank, "0.0" or "null" is
                                                // hidden, so unset or zero tags leave no empty
                                                // label.
                                                if (getModel<Platform>().categoryName.isBlank() ||
                                                    getModel<Platform>().categoryName.equals("0.0") ||
                                                    getModel<Platform>().categoryName.equals("null")) {
                                                    gone(findView<View>(R.id.tv_main_txt))
                                                } else {
                                                    visible(findView<View>(R.id.tv_main_txt))
                                                    findView<TextView>(R.id.tv_main_txt).text = getModel<Platform>().categoryName
                                                }
                                            }
                                        }.models = platforms
                                }
                                // Opens the project detail screen by route, passing this row's
                                // projectID.
                                onClick(R.id.item_view) {
                                    Navigator.goto(
                                        "/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
                                        putString("detail_content_id", getModel<ResourcesData>().projectID) }
                                }
                                // The first FollowPop returns a title. "follow" opens a second
                                // FollowPop for choosing a stage, whose result goes to
                                // updateFollowStage. Any other title opens FollowDetailPop for the
                                // row's id.
                                onClick(R.id.tvChargeType) {
                                    activity?.let { activity ->
                                        FollowPop(activity, true) { title ->
                                            if (title == "follow") {
                                                FollowPop(activity, false,
                                                    getModel<ResourcesData>().id) { stage ->
                                                    updateFollowStage(getModel<ResourcesData>().id, stage)
                                                }.showPopupWindow()
                                            } else {
                                                FollowDetailPop(activity,
                                                    getModel<ResourcesData>().id).showPopupWindow()
                                            }
                                        }.showPopupWindow()
                                    }
                                }
                            }.models = items
                    } else {
                        vb.companyList.models = items
                    }

                    // Sets the view cache size to the adapter's item count, so every row's bound
                    // view can be kept instead of rebound while scrolling.
                    vb.companyList.adapter?.let {
                        vb.companyList.setItemViewCacheSize(it.itemCount)
                    }
                }

                is LoginUiEvent.LoginEvent -> {
                    // A LoginEvent replaces the list with a message, and its action attaches the
                    // current activity to ContactHelper before opening it.
                    vb.listState.showError(
                        "该页面为用户跟进项目实时情况使用，仅企业会员账号使用",
                        "如需使用请联系对应销售",
                        CommonR.mipmap.ic_no_data
                    ) {
                        activity?.let { ContactHelper.attach(it) }
                        ContactHelper.open()
                    }
                }

                is LoginUiEvent.Error -> {
                    // The error message is shown through the empty-state view.
                    vb.listState.showEmpty(state.message, CommonR.mipmap.ic_no_data)
                }

                else -> {
                    // Any other state resets paging, so the next Success rebuilds the adapter.
                    currentPage = 1
                }
            }
        }
    }

    /**
     * Removes a row only when a specific stage tab is active and the new stage differs from it.
     * For example, with tab 10 and newStage "11" the row leaves the list. Under "全部" (-1), or when
     * the stage is unchanged, nothing happens. newStage must parse as an Int once the -1 check is
     * passed.
     */
    fun updateFollowStage( id: String, newStage: String) {
        if (queryDto.followUpStageID == -1 ) { } else if (newStage.toInt() == queryDto.followUpStageID ) { }
        else{
            val targetId = id
            val iterator = items.iterator()
            // The iterator removes every row with the id without a
            // ConcurrentModificationException.
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.id == targetId) {
                    iterator.remove()
                }
            }
            // Reassigning models refreshes the list after the removal.
            vb.companyList.models = items
        }
    }
}
