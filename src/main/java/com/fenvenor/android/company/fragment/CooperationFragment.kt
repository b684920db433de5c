/*
 * Shows a company's cooperating companies as a paged, pull-to-refresh list, with a horizontal row
 * of role filter chips above it. initLazyData registers the observers first, builds the chips from
 * the types that loadProvinces returns, and then sends the first searchCompanyKidSummary request
 * built from searchParams. Refresh, load-more and chip clicks all change searchParams, pageIndex,
 * companies and filtering, and then search again. The state observer appends each result page to
 * companies and rebinds the list, and each company row binds its own nested project list through
 * setupProjectList.
 */
package com.fenvenor.android.company.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiUrls
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.R
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.databinding.FragmentCompanyDetailBinding
import com.fenvenor.android.common.databinding.ItemCooDetailBinding
import com.fenvenor.android.common.databinding.ItemCooperationCompanyBinding
import com.fenvenor.android.common.entity.ChildStage
import com.fenvenor.android.common.entity.Cooperation
import com.fenvenor.android.common.entity.CooperationProjects
import com.fenvenor.android.common.entity.SearchCompanyKidDto
import com.fenvenor.android.common.view.WebViewAct
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.event.UiEvent
import app.company.CompanyState
import app.company.CompanyViewModel
import navigation.Navigator
import app.toast.ViewClickUtils
import app.cache2.ShareUtils as Tool
import viewbinding.ViewBindingDelegate

/**
 * 企业合作关系 Fragment
 */
class CooperationFragment : BaseLazyFragmentCompat(R.layout.fragment_company_detail){

	private val binding by ViewBindingDelegate(FragmentCompanyDetailBinding::class.java)

    private val viewModel by viewModels<CompanyViewModel>()//视图模型

	private var companies = ArrayList<Cooperation>()//关系企业列表
	private var searchParams = SearchCompanyKidDto()//搜索企业关系参数Dto
	/**
	 * Mirrors searchParams.pageIndex. A value of 1 means the next result starts a new list, so the
	 * observer builds the adapter again instead of only swapping its models.
	 */
	private var pageIndex = 1//页索引数字
    private var stages = ArrayList<ChildStage>()//筛选类型列表
    private var hasMoreData = true//是否有更多数据
    /**
     * Set by the company list's scroll listener and read only by the filter chip click handler.
     */
    private var isScrolling = false//列表是否正在滚动
	private var filtering = false//是否筛选过

	/**
	 * 观察加载状态及合作企业列表结果
	 */
	private fun observeViewModel(){
		// Each emission is a list of events. Idle shows the loading dialog and Dismiss hides it.
		// Any other event hides the dialog and resets pageIndex to 1.
		viewModel.items.observe(viewLifecycleOwner){
			it.forEach { loadingState ->
				when(loadingState){
					is UiEvent.Idle -> LoadingDialogHelper.showFragmentLoading(this)
					is UiEvent.Dismiss -> LoadingDialogHelper.hideFragmentLoading(this)
					else -> {
						LoadingDialogHelper.hideFragmentLoading(this)
						pageIndex = 1
					}
				}
			}
		}

		viewModel.state.observe(viewLifecycleOwner){
			when(it){
				is CompanyState.CooperationList -> {
					// Only status 200 fills the list. Any other code shows the no-permission layer
					// and leaves companies and the adapter as they are.
					if(it.statusCode == 200){
						ViewClickUtils.hide(binding.authorityLayout)//隐藏无权限提示层
						binding.swipeLayout.finish()//更新完成
						// A non-empty page keeps load-more enabled and is appended to the results
						// gathered so far. An empty or null page sets hasMoreData to false, which
						// makes the next load-more call finish without searching.
						if(!it.payload?.entities.isNullOrEmpty()) {
							hasMoreData = true
							companies.addAll(it.payload!!.entities!!)
						} else
                        	hasMoreData = false
                        // The empty placeholder appears only when nothing has loaded and the
                        // search did not come from a chip, so a filter with no matches shows a
                        // blank list instead.
                        binding.noData.visibility = if(companies.isEmpty() && !filtering) View.VISIBLE else View.GONE
						// The first page sets up the layout manager, binders and click handler.
						// Later pages reuse that adapter and only reassign the same companies
						// list.
						if(pageIndex == 1) {
							binding.companyList.linear().setup {
								onBind {
									val item_his_binding = ItemCooperationCompanyBinding.bind(itemView)
									if ((_data as Cooperation).companyName != null) {
										// Names longer than 18 characters are cut to 17 characters
										// plus "...". For example, a 25-character name is shown as
										// 20 characters. A null name leaves the text view
										// untouched.
										if(((_data as Cooperation).companyName)!!.length>18)
										{
											var  acc = (_data as Cooperation).companyName
											val chars = acc!!.substring(0,17)+"..."
											item_his_binding.companyName.text=chars
										}else
										{
											item_his_binding.companyName.text=(_data as Cooperation).companyName
										}
									}
									// A null total shows "合作次数:0". Otherwise the count is shown
									// followed by 次, so 3 becomes "3次".
									if (((_data as Cooperation).companyCooperateTotal)==null)
									{
										item_his_binding.cooperateNumber.text="合作次数:0"
									}else
									{
										item_his_binding.cooperateNumber.text="${(_data as Cooperation).companyCooperateTotal}次"
									}
									//初始化合作项目
									val cooperationPro = (_data as Cooperation).cooperationProjecs
									// A null project list still binds an empty list, so a recycled
									// row does not keep the previous company's projects.
									if (cooperationPro!=null)
									{
										val cooView =item_his_binding.cooList
										setupProjectList(cooView,cooperationPro)
									} else setupProjectList(item_his_binding.cooList, emptyList())
								}
								onClick(com.fenvenor.android.company.R.id.item_view){
									// Opens the company detail screen and passes the cooperation
									// id under the key "detail_content_id".
									if(!(getModel<Cooperation>().id.toString()).isNullOrBlank())//ID必须要存在
									Navigator.goto("/group_search/com/fenvenor/android/search/act/CompanyDetailAct"){
										putString("detail_content_id", getModel<Cooperation>().id)//关系企业ID参数传递
									}
								}
								addType<Cooperation>(R.layout.item_cooperation_company)
							}.models = companies
						}
						else
							binding.companyList.models = companies

						//按条目总数设置视图缓存数量
						binding.companyList.adapter?.itemCount?.let { itemCnt ->
							binding.companyList.setItemViewCacheSize(itemCnt)
						}
					}
					else {
						ViewClickUtils.show(binding.authorityLayout)//显示无权限提示层
						binding.icPermission.setBackgroundResource(R.drawable.ic_bid)
					}
				}
				else -> {
					pageIndex = 1
				}
			}
		}
    }

    override fun initLazyData() {

        observeViewModel()

        // The "全部" chip has code 0 and starts selected. A click on it clears companyRoleId instead
        // of sending 0 as the role.
        stages.add(ChildStage(0,"全部",0,true))
		// The filter chips are built only when at least one type comes back. Each type's value is
		// parsed with toInt and used as both the id and the code.
		viewModel.loadProvinces { typeList ->
			if(typeList.isNotEmpty()){
				typeList.forEach { type ->
					stages.add(ChildStage(type.value.toInt(),type.label,type.value.toInt(),false))
				}

				binding.cooperateContent.linear(orientation = RecyclerView.HORIZONTAL, reverseLayout = false, scrollEnabled = true).setup {
					onBind {
						if(!(_data as ChildStage).isChecked){
							itemView.findViewById<TextView>(R.id.tv_type_txt).setBackgroundResource(R.drawable.shape_button_list_theme)
							itemView.findViewById<TextView>(R.id.tv_type_txt).setTextColor(ContextCompat.getColor(context, R.color.color_33))
						}else{
							itemView.findViewById<TextView>(R.id.tv_type_txt).setBackgroundResource(R.drawable.shape_button_search_sel)
							itemView.findViewById<TextView>(R.id.tv_type_txt).setTextColor(Color.WHITE)
						}
						itemView.findViewById<TextView>(R.id.tv_type_txt).text = (_data as ChildStage).name
					}
					// A click while the list is dragging or settling does nothing, so a stray
					// touch during a scroll cannot change the filter.
					onClick(com.fenvenor.android.company.R.id.item_view){

						//滚动期间阻止选择阶段过滤器标签
						if(!isScrolling) {

							//清除所有上一次选择的状态
							stages.forEach {
								it.isChecked = false
							}
							getModel<ChildStage>().isChecked = true
							itemView.findViewById<TextView>(R.id.tv_type_txt).setBackgroundResource(R.drawable.shape_button_search_sel)
							itemView.findViewById<TextView>(R.id.tv_type_txt).setTextColor(Color.WHITE)
							// Reassigning stages rebinds every chip, so the one just checked is
							// the only chip drawn as selected.
							rv?.let {
								it.models = stages
							}

							//设置页面索引并搜索企业公司
							pageIndex = 1
							searchParams.pageIndex = 1
							if (getModel<ChildStage>().code == 0)
								searchParams.companyRoleId = null
							else
								searchParams.companyRoleId = getModel<ChildStage>().code
							// Clearing the results and setting filtering before the search makes
							// the observer start from page 1 and keeps the empty placeholder
							// hidden.
							companies.clear()
							filtering = true
							viewModel.searchCompanyKidSummary(searchParams)
						}
					}
					addType<ChildStage>(R.layout.item_cooperate)
				}.models = stages
			}
		}

		ViewClickUtils.show(binding.cooperateContent)//显示筛选类型列表
        binding.companyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				// Only the dragging and settling states count as scrolling. The idle state clears
				// the flag.
				isScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING
            }
        })

        // The company id from the fragment arguments is copied into cid. Without it the search
        // runs with whatever cid the default SearchCompanyKidDto holds.
        val companyId = arguments?.getString("company_id")//找到公司ID
        companyId?.let {
            searchParams.cid = it
        }
        filtering = false
        // This is the first load, sent after the observers exist so its result is received.
        viewModel.searchCompanyKidSummary(searchParams)

        // A refresh empties the list and resets both page counters before searching, so the
        // observer rebuilds from page 1.
        binding.swipeLayout.onRefresh {
            companies.clear()
            hasMoreData = true
            searchParams.pageIndex = 1
            pageIndex = 1
			filtering = false
            viewModel.searchCompanyKidSummary(searchParams)
        }
        binding.swipeLayout.onLoadMore {
            // pageIndex is incremented before hasMoreData is checked, so it moves forward even
            // when no request is sent.
            searchParams.pageIndex = ++pageIndex
            if (hasMoreData){
				filtering = false
				viewModel.searchCompanyKidSummary(searchParams)
			}
            // With no more data, a load-more that is still showing is finished here, because no
            // response will arrive to finish it.
            if (!hasMoreData && binding.swipeLayout.isLoading){
                binding.swipeLayout.finish()
            }
        }

    }

    /**
     * Binds one company's projects into its nested RecyclerView. The view shows the title, an
     * amount in 万 or 亿, the area and the time, and a click opens the detail screen that matches
     * businessId.
     */
    private fun setupProjectList(view: RecyclerView, cooperationProjects: List<CooperationProjects>) {
        view.linear().setup {
            onBind {
                val item_his_binding = ItemCooDetailBinding.bind(itemView)
                //标题
                if (getModel<CooperationProjects>().projectName.toString().isBlank()==false)
                item_his_binding.tvNewState.text = getModel<CooperationProjects>().projectName
                //金额
                if (getModel<CooperationProjects>().projectMoney != null && getModel<CooperationProjects>().projectMoney!! > 0.0 && getModel<CooperationProjects>().projectMoney!! < 10000) {
                    ViewClickUtils.show(item_his_binding.moneyTotal)
                    item_his_binding.moneyTotal.text =
                        "${Tool.roundToFloat(getModel<CooperationProjects>().projectMoney!!, 2)}万"
                } else if (getModel<CooperationProjects>().projectMoney != null && getModel<CooperationProjects>().projectMoney!! > 0.0 && getModel<CooperationProjects>().projectMoney!! >= 10000) {
                    ViewClickUtils.show(item_his_binding.moneyTotal)
                    item_his_binding.moneyTotal.text =
                        "${Tool.roundToFloat(
                            getModel<CooperationProjects>().projectMoney!! / 10000,
                            2
                        )}亿"
                } else ViewClickUtils.hide(item_his_binding.moneyTotal)
                //地址
                if (getModel<CooperationProjects>().city != null && getModel<CooperationProjects>().city!!.count() > 0) {
                    ViewClickUtils.show(item_his_binding.tenderArea)
                    item_his_binding.tenderArea.text =
                        "${getModel<CooperationProjects>().province} ${getModel<CooperationProjects>().city}"
                } else ViewClickUtils.hide(item_his_binding.tenderArea)
                //时间
                item_his_binding.tenderTime.text = getModel<CooperationProjects>().projectTime
                // Only the last project in this company's list shows both dividers.
                if (modelPosition == cooperationProjects.size - 1) {
                    ViewClickUtils.show(item_his_binding.dividerFirst)
                    ViewClickUtils.show(item_his_binding.dividerSecond)
                } else {
                    ViewClickUtils.hide(item_his_binding.dividerFirst)
                    ViewClickUtils.hide(item_his_binding.dividerSecond)
                }
            }
            // businessId 10 opens the native project detail screen. businessId 11 opens the web
            // detail page built from ApiUrls.mpUrl and the project id. Any other id ignores the
            // click.
            onClick(com.fenvenor.android.company.R.id.content_layout){
                if (getModel<CooperationProjects>().businessId==10)
                Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectDetailAct"){
                    putString("detail_content_id", getModel<CooperationProjects>().projectId)
                }
                else if (getModel<CooperationProjects>().businessId==11)
                WebViewAct.start(ApiUrls.mpUrl+"bidwin/${getModel<CooperationProjects>().projectId}?refer=android", "中标详情",true, getModel<CooperationProjects>().projectId,getModel<CooperationProjects>().projectName)
            }

            addType<CooperationProjects>(R.layout.item_coo_detail)
        }.models = cooperationProjects
    }

}
