/*
 * Shows the detail screen for one person. initView registers observers on an EntityViewModel,
 * reads a person id from the launching intent's "bundle_name" bundle and asks the view model to
 * load that person. Results return through the view model's events LiveData and drive the rest of
 * the screen. A person result fills the header, the contact rows and two fragment tabs, then
 * requests a mark count whose answer styles and wires the mark button; a successful mark request
 * asks for the count again. The name, company and id fields keep values from the person result for
 * later click handlers, and one GetTel instance is refilled before every phone query.
 */
package com.fenvenor.android.project.act

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import cn.dordano.base.utils.LoadingDialogHelper
import cn.dordano.update.view.XXPermissionsTipPop
import com.fenvenor.android.common.R
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.databinding.PhoneListBinding
import com.fenvenor.android.common.entity.GetTel
import com.fenvenor.android.common.entity.MarkPeopleDto
import com.fenvenor.android.common.entity.SearchCompanyPeopleDto
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.common.popup.ContactTipPop
import com.fenvenor.android.project.databinding.ActivityDetailPersonBinding
import com.fenvenor.android.project.fragment.PersonCooperationFragment
import com.fenvenor.android.project.fragment.PersonParticipateFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.event.UiEvent
import java.lang.reflect.Modifier
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.typeOf
import app.mark.ApiResult
import app.mark.EntityViewModel
import navigation.Navigator
import adapter.FragmentListAdapter as TabPagerAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import razerdp.basepopup.BasePopupWindow
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.cache2.ShareUtils
import app.util.MmkvStore
import helper.TagHelper
import stringext.orDefault as getDefaultText
import app.toast.doClick as onClick
import app.toast.gone as setGone
import app.toast.setVisible
import app.toast.showEmpty
import app.toast.toast as showToast

/**
 * All setup happens in initView. The fields below hold state shared between the view-model
 * callbacks and the click handlers.
 */
class PersonDetailAct : BaseActivityCompat() {
    /**
     * The layout is inflated on the first access to binding, and that access also calls
     * setContentView; in initView the first access is the watermark call, after the observers are
     * registered. NONE mode does no locking, so binding must only be read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDetailPersonBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes while the
     * activity's fields are rebuilt.
     */
    private val viewModel: EntityViewModel by viewModels()
    /**
     * Only peopleId is used. initView sets it from the intent, and the mark-count load and the
     * mark requests read it.
     */
    private var searchPersonDto: SearchCompanyPeopleDto = SearchCompanyPeopleDto()
    private var markPersonDto: MarkPeopleDto = MarkPeopleDto()
    private var phone = ""
    private var companyId = ""
    private var companyName = ""
    private var personName = ""
    /**
     * A single request object. onTelClick, onPhoneClick, both list-row clicks and the contact-save
     * path all overwrite its fields before each query; a field a path does not assign keeps its
     * earlier value.
     */
    private var telRequest = GetTel()
    /**
     * Read once, when the activity object is built, from the stored "key_user" user; it is null if
     * no user is stored. It is passed to ShareUtils.handleResponse for status codes other than 200
     * and 404.
     */
    private var memberType: Int? =
        MmkvStore.getParcelable("key_user", User::class.java)?.memberType
    /**
     * Assigned in initView; requestContacts and its callbacks dereference it with !!, so they rely
     * on initView having run.
     */
    private var contactTipPopup: XXPermissionsTipPop? = null
    /**
     * Set to false when the mark count exceeds 200; onMarkDeniedClick shows its toast only while
     * this is false.
     */
    private var markable = true
    /**
     * Parallel lists: configureTab reads tabTitles[position] for the fragment at the same index in
     * tabFragments, so both must be appended in the same order.
     */
    private val tabTitles = arrayListOf<String>()
    private val tabFragments = arrayListOf<Fragment>()
    /**
     * A new bundle is built per detail response and given to both tab fragments as their
     * arguments; it holds only the person id.
     */
    private var fragmentArgs: Bundle = Bundle()

    /**
     * Registers both observers; initView calls it before the detail request is sent.
     */
    private fun observeViewModel() {
        // Each emission is a list handled in order, so the last event decides the dialog's final
        // state: Idle shows the loading dialog, and Dismiss or any other event hides it.
        viewModel.items.observe(this) { events ->
            events.forEach { event ->
                when (event) {
                    is UiEvent.Idle -> LoadingDialogHelper.showLoading(this@PersonDetailAct)
                    is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this@PersonDetailAct)
                    else -> LoadingDialogHelper.hideLoading(this@PersonDetailAct)
                }
            }
        }
        // Branches on the result type; only the three result kinds below change the screen, and
        // all others are ignored.
        viewModel.events.observe(this) { result ->
            when (result) {
                is ApiResult.GetPersonSuccess -> {
                    when (result.statusCode) {
                        200 -> {
                            // A successful detail load chains the mark-count request, whose answer
                            // arrives later here as GetPeopleSuccess.
                            searchPersonDto.peopleId?.let { viewModel.loadEntityCount(it) }
                            // Empty and one-character names are skipped, so the header and
                            // personName keep their earlier values. For a name "AB" the header
                            // shows "AB" and the avatar shows "A".
                            result.payload?.peopleName?.takeIf { it.isNotEmpty() && it.length > 1 }
                                ?.let { name ->
                                    binding.name.text = name
                                    binding.firstName.text = name.substring(0, 1)
                                    personName = name
                                }
                            // The company is stored only when non-empty. Otherwise companyId and
                            // companyName keep their previous values (empty at start) and the
                            // company text gets no click handler.
                            result.payload?.companyName?.takeIf { it.isNotEmpty() }?.let { company ->
                                binding.company.text = company
                                companyName = company
                                companyId = result.payload?.cid!!
                                binding.company.onClick { onCompanyClick(this) }
                            }
                            // Each contact row is shown only when its payload flag equals the
                            // string "1"; any other value, null included, hides the row.
                            if (result.payload?.tel == "1") {
                                binding.telLayout.setVisible()
                            } else {
                                binding.telLayout.setGone()
                            }
                            // Both "looked" markers follow the history flag, and a null flag
                            // counts as false.
                            if (result.payload?.isExistPeoplePhoneHistory == true) {
                                binding.phoneLooked.setVisible()
                                binding.telLooked.setVisible()
                            } else {
                                binding.telLooked.setGone()
                                binding.phoneLooked.setGone()

                            }
                            if (result.payload?.phone == "1") {
                                binding.phoneLayout.setVisible()
                            } else {
                                binding.phoneLayout.setGone()
                            }
                            // These handlers capture this result, so clicks use the payload of the
                            // detail response that attached them.
                            binding.telTxt.onClick { onTelClick(result, this) }
                            binding.phoneSave.onClick { onSaveContactClick(result, this) }
                            binding.phoneTxt.onClick { onPhoneClick(result, this) }
                            // Job, department and e-mail replace the text from the layout only
                            // when non-empty; otherwise the layout's text stays.
                            if (result.payload?.job.isNullOrEmpty().not()) {
                                binding.projectStage.text = result.payload?.job
                            }
                            if (result.payload?.department.isNullOrEmpty().not()) {
                                binding.projectValue.text = result.payload?.department
                            }
                            if (result.payload?.eMail.isNullOrEmpty().not()) {
                                binding.investmentAmount.text = result.payload?.eMail
                            }
                            fragmentArgs = Bundle()
                            fragmentArgs.putString("people_id", result.payload?.peopleId)
                            tabTitles.add("参与项目")
                            val participateFragment = PersonParticipateFragment()
                            participateFragment.arguments = fragmentArgs
                            tabFragments.add(participateFragment)
                            tabTitles.add("常合作企业")
                            val cooperationFragment = PersonCooperationFragment()
                            cooperationFragment.arguments = fragmentArgs
                            tabFragments.add(cooperationFragment)
                            // The adapter must be set before attach, because TabLayoutMediator
                            // builds one tab per adapter item and calls configureTab for each
                            // position.
                            setupViewPager()
                            TabLayoutMediator(
                                binding.chargeTab,
                                binding.viewPagerCharge
                            ) { tab, position -> configureTab(tab, position) }.attach()
                        }

                        404 -> {
                            // A 404 shows the empty-state view instead of filling the screen.
                            binding.listState.showEmpty("数据已被删除", R.mipmap.ic_no_search)
                        }

                        else -> {
                            // Any other status goes to ShareUtils with code 2 and the member type.
                            // When it calls onProceed, handleIntentResult receives the Int and
                            // reloads the person for the value 2.
                            ShareUtils.handleResponse(this, 2, memberType, result.statusCode,
                                onProceed = {
                                    handleIntentResult(it)
                                })
                        }
                    }
                }

                is ApiResult.GetPeopleSuccess -> {
                    // Counts above 200 turn markable off and show the green "mark" style. This
                    // branch attaches no click handler, so the previous one stays, which at first
                    // is onMarkDeniedClick. For example, 201 takes this branch and 200 does not.
                    if (result.value > 200) {
                        markable = false
                        binding.markTxt.setTextColor(
                            ContextCompat.getColor(
                                this@PersonDetailAct,
                                R.color.color_009588
                            )
                        )
                        TagHelper.setTagDrawable(
                            binding.markTxt,
                            this@PersonDetailAct,
                            R.drawable.hand_green
                        )
                        binding.markLayout.background = ContextCompat.getDrawable(
                            this@PersonDetailAct,
                            R.drawable.shape_coo_green
                        )
                        binding.markTxt.text = "标记为已合作人员"
                    } else {
                        markable = true
                        // For counts of 200 or less, 0 gets the white "already marked" style, and
                        // every other value, -1 included, gets the green "mark" style.
                        when (result.value) {
                            0 -> {
                                binding.markTxt.setTextColor(
                                    ContextCompat.getColor(
                                        this@PersonDetailAct,
                                        R.color.white
                                    )
                                )
                                TagHelper.setTagDrawable(
                                    binding.markTxt,
                                    this@PersonDetailAct,
                                    R.drawable.hand_white
                                )
                                binding.markLayout.background =
                                    ContextCompat.getDrawable(this@PersonDetailAct, R.drawable.shape_coo)
                                binding.markTxt.text = "已合作人员"
                            }

                            else -> {
                                binding.markTxt.setTextColor(
                                    ContextCompat.getColor(
                                        this@PersonDetailAct,
                                        R.color.color_009588
                                    )
                                )
                                TagHelper.setTagDrawable(
                                    binding.markTxt,
                                    this@PersonDetailAct,
                                    R.drawable.hand_green
                                )
                                binding.markLayout.background = ContextCompat.getDrawable(
                                    this@PersonDetailAct,
                                    R.drawable.shape_coo_green
                                )
                                binding.markTxt.text = "标记为已合作人员"
                            }
                        }
                        // Replaces the handler set in initView; onMarkClick picks its request from
                        // this same value.
                        binding.markLayout.onClick { onMarkClick(result, this) }

                    }
                }

                is ApiResult.MarkPeopleSuccess -> {
                    // Only a true result refreshes the count, which then restyles the button
                    // through GetPeopleSuccess.
                    if (result.value) {
                        searchPersonDto.peopleId?.let { viewModel.loadEntityCount(it) }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * phoneType 1 is used for the tel row and 0 for the phone row. Unlike a list-row click, this
     * query sets no indexNumber.
     */
    private fun onTelClick(result: ApiResult, it: AppCompatTextView) {
        telRequest.relationType = 18
        // The cast holds because this handler is attached only in the GetPersonSuccess branch.
        telRequest.relationId = (result as ApiResult.GetPersonSuccess).payload?.peopleId
        telRequest.relationName = result.payload?.peopleName
        telRequest.phoneType = 1
        telRequest.peopleId = result.payload?.peopleId
        telRequest.peopleName = result.payload?.peopleName
        viewModel.queryPhoneNumbers(telRequest) { showTelList(result, it) }
    }

    private fun showTelList(result: ApiResult, phones: List<String>) {
        // An empty list leaves the screen unchanged. Otherwise the tel list replaces the tel
        // button and the phone row goes back to its button, so only one list is open at a time.
        if (phones.isNotEmpty()) {
            binding.telTxt.setGone()
            binding.telList.setVisible()
            binding.phoneTxt.setVisible()
            binding.phoneList.setGone()
            // linear() gives the RecyclerView a linear layout manager, setup creates the
            // BindingAdapter configured below, and assigning models adds one row per string.
            binding.telList.linear().setup {
                setupTelList(result, this, it)
            }.models = phones
        }
    }

    private fun setupTelList(result: ApiResult, setup: BindingAdapter, view: RecyclerView) {
        val layout = R.layout.phone_list
        // String is a class, not an interface, so the typePool branch runs and registers
        // phone_list as the row layout for every String model.
        if (Modifier.isInterface(String::class.java.modifiers)) {
            setup.interfacePool[typeOf<String>()] = { layout }
        } else {
            setup.typePool[typeOf<String>()] = { layout }
        }
        setup.onBind {
            val binding = PhoneListBinding.bind(itemView)
            val model = getModel<String>()
            // Each model string is decoded from Base64 into a bitmap. A blank string leaves the
            // row's image as it was.
            if (model.isNotBlank()) {
                val buf = Base64.decode(model, Base64.DEFAULT)
                val bit = BitmapFactory.decodeByteArray(buf, 0, buf.size)
                val w = bit.width
                val h = bit.height
                val hh = 55F
                val ww = 300F
                // Each axis is scaled on its own to a fixed 300×55 bitmap, so the aspect ratio is
                // not kept. For example, a 150×50 image gives scales 2.0 and 1.1 and comes out
                // 300×55.
                val scaleWidth = ww / w
                val scaleHeight = hh / h
                val matrix = Matrix()
                matrix.postScale(scaleWidth, scaleHeight)
                val resizeBit = Bitmap.createBitmap(bit, 0, 0, w, h, matrix, false)
                binding.phoneImg.setImageBitmap(resizeBit)
            }
        }

        // A row click asks for the number at that row's position, by setting indexNumber to
        // modelPosition.
        setup.onClick(R.id.phone_img) {
            telRequest.relationType = 18
            telRequest.relationId = (result as ApiResult.GetPersonSuccess).payload?.peopleId
            telRequest.relationName = result.payload?.peopleName
            telRequest.phoneType = 1
            telRequest.indexNumber = modelPosition
            telRequest.peopleId = result.payload?.peopleId
            telRequest.peopleName = result.payload?.peopleName
            viewModel.queryPhoneNumber(telRequest) {
                // The dialer opens only for a non-blank answer without '*'; any other answer does
                // nothing.
                if (it.isNotEmpty() && it.isNotBlank() && !it.contains("*")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    intent.data = Uri.parse("tel:$it")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Runs only when id, name and company are all present. The position text is the department
     * followed directly by the job, each passed through getDefaultText with "" as the fallback;
     * for example, "Sales" and "Manager" give "SalesManager".
     */
    private fun onSaveContactClick(result: ApiResult, it: AppCompatTextView) {
        if ((result as ApiResult.GetPersonSuccess).payload?.peopleId != null
            && result.payload?.peopleName != null
            && result.payload?.companyName != null)
            requestContacts(
                result.payload?.peopleId!!,
                result.payload?.peopleName!!,
                result.payload?.companyName!!,
                getDefaultText(result.payload?.department, "")+getDefaultText(result.payload?.job, "")
            )
    }

    /**
     * Works like onTelClick, but with phoneType 0 and showPhoneList as the callback.
     */
    private fun onPhoneClick(result: ApiResult, it: AppCompatTextView) {
        telRequest.relationType = 18
        telRequest.relationId = (result as ApiResult.GetPersonSuccess).payload?.peopleId
        telRequest.relationName = result.payload?.peopleName
        telRequest.phoneType = 0
        telRequest.peopleId = result.payload?.peopleId
        telRequest.peopleName = result.payload?.peopleName
        viewModel.queryPhoneNumbers(telRequest) { showPhoneList(result, it) }
    }

    private fun showPhoneList(result: ApiResult, phones: List<String>) {
        if (phones.isNotEmpty()) {
            // Mirrors showTelList: it opens the phone list, brings back the tel button, hides the
            // "looked" marker and shows the save button.
            binding.telTxt.setVisible()
            binding.telList.setGone()
            binding.phoneTxt.setGone()
            binding.phoneList.setVisible()
            binding.phoneLooked.setGone()
            binding.phoneSave.setVisible()
            binding.phoneList.linear().setup {
                setupPhoneList(
                    result,
                    this,
                    it
                )
            }.models = phones
        }
    }

    /**
     * Renders rows the same way as setupTelList; the row click differs only in sending phoneType
     * 0.
     */
    private fun setupPhoneList(result: ApiResult, setup: BindingAdapter, view: RecyclerView) {
        val layout = R.layout.phone_list
        if (Modifier.isInterface(String::class.java.modifiers)) {
            setup.interfacePool[typeOf<String>()] = { layout }
        } else {
            setup.typePool[typeOf<String>()] = { layout }
        }
        setup.onBind {
            val binding = PhoneListBinding.bind(itemView)
            val model = getModel<String>()
            if (model.isNotBlank()) {
                val buf = Base64.decode(model, Base64.DEFAULT)
                val bit = BitmapFactory.decodeByteArray(buf, 0, buf.size)
                val w = bit.width
                val h = bit.height
                val hh = 55F
                val ww = 300F
                val scaleWidth = ww / w
                val scaleHeight = hh / h
                val matrix = Matrix()
                matrix.postScale(scaleWidth, scaleHeight)
                val resizeBit = Bitmap.createBitmap(bit, 0, 0, w, h, matrix, false)
                binding.phoneImg.setImageBitmap(resizeBit)
            }
        }
        // The row position again selects which number queryPhoneNumber is asked for.
        setup.onClick(R.id.phone_img) {
            telRequest.relationType = 18
            telRequest.relationId = (result as ApiResult.GetPersonSuccess).payload?.peopleId
            telRequest.relationName = result.payload?.peopleName
            telRequest.phoneType = 0
            telRequest.indexNumber = modelPosition
            telRequest.peopleId = result.payload?.peopleId
            telRequest.peopleName = result.payload?.peopleName
            viewModel.queryPhoneNumber(telRequest) {
                if (it.isNotEmpty() && it.isNotBlank() && !it.contains("*")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse("tel:$it")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Called by TabLayoutMediator for each position. It sets tab_for_company as the custom view,
     * and the selection listener in initView looks up tab_title and tab_number inside it.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_for_company)
        val view = tab.customView!!
        val title = view.findViewById<TextView>(R.id.tab_title)
        title.text = tabTitles[position]
    }

    /**
     * Only 2 is acted on: it reads the person id from the intent again and repeats the detail
     * load. Other values are ignored.
     */
    private fun handleIntentResult(result: Int) {
        when (result) {
            2 -> {
                intent.getBundleExtra("bundle_name")?.apply {
                    get("detail_person_id")?.toString()?.let { viewModel.loadPersonDetail(it) }
                }
            }
        }
    }

    /**
     * -1 adds the mark built from the cached company, person and phone fields, 0 deletes it by
     * the person id, and any other value restores it.
     */
    private fun onMarkClick(result: ApiResult, it: LinearLayoutCompat) {
        when ((result as ApiResult.GetPeopleSuccess).value) {
            -1 -> {
                // These values come from the detail response; personName stays empty when the name
                // had fewer than two characters. isShare and sourceID are fixed strings sent with
                // every add.
                markPersonDto.cid = companyId
                markPersonDto.companyName = companyName
                markPersonDto.peopleID = searchPersonDto.peopleId
                markPersonDto.peopleName = personName
                markPersonDto.phone = phone
                markPersonDto.isShare = "1"
                markPersonDto.sourceID = "11"
                viewModel.markPeople(markPersonDto)
            }

            0 -> {
                markPersonDto.peopleID = searchPersonDto.peopleId
                viewModel.cancelPeople(markPersonDto)
            }

            else -> {
                markPersonDto.peopleID = searchPersonDto.peopleId
                viewModel.setPersonHistory(markPersonDto)
            }
        }
    }

    /**
     * Opens the company screen through Navigator. This handler is attached only when the detail
     * response had a company name, which is also when companyId is set.
     */
    private fun onCompanyClick(it: AppCompatTextView) {
        Navigator.navigate("/group_search/com/fenvenor/android/search/act/CompanyDetailAct") {
            putCompanyId()
        }
    }

    /**
     * Reads companyId when the bundle is built, at click time, not when the handler was attached.
     */
    private fun Bundle.putCompanyId() {
        putString("detail_content_id", companyId)
    }

    private fun setupViewPager() {
        // Turning off saving stops ViewPager2 from restoring its own state, so the pages come only
        // from the adapter set here. A limit of 5 keeps both pages alive once created.
        binding.viewPagerCharge.isSaveEnabled = false
        binding.viewPagerCharge.offscreenPageLimit = 5
        binding.viewPagerCharge.adapter = TabPagerAdapter(this, tabFragments)
    }

    /**
     * Set in initView and replaced by onMarkClick once a count of 200 or less arrives. While
     * markable is still true it does nothing.
     */
    private fun onMarkDeniedClick(it: LinearLayoutCompat) {
        if (!markable)
            showToast("该会员类型无权限")
    }

    private fun requestContacts(peopleId: String, peopleName: String, companyName: String, position: String) {
        // If the contact permissions are not yet granted, the tip popup appears first, and the
        // request below runs either way.
        if (!XXPermissions.isGranted(this, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"))
            contactTipPopup!!.showPopupWindow()
        XXPermissions.with(this).permission("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS").request(object :
            OnPermissionCallback {
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                // On denial a second popup offers to open the system permission page for
                // READ_CONTACTS. Opening that page or dismissing the popup also closes the first
                // tip.
                val tipPop = ContactTipPop(this@PersonDetailAct, "open_contact", openContact = {
                    if (contactTipPopup!!.isShowing)
                        contactTipPopup!!.dismiss()
                    XXPermissions.startPermissionActivity(this@PersonDetailAct, "android.permission.READ_CONTACTS")
                })
                tipPop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        if (contactTipPopup!!.isShowing) contactTipPopup!!.dismiss()
                    }
                })
                tipPop.showPopupWindow()
            }

            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // Only a full grant goes on: it queries the phone-row number (phoneType 0), passes
                // the answer to ShareUtils.saveContact and closes the tip popup.
                if (allGranted) {
                    telRequest.relationType = 18
                    telRequest.relationId = peopleId
                    telRequest.relationName = peopleName
                    telRequest.phoneType = 0
                    telRequest.peopleId = peopleId
                    telRequest.peopleName = peopleName
                    viewModel.queryPhoneNumber(telRequest) { phone ->
                        ShareUtils.saveContact(peopleName, phone, position, companyName)
                    }
                    if (contactTipPopup!!.isShowing)
                        contactTipPopup!!.dismiss()
                }
            }
        })
    }

    /**
     * Observers are registered before the detail load is requested. The watermark call is the
     * first access to binding and so inflates the layout.
     */
    override fun initView() {
        super.initView()
        observeViewModel()
        ShareUtils.loadWatermark(this, binding.trapImg)
        intent.getBundleExtra("bundle_name")?.apply {
            get("detail_person_id")?.toString()?.let { viewModel.loadPersonDetail(it) }
        }
        // Must exist before requestContacts runs, because that method and its callbacks
        // dereference it with !!.
        contactTipPopup = XXPermissionsTipPop(this, XXPermissionsTipPop.Type.SAVE)
        // Stores the intent's person id for the mark-count and mark requests.
        searchPersonDto.peopleId = intent.getBundleExtra("bundle_name")?.get("detail_person_id").toString()
        // The first mark handler; it shows a toast only when markable is false.
        binding.markLayout.onClick { onMarkDeniedClick(this) }

        // Colors the texts in the custom tab views from configureTab, and relies on each tab
        // having that view, since customView is dereferenced with !!.
        binding.chargeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    this.customView!!.findViewById<TextView>(R.id.tab_title)
                        .setTextColor(Color.parseColor("#0F73EE"))
                    this.customView!!.findViewById<TextView>(R.id.tab_number)
                        .setTextColor(Color.parseColor("#0F73EE"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // An unselected tab gets a different color for its title and its number; a
                    // selected tab uses one color for both.
                    this.customView!!.findViewById<TextView>(R.id.tab_title)
                        .setTextColor(Color.parseColor("#666666"))
                    this.customView!!.findViewById<TextView>(R.id.tab_number)
                        .setTextColor(Color.parseColor("#999999"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                //do nothing
            }
        })
    }
}
