/*
 * Shows one company's details and lets the user monitor or mark it. initData reads the company id
 * and the isUpdate flag from the intent bundle, registers observers and asks CompanyViewModel to
 * load the details. Results come back through viewModel.state into handleCompanyState. A 200
 * result fills the text views, sets how the monitor and mark buttons look, and builds five tab
 * fragments that share one argument bundle, with matching titles and counts, and binds them to the
 * tab strip. The two button handlers call the view model and update the UI and the local status
 * fields only when the callback reports success, so those fields hold payload values only after a
 * successful load.
 */
package com.fenvenor.android.company.act

import adapter.FragmentListAdapter
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.R
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.CheckProjectDto
import com.fenvenor.android.common.entity.MarkCompanyDto
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.fenvenor.android.company.databinding.ActivityCompanyDetailBinding
import com.fenvenor.android.company.fragment.ContactFragment
import com.fenvenor.android.company.fragment.CooperationFragment
import com.fenvenor.android.company.fragment.InitiateFragment
import com.fenvenor.android.company.fragment.ParticipateFragment
import com.fenvenor.android.company.fragment.WinningFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.company.CompanyState
import app.company.CompanyViewModel
import app.event.UiEvent
import app.toast.ToastUtils
import app.toast.doClick
import app.toast.showContent
import app.toast.showEmpty
import app.cache2.ShareUtils as PageHelper
import app.util.MmkvStore
import helper.TagHelper

class CompanyDetailAct : BaseActivityCompat() {
    /**
     * Here 0 means not monitored and 1 means monitored. It is seeded from the payload's isMonitor
     * and flipped only when a monitor call succeeds.
     */
    private var monitorStatus = 0
    private var peopleTotal = 0 //联系人
    private var projectTotal = 0 //参与项目
    private var biddingTotal = 0 //发起招项目数
    private var bidWinTotal = 0 //中标总数
    private var cooperationTotal = 0 //常合作企业数

    /**
     * The launching intent must carry "bundle_name". If it is missing, the !! in initData throws
     * before anything loads.
     */
    var isUpdate = false

    /**
     * The first access both inflates the layout and installs it with setContentView, so whichever
     * code touches binding first puts the layout on screen.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompanyDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val viewModel: CompanyViewModel by viewModels()

    // Tab 页的标题和对应的数量
    private val tabTitles = ArrayList<String>()
    /**
     * Kept parallel to tabTitles and fragments: index i in each of the three lists belongs to the
     * same tab, and the mediator reads tabTitles[position] and tabCounts[position].
     */
    private val tabCounts = ArrayList<Int>()
    private val fragments = ArrayList<Fragment>()

    /**
     * A single Bundle object is handed to all five fragments. company_name is added to it in
     * handleCompanyState, before the fragments are created.
     */
    private var fragmentArgs: Bundle = Bundle()

    /**
     * Reused across clicks. Its companyIds list is replaced on every monitor click.
     */
    private var checkProjectDto = CheckProjectDto() //监控传入的参数
    private var companyId = "" //企业id
    private var companyName = "" //企业名称
    private var markCompanyDto = MarkCompanyDto() //标记常合作企业传入的参数
    /**
     * The mark click handler cycles -1 → 0 → 1 → 0. Until a load succeeds, 88 falls into that
     * handler's final branch, the same as 1.
     */
    private var markStatus = 88 //标记状态
    /**
     * Read once, when the activity is constructed, from the User cached in MMKV. It is null if no
     * user is stored, and is passed to handleErrorCode for error codes other than 200 and 404.
     */
    private var memberType: Int? = MmkvStore.getParcelable("key_user", User::class.java)?.memberType

    override fun initData() {
        super.initData()
        bindObservers()

        val bundle = intent.getBundleExtra("bundle_name")
        companyId = bundle?.getString("detail_content_id") ?: ""//企业id

        val bundle2 = intent.getBundleExtra("bundle_name")
        isUpdate = bundle2?.getBoolean("isUpdate")!!

        // Replaces the default Bundle, so company_id and isUpdate are present before any fragment
        // receives these arguments.
        fragmentArgs = Bundle().apply {
            putString("company_id", companyId)
            putBoolean("isUpdate", isUpdate)
        }//准备 Fragment 的参数

        // 加载数据
        viewModel.loadCompanyDetail(companyId)

        PageHelper.initTrapImage(this, binding.trapImg)


        binding.monitorLayout.doClick {
            // A fresh list on every click means the request always carries exactly this one
            // company id, not ids left over from earlier clicks.
            checkProjectDto.companyIds = ArrayList()
            (checkProjectDto.companyIds as ArrayList<String>).add(companyId)
            // 监控 如果已监控 点击这个按钮就会取消监控
            if (monitorStatus == 1) {
                // When monitorStatus is 1, this call cancels monitoring. On success the button
                // returns to the "not monitored" look and the status becomes 0; on failure the UI
                // and status stay as they were and a toast is shown.
                viewModel.checkProject(checkProjectDto, onConfirm = { ifSuccess ->
                    if (ifSuccess) {
                        TagHelper.setIcon(binding.focusOn, this@CompanyDetailAct, R.drawable.monitor_white)
                        binding.focusOn.text = "监控该企业"
                        binding.focusOn.setTextColor(ContextCompat.getColor(this@CompanyDetailAct, R.color.white))
                        binding.monitorLayout.setBackground(ContextCompat.getDrawable(this@CompanyDetailAct, com.fenvenor.android.company.R.drawable.shape_project_person_bg))
                        monitorStatus = 0
                    } else {
                        ToastUtils.show("取消监控失败")
                    }
                })
            } else { // 如果未监控 点击这个按钮就会监控
                // Any status other than 1 starts monitoring. On success the button turns green and
                // the status becomes 1.
                viewModel.checkCompany(checkProjectDto, onConfirm = { ifSuccess ->
                    if (ifSuccess) {
                        TagHelper.setIcon(binding.focusOn, this@CompanyDetailAct, R.drawable.monitor_green)
                        binding.focusOn.text = "已监控该企业"
                        binding.focusOn.setTextColor(ContextCompat.getColor(this@CompanyDetailAct, R.color.colorPrimary))
                        binding.monitorLayout.setBackground(ContextCompat.getDrawable(this@CompanyDetailAct, R.drawable.shape_monitor_green))
                        monitorStatus = 1
                    } else {
                        ToastUtils.show("监控失败")
                    }
                })
            }
        }

        // Three-way cycle: -1 calls classifyCompany and moves to 0, 0 calls markCompany and moves
        // to 1, and any other value calls markCompanyStatus and moves back to 0. A failed call
        // changes nothing and, unlike the monitor button, shows no toast.
        binding.MarkCompanyDetailLayout.doClick {
            if (markStatus == -1) { //未标记
                markCompanyDto.cid = companyId
                // companyName is filled from the loaded payload and is sent only on this first
                // classification call.
                markCompanyDto.companyName = companyName
                viewModel.classifyCompany(markCompanyDto, onConfirm = { ifSuccess ->
                    if (ifSuccess) {
                        binding.MarkCompanyDetail.setTextColor(ContextCompat.getColor(this@CompanyDetailAct, R.color.white))
                        TagHelper.setIcon(binding.MarkCompanyDetail, this@CompanyDetailAct, R.drawable.hand_white)
                        binding.MarkCompanyDetailLayout.setBackground(ContextCompat.getDrawable(this@CompanyDetailAct, R.drawable.shape_coo))
                        binding.MarkCompanyDetail.text = "已合作企业"
                        markStatus = 0
                    }
                })
            } else if (markStatus == 0) { //已标记过 标记为常合作企业
                markCompanyDto.cid = companyId
                viewModel.markCompany(markCompanyDto, onConfirm = { ifSuccess ->
                    if (ifSuccess) {
                        binding.MarkCompanyDetail.setTextColor(ContextCompat.getColor(this@CompanyDetailAct, R.color.color_009588))
                        TagHelper.setIcon(binding.MarkCompanyDetail, this@CompanyDetailAct, R.drawable.hand_green)
                        binding.MarkCompanyDetailLayout.setBackground(ContextCompat.getDrawable(this@CompanyDetailAct, R.drawable.shape_coo_green))
                        binding.MarkCompanyDetail.text = "标记为已合作企业"
                        markStatus = 1
                    }
                })
            } else { //已标记过常合作企业 取消标记
                markCompanyDto.cid = companyId
                viewModel.markCompanyStatus(markCompanyDto, onConfirm = { ifSuccess ->
                    if (ifSuccess) {
                        binding.MarkCompanyDetail.setTextColor(ContextCompat.getColor(this@CompanyDetailAct, R.color.white))
                        TagHelper.setIcon(binding.MarkCompanyDetail, this@CompanyDetailAct, R.drawable.hand_white)
                        binding.MarkCompanyDetailLayout.setBackground(ContextCompat.getDrawable(this@CompanyDetailAct, R.drawable.shape_coo))
                        binding.MarkCompanyDetail.text = "已合作企业"
                        markStatus = 0
                    }
                })
            }

        }


        // The customView!! calls rely on the mediator having given every tab the tab_for_company
        // layout. Selected tabs show title and count in blue; unselected tabs show two shades of
        // grey.
        binding.chargeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {

                    val textView = it.customView!!.findViewById<TextView>(R.id.tab_title)
                    textView.setTextColor(Color.parseColor("#0F73EE"))
                    val textView2 = it.customView!!.findViewById<TextView>(R.id.tab_number)
                    textView2.setTextColor(Color.parseColor("#0F73EE"))

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textView = it.customView!!.findViewById<TextView>(R.id.tab_title)
                    textView.setTextColor(Color.parseColor("#666666"))
                    val textView2 = it.customView!!.findViewById<TextView>(R.id.tab_number)
                    textView2.setTextColor(Color.parseColor("#999999"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    //注册事件监听
    private fun bindObservers() {
        // Events in a batch are applied in order, so the dialog ends up in whatever state the last
        // event asks for.
        viewModel.items.observe(this) { events ->
            // 根据事件显示或隐藏加载框
            for (event in events) {
                // Any event other than Idle hides the dialog, so an error event also clears the
                // spinner.
                when (event) {
                    is UiEvent.Idle -> LoadingDialogHelper.showLoading(this)
                    is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this)
                    else -> LoadingDialogHelper.hideLoading(this)
                }
            }
        }
        viewModel.state.observe(this) {
            handleCompanyState(it)
        }

    }

    private fun setupViewPager() {
        // Turning off state saving stops the pager view from saving and restoring its own state.
        binding.viewPagerCharge.isSaveEnabled = false
        // With only five tabs, every page stays within the limit from any current page, so all
        // five fragments are created and kept alive.
        binding.viewPagerCharge.offscreenPageLimit = 5
        val pagerAdapter = FragmentListAdapter(this, fragments)
        binding.viewPagerCharge.adapter = pagerAdapter
    }

    //处理状态响应
    private fun handleCompanyState(it: CompanyState?) {
        // Only a detail success or a permission failure does anything here; every other state,
        // including null, is ignored.
        when (it) {
            is CompanyState.GetCompanyDetailSuccess -> {
                if (it.statusCode == 200) {
                    LoadingDialogHelper.hideLoading(this)
                    binding.listState.showContent()
                    binding.companyName.text = it.payload?.companyName//企业名称
                    // toString on a null name yields the text "null", which is then sent by the
                    // mark handler and stored in the fragment arguments.
                    companyName = it.payload?.companyName.toString()//企业名称

                    binding.constructionRemarks.text = it.payload?.cPerson//法定代表人
                    binding.constructionProject.text = it.payload?.cRegFund//注册资本
                    binding.companyCode.text = it.payload?.license//信用代码
                    binding.phone.text = it.payload?.cTel//固定电话
                    binding.constructionDesign.text = it.payload?.cAddress//地址
                    binding.mainConstruction.text = it.payload?.scope//经营范围
                    // Any nonzero value, including -1, gets the green look. A null payload also
                    // takes this branch, and the !! below then throws.
                    if (it.payload?.relationshipMarkStatus != 0) {
                        TagHelper.setIcon(binding.MarkCompanyDetail, this, R.drawable.hand_green)
                        binding.MarkCompanyDetail.setTextColor(ContextCompat.getColor(this, R.color.color_009588))
                        binding.MarkCompanyDetailLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_coo_green))
                        binding.MarkCompanyDetail.text = "标记为已合作企业"
                    } else {
                        binding.MarkCompanyDetail.setTextColor(ContextCompat.getColor(this, R.color.white))
                        TagHelper.setIcon(binding.MarkCompanyDetail, this, R.drawable.hand_white)
                        binding.MarkCompanyDetailLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_coo))
                        binding.MarkCompanyDetail.text = "已合作企业"
                    }
                    // Seeds the mark handler's cycle. For example, a payload value of -1 means the
                    // next click classifies the company.
                    markStatus = it.payload?.relationshipMarkStatus!!//常合作标记状态

                    // 准备 Fragment 的参数
                    fragmentArgs.putString("company_name", companyName)

                    // 初始化 Fragment
                    tabTitles.add("参与项目")
                    fragments.add(ParticipateFragment().apply { arguments = fragmentArgs })
                    tabTitles.add("发起招标")
                    fragments.add(InitiateFragment().apply { arguments = fragmentArgs })
                    tabTitles.add("中标项目")
                    fragments.add(WinningFragment().apply { arguments = fragmentArgs })
                    tabTitles.add("联系人")
                    fragments.add(ContactFragment().apply { arguments = fragmentArgs })
                    tabTitles.add("常合作企业")
                    fragments.add(CooperationFragment().apply { arguments = fragmentArgs })

                    // Overwrites the plain address set above with a labelled HTML version. A null
                    // address shows as the text "null".
                    val text = "<font color='black'>" + it.payload?.cAddress + "</font>"
                    binding.constructionDesign.text =
                        android.text.Html.fromHtml(
                            "详细地址：" + text,
                            android.text.Html.FROM_HTML_MODE_COMPACT
                        )//详细地址

                    val text2 = "<font color='black'>" + it.payload?.scope + "</font>"
                    // Null or blank text, or text of 40 characters or fewer, is shown in full. A
                    // 55-character scope shows its first 40 characters, then "...", then the blue
                    // "查看详情>" link.
                    if (it.payload?.scope.isNullOrBlank() || (it.payload?.scope?.length ?: 0) <= 40) {
                        binding.mainConstruction.text =
                            android.text.Html.fromHtml(
                                "经营范围：" + text2,
                                android.text.Html.FROM_HTML_MODE_COMPACT
                            )
                    } else {
                        // 超过 40 字时截断并显示"查看详情"
                        val text3 = "<font color='black'>" + it.payload?.scope?.substring(0, 40) + "..." + "</font>"
                        binding.mainConstruction.text =
                            android.text.Html.fromHtml(
                                "经营范围：" + text3 + "<font color='#0F73EE'>查看详情></font>",
                                android.text.Html.FROM_HTML_MODE_COMPACT
                            )
                    }

                    // Here 0 shows the white "monitor" button; any other value shows the green
                    // "monitored" look.
                    monitorStatus = it.payload?.isMonitor!!
                    if (monitorStatus == 0) {
                        TagHelper.setIcon(binding.focusOn, this, R.drawable.monitor_white)//该公司是否监控
                        binding.focusOn.text = "监控该企业"
                        binding.focusOn.setTextColor(ContextCompat.getColor(this, R.color.white))
                        binding.monitorLayout.setBackground(ContextCompat.getDrawable(this, com.fenvenor.android.company.R.drawable.shape_project_person_bg))
                    } else {
                        TagHelper.setIcon(binding.focusOn, this, R.drawable.monitor_green)//该公司是否监控
                        binding.focusOn.text = "已监控该企业"
                        binding.focusOn.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        binding.monitorLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_monitor_green))
                    }


                    // Each count uses !!, so a missing total in the payload throws and leaves the
                    // tabs unbuilt.
                    peopleTotal = it.payload?.peopleTotal!! //联系人数量

                    projectTotal = it.payload?.projectTotal!!

                    biddingTotal = it.payload?.biddingTotal!!

                    bidWinTotal = it.payload?.bidWinTotal!!

                    cooperationTotal = it.payload?.cooperationTotal!!


                    // The order matches the tabTitles order above: projects, tenders started,
                    // wins, contacts, frequent partners.
                    tabCounts.add(projectTotal)//项目参与数量
                    tabCounts.add(biddingTotal)//发起招标数量
                    tabCounts.add(bidWinTotal)//中标总数
                    tabCounts.add(peopleTotal)//联系人数量
                    tabCounts.add(cooperationTotal)//常合作企业

                    // Tapping replaces the shortened text with the full scope. After that the text
                    // no longer contains "查看详情", so later taps, like taps on a scope that was
                    // never cut, do nothing.
                    binding.mainConstruction.doClick {
                        if (binding.mainConstruction.text.contains("查看详情")) {
                            binding.mainConstruction.text =
                                android.text.Html.fromHtml(
                                    "经营范围：" + text2,
                                    android.text.Html.FROM_HTML_MODE_COMPACT
                                )
                        }
                    }

                    // The adapter has to be set before attach(), because TabLayoutMediator.attach
                    // throws if the ViewPager2 has no adapter.
                    setupViewPager()
                    // 配置 TabLayout 和 ViewPager 的绑定
                    TabLayoutMediator(
                        binding.chargeTab,
                        binding.viewPagerCharge
                    ) { tab, position ->
                        tab.setCustomView(R.layout.tab_for_company) // 自定义 Tab 布局
                        // 设置标题和项目数量
                        val customView = tab.customView!!
                        val titleText = customView.findViewById<TextView>(R.id.tab_title)
                        val countText = customView.findViewById<TextView>(R.id.tab_number)
                        titleText.text = tabTitles[position]
                        countText.text = tabCounts[position].toString()
                    }.attach()
                } else if (it.statusCode == 404) {
                    // A 404 replaces the page with the empty state "数据已被删除".
                    binding.listState.showEmpty("数据已被删除", R.mipmap.ic_no_search)
                } else {
                    //其他状态码按会员类型处理
                    PageHelper.handleErrorCode(this, 2, memberType, it.statusCode) { check ->
                        if (check == 2) {
                            val bundle = intent.getBundleExtra("bundle_name")
                            if (bundle?.get("detail_content_id") != null) {
                                viewModel.loadCompanyDetail(companyId)
                            }
                        }
                    }
                }
            }
            is CompanyState.GetIconProjectListFail -> { //权限不足时弹窗提示

                // Only these four exact messages open the popup; any other failure message is
                // silently ignored.
                when (it.message) {
                    "今日权限已耗尽",
                    "无地区权限",
                    "无权限",
                    "权限次数已耗尽" -> {
                        // The popup reports the user's choice as a string, which onPopAction
                        // interprets.
                        ProjectDetailPop(this, it.message) { pop ->
                            onPopAction(pop)
                        }.showPopupWindow()
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Only the "finish" action has an effect: it closes this activity. Any other string is
     * ignored.
     */
    private fun onPopAction(action: String) {
        when (action) {
            "finish" -> {
                finish()
            }
        }
    }
}
