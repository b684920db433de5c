/*
 * Shows a paged list of projects in a lazily initialised fragment, fed by a view model, with each
 * row rendering tags and a nested list of chips. initLazyData wires the contacts button,
 * pull-to-refresh and load-more, then requests the first page. observeViewModel reacts to loading
 * events and list results. The page counter and the accumulated projects list are shared by these
 * callbacks: refresh clears both, load-more advances the page, and a successful result appends
 * rows, building the adapter only when the page is 1. Row and chip binding live in the companion
 * functions.
 */
package com.fenvenor.android.business.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.business.R
import com.fenvenor.android.business.databinding.FragmentBaseChargeListBinding
import com.fenvenor.android.business.databinding.ItemChargeListBinding
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.Platform
import com.fenvenor.android.common.entity.Project
import com.fenvenor.android.common.popup.ProjectVipDetailPop
import contact.ContactHelper
import app.event.UiEvent
import app.home.ApiResult
import app.home.HomeViewModel
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import com.drake.brv.BindingAdapter
import navigation.Navigator
import razerdp.basepopup.BasePopupWindow
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.cache2.ShareUtils
import viewbinding.ViewBindingDelegate
import app.toast.doClick
import app.toast.gone as hide
import app.toast.setVisible
import app.toast.visible as show

class TargetFragment : BaseLazyFragmentCompat(R.layout.fragment_base_charge_list) {
    private val vb by ViewBindingDelegate(FragmentBaseChargeListBinding::class.java)
    private val vm: HomeViewModel by viewModels()
    /**
     * Page of the most recent request, starting at 1. It is reset to 1 on refresh, when paging is
     * denied and on any non-success event, so the next result on page 1 builds the adapter again.
     */
    private var page = 1

    /**
     * Collects every loaded page. The same list instance becomes the adapter's models, so
     * appending here and then reassigning models shows the new rows.
     */
    private var projects = arrayListOf<Project>()

    /**
     * Recomputed on each load-more from the product list; it stays true when no entry carries the
     * "project:paging" tag.
     */
    private var pagingEnabled = true

    override fun initLazyData() {
        observeViewModel()
        vb.contactManager.doClick {
            ContactHelper.openContacts(this.context)
            ContactHelper.reload()
        }
        // On the first lazy init, page is still 1, so this asks for the first page.
        vm.loadProjects(page)
        context?.let {
            ShareUtils.loadWatermark(it, vb.trapImg)
        }
        vb.swipeLayout.onRefresh {
            // Success appends to this list, so without clearing it a refresh would show every row
            // twice.
            projects.clear()
            page = 1
            vm.loadProjects(1)
        }
        vb.swipeLayout.onLoadMore {
            // If several entries carry the tag, the last one decides.
            ShareUtils.getProductList().forEach {
                if (it.functionTag == "project:paging") {
                    pagingEnabled = it.isSearch == 1
                }
            }
            // When paging is not allowed, a popup appears instead of a load. The load-more
            // indicator is finished only when the popup is dismissed, so it keeps spinning while
            // the popup is open.
            if (!pagingEnabled) {
                page = 1
                val window: BasePopupWindow = ProjectVipDetailPop(
                    this.context,
                    "分页权限"
                )
                window.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        vb.swipeLayout.finish()
                    }
                })
                window.showPopupWindow()
            } else {
                // Pre-increment requests the next page, so page 1 becomes 2. The result handler
                // then sees page 2 and only reassigns the models.
                vm.loadProjects(++page)
            }
        }
    }

    private fun observeViewModel() {
        // Each emission carries a batch of events handled in order, and every branch finishes the
        // swipe layout's refresh or load-more.
        vm.items.observe(viewLifecycleOwner) { events ->
            events.forEach {
                when (it) {
                    is UiEvent.Idle -> {
                        with(LoadingDialogHelper) { this@TargetFragment.showFragmentLoading() }
                        vb.swipeLayout.finish()
                    }
                    is UiEvent.Dismiss -> {
                        LoadingDialogHelper.hideFragmentLoading(this)
                        vb.swipeLayout.finish()
                    }
                    else -> {
                        LoadingDialogHelper.hideFragmentLoading(this)
                        // Any other event resets paging, so a later load-more asks for page 2
                        // again.
                        page = 1
                        vb.swipeLayout.finish()
                    }
                }
            }
        }
        vm.state.observe(viewLifecycleOwner) { stat ->
            when (stat) {
                is ApiResult.ProjectListSuccess -> {
                    // Only code 200 updates the list. Any other code reveals the authority layout
                    // and leaves the rows unchanged.
                    if (stat.code == 200) {
                        vb.authorityLayout.hide()
                        vb.swipeLayout.finish()
                        projects.addAll(stat.data?.entities as ArrayList<Project>)
                        if (projects.isEmpty()) vb.listState.showEmptyView() else vb.listState.showContentView()

                        // On the first page the RecyclerView gets a linear layout manager and the
                        // row setup. Later pages only reassign the models on the adapter that
                        // already exists.
                        if (page == 1) {
                            vb.rvChargeList.linear().setup(::setupProjectList).models = projects
                        } else {
                            vb.rvChargeList.models = projects
                        }
                        if (vb.rvChargeList.adapter != null) {
                            // A cache size equal to the item count keeps every row's view cached
                            // instead of rebinding it when it scrolls back.
                            vb.rvChargeList.setItemViewCacheSize(vb.rvChargeList.adapter!!.itemCount)
                        }
                    } else {
                        vb.authorityLayout.show()
                    }
                }
                else -> {
                    // Any non-list result also resets the counter to page 1.
                    page = 1
                }
            }
        }
    }

    companion object {
        /**
         * Maps Project to item_charge_list, binds each row's title, tags and chips, and opens the
         * detail screen when a row is tapped.
         */
        private fun setupProjectList(rv: BindingAdapter, item: RecyclerView) {
            val itemChargeList = R.layout.item_charge_list
            // Register the item layout for the model type
            if (Modifier.isInterface(Project::class.java.modifiers)) {
                rv.interfacePool[typeOf<Project>()] = { itemChargeList }
            } else {
                rv.typePool[typeOf<Project>()] = { itemChargeList }
            }
            rv.onBind {
                val binding = ItemChargeListBinding.bind(itemView)
                val tagViews = arrayListOf<View>()
                val list = getModel<Project>()
                // The update log and its two companion views are shown only when the log has
                // visible text.
                if (!list.updatLog.isNullOrBlank()) {
                    binding.tvChargeCertificate.show()
                    binding.tvChargePhone.show()
                    binding.divider1.show()
                    binding.tvChargePhone.text = list.updatLog
                } else {
                    binding.tvChargeCertificate.hide()
                    binding.tvChargePhone.hide()
                    binding.divider1.hide()
                }
                //是否已读
                if (list.isRead == 1) {
                    binding.tvChargeName.setTextColor(Color.parseColor("#999999"))
                } else {
                    binding.tvChargeName.setTextColor(Color.parseColor("#333333"))
                }
                //列表标签
                val projectTags = arrayListOf<String>()
                // One tag view is inflated per tag, so names and views line up by index when they
                // are passed to setTags together.
                list.tagList?.forEach {
                    projectTags.add(it.name.toString())
                    val tagView =
                        LayoutInflater.from(context)
                            .inflate(com.fenvenor.android.common.R.layout.company_nature_tag, null)
                    tagViews.add(tagView)
                }
                //列表标记
                val labels = arrayListOf<String>()
                // Only this exact classify value adds the short label.
                if (list.projectClassify == "简讯项目") {
                    labels.add("简讯")
                }
                list.projectName?.let {
                    binding.tvChargeName.setTags(
                        it,
                        labels.toTypedArray(),
                        projectTags.toTypedArray(),
                        LayoutInflater.from(context)
                            .inflate(com.fenvenor.android.common.R.layout.company_before_tag, null),
                        tagViews.toTypedArray()
                    ) {

                    }
                }
                //是否关注
                val isFav = list.isFavorite == 1
                binding.tvChargeType.setVisible(isFav)
                //项目标签
                binding.contentTime.text = list.updateTime.toString()
                val platforms = arrayListOf<Platform>()
                val tag1 = Platform()
                // A purpose longer than 6 characters becomes its first 2, then "...", then its
                // last 4, so "ABCDEFGHIJ" shows as "AB...GHIJ". A null purpose becomes the text
                // "null", which the chip binder hides.
                if (list.projectPurpose.toString().length > 6) {
                    val text = "${list.projectPurpose.toString().substring(0, 2)}..." +
                            list.projectPurpose.toString()
                                .substring(
                                    list.projectPurpose.toString().length - 4,
                                    list.projectPurpose.toString().length
                                )
                    tag1.categoryName = text
                } else {
                    tag1.categoryName = list.projectPurpose.toString()
                }
                platforms.add(tag1)

                val tag2 = Platform()
                // Amounts strictly between 0 and 10000 get the 万 suffix as they are. Amounts from
                // 10000 up are divided by 10000 and get the 亿 suffix, so 25000 shows as "2.5亿".
                // Zero, a negative or a null amount leaves tag2's categoryName unassigned.
                if (list.totalMoney != null && list.totalMoney!! > 0 && list.totalMoney!! < 10000) {
                    tag2.categoryName = "${ShareUtils.roundToFloat(list.totalMoney!!, 2)}万"
                } else if (list.totalMoney != null && list.totalMoney!! > 0 && list.totalMoney!! >= 10000) {
                    tag2.categoryName = "${ShareUtils.roundToFloat(list.totalMoney!! / 10000, 2)}亿"
                }
                // tag2 is added even when no name was assigned, so every row always gets three
                // chips.
                platforms.add(tag2)
                val tag3 = Platform()
                tag3.categoryName = list.projectStage.toString()
                platforms.add(tag3)
                // Each bind sets up the nested list again with this row's own three chips.
                findView<RecyclerView>(R.id.content_grid).linear(0).setup(::setupPlatformList).models = platforms
            }
            // A tap greys the title at once and sets isRead on the model, so later binds keep it
            // grey through the read check. It then opens the detail screen with the project id.
            rv.onClick(R.id.item_view) {
                val binding = ItemChargeListBinding.bind(itemView)
                binding.tvChargeName.setTextColor(Color.parseColor("#999999"))
                val bean = getModel<Project>()
                bean.isRead = 1
                Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
                    putString("detail_content_id", bean.id)
                }
            }
        }

        /**
         * Maps Platform to item_business and shows each chip's name in tv_main_txt.
         */
        private fun setupPlatformList(rv: BindingAdapter, item: RecyclerView) {
            val itemBusiness = R.layout.item_business
            // Register the item layout for the model type
            if (Modifier.isInterface(Platform::class.java.modifiers)) {
                rv.interfacePool[typeOf<Platform>()] = { itemBusiness }
            } else {
                rv.typePool[typeOf<Platform>()] = { itemBusiness }
            }
            rv.onBind {
                val item = getModel<Platform>()
                // A blank name, "0.0" or "null" hides the text. This covers stringified null
                // fields and amounts that round to zero.
                if (item.categoryName.isNotBlank() && item.categoryName.toString() != "0.0" && item.categoryName.toString() != "null") {
                    findView<View>(R.id.tv_main_txt).show()
                    findView<TextView>(R.id.tv_main_txt).text = item.categoryName.toString()
                } else {
                    findView<View>(R.id.tv_main_txt).hide()
                }
            }
        }
    }

}
