/*
 * Shows a company's contacts as a paged, pull-to-refresh list, and lets the user reveal, dial and
 * save their numbers and change each contact's cooperation mark. Requests go through
 * CompanyViewModel. List pages come back as CompanyState on the state LiveData, are collected in
 * defaultList and drive the adapter, while loading events on items toggle a loading dialog. The
 * request objects companySearch, markRequest and telRequest, and the flags pageNumber and
 * replaceMode, are shared between callbacks, so their values carry over from call to call.
 * initLazyData must run first: it registers the observers, reads the company arguments and sends
 * the first page request.
 */
package com.fenvenor.android.company.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.cache2.ShareUtils
import app.company.CompanyState
import app.company.CompanyViewModel
import app.event.UiEvent
import cn.dordano.base.utils.LoadingDialogHelper
import cn.dordano.update.view.XXPermissionsTipPop
import com.fenvenor.android.common.R
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.databinding.FragmentCompanyDetailBinding
import com.fenvenor.android.common.databinding.PhoneListBinding
import com.fenvenor.android.common.entity.GetTel
import com.fenvenor.android.common.entity.MarkPeopleDto
import com.fenvenor.android.common.entity.People
import com.fenvenor.android.common.entity.SearchCompanyKidDto
import com.fenvenor.android.common.popup.ContactTipPop
import com.fenvenor.android.company.databinding.ItemPeopleListBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import viewbinding.ViewBindingDelegate
import helper.TagHelper
import navigation.Navigator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import razerdp.basepopup.BasePopupWindow
import stringext.orDefault
import app.toast.gone as hide
import app.toast.visible as show
import java.util.ArrayList
import com.fenvenor.android.company.R as CompanyR

/**
 * Per-company state lives in fields; companyId and companyName are filled only in initLazyData, so
 * every callback that reads them relies on it having run.
 */
class ContactFragment : BaseLazyFragmentCompat(R.layout.fragment_company_detail) {

    /**
     * Binding for the fragment_company_detail layout passed to the base class; its swipeLayout,
     * companyList, noData and authorityLayout views are used from initLazyData on.
     */
    val vb by ViewBindingDelegate(FragmentCompanyDetailBinding::class.java)

    /**
     * Every contact row loaded so far, in page order. It is the adapter's model list, and
     * modelPosition in row callbacks indexes into it. Only onRefresh clears it.
     */
    lateinit var defaultList: ArrayList<People>
    /**
     * Tip explaining the contacts permission request; created in initLazyData with the SAVE type,
     * and left null when no activity is attached at that point.
     */
    private var permissionTip: XXPermissionsTipPop? = null
    private val viewModel: CompanyViewModel by viewModels()
    /**
     * Current page, starting at 1 and copied into companySearch.pageIndex by onRefresh and
     * onLoadMore. handleState rebuilds the adapter only while it is 1, and handleLoading and the
     * fallback state branch reset it to 1.
     */
    var pageNumber: Int = 1
    /**
     * Search request reused for every page; cid is set once in initLazyData, and afterwards only
     * pageIndex changes.
     */
    var companySearch: SearchCompanyKidDto = SearchCompanyKidDto()
    /**
     * One request object shared by all three mark calls. The 0 and default branches of
     * onMarkClicked set only peopleID, so cid, companyName and the other fields keep whatever the
     * last -1 call wrote.
     */
    var markRequest: MarkPeopleDto = MarkPeopleDto()
    private var companyId: String = ""
    var companyName: String = ""
    /**
     * True when the next list result should be appended to defaultList; the phone reveal clicks
     * set it to false and refresh and load-more set it back.
     */
    private var replaceMode = true
    private var telRequest: GetTel = GetTel()
    /**
     * Observers are registered before the first request so that its result reaches handleState.
     * The first request uses companySearch's own pageIndex, while refresh and load-more set it
     * explicitly.
     */
    override fun initLazyData() {
        observeViewModel()
        defaultList = arrayListOf()
        companyId = arguments?.getString("company_id").toString()
        companyName = arguments?.getString("company_name").toString()
        companySearch.cid = companyId
        permissionTip = activity?.let { XXPermissionsTipPop(it, XXPermissionsTipPop.Type.SAVE) }

        viewModel.searchCompanyKidRecord(companySearch)

        // Pull-down starts over at page 1; pull-up asks for the next page.
        vb.swipeLayout.onRefresh { this@ContactFragment.onRefresh() }
        vb.swipeLayout.onLoadMore { this@ContactFragment.onLoadMore() }
    }

    // observe viewModel
    private fun observeViewModel() {
        // items carries loading events and state carries list and mark results. Both are tied to
        // the view lifecycle, so no updates arrive after the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner) { result -> handleLoading(result) }
        viewModel.state.observe(viewLifecycleOwner) { result -> handleState(result) }
    }

    /**
     * 加载电话号码列表
     */
    fun loadPhoneNumbers(
        recyclerView: RecyclerView,
        phoneNumbers: List<String>?,
        personId: String?,
        personName: String?,
        phoneType: Int
    ) {
        // Each model string is decoded from Base64 into a bitmap and shown as an image. A dialable
        // number comes only from queryPhoneNumber when the image is tapped.
        recyclerView.linear().setup {
            addType<String>(R.layout.phone_list)
            //绑定数据
            onBind {
                val binding = PhoneListBinding.bind(itemView)
                // Blank entries are skipped, so the recycled view keeps whatever image it last
                // showed.
                if (getModel<String>().isBlank()) return@onBind
                val bytes = Base64.decode(getModel<String>(), Base64.DEFAULT)
                val decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val width = decodedBitmap.width
                val height = decodedBitmap.height
                // The two factors stretch the image to exactly 300 by 55 pixels regardless of its
                // aspect ratio. A 600x110 image gets 0.5 and 0.5; a 150x55 one gets 2.0 and 1.0.
                val newWidth = 300  // 新宽度
                val newHeight = 55  // 新高度
                val matrix = Matrix()
                val scaleWidth = newWidth.toFloat() / width
                val scaleHeight = newHeight.toFloat() / height
                matrix.postScale(scaleWidth, scaleHeight)
                // createBitmap applies both factors through the matrix in one step, with filtering
                // turned off.
                val scaledBitmap =
                    Bitmap.createBitmap(decodedBitmap, 0, 0, width, height, matrix, false)
                binding.phoneImg.setImageBitmap(scaledBitmap)
            }
            onClick(R.id.phone_img) {
                // telRequest is one shared object, so every field a query depends on is
                // overwritten before each call. indexNumber is set here and reset to its default
                // when saving a contact; other callers send whatever value was left from the
                // previous tap.
                telRequest.relationType = 13
                telRequest.relationId = companyId
                telRequest.relationName = companyName
                telRequest.phoneType = phoneType
                telRequest.peopleId = personId
                telRequest.peopleName = personName
                telRequest.indexNumber = modelPosition
                // The dialer is opened only for a non-empty number that contains no '*'.
                // ACTION_DIAL only fills in the dialer and does not place the call.
                viewModel.queryPhoneNumber(telRequest) { phoneNumber ->
                    if (phoneNumber.isNotEmpty() && !phoneNumber.isBlank() && !phoneNumber.contains("*")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_DIAL
                        intent.data = Uri.parse("tel:$phoneNumber")
                        startActivity(intent)
                    }
                }
            }
        }.models = phoneNumbers
    }

    /**
     * 标记联系人合作状态
     */
    fun onMarkClicked(person: People, tvNoMark: TextView) {
        // Branches on the contact's current mark status. Each branch calls a different view-model
        // method and, only on success, restyles the tag and writes the new status back to the
        // People object, so the next tap and the next rebind follow it. Example: status -1 goes to
        // classifyPeople and becomes 0 on success; status 0 goes to markPeople and becomes 1.
        when (person.relationshipMarkStatus) {
            0 -> {
                markRequest.peopleID = person.id
                viewModel.markPeople(markRequest) { success ->
                    if (success) {
                        tvNoMark.setTextColor(ContextCompat.getColor(baseContext, R.color.color_009588))
                        TagHelper.setIcon(tvNoMark, baseContext, R.drawable.hand_green)
                        tvNoMark.background =
                            ContextCompat.getDrawable(baseContext, R.drawable.shape_coo_green)
                        tvNoMark.text = "标记为已合作"
                        person.relationshipMarkStatus = 1
                    }
                }

            }

            -1 -> {
                // Only this branch fills the whole request, including the fixed isShare and
                // sourceID values.
                markRequest.cid = companyId
                markRequest.companyName = companyName
                markRequest.peopleID = person.id
                markRequest.peopleName = person.peopleName
                markRequest.phone = person.phone
                markRequest.isShare = "1"
                markRequest.sourceID = "11"
                viewModel.classifyPeople(markRequest) { success ->
                    if (success) {
                        tvNoMark.setTextColor(ContextCompat.getColor(baseContext, R.color.white))
                        TagHelper.setIcon(tvNoMark, baseContext, R.drawable.hand_white)
                        tvNoMark.background =
                            ContextCompat.getDrawable(baseContext, R.drawable.shape_coo)
                        tvNoMark.text = "已合作联系人"
                        person.relationshipMarkStatus = 0
                    }
                }
            }

            else -> {
                // Any status other than 0 or -1, such as the 1 written by the first branch, lands
                // here and returns to 0 on success.
                markRequest.peopleID = person.id
                viewModel.markPeopleStatus(markRequest) { success ->
                    if (success) {
                        tvNoMark.setTextColor(ContextCompat.getColor(baseContext, R.color.white))
                        TagHelper.setIcon(tvNoMark, baseContext, R.drawable.hand_white)
                        tvNoMark.background =
                            ContextCompat.getDrawable(baseContext, R.drawable.shape_coo)
                        tvNoMark.text = "已合作联系人"
                        person.relationshipMarkStatus = 0
                    }
                }
            }
        }
    }

    /**
     * 清空已选中标记
     */
    fun clearCheckedStates(peopleList: ArrayList<People>) {
        // Resets both reveal flags on every row, so after a new reveal only the tapped row shows
        // an open list when rows are rebound.
        for (people in peopleList) {
            people.telChecked = false
            people.phoneChecked = false
        }
    }

    private fun requestContactPermission(
        personId: String,
        personName: String,
        companyName: String,
        job: String
    ) {
        // permission is null when no activity is attached. The tip popup is shown only while the
        // permissions are missing, but the request below is made in either case.
        val permission = activity?.let {
            XXPermissions.isGranted(
                it, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
        }
        if (!permission!!) {
            permissionTip!!.showPopupWindow()
        }
        XXPermissions.with(this)
            .permission(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            )
            .request(object : OnPermissionCallback {
                // On denial, a ContactTipPop offers to open the permission settings. The tip popup
                // is dismissed both when that option is chosen and when the ContactTipPop closes.
                override fun onDenied(permissions: List<String>, allGranted: Boolean) {
                    super.onDenied(permissions, allGranted)
                    ContactTipPop(activity!!, "open_contact", openContact = {
                        if (permissionTip!!.isShowing) permissionTip!!.dismiss()
                        XXPermissions.startPermissionActivity(
                            context as FragmentActivity,
                            Manifest.permission.READ_CONTACTS
                        )
                    }).setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            if (permissionTip!!.isShowing) permissionTip!!.dismiss()
                        }
                    }).showPopupWindow()
                }

                // Runs only when both permissions are granted. It fetches the number as phoneType
                // 0, with indexNumber set back to the GetTel default, then saves it as a device
                // contact. job arrives as department followed by job, from the phone_save click.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        telRequest.relationType = 13
                        telRequest.relationId = companyId
                        telRequest.relationName = companyName
                        telRequest.phoneType = 0
                        telRequest.peopleId = personId
                        telRequest.peopleName = personName
                        telRequest.indexNumber = GetTel().indexNumber
                        viewModel.queryPhoneNumber(telRequest) {
                            savePhoneRecord(personName, companyName, job, it)
                        }
                        // The tip is dismissed as soon as the query is sent, before its result
                        // arrives.
                        if (permissionTip!!.isShowing) permissionTip!!.dismiss()
                    }
                }

                private fun savePhoneRecord(
                    personName: String,
                    companyName: String,
                    job: String,
                    phoneNumber: String
                ) {
                    ShareUtils.saveContact(
                        personName, phoneNumber, job, companyName
                    )
                }

            })
    }


    /**
     * On a 200 status this finishes the swipe state, merges the page, toggles the empty view, and
     * then either builds the adapter or just reassigns its models; any other status shows the
     * authority layout. hasMore is true whenever this page had entities, so an empty page ends
     * load-more.
     */
    private fun handleState(result: CompanyState) {
        when (result) {
            is CompanyState.CompanyPeopleList -> {
                if (result.statusCode == 200) {
                    vb.authorityLayout.hide()
                    vb.swipeLayout.finish(hasMore = !result.payload?.result?.entities.isNullOrEmpty())
                    // A nonzero page code is used as an index into this page's entities,
                    // and that entry is dropped before the page is merged into defaultList. Zero
                    // means nothing is removed.
                    if ((result.payload?.resultValue?.code ?: 0) != 0 && result.payload != null) {
                        val idx = result.payload.resultValue!!.code!!
                        (result.payload.resultValue?.entities as ArrayList<People>).removeAt(idx)
                    }
                    if (result.payload != null && result.payload.result != null) {
                        if (result.payload.result.entities != null && result.payload.result.entities!!.isNotEmpty()) {
                            // Pages are appended only in replace mode. After a phone reveal sets
                            // replaceMode to false, a list result delivered again is not merged;
                            // a refresh or load-more turns replace mode back on.
                            if (replaceMode) {
                                defaultList.addAll(result.payload.result.entities as ArrayList<People>)
                            }
                        }
                    }
                    // The empty check covers the whole accumulated list, so an empty later page
                    // leaves earlier rows visible.
                    if (defaultList.isEmpty()) {
                        vb.noData.visibility = View.VISIBLE
                    } else {
                        vb.noData.visibility = View.GONE
                    }
                    // The adapter and its row callbacks are built only for the first page in
                    // replace mode. Example: a refresh gives pageNumber 1 and replaceMode true, so
                    // the adapter is rebuilt; a load-more gives pageNumber 2, so the else branch
                    // reassigns models.
                    if (replaceMode && pageNumber == 1) {
                        vb.companyList.linear().setup {
                            addType<People>(CompanyR.layout.item_people_list)
                            //绑定数据
                            onBind {
                                val binding = ItemPeopleListBinding.bind(itemView)
                                binding.name.text = getModel<People>().peopleName
                                // The initial is set for any non-empty name. An empty name leaves
                                // firstName as it was.
                                if (getModel<People>().peopleName.isNotEmpty()) {
                                    binding.firstName.text =
                                        getModel<People>().peopleName.substring(0, 1)
                                }
                                // Status 0 gets the white style and any other value gets the green
                                // one; these are the same styles onMarkClicked applies after a
                                // successful change.
                                if (getModel<People>().relationshipMarkStatus == 0) {
                                    binding.MarkPeopleItem.setTextColor(ContextCompat.getColor(context, R.color.white))
                                    TagHelper.setIcon(binding.MarkPeopleItem, context, R.drawable.hand_white)
                                    binding.MarkPeopleItem.background =
                                        ContextCompat.getDrawable(context, R.drawable.shape_coo)
                                    binding.MarkPeopleItem.text = "已合作联系人"
                                } else {
                                    binding.MarkPeopleItem.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.color_009588
                                        )
                                    )
                                    TagHelper.setIcon(binding.MarkPeopleItem, context, R.drawable.hand_green)
                                    binding.MarkPeopleItem.background =
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.shape_coo_green
                                        )
                                    binding.MarkPeopleItem.text = "标记为已合作"
                                }
                                binding.projectStage.text = getModel<People>().job
                                // The row's phone flag "1" shows telLayout and its tel flag shows
                                // phoneLayout, as the code pairs them.
                                if (getModel<People>().phone == "1") {
                                    binding.telLayout.show()
                                } else {
                                    binding.telLayout.hide()
                                }
                                // phoneChecked and telChecked decide which list is open after a
                                // rebind. The history flag only adds the looked markers when a
                                // list is closed.
                                if (getModel<People>().phoneChecked) {
                                    binding.phoneTxt.hide()
                                    binding.phoneList.show()
                                } else {
                                    if (getModel<People>().isExistPeoplePhoneHistory) {
                                        binding.telLooked.show()
                                        binding.phoneTxt.show()
                                        binding.phoneList.hide()
                                    } else {
                                        binding.telLooked.hide()
                                        binding.phoneTxt.show()
                                        binding.phoneList.hide()
                                    }
                                }
                                if (getModel<People>().telChecked) {
                                    binding.telTxt.hide()
                                    binding.telList.show()
                                    binding.phoneSave.show()
                                    binding.phoneLooked.hide()
                                } else {
                                    if (getModel<People>().isExistPeoplePhoneHistory) {
                                        binding.phoneLooked.show()
                                        binding.phoneSave.hide()
                                        binding.telTxt.show()
                                        binding.telList.hide()
                                    } else {
                                        binding.phoneLooked.hide()
                                        binding.phoneSave.hide()
                                        binding.telTxt.show()
                                        binding.telList.hide()
                                    }
                                }
                                if (getModel<People>().tel == "1") {
                                    binding.phoneLayout.show()
                                } else {
                                    binding.phoneLayout.hide()
                                }
                                binding.investmentAmount.text = getModel<People>().eMail
                                binding.projectValue.text = getModel<People>().department
                                binding.projectNumber.text = getModel<People>().projectTotal.toString()
                                // Both lists get the same telList and differ only in the phoneType
                                // that is passed on for dialing.
                                loadPhoneNumbers(
                                    binding.telList,
                                    getModel<People?>()?.telList,
                                    getModel<People?>()?.id,
                                    getModel<People?>()?.peopleName,
                                    0
                                )
                                loadPhoneNumbers(
                                    binding.phoneList,
                                    getModel<People?>()?.telList,
                                    getModel<People?>()?.id,
                                    getModel<People?>()?.peopleName,
                                    1
                                )
                            }
                            // The tag view is bound again from itemView so onMarkClicked can
                            // restyle it in place without a full rebind.
                            onClick(CompanyR.id.MarkPeopleItem) {
                                val mobile = getModel<People>()
                                val binding = ItemPeopleListBinding.bind(itemView)
                                onMarkClicked(mobile, binding.MarkPeopleItem)
                            }
                            onClick(CompanyR.id.item_view) {
                                Navigator.goto("/group_project/com/fenvenor/android/project/act/PersonDetailAct") {
                                    putString("detail_person_id", getModel<People>().id)
                                }
                            }
                            // The saved contact's job is department and job joined together, with
                            // orDefault supplying empty text for a missing part.
                            onClick(CompanyR.id.phone_save) {
                                requestContactPermission(
                                    getModel<People>().id,
                                    getModel<People>().peopleName,
                                    companyName,
                                    getModel<People>().department.orDefault("") + getModel<People>().job.orDefault("")
                                )
                            }
                            // Reveals type 0 numbers for this row. On a non-empty result it
                            // switches the row's views at once, clears every row's flags, gives
                            // this row telChecked and the numbers, and reassigns models so other
                            // rows close their lists. replaceMode then becomes false, so a
                            // repeated list result does not append the page again.
                            onClick(CompanyR.id.tel_txt) {
                                val binding = ItemPeopleListBinding.bind(itemView)
                                telRequest.relationType = 13
                                telRequest.relationId = companyId
                                telRequest.relationName = companyName
                                telRequest.phoneType = 0
                                telRequest.peopleId = getModel<People>().id
                                telRequest.peopleName = getModel<People>().peopleName
                                // id and name are read before the request because the callback
                                // runs later.
                                val id = getModel<People>().id
                                val peopleName = getModel<People>().peopleName
                                viewModel.queryPhoneNumbers(telRequest) { phones ->
                                    if (phones.isNotEmpty()) {
                                        binding.phoneTxt.show()
                                        binding.phoneList.hide()
                                        binding.telTxt.hide()
                                        binding.telList.show()
                                        clearCheckedStates(defaultList)
                                        // modelPosition indexes defaultList, which relies on the
                                        // adapter's models being that same list.
                                        defaultList[modelPosition]?.telChecked = true
                                        defaultList[modelPosition]?.telList = phones
                                        this@setup.rv?.models = defaultList
                                        loadPhoneNumbers(
                                            binding.telList,
                                            defaultList[modelPosition]?.telList,
                                            id,
                                            peopleName,
                                            0
                                        )
                                        replaceMode = false
                                    }
                                }
                            }
                            // Same flow as tel_txt, but with phoneType 1; it opens phoneList and
                            // sets phoneChecked instead.
                            onClick(CompanyR.id.phone_txt) {
                                val binding = ItemPeopleListBinding.bind(itemView)
                                telRequest.relationType = 13
                                telRequest.relationId = companyId
                                telRequest.relationName = companyName
                                telRequest.phoneType = 1
                                telRequest.peopleId = getModel<People>().id
                                telRequest.peopleName = getModel<People>().peopleName
                                val id = getModel<People>().id
                                val peopleName = getModel<People>().peopleName
                                viewModel.queryPhoneNumbers(telRequest) { phones ->
                                    if (phones.isNotEmpty()) {
                                        binding.phoneTxt.hide()
                                        binding.phoneList.show()
                                        binding.telTxt.show()
                                        binding.telList.hide()
                                        clearCheckedStates(defaultList)
                                        defaultList[modelPosition]?.phoneChecked = true
                                        defaultList[modelPosition]?.telList = phones
                                        this@setup.rv?.models = defaultList
                                        loadPhoneNumbers(
                                            binding.phoneList,
                                            defaultList[modelPosition]?.telList,
                                            id,
                                            peopleName,
                                            1
                                        )
                                        replaceMode = false
                                    }
                                }
                            }
                        }.models = defaultList

                    } else {
                        // Pages after the first are already in defaultList, so reassigning models
                        // shows them; replaceMode is turned back on for the next merge.
                        vb.companyList.models = defaultList
                        replaceMode = true
                    }
                    // The view cache size equals the row count, so bound rows, including opened
                    // phone lists, are kept instead of being rebound while scrolling.
                    vb.companyList.adapter?.apply {
                        vb.companyList.setItemViewCacheSize(itemCount)
                    }

                } else {
                    // A non-200 status marks the refresh or load as failed and shows the authority
                    // layout with the person icon.
                    vb.swipeLayout.finish(success = false)
                    vb.authorityLayout.show()
                    vb.icPermission.setBackgroundResource(R.drawable.ic_person)
                }
            }

            is CompanyState.MarkPeopleSuccess -> {
                if (result.isMsg) {

                }
            }

            else -> {
                // Any other state resets the page counter, so the next load-more asks for page 2.
                pageNumber = 1
            }
        }
    }

    /**
     * Handles every pending event in order: Idle shows the loading dialog, Dismiss hides it, and
     * any other event hides it and resets pageNumber to 1.
     */
    private fun handleLoading(result: List<UiEvent>) {
        result.forEach { event ->
            when (event) {
                is UiEvent.Idle -> {
                    LoadingDialogHelper.showFragmentLoading(this)
                }

                is UiEvent.Dismiss -> {
                    LoadingDialogHelper.hideFragmentLoading(this)
                }

                else -> {
                    LoadingDialogHelper.hideFragmentLoading(this)
                    pageNumber = 1
                }
            }
        }
    }

    /**
     * Accumulated rows are cleared first so the page-1 result starts a fresh list. pageNumber 1
     * together with replaceMode true makes handleState rebuild the adapter.
     */
    private fun onRefresh() {
        defaultList.clear()
        companySearch.pageIndex = 1
        pageNumber = 1
        replaceMode = true
        viewModel.searchCompanyKidRecord(companySearch)
    }

    /**
     * Pre-increments so the request asks for the next page: from 1 it sends pageIndex 2, and
     * pageNumber stays 2 for the check in handleState.
     */
    private fun onLoadMore() {
        companySearch.pageIndex = ++pageNumber
        replaceMode = true
        viewModel.searchCompanyKidRecord(companySearch)
    }
}
