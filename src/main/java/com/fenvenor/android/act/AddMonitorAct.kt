/*
 * Shows a searchable, paged company list and lets the user put a company under monitoring. Search
 * submit, text changes and pull-to-refresh each clear companies, reset pageIndex and
 * searchDto.pageIndex to 1 and call viewModel.searchCompany, while load-more asks for the next
 * page. Results come back through viewModel.state as SearchCheckList, are appended to companies
 * and shown in companyList, and viewModel.items drives the loading dialog. Tapping a row's
 * tvChargeName sends that company's id through viewModel.checkProject and marks the row monitored
 * on success.
 */
package com.fenvenor.android.act

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.CheckProjectDto
import com.fenvenor.android.common.entity.Company
import com.fenvenor.android.common.entity.SearchCompanyDto
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.ActivityMonitorAddBinding
import com.fenvenor.android.work.databinding.ItemCheckListBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.event.UiEvent
import app.toast.ToastUtils
import app.toast.showEmpty
import app.vip.MainViewModel
import app.vip.RequestResult
import helper.TagHelper
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

/** 添加企业监控 */
class AddMonitorAct : BaseActivityCompat() {

    // 延迟初始化ViewBinding
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The layout is attached only when binding is first read, so that first read also sets the
        // content view; NONE does no locking, so binding is meant for one thread.
        val viewBinding = ActivityMonitorAddBinding.inflate(layoutInflater)
        setContentView(viewBinding.root) // 必须调用，否则布局不显示
        return@lazy viewBinding
    }

    // 使用viewModels委托获取ViewModel（自动绑定Activity生命周期）
    private val viewModel: MainViewModel by viewModels()

    private var extras = Bundle()
    /**
     * One request object is reused for every search, with keyword and pageIndex changed before
     * each call.
     */
    private var searchDto = SearchCompanyDto()
    /**
     * Kept equal to searchDto.pageIndex, and also decides whether a result rebuilds the adapter
     * (1) or only swaps models.
     */
    private var pageIndex = 1
    /**
     * Reused for every monitor click, with its companyIds replaced each time.
     */
    private var checkProject = CheckProjectDto()
    /**
     * Rows pile up across pages, so every fresh search clears it first to keep old results out of
     * a new query.
     */
    private val companies = arrayListOf<Company>()


    /** 数据监听 */
    private fun observeData() {
        // 加载状态监听
        viewModel.items.observe(this) {
            // Events are handled in list order: Idle shows the dialog, Dismiss hides it, and any
            // other event hides it and sets pageIndex to 1, so the next result rebuilds the
            // adapter.
            it.forEach { e ->
                when (e) {
                    is UiEvent.Idle -> LoadingDialogHelper.showLoading(this)
                    is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this)
                    else -> {
                        // 其他事件：关闭加载框并重置页码
                        LoadingDialogHelper.hideLoading(this)
                        pageIndex = 1
                    }
                }
            }
        }

        // 数据结果监听
        viewModel.state.observe(this) { result ->
            when (result) {
                is RequestResult.SearchCheckList -> {
                    // Stops the refresh or load-more indicator before the content is shown.
                    binding.refreshCompany.finish()
                    binding.listState.showContentView()
                    // Appended, so after page 2 arrives the list holds pages 1 and 2.
                    companies.addAll(result.data.entities as ArrayList<Company>)

                    // The empty view shows only when the accumulated list is still empty, meaning
                    // the first page held no entities.
                    if (companies.isEmpty()) {
                        binding.listState.showEmpty(
                            "将感兴趣的企业添加到企业监控，可以及时发现企业业务变化",
                            com.fenvenor.android.common.R.mipmap.ic_no_data
                        )
                    }
                    // 第一页时初始化列表，否则只更新数据
                    if (pageIndex == 1) {
                        // On page 1 the adapter is built with its bind and click handlers, and
                        // companies itself becomes the model list.
                        binding.companyList.linear().setup {
                            addType<Company>(R.layout.item_check_list)
                            onBind {
                                val ivBinding = ItemCheckListBinding.bind(itemView)
                                val data = getModel<Company>()

                                // The name is written only when it is non-null.
                                data.companyName?.run {
                                    TagHelper.setTagText(ivBinding.companyName, this)
                                }

                                // Only isMonitor == 1 shows the monitored label in red with the
                                // side drawables removed; any other value shows the add label in
                                // dark text.
                                if(data.isMonitor == 1) {
                                    findView<TextView>(R.id.tvChargeName).text =
                                        "已监控"
                                    findView<TextView>(R.id.tvChargeName).setTextColor(
                                        Color.parseColor(
                                            "#FD6060"
                                        )
                                    )
                                    findView<TextView>(R.id.tvChargeName).setCompoundDrawables(
                                        null,
                                        null,
                                        null,
                                        null
                                    )
                                } else {
                                    findView<TextView>(R.id.tvChargeName).text = "加入监控"
                                    findView<TextView>(R.id.tvChargeName).setTextColor(Color.parseColor("#333333"))
                                }
                            }
                            onClick(R.id.tvChargeName) {
                                val data = getModel<Company>()
                                // Each click sets a new companyIds list holding just this row's
                                // id, or an empty list when id is null, then sends the shared DTO.
                                checkProject.run {
                                    this.companyIds = arrayListOf()
                                    data.id?.let {
                                        (this.companyIds as ArrayList<String>).add(
                                            it
                                        )
                                    }

                                    viewModel.checkProject(this) {
                                        if (it) {
                                            // The model is updated as well, so the row still shows
                                            // the monitored state when it is bound again after
                                            // scrolling.
                                            data.isMonitor = 1
                                            findView<TextView>(R.id.tvChargeName).text = "已监控"
                                            findView<TextView>(R.id.tvChargeName).setTextColor(
                                                Color.parseColor(
                                                    "#FD6060"
                                                )
                                            )
                                            findView<TextView>(R.id.tvChargeName).setCompoundDrawables(
                                                null,
                                                null,
                                                null,
                                                null
                                            )
                                        } else ToastUtils.show("监控失败")

                                    }
                                }
                            }
                        }.models = companies
                    } else {
                        // Later pages reuse the adapter and hand it the grown list.
                        binding.companyList.models = companies
                    }

                    // 获取适配器
                    binding.companyList.adapter?.let { adapter ->
                        binding.companyList.setItemViewCacheSize(adapter.itemCount)
                    }
                }
                else -> {
                    // 除IconProjectListFail、CompanyCheckStatus外重置页码
                    if (result !is RequestResult.IconProjectListFail && result !is RequestResult.CompanyCheckStatus) {
                        // Any other result sets the page back to 1, except the two types named
                        // above.
                        pageIndex = 1
                    }
                }
            }
        }
    }

    /** 基本操作 */
    override fun initView() {
        super.initView()

        // 启动数据监听
        observeData()

        // 处理Intent参数
        val bundleName = intent.getBundleExtra("bundle_name")?.getString("detail_content_id") ?: ""

        // Stores detail_content_id from the bundle_name extra under company_id, or an empty string
        // when either is missing.
        extras = Bundle().apply { putString("company_id", bundleName) }

        // 搜索点击事件
        binding.search.setSearchListener {
            // A submitted search always starts again from page 1 with the typed keyword.
            searchDto.keyword = binding.search.getInputText()
            searchDto.pageIndex = 1
            pageIndex = 1
            companies.clear()
            viewModel.searchCompany(searchDto)
        }

        // 搜索输入监听
        binding.search.addTextChangedListener {
            // Every text change queries page 1 again, and blank input is sent as an empty keyword.
            searchDto.pageIndex = 1
            pageIndex = 1
            if (this.toString().isBlank()) {
                searchDto.keyword = ""
                companies.clear()
                viewModel.searchCompany(searchDto)
            } else {
                searchDto.keyword = this.toString()
                companies.clear()
                viewModel.searchCompany(searchDto)
            }

        }

        // 下拉刷新
        binding.refreshCompany.onRefresh {
            // Refresh keeps the current keyword and reloads from page 1.
            companies.clear()
            searchDto.pageIndex = 1
            pageIndex = 1
            viewModel.searchCompany(searchDto)
        }

        // 上拉加载更多
        binding.refreshCompany.onLoadMore {
            // The pre-increment moves both counters together, e.g. 1 becomes 2 before page 2 is
            // requested.
            searchDto.pageIndex = ++pageIndex
            viewModel.searchCompany(searchDto)
        }

    }
}
