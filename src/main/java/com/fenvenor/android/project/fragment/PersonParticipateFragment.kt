/*
 * Shows one person's projects as a paged list, using EntityViewModel and a SearchCompanyPeopleDto
 * that carries the person id and the page index. On lazy init it reads the id from the arguments,
 * observes the view model's LiveData, requests the first page, and wires pull-to-refresh and
 * load-more. Each successful page is appended to defaultList, which backs the adapter. Refresh
 * clears the list and resets both page counters to 1. Load-more advances them. Tapping an item
 * opens a project detail screen, keyed by project id.
 */
package com.fenvenor.android.project.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.common.R
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.databinding.FragmentCompanyDetailBinding
import com.fenvenor.android.common.entity.PersonProject
import com.fenvenor.android.common.entity.SearchCompanyPeopleDto
import com.fenvenor.android.project.databinding.ItemPersonProjectBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.event.UiEvent
import stringext.orDefault as orPlaceholder
import time.formatTime as toTimeText
import app.mark.ApiResult
import app.mark.EntityViewModel
import navigation.Navigator
import viewbinding.ViewBindingDelegate
import app.toast.ViewClickUtils

class PersonParticipateFragment : BaseLazyFragmentCompat(R.layout.fragment_company_detail) {
    private val binding by ViewBindingDelegate(FragmentCompanyDetailBinding::class.java)

    private val viewModel by viewModels<EntityViewModel>()
    /**
     * Accumulates entities across pages, and this same list object is assigned to the adapter as
     * its models.
     */
    private lateinit var defaultList: ArrayList<PersonProject>
    /**
     * Mirrors searchDto.pageIndex. Refresh resets it to 1, and so does any result or event handled
     * by the else branches below.
     */
    private var pageIndex = 1
    private var searchDto = SearchCompanyPeopleDto()

    override fun initLazyData() {
        defaultList = ArrayList()
        arguments?.getString("people_id")?.apply {
            searchDto.peopleId = this
        }
        observeData()
        viewModel.searchCompanyPeople(searchDto)
        binding.swipeLayout.onRefresh {
            onRefresh(this)
        }
        binding.swipeLayout.onLoadMore {
            onLoadMore(this)
        }
    }
    private fun observeData() {
        viewModel.items.observe(viewLifecycleOwner) {
            handleLoadState(it)
        }
        viewModel.events.observe(viewLifecycleOwner) {
            handleListResult(it)
        }
    }
    private fun handleListResult(it: ApiResult) {
        when (it) {
            is ApiResult.GetPersonListSuccess -> {
                // Sets hasMore to false when the page is null or empty, which ends load-more for
                // the list.
                binding.swipeLayout.finish(hasMore = !it.value?.entities.isNullOrEmpty())
                // Shows noData only when nothing has been accumulated yet and this page is also
                // empty.
                binding.noData.visibility = if (defaultList.isEmpty() && it.value?.entities.isNullOrEmpty()) View.VISIBLE else View.GONE
                it.value?.apply {
                    // Only a page with at least one entity updates the list.
                    if (entities?.isNullOrEmpty() == false) {
                        binding.swipeLayout.showContent()
                        if (entities.isNotEmpty()) {
                            defaultList.addAll(entities as ArrayList<PersonProject>)
                        }
                        if (defaultList.isEmpty()) {
                            binding.noData.visibility = View.VISIBLE
                        }
                        if (pageIndex == 1) { //只有第一次刷新调用绑定方法就会添加新的adapter
                            binding.companyList.linear().setup {
                                setupAdapter(this, binding.companyList)
                            }.models = defaultList
                        } else {
                            binding.companyList.models = defaultList
                        }
                        binding.companyList.adapter?.apply {
                            // Sizes the view cache to the current item count so every bound row
                            // stays cached, e.g. 25 items gives a cache of 25.
                            binding.companyList.setItemViewCacheSize(this.itemCount)
                        }
                    }
                }

            }
            else -> {
                // Any other result resets the counter, so the next load-more requests page 2.
                pageIndex = 1
            }
        }

    }
    /**
     * Registers the single item layout, its binding, and a click handler on item_view.
     */
    private fun setupAdapter(setup: BindingAdapter, rv: RecyclerView) {
        setup.addType<PersonProject>(com.fenvenor.android.project.R.layout.item_person_project)
        setup.onBind {
            bindItem(this)
        }
        setup.onClick(com.fenvenor.android.project.R.id.item_view) {
            onItemClick(getModel())
        }
    }

    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        val itemBinding = ItemPersonProjectBinding.bind(holder.itemView)
        ViewClickUtils.guardClick(itemBinding.tvChargeType)
        // Inflates one tag view per tag, so tag names and views line up by index when passed to
        // setTags.
        var tagViews = arrayListOf<View>()
        val afterTagNames = ArrayList<String>()
        holder.getModel<PersonProject>().tagList?.forEach {
            afterTagNames.add(it.name.toString())
            val afterView = LayoutInflater.from(holder.context).inflate(R.layout.company_nature_tag, null)
            tagViews.add(afterView)
        }
        // Applies tags only when projectName is non-null, so a row with no name keeps its previous
        // tag text.
        holder.getModel<PersonProject>().projectName?.let {
            itemBinding.tvChargeName.setTags(it, null, afterTagNames.toTypedArray(),
                LayoutInflater.from(holder.context).inflate(R.layout.company_before_tag, null), tagViews.toTypedArray()) {}
        }
        itemBinding.tvProgress.text = holder.getModel<PersonProject>().projectStage.orPlaceholder()
        itemBinding.tvRole.text = holder.getModel<PersonProject>().job.orPlaceholder()
        // Prefixes the formatted update time with a fixed label.
        itemBinding.updateTime.text = "人员更新时间:${holder.getModel<PersonProject>().updateTime.toTimeText()}"
    }

    private fun onItemClick(model: PersonProject) {
        Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
            putString("detail_content_id", model.projectId)
        }
    }
    private fun handleLoadState(it: List<UiEvent>) {
        it.forEach {
            when (it) {
                is UiEvent.Idle -> {

                }
                is UiEvent.Dismiss -> {

                }
                else -> {
                    // Every event other than Idle or Dismiss resets the page counter to 1.
                    pageIndex = 1
                }
            }
        }
    }

    private fun onRefresh(refresh: PageRefreshLayout) {
        // Clears the list first so the next success rebuilds it from page 1. Because pageIndex
        // becomes 1, handleListResult also runs setup again.
        defaultList.clear()
        searchDto.pageIndex = 1
        pageIndex = 1
        viewModel.searchCompanyPeople(searchDto)
    }

    private fun onLoadMore(refresh: PageRefreshLayout) {
        // Increments before the request. If the request fails, the else branches reset the counter
        // to 1.
        pageIndex++
        // 有限索引,分页后需给上索引页,否则又从一开始查找
        searchDto.pageIndex = pageIndex
        viewModel.searchCompanyPeople(searchDto)
    }
}
