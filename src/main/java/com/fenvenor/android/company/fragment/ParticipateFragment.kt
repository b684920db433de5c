/*
 * Loads a paged list of one company's projects, shows them in a RecyclerView and opens a project
 * detail screen when a row is tapped. initLazyData reads the arguments, registers the observers
 * and requests the first page. After that, swipe refresh and load-more change the shared
 * searchParams, pageNum and defaultList before asking the view model again. Results come back
 * through viewModel.state: a 200 response appends to defaultList, which is the adapter's model
 * list, and any other status shows the authority layout instead. The adapter is built only while
 * pageNum is 1, and each row builds its own nested grid of Platform cells.
 */
package com.fenvenor.android.company.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.fenvenor.android.common.R
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.databinding.FragmentCompanyDetailBinding
import com.fenvenor.android.common.entity.CompanyProject
import com.fenvenor.android.common.entity.Platform
import com.fenvenor.android.common.entity.SearchCompanyKidDto
import com.fenvenor.android.company.R as CompanyR
import com.fenvenor.android.company.databinding.ItemCompanyModuleListBinding

import app.company.CompanyState
import app.company.CompanyViewModel

import app.event.UiEvent

import java.lang.reflect.Modifier

import kotlin.reflect.typeOf

import navigation.Navigator

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.models

import app.cache2.ShareUtils

import viewbinding.ViewBindingDelegate

import app.toast.gone as hide
import app.toast.visible as show
import app.toast.setVisible as showIf

class ParticipateFragment : BaseLazyFragmentCompat(R.layout.fragment_company_detail) {
    /**
     * Holds every entity loaded since the last refresh, across pages. The same instance is handed
     * to the adapter as its models, and only the refresh handler clears it.
     */
    private lateinit var defaultList: ArrayList<CompanyProject>

    /**
     * Read from the "isUpdate" argument. It decides whether rows touch the isUpdate badge at all.
     */
    private var showUpdates: Boolean = false

    private val vb by ViewBindingDelegate(FragmentCompanyDetailBinding::class.java)

    private val viewModel: CompanyViewModel by viewModels()
    /**
     * Kept in step with searchParams.pageIndex by the swipe handlers. Its value of 1 also tells
     * the state observer to rebuild the adapter instead of only reassigning models.
     */
    private var pageNum = 1
    /**
     * One mutable request object reused for every call, so the cid set here persists across
     * refreshes and pages.
     */
    private var searchParams: SearchCompanyKidDto = SearchCompanyKidDto()

    override fun initLazyData() {
        defaultList = arrayListOf()
        val cid = arguments?.getString("company_id")
        // The !! throws when the fragment has no arguments. When the key is missing,
        // Bundle.getBoolean yields false.
        showUpdates = arguments?.getBoolean("isUpdate")!!
        // Without a company_id, cid keeps whatever SearchCompanyKidDto starts with.
        cid?.let { searchParams.cid = it }
        // Observers are attached before the first request is issued, so its result goes through
        // bindObservers.
        bindObservers()
        viewModel.searchCompanyKidPage(searchParams)

        vb.swipeLayout.onRefresh {
            // Clearing first makes the page-1 result replace the list instead of being appended to
            // the old rows.
            defaultList.clear()
            searchParams.pageIndex = 1
            pageNum = 1
            viewModel.searchCompanyKidPage(searchParams)
        }
        vb.swipeLayout.onLoadMore {
            // Each load-more moves one page ahead. For example, pageNum 2 becomes 3 and is sent as
            // pageIndex 3.
            pageNum += 1
            searchParams.pageIndex = pageNum
            viewModel.searchCompanyKidPage(searchParams)
        }
    }

    private fun bindObservers() {
        viewModel.items.observe(viewLifecycleOwner) {
            // Any event other than Idle or Dismiss restarts paging from the first page
            it.forEach { event ->
                if (event !is UiEvent.Idle && event !is UiEvent.Dismiss) {
                    pageNum = 1
                }
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CompanyState.CompanyProjectList -> {
                    if (state.statusCode == 200) {
                        vb.authorityLayout.hide()
                        // More pages are offered only when this page returned at least one entity,
                        // so an empty page ends load-more.
                        vb.swipeLayout.finish(hasMore = state.payload?.entities?.isNotEmpty() == true)
                        if (state.payload?.entities?.isNotEmpty() == true) {
                            defaultList.addAll(state.payload?.entities as ArrayList<CompanyProject>)
                        }
                        // The empty view follows the accumulated list, not just this page, so an
                        // empty later page keeps the existing rows visible.
                        if (defaultList.isEmpty()) {
                            vb.noData.isVisible = true
                        } else {
                            vb.noData.isVisible = false
                        }
                        // On page 1 the adapter is set up from scratch with defaultList. Later
                        // pages reuse the existing adapter.
                        if (pageNum == 1) {
                            vb.companyList.linear().setup {
                                val itemLayout = CompanyR.layout.item_company_module_list
                                // Interface models are registered separately from concrete classes
                                if (Modifier.isInterface(CompanyProject::class.java.modifiers)) {
                                    interfacePool[typeOf<CompanyProject>()] = { itemLayout }
                                } else {
                                    typePool[typeOf<CompanyProject>()] = { itemLayout }
                                }
                                onBind {
                                    // Binds the view binding to the itemView being reused for this
                                    // position.
                                    val binding = ItemCompanyModuleListBinding.bind(itemView)
                                    binding.tvChargeType.hide()
                                    // One tag view is inflated per tag, so matchTxList stays
                                    // parallel to tagsList, index for index.
                                    val matchTxList = mutableListOf<View>()
                                    binding.tvChargePhone.text =
                                        (getModel<CompanyProject>()).projectStage
                                    var tagsList = mutableListOf<String>()
                                    (getModel<CompanyProject>()).tagList?.forEach {
                                        val tagNo = it.name
                                        tagsList.add(tagNo.toString())
                                        var tagTx = LayoutInflater.from(context)
                                            .inflate(R.layout.company_nature_tag, null)
                                        matchTxList.add(tagTx)
                                    }
                                    // When showUpdates is false the badge is left as the layout
                                    // defines it. Otherwise it shows only if some tag name
                                    // contains one of the two markers.
                                    if (showUpdates) {
                                        binding.isUpdate.showIf(
                                            tagsList.any { it.contains("新发布") || it.contains("已更新") }
                                        )
                                    }
                                    val beforeTagList = mutableListOf<String>()
                                    if ((getModel<CompanyProject>()).projectClassify == "简讯项目") {
                                        beforeTagList.add("简讯")
                                    }
                                    (getModel<CompanyProject>()).projectName?.let {
                                        // setTags receives the name, the prefix tags, the tag
                                        // texts, one inflated prefix view and the per-tag views.
                                        // The trailing lambda is empty.
                                        binding.tvChargeName
                                            .setTags(
                                                it,
                                                beforeTagList.toTypedArray(),
                                                tagsList.toTypedArray(),
                                                LayoutInflater.from(context)
                                                    .inflate(R.layout.company_before_tag, null),
                                                matchTxList.toTypedArray()
                                            ) {
                                            }
                                    }
                                    // The grid gets four cells in a fixed order: purpose, amount,
                                    // stage and an update-time cell.
                                    var gridList = arrayListOf<Platform>()
                                    var apiRzfx = Platform()
                                    // A purpose longer than 6 characters is shortened to its first
                                    // 2 and last 4 characters. For example, "ABCDEFGH" becomes
                                    // "AB...EFGH". A null purpose becomes the text "null", which
                                    // the grid filter hides.
                                    if ((getModel<CompanyProject>()).projectPurpose.toString().length > 6) {
                                        var projectName1 =
                                            (getModel<CompanyProject>()).projectPurpose.toString()
                                                .substring(0, 2)
                                        var projectName2 =
                                            (getModel<CompanyProject>()).projectPurpose.toString()
                                                .substring(
                                                    (getModel<CompanyProject>()).projectPurpose.toString().length - 4,
                                                    (getModel<CompanyProject>()).projectPurpose.toString().length
                                                )
                                        apiRzfx.categoryName = "$projectName1...$projectName2"
                                        gridList.add(apiRzfx)
                                    } else {
                                        apiRzfx.categoryName =
                                            (getModel<CompanyProject>()).projectPurpose.toString()
                                        gridList.add(apiRzfx)
                                    }

                                    // If totalMoney is null or not above 0, this cell keeps
                                    // Platform's default categoryName.
                                    var apiRongZiJe = Platform()
                                    // This check skips a null totalMoney. The !! below relies on
                                    // totalMoney being set.
                                    if ((getModel<CompanyProject>()).totalMoney != null) {
                                        // Amounts strictly between 0 and 10000 are rounded through
                                        // ShareUtils.roundToFloat to 2 places and suffixed with 万.
                                        if ((getModel<CompanyProject>()).totalMoney!! > 0.0 && (getModel<CompanyProject>()).totalMoney!! < 10000.0) {
                                            apiRongZiJe.categoryName =
                                                "${
                                                    ShareUtils.roundToFloat(
                                                        (getModel<CompanyProject>()).totalMoney!!,
                                                        2
                                                    )
                                                }万"
                                        }
                                    }
                                    if ((getModel<CompanyProject>()).totalMoney != null) {
                                        // Amounts from 10000 up are divided by 10000 and shown with
                                        // 亿. For example, 25000.0 becomes "2.5亿". Anything at or
                                        // below 0 leaves the default categoryName.
                                        if ((getModel<CompanyProject>()).totalMoney!! > 0.0 && (getModel<CompanyProject>()).totalMoney!! >= 10000.0) {
                                            apiRongZiJe.categoryName =
                                                "${
                                                    ShareUtils.roundToFloat(
                                                        (getModel<CompanyProject>()).totalMoney!! / 10000,
                                                        2
                                                    )
                                                }亿"
                                        }
                                    }
                                    gridList.add(apiRongZiJe)

                                    // A null stage becomes the text "null" and is hidden by the
                                    // grid filter.
                                    var lunci = Platform()
                                    lunci.categoryName =
                                        (getModel<CompanyProject>()).projectStage.toString()
                                    gridList.add(lunci)

                                    // This cell's categoryName is never set, so it shows only
                                    // Platform's default, subject to the grid filter. The update
                                    // time itself goes to contentTime.
                                    var updateTime = Platform()
                                    binding.contentTime.text =
                                        (getModel<CompanyProject>()).updateTime.toString()
                                    gridList.add(updateTime)

                                    // A horizontal (orientation 0) adapter is set up again on
                                    // every row bind, and gridList replaces its models.
                                    findView<RecyclerView>(CompanyR.id.content_grid).linear(0).setup {
                                        val gridLayout = CompanyR.layout.item_business
                                        if (Modifier.isInterface(Platform::class.java.modifiers)) {
                                            interfacePool[typeOf<Platform>()] = { gridLayout }
                                        } else {
                                            typePool[typeOf<Platform>()] = { gridLayout }
                                        }
                                        onBind {
                                            // Cells whose text is blank, "0.0" or "null" are
                                            // hidden. This covers null fields turned into strings
                                            // by toString and zero amounts.
                                            if (!getModel<Platform>().categoryName.isBlank() && getModel<Platform>().categoryName != "0.0" && getModel<Platform>().categoryName != "null") {
                                                findView<View>(CompanyR.id.tv_main_txt).show()
                                                findView<TextView>(CompanyR.id.tv_main_txt).text =
                                                    getModel<Platform>().categoryName
                                            } else {
                                                findView<View>(CompanyR.id.tv_main_txt).hide()
                                            }
                                        }
                                    }.models = gridList
                                }


                                // Tapping a row opens the detail route with that row's project id
                                // under "detail_content_id".
                                onClick(CompanyR.id.item_view) {
                                    Navigator.navigate(
                                        "/group_project/com/fenvenor/android/project/act/ProjectDetailAct",
                                    ) {
                                        putString(
                                            "detail_content_id",
                                            (getModel<CompanyProject>()).id
                                        )
                                    }
                                }
                            }.models = defaultList
                        } else {
                            // defaultList is already the adapter's list, so reassigning it makes
                            // the adapter pick up the appended rows.
                            vb.companyList.models = defaultList
                        }
                        vb.companyList.adapter?.let {
                            // The view cache is sized to the full item count so loaded rows stay
                            // bound off-screen. The cache grows with every page.
                            vb.companyList.setItemViewCacheSize(it.itemCount)
                        }
                    } else {
                        // Any non-200 status shows the authority layout instead of the list. The
                        // list is left untouched and the refresh is finished as failed.
                        vb.swipeLayout.finish(success = false)
                        vb.authorityLayout.show()
                        // The authority layout's icon is set again on each failed response.
                        vb.icPermission.setBackgroundResource(R.drawable.ic_company)
                    }
                }

                else -> {
                    // Any other state resets pageNum, so the next successful response rebuilds the
                    // adapter.
                    pageNum = 1
                }
            }
        }
    }
}
