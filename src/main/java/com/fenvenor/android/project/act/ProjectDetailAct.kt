package com.fenvenor.android.project.act

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiUrls
import app.api.catchErrors as catchError
import app.api.handleResponse as onResult
import app.cache2.ShareUtils
import app.event.UiEvent
import app.mark.ApiResult
import app.mark.EntityViewModel
import app.toast.clickViews
import app.toast.doClick as onClick
import app.toast.gone as hide
import app.toast.setVisible
import app.toast.showContent
import app.toast.showEmpty
import app.toast.toast as showToast
import app.util.MmkvStore
import cn.dordano.base.utils.LoadingDialogHelper
import cn.dordano.update.view.XXPermissionsTipPop
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.databinding.PhoneListBinding
import com.fenvenor.android.common.entity.AddEntityDto
import com.fenvenor.android.common.entity.BidUpdateLogs
import com.fenvenor.android.common.entity.CollectTenderDto
import com.fenvenor.android.common.entity.CompanyOwner
import com.fenvenor.android.common.entity.Contacts
import com.fenvenor.android.common.entity.CrmStatus
import com.fenvenor.android.common.entity.GetTel
import com.fenvenor.android.common.entity.MarkProjectDto
import com.fenvenor.android.common.entity.Peoples
import com.fenvenor.android.common.entity.ProjectDetail
import com.fenvenor.android.common.entity.ProjectUpdateLog
import com.fenvenor.android.common.entity.SyncContactsDto
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.common.popup.ContactTipPop
import com.fenvenor.android.common.popup.DistributePop
import com.fenvenor.android.common.popup.FollowDetailPop
import com.fenvenor.android.common.popup.FollowPop
import com.fenvenor.android.common.popup.ProjectConnectionsPop
import com.fenvenor.android.common.popup.ProjectDescribePop
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.fenvenor.android.common.popup.ProjectMapSelPop
import com.fenvenor.android.common.popup.ProjectOverPop
import com.fenvenor.android.common.popup.ProjectStagePop
import com.fenvenor.android.common.popup.ProjectViewHistoryPop
import com.fenvenor.android.common.popup.SharePop
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.project.R
import com.fenvenor.android.project.databinding.ActivityDetailProjectBinding
import com.fenvenor.android.project.databinding.ItemBidStageBinding
import com.fenvenor.android.project.databinding.ItemPeopleBinding
import com.fenvenor.android.project.databinding.ItemPeopleDetailBinding
import com.google.android.material.tabs.TabLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import helper.TagHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import navigation.Navigator
import razerdp.basepopup.BasePopupWindow
import com.fenvenor.android.common.R as CommonR

/**
 * 项目详情: opened with the project id under "detail_content_id" in the "bundle_name" bundle.
 */
class ProjectDetailAct : BaseActivityCompat() {
    /**
     * The first access inflates the layout and sets it as the content view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDetailProjectBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    private val viewModel: EntityViewModel by viewModels()
    private var projectId = ""
    private var projectName = ""
    private var detail = ProjectDetail()
    /**
     * -1 never marked, 0 marked as cooperated, anything else a mark that was removed. The value
     * picks the request of the next click, as on the company and person screens.
     */
    private var markStatus = -1
    private var favorite = false
    /**
     * Null until the CRM status arrives, which also happens when the account has no CRM.
     */
    private var crmStatus: CrmStatus? = null
    private var telRequest = GetTel()
    private var markProjectDto = MarkProjectDto()
    private var collectDto = CollectTenderDto()
    private var memberType: Int? = MmkvStore.getParcelable("key_user", User::class.java)?.memberType
    var contactPermissionPop: XXPermissionsTipPop? = null
    var savePermissionPop: XXPermissionsTipPop? = null

    override fun initView() {
        super.initView()
        observeViewModel()
        ShareUtils.loadWatermark(this, binding.trapImg)
        contactPermissionPop = XXPermissionsTipPop(this, XXPermissionsTipPop.Type.CONTACT)
        savePermissionPop = XXPermissionsTipPop(this, XXPermissionsTipPop.Type.SAVE)
        projectId = intent.getBundleExtra("bundle_name")?.getString("detail_content_id") ?: ""
        viewModel.searchProjectDetail(projectId)

        binding.tenderDetail.actionTxt = "分享"
        binding.tenderDetail.setActionClick {
            SharePop(this, projectId.toLongOrNull(), projectName, "${ApiUrls.mpUrl}project/$projectId?refer=android").showPopupWindow()
        }
        binding.tenderDetail.distributeView.text = "加入CRM"
        binding.tenderDetail.setDistributeClick { onCrmClick() }
        listOf("项目概况", "项目动态", "招中标", "参建单位").forEach { binding.tabSel.addTab(binding.tabSel.newTab().setText(it)) }
        binding.tabSel.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each tab scrolls the page to the top of its section.
                val section = listOf(binding.projectOverview, binding.stageLayout, binding.bidTender, binding.listCompanyOwnerLayout)[tab.position]
                binding.contentView.smoothScrollTo(0, section.top)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
        })

        binding.projectOverview.onClick { ProjectOverPop(this@ProjectDetailAct, projectId).showPopupWindow() }
        binding.projectDescription.onClick { ProjectDescribePop(this@ProjectDetailAct, projectId).showPopupWindow() }
        clickViews(binding.projectDynamics, binding.stageLayoutNumber) { ProjectStagePop(this, projectId, "stage").showPopupWindow() }
        clickViews(binding.projectBidding, binding.bidTenderNumber) { ProjectStagePop(this, projectId, "bid").showPopupWindow() }
        binding.tvViewRecord.onClick { loadBrowsedUsers() }
        binding.map.onClick {
            val lat = detail.lat?.toDoubleOrNull()
            val lng = detail.lng?.toDoubleOrNull()
            if (lat != null && lng != null) ProjectMapSelPop(this@ProjectDetailAct, lat, lng, detail.address ?: projectName).showPopupWindow()
        }
        binding.collect.onClick {
            collectDto.projectID = projectId
            if (favorite) viewModel.collectTenderCancel(collectDto) else viewModel.collectTender(collectDto)
        }
        binding.markProject.onClick { onMarkClick() }
        binding.urgeMore.onClick { Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectUrgeAct") { putProject() } }
        binding.errorCorrection.onClick { Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectWrongAct") { putProject() } }
        // Without a person the request only reads the phone's contacts and sends them.
        binding.projectConnect.onClick { requestContactPermission(null) }
        binding.bidCompany.onClick { openCompany(detail.companyOwner?.firstOrNull()?.cid) }
    }

    private fun Bundle.putProject() {
        putString("detail_project_id", projectId)
        putString("detail_project_name", projectName)
    }

    private fun observeViewModel() {
        viewModel.items.observe(this) { events ->
            events.forEach { event ->
                when (event) {
                    is UiEvent.Idle -> LoadingDialogHelper.showLoading(this@ProjectDetailAct)
                    else -> LoadingDialogHelper.hideLoading(this@ProjectDetailAct)
                }
            }
        }
        viewModel.events.observe(this) { result ->
            when (result) {
                is ApiResult.GetDetailSuccess -> when (result.code) {
                    200 -> bindDetail(result.data)
                    404 -> binding.listState.showEmpty("数据已被删除", CommonR.mipmap.ic_no_search)
                    // Other codes are the member permission codes; the popup's proceed reloads.
                    else -> ShareUtils.handleResponse(this, 1, memberType, result.code, onProceed = { viewModel.searchProjectDetail(projectId) })
                }

                is ApiResult.GetStatusSuccess -> {
                    crmStatus = result.data
                    binding.tenderDetail.distributeView.text = if (result.data.status == 1) "跟进" else "加入CRM"
                }

                is ApiResult.MarkPeopleSuccess -> if (result.value) {
                    markStatus = if (markStatus == 0) 1 else 0
                    bindMark()
                }

                is ApiResult.GetCollectSuccess -> if (result.data) bindCollect(true)
                is ApiResult.DeleteSuccess -> if (result.data) bindCollect(false)
                is ApiResult.GetMessage -> showToast(result.data)
                is ApiResult.GetIconProjectListFail -> when (result.msg) {
                    "今日权限已耗尽", "无地区权限", "无权限", "权限次数已耗尽" -> ProjectDetailPop(this, result.msg) {
                        if (it == ProjectDetailPop.FINISH_ACTION) finish()
                    }.showPopupWindow()
                }

                else -> {}
            }
        }
    }

    private fun bindDetail(data: ProjectDetail) {
        detail = data
        projectName = data.projectName ?: ""
        binding.listState.showContent()
        val tags = data.tagList.orEmpty().mapNotNull { it.name }
        val before = if (data.projectClassify == "简讯项目") arrayOf("简讯") else arrayOf()
        binding.tvChargeName.setTags(projectName, before, tags.toTypedArray(),
            LayoutInflater.from(this).inflate(CommonR.layout.company_before_tag, null),
            tags.map { LayoutInflater.from(this).inflate(CommonR.layout.company_nature_tag, null) }.toTypedArray()) {}
        binding.projectAddress.text = data.address
        binding.projectLocation.text = data.district
        binding.tenderMessage.text = data.procurement
        binding.projectDescription.text = data.scale
        binding.projectValue.text = "${data.updateTime} (发布时间${data.publishTime})"
        binding.projectStage.text = Html.fromHtml("${data.updateTime}处于 <font color=\"#FE8815\">${data.projectStageSub}", Html.FROM_HTML_MODE_COMPACT)
        // Purposes read "A - B、C": a purpose with a sub-purpose is joined to it by " - ".
        showText(binding.projectTypeLayout, binding.projectType, data.projectPurposes.orEmpty().joinToString("、") {
            if (it.purposeSubName.isNotBlank()) "${it.purposeName} - ${it.purposeSubName}" else it.purposeName
        })
        // These member types see "****" where a value is missing or withheld.
        val masked = memberType == 202 || memberType == 102 || memberType == 101
        val money = data.totalMoney ?: 0.0
        binding.investmentAmount.text = when {
            money > 0 && money < 10000 -> "${money}万"
            money >= 10000 -> "${money / 10000}亿"
            masked -> "****"
            else -> ""
        }
        binding.area.text = if ((data.builtUpArea ?: 0.0) > 0 && (data.areaCovered ?: 0.0) > 0) {
            "建筑面积${data.builtUpArea}m² / 占地面积${data.areaCovered}m²"
        } else if (masked) "****" else ""
        binding.constructionPeriod.text = if (masked) "****" else
            "${data.startTimeYear}年 ${data.startTimeQuarter}季度~${data.endTimeYear}年 ${data.endTimeQuarter}季度"
        binding.floorHeight.text = if ((data.floorsNumber ?: 0) > 0) "${data.floorsNumber}层" else if (masked) "****" else ""
        showText(binding.aTypeLayout, binding.aType, data.ownerNature)
        showText(binding.constructionNatureLayout, binding.constructionNature, data.buildNature)
        showText(binding.foreignInvestmentLayout, binding.foreignInvestment, data.investmentCategory)
        showText(binding.constructionDesignLayout, binding.constructionDesign, data.projectDesign)
        showText(binding.constructionProjectLayout, binding.constructionProject, data.projectApproval)
        showText(binding.constructionRemarksLayout, binding.constructionRemarks, data.periodDescribe)
        showText(binding.constructionSubcontractLayout, binding.constructionSubcontract, data.projectSubcontracting)
        showText(binding.mainConstructionLayout, binding.mainConstruction, data.construction)
        binding.projectValueLayout.setVisible(!data.updateTime.isNullOrBlank())
        binding.projectStageLayout.setVisible(!data.projectStageSub.isNullOrBlank())
        binding.investmentAmountLayout.setVisible(binding.investmentAmount.text.isNotBlank())
        binding.areaLayout.setVisible(binding.area.text.isNotBlank())
        binding.constructionPeriodLayout.setVisible(data.startTimeYear != null || masked)
        binding.floorHeightLayout.setVisible(binding.floorHeight.text.isNotBlank())

        favorite = data.isFavorite == true
        bindCollect(favorite)
        markStatus = data.relationshipMarkStatus ?: -1
        bindMark()
        bindLogs(data)
        bindCompanies(data)
        viewModel.loadCrmStatus(projectId)
    }

    private fun showText(layout: View, text: TextView, value: String?) {
        text.text = value
        layout.setVisible(!value.isNullOrBlank())
    }

    private fun bindCollect(collected: Boolean) {
        favorite = collected
        binding.collect.text = if (collected) "已收藏" else "收藏"
    }

    private fun bindMark() {
        if (markStatus == 0) {
            binding.markProject.setTextColor(ContextCompat.getColor(this, CommonR.color.white))
            TagHelper.setIcon(binding.markProject, this, CommonR.drawable.hand_white)
            binding.markProject.background = ContextCompat.getDrawable(this, CommonR.drawable.shape_coo)
            binding.markProject.text = "已合作项目"
        } else {
            binding.markProject.setTextColor(ContextCompat.getColor(this, CommonR.color.color_009588))
            TagHelper.setIcon(binding.markProject, this, CommonR.drawable.hand_green)
            binding.markProject.background = ContextCompat.getDrawable(this, CommonR.drawable.shape_coo_green)
            binding.markProject.text = "标记为已合作项目"
        }
    }

    /**
     * -1 adds the mark, 0 removes it and any other value restores a removed mark.
     */
    private fun onMarkClick() {
        markProjectDto.projectID = projectId
        markProjectDto.projectName = projectName
        when (markStatus) {
            -1 -> viewModel.markProject(markProjectDto)
            0 -> viewModel.cancelProject(markProjectDto)
            else -> viewModel.setProjectHistory(markProjectDto)
        }
    }

    private fun loadBrowsedUsers() {
        lifecycleScope.launch {
            viewModel.fetchBrowsedUsers(projectId).onResult {
                ProjectViewHistoryPop(this@ProjectDetailAct, it.resultValue.orEmpty()).showPopupWindow()
            }.catchError { showToast(it.message) }.collect()
        }
    }

    /**
     * In the CRM the project gets follow-ups; otherwise it is assigned to the user after a
     * confirmation. An account without CRM gets the popup that offers the customer manager.
     */
    private fun onCrmClick() {
        val status = crmStatus
        if (status == null) {
            DistributePop(this, false) {}.showPopupWindow()
        } else if (status.status == 1) {
            FollowPop(this, true) { action ->
                if (action == "follow") {
                    FollowPop(this, false, status.resourceID) { viewModel.loadCrmStatus(projectId) }.showPopupWindow()
                } else {
                    FollowDetailPop(this, status.resourceID ?: "").showPopupWindow()
                }
            }.showPopupWindow()
        } else {
            DistributePop(this, true, selfAssignEnable = true) {
                viewModel.addEntity(AddEntityDto(projectId)) { result ->
                    result.resultValue?.let { DistributePop(this, true, it) {}.showPopupWindow() } ?: showToast(result.message)
                    viewModel.loadCrmStatus(projectId)
                }
            }.showPopupWindow()
        }
    }

    private fun bindLogs(data: ProjectDetail) {
        binding.stage.text = data.projectStage
        binding.stageLayoutNumber.text = "共${data.projectUpdateLogsCounts ?: 0}条"
        binding.stageItemLayout.setVisible(!data.projectUpdateLogs.isNullOrEmpty())
        binding.listStage.linear().setup {
            addType<ProjectUpdateLog>(R.layout.item_bid_stage)
            onBind {
                val item = ItemBidStageBinding.bind(itemView)
                // The newest entry is the first row, marked with the selected point; the others get the
                // unselected one, so a recycled row loses the mark.
                item.firstPoint.background = ContextCompat.getDrawable(context, if (layoutPosition == 0) CommonR.mipmap.point_sel else CommonR.mipmap.point_unsel)
                item.logContent.text = getModel<ProjectUpdateLog>().content
                item.logTime.text = getModel<ProjectUpdateLog>().createTime
                item.bidContent.hide()
            }
        }.models = data.projectUpdateLogs
        binding.bidTenderNumber.text = "共${data.bidUpdateLogsCounts ?: 0}条"
        binding.bidTender.setVisible(!data.bidUpdateLogs.isNullOrEmpty())
        binding.listBid.linear().setup {
            addType<BidUpdateLogs>(R.layout.item_bid_stage)
            onBind {
                val item = ItemBidStageBinding.bind(itemView)
                item.firstPoint.background = ContextCompat.getDrawable(context, if (layoutPosition == 0) CommonR.mipmap.point_sel else CommonR.mipmap.point_unsel)
                val log = getModel<BidUpdateLogs>()
                item.bidContent.setTags(log.content ?: "", listOfNotNull(log.contentType).toTypedArray(),
                    layoutBefore = LayoutInflater.from(context).inflate(CommonR.layout.company_before_tag, null)) {}
                item.logTime.text = log.createTime
                item.logContent.hide()
            }
            onClick(R.id.item_view) {
                // businessID 11 is a bid-win, anything else a bidding.
                val log = getModel<BidUpdateLogs>()
                if (log.businessID == 11) {
                    WebViewAct.open(ApiUrls.mpUrl + "bidwin/${log.id}?refer=android", "中标详情", true, log.id, log.content)
                } else {
                    WebViewAct.open(ApiUrls.mpUrl + "bidding/${log.id}?refer=android", "招标详情", true, log.id, log.content)
                }
            }
        }.models = data.bidUpdateLogs
    }

    private fun bindCompanies(data: ProjectDetail) {
        val owner = data.companyOwner?.firstOrNull()
        binding.bidCompany.text = owner?.companyName
        binding.bidIcon.setVisible(owner != null)
        bindCompanyList(binding.listCompanyOwnerLayout, binding.textCompanyOwner, binding.listCompanyOwner, "业主单位", data.companyOwner)
        bindCompanyList(binding.listCompanyDesignLayout, binding.textCompanyDesign, binding.listCompanyDesign, "设计单位", data.companyDesign)
        bindCompanyList(binding.listCompanyConstructionLayout, binding.textCompanyConstruction, binding.listCompanyConstruction, "施工单位", data.companyConstruction)
        bindCompanyList(binding.listCompanyContractorLayout, binding.textCompanyContractor, binding.listCompanyContractor, "承包单位", data.companyContractor)
    }

    private fun bindCompanyList(layout: View, title: TextView, list: RecyclerView, role: String, companies: List<CompanyOwner>?) {
        layout.setVisible(!companies.isNullOrEmpty())
        title.text = "$role(${companies?.size ?: 0})"
        list.linear().setup {
            addType<CompanyOwner>(R.layout.item_people)
            onBind {
                val item = ItemPeopleBinding.bind(itemView)
                val company = getModel<CompanyOwner>()
                item.companyName.text = company.companyName
                item.duty.text = company.companyRole
                item.peopleQuantity.text = "联系人${company.peoples?.size ?: 0}人"
                bindPeople(item.peopleList, company)
            }
            onClick(R.id.companyName) { openCompany(getModel<CompanyOwner>().cid) }
        }.models = companies
    }

    private fun openCompany(cid: String?) {
        if (cid == null) return
        Navigator.goto("/group_search/com/fenvenor/android/search/act/CompanyDetailAct") {
            putString("detail_content_id", cid)
        }
    }

    private fun bindPeople(list: RecyclerView, company: CompanyOwner) {
        list.linear().setup {
            addType<Peoples>(R.layout.item_people_detail)
            onBind {
                val item = ItemPeopleDetailBinding.bind(itemView)
                val person = getModel<Peoples>()
                item.nameValue.text = person.peopleName
                showText(item.projectPositionLayout, item.projectPosition, person.job)
                showText(item.projectDepartmentLayout, item.projectDepartment, person.department)
                showText(item.emailLayout, item.email, person.eMail)
                showText(item.constructionAddressLayout, item.constructionAddress, person.officeAddress)
                showText(item.constructionRemarksLayout, item.constructionRemark, person.remark)
                item.telLayout.setVisible(!person.tel.isNullOrBlank())
                item.phoneLayout.setVisible(!person.phone.isNullOrBlank())
                item.telLooked.setVisible(person.isExistPeoplePhoneHistory)
                item.phoneLooked.setVisible(person.isExistPeoplePhoneHistory)
                item.phoneSave.hide()
            }
            onClick(R.id.name_value) {
                Navigator.goto("/group_project/com/fenvenor/android/project/act/PersonDetailAct") {
                    putString("detail_person_id", getModel<Peoples>().peopleID)
                }
            }
            // phoneType 1 reveals the landline numbers, 0 the mobile ones.
            onClick(R.id.tel_value) { revealPhones(ItemPeopleDetailBinding.bind(itemView).telList, company, getModel(), 1) }
            onClick(R.id.phone_txt) {
                val item = ItemPeopleDetailBinding.bind(itemView)
                revealPhones(item.phoneList, company, getModel(), 0) { item.phoneSave.setVisible() }
            }
            onClick(R.id.phone_save) {
                val person = getModel<Peoples>()
                requestSaveContact(company, person, (person.department ?: "") + (person.job ?: ""))
            }
            onClick(R.id.lookConnections) { requestContactPermission(getModel<Peoples>().peopleID) }
        }.models = company.peoples
    }

    /**
     * The people of a project belong to a company, so the numbers are asked for as that company's
     * contacts (relation type 13, as on the company screen).
     */
    private fun telRequestFor(company: CompanyOwner, person: Peoples, phoneType: Int) = telRequest.apply {
        relationType = 13
        relationId = company.cid
        relationName = company.companyName
        this.phoneType = phoneType
        peopleId = person.peopleID
        peopleName = person.peopleName
    }

    /**
     * Each number comes as a Base64 image; tapping one asks for the number itself and opens the
     * dialler with it unless it is still masked.
     */
    private fun revealPhones(list: RecyclerView, company: CompanyOwner, person: Peoples, phoneType: Int, onShown: () -> Unit = {}) {
        viewModel.queryPhoneNumbers(telRequestFor(company, person, phoneType)) { phones ->
            list.setVisible()
            onShown()
            list.linear().setup {
                addType<String>(CommonR.layout.phone_list)
                onBind {
                    val bytes = Base64.decode(getModel<String>(), Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let {
                        PhoneListBinding.bind(itemView).phoneImg.setImageBitmap(Bitmap.createScaledBitmap(it, 300, 55, false))
                    }
                }
                onClick(CommonR.id.phone_img) {
                    viewModel.queryPhoneNumber(telRequestFor(company, person, phoneType).apply { indexNumber = modelPosition }) {
                        if (it.isNotBlank() && !it.contains("*")) {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                        }
                    }
                }
            }.models = phones
        }
    }

    /**
     * Reads name and number of every phone contact and sends them, so connections can be found
     * through them.
     */
    fun loadPhoneContacts() {
        val contacts = arrayListOf<Contacts>()
        contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) contacts.add(Contacts(cursor.getString(0), cursor.getString(1)))
        }
        viewModel.syncAddressBook(SyncContactsDto(contacts))
    }

    /**
     * The tip shows while the permission is still missing; a contact (a person id) opens that
     * person's connections once it is granted.
     */
    private fun requestContactPermission(contact: String?) {
        val act = this
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_CONTACTS)) contactPermissionPop!!.showPopupWindow()
        XXPermissions.with(this).permission(Manifest.permission.READ_CONTACTS).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String?>, all: Boolean) {
                // Nothing happens unless all is true.
                if(all) {
                    // A null contact skips ProjectConnectionsPop, but phone contacts still load.
                    if(contact != null) {
                        ProjectConnectionsPop(act, contact).showPopupWindow()
                    }
                    act.loadPhoneContacts()
                    if(act.contactPermissionPop!!.isShowing) {
                        act.contactPermissionPop!!.dismiss()
                    }
                }
            }

            override fun onDenied(permissions: List<String?>, never: Boolean) {
                super.onDenied(permissions, never)
                // The tip's callback runs dismissAndRequestContacts, which asks again for READ_CONTACTS.
                val contactTipPop = ContactTipPop(act, "open_contact") { dismissAndRequestContacts(act) }
                contactTipPop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        if(act.contactPermissionPop!!.isShowing) {
                            act.contactPermissionPop!!.dismiss()
                        }
                    }
                })
                contactTipPop.showPopupWindow()
            }

            private fun dismissAndRequestContacts(act: ProjectDetailAct) {
                if(act.contactPermissionPop!!.isShowing) {
                    act.contactPermissionPop!!.dismiss()
                }
                // This request runs even when the isShowing check above is false.
                XXPermissions.startPermissionActivity(act, "android.permission.READ_CONTACTS")
            }
        })
    }

    /**
     * Saves the person's mobile number to the phone's contacts; the number is fetched with
     * phoneType 0 once reading and writing contacts are both granted.
     */
    private fun requestSaveContact(company: CompanyOwner, person: Peoples, position: String) {
        val act = this
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)) savePermissionPop!!.showPopupWindow()
        XXPermissions.with(this).permission(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String?>, all: Boolean) {
                if (all) {
                    viewModel.queryPhoneNumber(telRequestFor(company, person, 0)) { phone ->
                        ShareUtils.saveContact(person.peopleName, phone, position, company.companyName)
                    }
                    if (act.savePermissionPop!!.isShowing) act.savePermissionPop!!.dismiss()
                }
            }

            override fun onDenied(permissions: List<String?>, never: Boolean) {
                super.onDenied(permissions, never)
                val tipPop = ContactTipPop(act, "open_contact") {
                    if (act.savePermissionPop!!.isShowing) act.savePermissionPop!!.dismiss()
                    XXPermissions.startPermissionActivity(act, "android.permission.WRITE_CONTACTS")
                }
                tipPop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        if(act.savePermissionPop!!.isShowing) {
                            act.savePermissionPop!!.dismiss()
                        }
                    }
                })
                tipPop.showPopupWindow()
            }
        })
    }
}
