/*
 * Shows a person's cooperating companies as a paged, pull-to-refresh list, with a horizontal row
 * of role filter chips above it. initLazyData registers the observers, fills the chip row from the
 * role types and sends the first search for the people_id argument. Every later search (chip tap,
 * refresh or load more) changes the shared searchDto and calls viewModel.searchCooperation.
 * Results come back through viewModel.events as ApiResult.CooperationList and are appended to
 * cooperations, which backs the company list. Each company row holds its own project list, where
 * contact names are clickable spans, or open a picker when the names overflow two lines.
 */
package com.fenvenor.android.project.fragment

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.TextPaint
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import cn.dordano.base.popup.showPicker
import cn.dordano.base.utils.LoadingDialogHelper

import com.fenvenor.android.common.R
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.databinding.FragmentCompanyDetailBinding
import com.fenvenor.android.common.databinding.ItemCooDetailBinding
import com.fenvenor.android.common.databinding.ItemCooperationCompanyBinding
import com.fenvenor.android.common.entity.ChildStage
import com.fenvenor.android.common.entity.Cooperation
import com.fenvenor.android.common.entity.CooperationProjects
import com.fenvenor.android.common.entity.PeopleList
import com.fenvenor.android.common.entity.SearchCompanyKidDto
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

import utils.StringUtils

import app.mark.ApiResult
import app.mark.EntityViewModel

import app.toast.AppContext
import app.toast.gone
import app.toast.visible

import app.event.UiEvent

import navigation.Navigator

import viewbinding.ViewBindingDelegate

class PersonCooperationFragment :
    BaseLazyFragmentCompat(R.layout.fragment_company_detail) {

    private val vb by ViewBindingDelegate(FragmentCompanyDetailBinding::class.java)

    private val viewModel: EntityViewModel by viewModels()
    /**
     * Holds every page loaded so far and is the models list of the company adapter; refresh and
     * chip filtering clear it before searching.
     */
    private var cooperations: ArrayList<Cooperation> = ArrayList()
    /**
     * Request state shared by every search: peopleID is set once at start, companyRoleId by the
     * chips and pageIndex by paging.
     */
    private var searchDto: SearchCompanyKidDto = SearchCompanyKidDto()
    private var pageIndex = 1
    private var childStages: ArrayList<ChildStage> = arrayListOf()
    private var scrolling = false
    /**
     * Set from whether the last successful page returned entities; it decides whether onLoadMore
     * sends a request.
     */
    private var hasMoreData = true
    /**
     * True only for searches started by a chip tap; it keeps the noData view hidden when such a
     * search finds nothing.
     */
    private var filtering = false

    override fun initLazyData() {
        // Observers are registered before the first searchCooperation call below, so that search's
        // result is not missed.
        observeData()

        // The "全部" chip is added first and starts checked, so the role types fetched next are
        // appended after it.
        childStages.add(ChildStage(0, "全部", 0, true))

        // The chip row is built only when at least one role type comes back; with an empty list it
        // is never set up.
        viewModel.getCompanyRoleTypes { typeList ->
            if (typeList.isNotEmpty()) {
                typeList.forEach { type ->
                    childStages.add(ChildStage(type.value.toInt(), type.label, type.value.toInt(), false))
                }
                vb.cooperateContent.linear(RecyclerView.HORIZONTAL, false, true).setup {
                    addType<ChildStage>(R.layout.item_cooperate)
                    // Both branches set background and text color because item views are recycled;
                    // styling only checked chips would leave reused views highlighted.
                    onBind {
                        val childStage = getModel<ChildStage>()
                        if (!childStage.isChecked) {
                            findView<TextView>(com.fenvenor.android.project.R.id.tv_type_txt)
                                .setBackgroundResource(R.drawable.shape_button_list_theme)
                            findView<TextView>(com.fenvenor.android.project.R.id.tv_type_txt).setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_33
                                )
                            )
                        } else {
                            findView<TextView>(com.fenvenor.android.project.R.id.tv_type_txt)
                                .setBackgroundResource(R.drawable.shape_button_search_sel)
                            findView<TextView>(com.fenvenor.android.project.R.id.tv_type_txt).setTextColor(Color.WHITE)
                        }
                        findView<TextView>(com.fenvenor.android.project.R.id.tv_type_txt).text = childStage.name
                    }
                    onClick(com.fenvenor.android.project.R.id.item_view) {
                        // Chip taps are ignored while the company list is dragging or settling;
                        // scrolling is kept up to date by the listener added on companyList below.
                        if (!scrolling) {
                            clearChecked()
                            val model = getModel<ChildStage>()
                            model.isChecked = true
                            findView<TextView>(com.fenvenor.android.project.R.id.tv_type_txt)
                                .setBackgroundResource(R.drawable.shape_button_search_sel)
                            findView<TextView>(com.fenvenor.android.project.R.id.tv_type_txt).setTextColor(Color.WHITE)
                            // Reassigning all chips rebinds the row, so the chip that was checked
                            // before redraws with the unchecked style from onBind.
                            rv?.models = childStages

                            // A filter change restarts paging: page 1 in both the counter and the
                            // request, and the accumulated list is cleared before the new search.
                            pageIndex = 1
                            searchDto.pageIndex = pageIndex

                            // Code 0 means no role filter and is sent as companyRoleId -1; any
                            // other code is sent as the role id itself.
                            if (model.code == 0) {
                                searchDto.companyRoleId = -1
                            } else {
                                searchDto.companyRoleId = model.code
                            }
                            cooperations.clear()
                            filtering = true
                            viewModel.searchCooperation(searchDto)
                        }
                    }
                }.models = childStages
            }
        }

        typeClick()

        vb.companyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrolling =
                    newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING
            }
        })
        // If people_id is absent, the search goes out without a peopleID.
        val peopleId = arguments?.getString("people_id")
        peopleId?.let {
            searchDto.peopleID = it
        }
        // The first search is not a filter, so an empty result shows the noData view.
        filtering = false
        viewModel.searchCooperation(searchDto)

        vb.swipeLayout.onRefresh { this@PersonCooperationFragment.onRefresh() }
        vb.swipeLayout.onLoadMore { this@PersonCooperationFragment.onLoadMore() }
    }

    private fun typeClick() {
        vb.cooperateContent.visible()
    }

    private fun observeData() {
        // Idle shows the loading dialog and Dismiss hides it; any other item also hides it and
        // resets pageIndex to 1, so the next CooperationList result rebuilds the company adapter.
        viewModel.items.observe(viewLifecycleOwner) {
            it.forEach {
                when (it) {
                    is UiEvent.Idle -> LoadingDialogHelper.showFragmentLoading(this)
                    is UiEvent.Dismiss -> LoadingDialogHelper.hideFragmentLoading(this)
                    else -> {
                        LoadingDialogHelper.hideFragmentLoading(this)
                        pageIndex = 1
                    }
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            if (it is ApiResult.CooperationList) {
                // Only status 200 fills the list; any other status shows authorityLayout with the
                // ic_bid image and leaves the current rows unchanged.
                if (it.statusCode == 200) {
                    vb.authorityLayout.gone()
                    val swipeRefreshLayout = vb.swipeLayout
                    // Ends whichever refresh or load-more animation started this search.
                    swipeRefreshLayout.finish()
                    val entities = it.payload?.entities
                    // An empty or missing page sets hasMoreData to false, which stops onLoadMore
                    // from requesting more pages until a refresh sets it back to true.
                    if (!entities.isNullOrEmpty()) {
                        hasMoreData = true
                        cooperations.addAll(entities)
                    } else {
                        hasMoreData = false
                    }
                    // noData shows only when nothing has accumulated and the search was not a chip
                    // filter; a role chip with zero companies shows an empty list instead.
                    vb.noData.visibility = if (cooperations.isEmpty() && !filtering) View.VISIBLE else View.GONE
                    // On page 1 the adapter and its bind logic are set up fresh; later pages only
                    // reassign cooperations, which already holds the earlier pages plus the new
                    // entities.
                    if (pageIndex == 1) {
                        vb.companyList.linear().setup {
                            addType<Cooperation>(R.layout.item_cooperation_company)
                            onBind {
                                val binding = ItemCooperationCompanyBinding.bind(itemView)
                                val companyName = getModel<Cooperation>().companyName
                                if (companyName != null) {
                                    // Names over 18 characters become their first 17 plus "...",
                                    // so a 20-character name is still shown as 20 characters
                                    // ending in dots; an 18-character name is shown whole.
                                    if (companyName.length > 18) {
                                        val substring = companyName.substring(0, 17) + "..."
                                        binding.companyName.text = substring
                                    } else {
                                        binding.companyName.text = getModel<Cooperation>().companyName
                                    }
                                }
                                // A null count reads 合作次数:0; otherwise StringUtils.formatCount
                                // formats the value and 次 is appended.
                                if (getModel<Cooperation>().cooperationCount == null) {
                                    binding.cooperateNumber.text = "合作次数:0"
                                }else {
                                    binding.cooperateNumber.text = StringUtils.formatCount(getModel<Cooperation>().cooperationCount) + "次"
                                }
                                getModel<Cooperation>().cooperationPeopleProjectList?.let { projects ->
                                    binding.cooList.setupProjectList(projects)
                                }
                            }
                            onClick(com.fenvenor.android.project.R.id.item_view) {
                                // Rows without a cid do nothing on tap.
                                if (StringUtils.isNotEmpty(getModel<Cooperation>().cid)) {
                                    Navigator.goto("/group_search/com/fenvenor/android/search/act/CompanyDetailAct") {
                                        putString("detail_content_id", getModel<Cooperation>().cid)
                                    }
                                }
                            }
                        }.models = cooperations
                    } else {
                        vb.companyList.models = cooperations
                    }
                    // The cache size equals the current item count, so each row view, nested
                    // project list included, can be kept cached rather than rebound; the cache
                    // grows with each page.
                    vb.companyList.adapter?.itemCount?.let {
                        vb.companyList.setItemViewCacheSize(it)
                    }
                } else {
                    vb.authorityLayout.visible()
                    vb.icPermission.setBackgroundResource(R.drawable.ic_bid)
                }
            } else {
                pageIndex = 1
            }
        }
    }

    /**
     * Only unchecks the models; the chip views change when the caller reassigns models.
     */
    private fun clearChecked() {
        childStages.forEach {
            it.isChecked = false
        }
    }

    /**
     * Each bind sets up a fresh adapter on the nested list, so a rebound company row replaces its
     * project rows instead of adding to them.
     */
    private fun RecyclerView.setupProjectList(list: List<CooperationProjects>) {
        val projects = list

        linear().setup {
            addType<CooperationProjects>(R.layout.item_coo_detail)
            onBind {
                val detailBinding = ItemCooDetailBinding.bind(itemView)
                val project = getModel<CooperationProjects>()
                if (project.projectName.toString().isNotBlank()) {
                    detailBinding.tvNewState.text = project.projectName
                }
                if ((project.city?.length ?: 0) > 0) {
                    detailBinding.tenderArea.visible()
                    detailBinding.tenderArea.text =
                        project.province + " " + project.city
                } else {
                    detailBinding.tenderArea.gone()
                }
                detailBinding.cooName.visible()
                val peopleBuilder = SpannableStringBuilder()
                peopleBuilder.append("合作联系人：")
                // The label "合作联系人：" is six characters including the full-width colon, so the span
                // over 0 to 6 colors the label exactly with color_66.
                peopleBuilder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            AppContext.getContext(),
                            R.color.color_66
                        )
                    ), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Each contact is appended with two trailing spaces; only non-empty names get a
                // PersonNameSpan, so a null name adds just the spacing.
                project.cooperationPeopleList?.forEachIndexed { _, p ->

                    val name = p.peopleName ?: ""
                    peopleBuilder.append(name)
                    peopleBuilder.append(' ')
                    peopleBuilder.append(' ')
                    if (name.isNotEmpty()) peopleBuilder.setSpan(PersonNameSpan(detailBinding, p),
                        peopleBuilder.length - name.length,
                        peopleBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The two-line limit with end ellipsis is what isEllipsized checks later;
                // LinkMovementMethod makes the spans respond to taps, and the transparent
                // highlight hides the press color.
                with(detailBinding.cooName) {
                    ellipsize = TextUtils.TruncateAt.END
                    maxLines = 2
                    text = peopleBuilder
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                }
                detailBinding.tenderTime.text = "人员更新时间:" + StringUtils.formatDate(project.projectTime)
                // Both dividers show only under the last project of a company; with 3 projects,
                // only modelPosition 2 shows them.
                if (modelPosition == projects.size - 1) {
                    detailBinding.dividerFirst.visible()
                    detailBinding.dividerSecond.visible()
                } else {
                    detailBinding.dividerFirst.gone()
                    detailBinding.dividerSecond.gone()
                }
            }
            onClick(R.id.content_layout) {
                // Project rows with no projectID ignore taps.
                if (StringUtils.isNotEmpty(getModel<CooperationProjects>().projectID)) {
                    Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
                        putString("detail_content_id", getModel<CooperationProjects>().projectID)
                    }
                }
            }
            // A tap on the names line acts only when the names overflowed; their ClickableSpans
            // are then removed so they no longer navigate, and a picker listing every contact
            // opens instead.
            onClick(R.id.coo_name) {
                val detailBinding = ItemCooDetailBinding.bind(itemView)
                val project = getModel<CooperationProjects>()
                if (detailBinding.cooName.isEllipsized()) {
                    val s =
                        detailBinding.cooName.text as? SpannableStringBuilder ?: SpannableStringBuilder(detailBinding.cooName.text)
                    val spans = s.getSpans(
                        0,
                        s.length,
                        ClickableSpan::class.java
                    )
                    for (span in spans) {
                        s.removeSpan(span)
                    }

                    project.cooperationPeopleList?.let {
                        showPicker(
                            requireActivity(),
                            getPeopleNames(it)
                        ) { person ->
                            val indexOf = getPeopleNames(it).indexOf(person)
                            Navigator.goto("/group_project/com/fenvenor/android/project/act/PersonDetailAct") {
                                putString(
                                    "detail_person_id",
                                    it[indexOf].peopleID
                                )
                            }
                        }
                    }
                }
            }
        }.models = projects
    }

    /**
     * Keeps one entry per person in the same order, so picker indices match the source list; a
     * null name becomes "null" through toString.
     */
    fun getPeopleNames(list: List<PeopleList>): List<String> {
        return list.map { it.peopleName.toString() }
    }

    /**
     * Refresh starts again from page 1, keeps the current role filter in searchDto and turns
     * paging back on.
     */
    private fun onRefresh() {
        cooperations.clear()
        hasMoreData = true
        searchDto.pageIndex = 1

        filtering = false
        pageIndex = 1
        viewModel.searchCooperation(searchDto)
    }

    private fun onLoadMore() {
        // The page counter and the request advance on every pull, but a request is sent only while
        // hasMoreData is true.
        pageIndex += 1
        searchDto.pageIndex = pageIndex
        if (hasMoreData) {
            filtering = false
            viewModel.searchCooperation(searchDto)
        }

        // With no more data, no result will arrive to call finish(), so the load-more state is
        // ended here.
        if (!hasMoreData && vb.swipeLayout.isLoading) {
            vb.swipeLayout.finish()
        }
    }

    /**
     * Keeps the row binding so the click can check, when it happens, whether the names line is
     * currently ellipsized.
     */
    class PersonNameSpan(private val binding: ItemCooDetailBinding, private val p: PeopleList) :
        ClickableSpan() {

        // 不超过两行时直接跳转人员详情，超过两行时由整行点击弹出人员列表
        override fun onClick(widget: View) {
            if (!binding.cooName.isEllipsized()) {
                Navigator.goto("/group_project/com/fenvenor/android/project/act/PersonDetailAct") {
                    putString("detail_person_id", p.peopleID)
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false // 取消下划线
        }
    }
}

/** The names did not fit the two lines, so the last one shown ends in an ellipsis. */
private fun TextView.isEllipsized() = layout?.let { it.lineCount > 0 && it.getEllipsisCount(it.lineCount - 1) > 0 } == true
