/*
 * Shows a paged, filterable list of monitored companies and reloads it from the view model
 * whenever the search box, a tab, pull-to-refresh or load-more changes the shared query.
 * onInitView wires those controls. Each control changes the single companyQuery and pageIndex,
 * then calls checkCompany. Results come back through the two LiveData observers set up in
 * observeData. The success branch appends each page to the companies list, so every reset path
 * clears that list and sets both page counters to 1 before it requests. Permission and failure
 * states replace the list with an upgrade prompt.
 */
package com.fenvenor.android.act

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.event.UiEvent
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import helper.TagHelper
import app.toast.gone as hideVisibility
import app.toast.setVisible as setVisibility
import app.toast.showEmpty
import app.toast.showError
import app.vip.MainViewModel
import app.vip.RequestResult
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.CheckCompanyDto
import com.fenvenor.android.common.entity.CompanyCheck
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.ActivityMonitorListBinding
import com.fenvenor.android.work.databinding.ItemCompanyWorkListBinding
import com.google.android.material.tabs.TabLayout
import navigation.Navigator

class MonitorListAct : BaseActivityCompat() {

    /**
     * Lazy without locking; the first access inflates the layout and also sets it as the content
     * view.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMonitorListBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    private val viewModel: MainViewModel by viewModels()
    private var params = Bundle()
    /**
     * One query object is reused by every request, so search text, role filter and page number
     * pile up on it. A filter set by one control stays in place for requests made by the others.
     */
    private var companyQuery = CheckCompanyDto()
    /**
     * Local page counter that is copied into companyQuery.pageIndex. The success observer reads it
     * to choose between building the adapter (page 1) and only swapping models.
     */
    private var pageIndex = 1
    /**
     * Rows gathered across pages and handed to the list as its models; clearing it is what drops
     * the old rows before a fresh page 1.
     */
    private val companies = arrayListOf<CompanyCheck>()

    override fun onInitView() {
        super.onInitView()
        observeData()
        // A missing bundle or a missing key both give an empty id string.
        val bundle = intent.getBundleExtra("bundle_name")
        val detailContentId = bundle?.getString("detail_content_id") ?: ""
        params = Bundle().apply {
            putString("company_id", detailContentId)
        }
        // The first load sends the query as CheckCompanyDto() creates it, since this class has set
        // no filter on it yet.
        viewModel.checkCompany(companyQuery)

        // Search writes the input text into the query and restarts from page 1. The current role
        // filter stays on the query, so a search narrows within the selected tab.
        binding.search.setSearchListener { view: View ->
            companyQuery.companyName = binding.search.inputText
            companies.clear()
            companyQuery.pageIndex = 1
            pageIndex = 1
            viewModel.checkCompany(companyQuery)
        }
        binding.tenderDetail.setActionTxt("添加企业监控")
        binding.tenderDetail.setActionClick {
            Navigator.goto("/group_work/com/fenvenor/android/act/AddMonitorAct")
        }
        binding.tabSel.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Tab changes apply even while the list is still scrolling.
                    when (tab.text) {
                        "全部" -> {
                            companies.clear()
                            companyQuery.pageIndex = 1
                            pageIndex = 1
                            companyQuery.companyName = null
                            companyQuery.companyRoleID = null
                            viewModel.checkCompany(companyQuery)
                        }

                        "甲方" -> {
                            companies.clear()
                            companyQuery.pageIndex = 1
                            pageIndex = 1
                            companyQuery.companyRoleID = 10
                            viewModel.checkCompany(companyQuery)
                        }

                        "设计方" -> {
                            companies.clear()
                            companyQuery.pageIndex = 1
                            pageIndex = 1
                            companyQuery.companyRoleID = 11
                            viewModel.checkCompany(companyQuery)
                        }

                        "施工方" -> {
                            companies.clear()
                            companyQuery.pageIndex = 1
                            pageIndex = 1
                            companyQuery.companyRoleID = 12
                            viewModel.checkCompany(companyQuery)
                        }

                        "分包方" -> {
                            companies.clear()
                            companyQuery.pageIndex = 1
                            pageIndex = 1
                            companyQuery.companyRoleID = 13
                            viewModel.checkCompany(companyQuery)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Pull-to-refresh repeats the current query from page 1 and leaves the filters unchanged.
        binding.refreshCompany.onRefresh {
            companies.clear()
            companyQuery.pageIndex = 1
            pageIndex = 1
            viewModel.checkCompany(companyQuery)
        }
        // Load-more moves the counter forward, for example from 1 to 2, and requests that page;
        // the success handler then appends it to companies instead of replacing them.
        binding.refreshCompany.onLoadMore {
            pageIndex++
            companyQuery.pageIndex = pageIndex
            viewModel.checkCompany(companyQuery)
        }
    }

    private fun observeData() {
        // Each emission is a batch of UI events, and every branch finishes the refresh/load-more
        // indicator.
        viewModel.items.observe(this) { events ->
            events.forEach { event ->
                when (event) {
                    is UiEvent.Idle -> {
                        // Idle is handled as the start of a request, so the loading dialog is
                        // shown.
                        LoadingDialogHelper.showLoading(this)
                        binding.refreshCompany.finish()
                    }

                    is UiEvent.Dismiss -> {
                        LoadingDialogHelper.hideLoading(this)
                        binding.refreshCompany.finish()
                    }

                    else -> {
                        // Any other event hides the dialog and resets the page counter to 1, so
                        // the next success rebuilds the adapter instead of only swapping models.
                        LoadingDialogHelper.hideLoading(this)
                        pageIndex = 1
                        binding.refreshCompany.finish()
                    }
                }
            }
        }
        viewModel.state.observe(this) { state ->
            when (state) {
                is RequestResult.CompanyCheckListSuccess -> {
                    binding.refreshCompany.finish()
                    // Appends the new page to the rows already held. On page 1 the list was
                    // cleared just before the request, so it then holds only this page.
                    companies.addAll(state.companyChecks.entities as ArrayList<CompanyCheck>)
                    // The content view is shown first and is then replaced by an empty state if
                    // nothing was gathered. The search-specific message is used whenever a company
                    // name is set on the query.
                    binding.listState.showContentView()
                    if (companyQuery.companyName != null && companies.isEmpty()) {
                        binding.listState.showEmpty(
                            "未找到符合筛选条件的项目，设置其他筛选条件试试",
                            com.fenvenor.android.common.R.mipmap.ic_no_search
                        )
                    } else if (companies.isEmpty()) {
                        binding.listState.showEmpty(
                            "将感兴趣的企业添加到企业监控，可以及时发现企业业务变化",
                            com.fenvenor.android.common.R.mipmap.ic_no_data
                        )
                    }

                    // On page 1 the adapter is built again with the item type, binding and click
                    // handling, and later pages only reassign models to the existing adapter. For
                    // example, the first load with pageIndex 1 runs setup, and after one
                    // load-more, pageIndex 2 only sets models.
                    if (pageIndex == 1) {
                        binding.companyList.linear().setup {
                            addType<CompanyCheck>(R.layout.item_company_work_list)
                            onBind {
                                val binding = ItemCompanyWorkListBinding.bind(itemView)
                                val company = getModel<CompanyCheck>()
                                binding.apply {
                                    divider1.hideVisibility()
                                    TagHelper.setTagText(tvChargeName, company.companyName)
                                    tvNewState.text = "所在地区：" + company.province + company.city
                                    tvChargeCertificate.text = "单位类型：" + company.companyRole
                                    projectTotal.text = company.projectTotal.toString()
                                    bidTotal.text = company.bidTotal.toString()
                                    peopleTotal.text = company.peopleTotal.toString()
                                    cooperateTotal.text = company.cooperateTotal.toString()
                                    // The tvChargeType view is visible only when isMonitor equals
                                    // 0.
                                    tvChargeType.setVisibility(company.isMonitor == 0)
                                }
                            }
                            // Tapping a row opens the company detail route with that row's
                            // companyID and isUpdate set to true.
                            onClick(R.id.item_view) {
                                Navigator.goto("/group_search/com/fenvenor/android/search/act/CompanyDetailAct") {
                                    putString(
                                        "detail_content_id",
                                        getModel<CompanyCheck>().companyID
                                    )
                                    putBoolean("isUpdate", true)
                                }
                            }
                        }.models = companies
                    } else {
                        binding.companyList.models = companies
                    }
                    // The view cache size is set to the current item count, so 40 loaded rows give
                    // a cache of 40 views.
                    val adapter = binding.companyList.adapter
                    if (adapter != null) {
                        binding.companyList.setItemViewCacheSize(adapter.itemCount)
                    }
                }

                is RequestResult.PermissionResult -> {
                    // Codes 432-435: the service is only open to enterprise members
                    when (state.permission) {
                        432, 433, 434, 435 -> {
                            // The retry action does not repeat the request; it opens the
                            // VipCenterAct route with vip_type 1.
                            binding.listState.showError(
                                msg = "企业监控服务只针对企业会员开放",
                                retryMsg = "升级企业会员",
                                com.fenvenor.android.common.R.mipmap.ic_no_data
                            ) {
                                Navigator.goto("/group_work/com/fenvenor/android/act/VipCenterAct") {
                                    putInt("vip_type", 1)
                                }
                            }
                        }
                    }
                }

                is RequestResult.IconProjectListFail -> {
                    // The same four codes also arrive here as strings in failMessage and get the
                    // same prompt; any other failure message leaves the screen unchanged.
                    when (state.failMessage) {
                        "432", "433", "434", "435" -> {
                            binding.listState.showError(
                                msg = "企业监控服务只针对企业会员开放",
                                retryMsg = "升级企业会员",
                                errorIcon = com.fenvenor.android.common.R.mipmap.ic_no_data
                            ) {
                                Navigator.goto("/group_work/com/fenvenor/android/act/VipCenterAct") {
                                    putInt("vip_type", 1)
                                }
                            }
                        }

                        else -> {}
                    }
                }

                else -> {
                    // Any other state only resets the page counter, so the next success rebuilds
                    // the list from page 1.
                    pageIndex = 1
                }
            }
        }

    }


}
