/*
 * Shows a paged list of follow-up records with keyword search, organisation selection and an
 * advanced filter screen. Every search path edits the one shared followQuery and then calls
 * viewModel.loadFollowList. Results come back through viewModel.state and are appended to
 * followList, which is handed to the adapter as a whole. currentPage and followQuery.pageIndex
 * move together: paths that start a new search clear followList and reset both to 1 before
 * loading, and load-more advances them. Each row has a nested horizontal list of tags built from a
 * Platform model per tag.
 */
package com.fenvenor.android.act

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.RecyclerView
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.databinding.ItemBusinessBinding
import com.fenvenor.android.common.entity.FollowData
import com.fenvenor.android.common.entity.GetFollowDto
import com.fenvenor.android.common.entity.OrgData
import com.fenvenor.android.common.entity.Platform
import com.fenvenor.android.common.popup.OrgSelPop
import com.fenvenor.android.work.databinding.ActivitySearchFollowBinding
import com.fenvenor.android.work.databinding.ItemRecordListBinding
import com.drake.brv.PageRefreshLayout
import com.drake.brv.BindingAdapter
import app.event.UiEvent
import contact.ContactHelper as MembershipHelper
import recycler.RecyclerUtils
import navigation.Navigator
import sdk.SdkUtils
import app.toast.DimenUtils
import app.toast.ViewClickUtils
import bundle.BundleUtils
import utils.IntentUtils
import utils.RefreshUtils
import utils.StringUtils
import app.vip.MainViewModel
import app.vip.RequestResult
import java.lang.reflect.Modifier
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.typeOf

class FollowListAct : BaseActivityCompat() {
    /**
     * The first access inflates the layout and also calls setContentView, so the screen's content
     * is set the first time binding is read.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchFollowBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    private val viewModel by viewModels<MainViewModel>()
    /**
     * This one request object is sent on every load and is never rebuilt, so keyword, accountIDs,
     * filters and paging all carry over between searches.
     */
    private var followQuery = GetFollowDto()
    /**
     * Follows pageIndex so load-more can step forward. It is rolled back on failure so that the
     * next load-more asks for the same page again.
     */
    private var currentPage = 1
    /**
     * Holds every page loaded since the last reset, because each success appends to it instead of
     * replacing it.
     */
    private var followList = arrayListOf<FollowData>()
    /**
     * The last organisation data returned by the popup, passed back into the next popup.
     */
    private var orgList: List<OrgData> = emptyList()
    /**
     * The current followQuery goes to FollowFilterAct as a bundle under "bundle_name", and the
     * edited copy comes back under the same key.
     */
    private val filterLauncher = registerForActivityResult(object : ActivityResultContract<Bundle, Bundle?>() {
        override fun createIntent(context: android.content.Context, input: Bundle): android.content.Intent {
            return android.content.Intent(context, FollowFilterAct::class.java).apply {
                putExtra("bundle_name", input)
            }
        }

        // A cancelled or failed filter screen yields null, and the current province,
        // build-state and date filters are then kept as they are.
        override fun parseResult(resultCode: Int, intent: android.content.Intent?): Bundle? =
            intent?.getBundleExtra("bundle_name")?.takeIf { resultCode == RESULT_OK }
    }) { result ->
        if (result != null) restoreFilterState(result)
    }

    private fun observeViewModel() {
        viewModel.items.observe(this) {
            // Every event in the batch toggles the loading dialog. Idle shows it, and any other
            // event hides it, so the last event decides what stays on screen.
            for (e in it) {
                when (e) {
                    is UiEvent.Idle -> LoadingDialogHelper.showLoading(this@FollowListAct)
                    is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this@FollowListAct)
                    else -> LoadingDialogHelper.hideLoading(this@FollowListAct)
                }
            }
        }

        viewModel.state.observe(this) {
            when (it) {
                is RequestResult.FollowListSuccess -> {
                    binding.refreshCompany.finish()
                    // Appends one page of results. Because of this, the paths that reset to page 1
                    // must clear followList first, or earlier rows would appear twice.
                    followList.addAll(it.follows)
                    // The emptiness check is made on the whole accumulated list. An empty later
                    // page therefore leaves the rows already loaded on screen.
                    if (followList.isEmpty()) {
                        RefreshUtils.showEmptyState(
                            binding.refreshCompany,
                            "暂无数据",
                            com.fenvenor.android.common.R.mipmap.ic_no_search
                        )
                        return@observe
                    }
                    RecyclerUtils.setData(binding.companyList, followList)
                    // Sets the view cache to the current item count, so the cache grows with each
                    // page that is loaded.
                    binding.companyList.adapter?.itemCount?.let { itemCount ->
                        binding.companyList.setItemViewCacheSize(itemCount)
                    }
                    RefreshUtils.hideState(binding.refreshCompany)
                }

                is RequestResult.FollowListFail -> {
                    // Never goes below 1. For example, if page 3 fails, currentPage goes back to
                    // 2, and the next load-more sends pageIndex 3 again.
                    if (currentPage > 1) currentPage--
                    RefreshUtils.showEmptyState(
                        binding.refreshCompany,
                        it.failMessage,
                        com.fenvenor.android.common.R.mipmap.ic_no_data
                    )
                }

                is RequestResult.FollowRefuse -> {
                    // Shows the refusal text with an action whose click opens the membership
                    // prompt.
                    RefreshUtils.showErrorState(
                        binding.refreshCompany,
                        "该页面为用户跟进项目实时情况使用，仅企业会员账号使用",
                        "如需使用请联系对应销售",
                        com.fenvenor.android.common.R.mipmap.ic_no_data,
                    ) {
                        showMembershipPrompt()
                    }
                }

                else -> {}
            }
        }
    }

    private fun showMembershipPrompt() {
        // The helper is attached to this activity before show is called.
        MembershipHelper.attach(this)
        MembershipHelper.show()
    }

    override fun initView() {
        super.initView()
        observeViewModel()
        // Defaults are a page size of 20 and resourcesID "-1". orgID is taken from the launching
        // intent's bundle and falls back to "-1".
        followQuery.pageSize = 20
        followQuery.resourcesID = "-1"
        val bundle = IntentUtils.getBundleExtra(intent, "bundle_name")
        this.followQuery.orgID = BundleUtils.getStringOrDefault(bundle, "orgID", "-1")
        binding.searchCompany.apply {
            setActionTxt("高级搜索")
            setActionClick(::onAdvancedSearchClick)
            setTitle("跟进记录")
            setBackgroundColor(Color.WHITE)
        }

        // Sets up a layout manager with a 10dp divider, then registers the row layout and its
        // handlers in setupCompanyList.
        RecyclerUtils.setup(
            RecyclerUtils.divider(
                RecyclerUtils.layoutManager(binding.companyList),
                DimenUtils.dp(10)
            ), ::setupCompanyList
        )

        // Pull-to-refresh reloads from page 1, and load-more fetches the next page. Both send
        // followQuery to the view model.
        binding.refreshCompany.onRefresh(::onRefreshList)
        binding.refreshCompany.onLoadMore(::onLoadMoreList)

        binding.search.setSearchListener(::onSearchIconClick)
        binding.search.setOnEditorActionListener(::onSearchSubmit)

        ViewClickUtils.click(binding.selOrg, block = ::onOrgSelectClick)

        // Starts the first load through the refresh callback.
        binding.refreshCompany.autoRefresh()
    }

    private fun onAdvancedSearchClick(v: View) {
        filterLauncher.launch(bundleOf("get_follow_dto" to followQuery))
    }

    private fun setupCompanyList(setup: BindingAdapter, it: RecyclerView) {
        // Register the row layout under the interface pool or the type pool, depending on the model type
        val itemRecordList = com.fenvenor.android.work.R.layout.item_record_list
        // Registers the row layout in interfacePool when FollowData is an interface and in
        // typePool otherwise. Either way, the same layout is used.
        if (Modifier.isInterface(FollowData::class.java.modifiers)) {
            setup.interfacePool[typeOf<FollowData>()] = { itemRecordList }
        } else {
            setup.typePool[typeOf<FollowData>()] = { itemRecordList }
        }

        setup.onBind {
            bindFollowItem(this)
        }

        // Tapping a row opens project detail, passing the row's projectID under
        // "detail_content_id".
        setup.onClick(com.fenvenor.android.work.R.id.item_view) {
            Navigator.instance
                .navigate("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
                    putProjectId(this@onClick)
                }
        }
    }

    private fun Bundle.putProjectId(holder: BindingAdapter.BindingViewHolder) {
        putString("detail_content_id", (holder.model as FollowData).projectID)
    }

    private fun bindFollowItem(holder: BindingAdapter.BindingViewHolder) {
        val orgItem = ItemRecordListBinding.bind(holder.itemView)
        with(holder.model as FollowData) {
            orgItem.tvChargeName.text = projectName
            // Shows the label in the default colour and the "province - city" text in color_66.
            orgItem.followArea.text = buildSpannedString {
                append("所在地区：")
                color(getColor(com.fenvenor.android.common.R.color.color_66)) {
                    append(StringUtils.format(StringUtils.join(province, city, separator = " - ")))
                }
            }
            orgItem.followContent.text = Html.fromHtml(
                "<font color='#999999'>跟进内容：</font>" +
                        "<font color='#666666'>" + content + "</font>",
                Html.FROM_HTML_MODE_COMPACT
            )

            // Builds three tags: create time, stage, and "跟进人：" plus the user name.
            // bindBusinessItem hides a tag whose text is empty or a placeholder.
            val platform: MutableList<Platform> = mutableListOf()
            platform.add(Platform().apply {
                categoryName = createTime
            })
            platform.add(Platform().apply {
                categoryName = stage
            })
            platform.add(Platform().apply {
                categoryName = "跟进人：$userName"
            })
            // A new horizontal adapter is set up on the row's contentGrid on every bind, and then
            // given the three tags.
            RecyclerUtils.setup(
                RecyclerUtils.layoutManager(
                    orgItem.contentGrid,
                    RecyclerView.HORIZONTAL,
                ), ::setupBusinessList
            ).models = platform
        }
    }

    private fun setupBusinessList(setup: BindingAdapter, it: RecyclerView) {
        // Register the tag layout under the interface pool or the type pool, depending on the model type
        val itemBusiness = com.fenvenor.android.common.R.layout.item_business
        // Uses the same pool choice as setupCompanyList, here applied to Platform tags.
        if (Modifier.isInterface(Platform::class.java.modifiers)) {
            setup.interfacePool[typeOf<Platform>()] = { itemBusiness }
        } else {
            setup.typePool[typeOf<Platform>()] = { itemBusiness }
        }

        setup.onBind {
            bindBusinessItem(this)
        }
    }

    private fun bindBusinessItem(holder: BindingAdapter.BindingViewHolder) {
        val orgItem = ItemBusinessBinding.bind(holder.itemView)
        orgItem.apply {
            (holder.model as Platform).apply {
                // Hides the tag when its text is "", "0.0" or "null". For example, a stage of
                // "null" shows nothing, while any other value is shown as given.
                if (categoryName.isEmpty() || categoryName == "0.0" || categoryName == "null") {
                    ViewClickUtils.gone(tvMainTxt)
                } else {
                    ViewClickUtils.visible(tvMainTxt)
                    tvMainTxt.text = categoryName
                }
            }
        }
    }

    private fun onRefreshList(refresh: PageRefreshLayout) {
        // Clears rows and resets paging to page 1 before loading.
        followList.clear()
        followQuery.pageIndex = 1
        currentPage = 1
        viewModel.loadFollowList(followQuery)
    }

    private fun onLoadMoreList(refresh: PageRefreshLayout) {
        // Increments first, then assigns. For example, currentPage 1 sends pageIndex 2.
        followQuery.pageIndex = ++currentPage
        viewModel.loadFollowList(followQuery)
    }

    private fun onSearchIconClick(view: View) {
        performSearch()
    }

    private fun onSearchSubmit(it: String): Boolean {
        performSearch()
        // Returning true marks the editor action as handled.
        return true
    }

    private fun onOrgSelectClick(v: AppCompatTextView) {
        // The popup callback stores the selected ids and organisation data, resets paging, and
        // loads page 1 straight from the view model.
        OrgSelPop(this, orgList) { orgData, selectIds ->
            followQuery.accountIDs = selectIds
            orgList = orgData
            followList.clear()
            followQuery.pageIndex = 1
            currentPage = 1
            viewModel.loadFollowList(followQuery)
        }.showPopupWindow()
    }

    private fun restoreFilterState(bundle: Bundle?) {
        // On Tiramisu and later, the typed getParcelable overload is used; earlier versions use
        // the untyped call.
        val dto = if (SdkUtils.isTiramisu()) {
            bundle?.getParcelable("get_follow_dto", GetFollowDto::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle?.getParcelable<GetFollowDto>("get_follow_dto")
        }
        // Only province, build-state and date filters are copied over, so keyword, accountIDs and
        // orgID stay as they were. If the bundle has no "get_follow_dto", the lists become empty
        // and the dates become null.
        followQuery.mSelectedProvinceList = dto?.mSelectedProvinceList ?: emptyList()
        followQuery.mBuildStateList = dto?.mBuildStateList ?: emptyList()
        followQuery.mBeginDate = dto?.mBeginDate
        followQuery.mEndDate = dto?.mEndDate
        // Asks the refresh layout to refresh so the list reloads with the new filters.
        binding.refreshCompany.refresh()
    }

    private fun performSearch() {
        // Takes the current input text as the keyword. The rest of this method matches the
        // reset-and-load steps used by the organisation popup.
        followQuery.keyword = binding.search.getInputText()
        followList.clear()
        followQuery.pageIndex = 1
        currentPage = 1
        viewModel.loadFollowList(followQuery)
    }
}
