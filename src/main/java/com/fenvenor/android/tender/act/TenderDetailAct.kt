/*
 * Shows one tender's detail page, driven by LiveData from TenderViewModel. initContent registers
 * the observers, then requests the detail using the id from the intent's bundle. A DetailLoaded
 * state fills the text views and triggers loadCategories, whose CategoriesLoaded state feeds the
 * banner. The two collect toggles call collectTender or cancelCollect. The resulting CollectResult
 * or CancelResult restyles them, highlighting selSampleProject when collected and selProject when
 * not.
 */
package com.fenvenor.android.tender.act

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.event.UiEvent
import app.tender.TenderUiEvent
import app.tender.TenderViewModel
import app.toast.doClick
import app.toast.clickViews as onSingleClick
import app.toast.visible
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.Banner
import com.fenvenor.android.common.entity.CollectTenderDto
import com.fenvenor.android.common.view.AdvertLayout
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.tender.R
import com.fenvenor.android.tender.databinding.ActivityTenderDetialBinding
import helper.TagHelper
import kotlin.LazyThreadSafetyMode

class TenderDetailAct : BaseActivityCompat() {


    /**
     * The first access inflates the layout and calls setContentView, so the content view is set
     * only when something first touches binding. NONE skips locking, which relies on main-thread
     * access.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTenderDetialBinding.inflate(
            layoutInflater
        ).run {
            setContentView(root)
            this
        }
    }


    private val viewModel by viewModels<TenderViewModel>()
    /**
     * The same instance is reused by both toggles; only projectID is rewritten before each
     * request.
     */
    private var collectTender: CollectTenderDto = CollectTenderDto()
    private fun observeData()  {
        viewModel.items.observe(this){
            // Events are applied in list order, so the last one decides the dialog: Idle shows it,
            // and Dismiss and every other event hide it.
            it.forEach { event ->
                when (event){
                    is UiEvent.Idle   ->LoadingDialogHelper.showLoading(this)
                    is UiEvent.Dismiss-> LoadingDialogHelper.hideLoading(this)
                    else -> LoadingDialogHelper.hideLoading(this)
                }
            }
        }

        // Both observers on state receive every value. This one handles collect results and
        // banners; the second handles the detail.
        viewModel.state.observe(this) {
            when (it) {
                is TenderUiEvent.CollectResult -> {
                    TagHelper.setIcon(binding.selSampleProject,this,R.mipmap.selected)
                    binding.selSampleProject.setTextColor(ContextCompat.getColor(this,com.fenvenor.android.common.R.color.colorPrimary))
                    binding.selProject.setTextColor(ContextCompat.getColor(this,com.fenvenor.android.common.R.color.color_91))
                    TagHelper.setIcon(binding.selProject,this,R.mipmap.unselect)
                }
                is TenderUiEvent.CancelResult -> {
                    TagHelper.setIcon(binding.selProject,this,R.mipmap.selected)
                    binding.selProject.setTextColor(ContextCompat.getColor(this,com.fenvenor.android.common.R.color.colorPrimary))
                    binding.selSampleProject.setTextColor(ContextCompat.getColor(this,com.fenvenor.android.common.R.color.color_91))
                    TagHelper.setIcon(binding.selSampleProject,this,R.mipmap.unselect)
                }
                is TenderUiEvent.CategoriesLoaded-> {
                    val bannerList = it.banners
                    // Runs again for each CategoriesLoaded state.
                    showBanners(bannerList.toMutableList())
                }

                else -> {}
            }
        }

        viewModel.state.observe(this){
          when(it){
              is TenderUiEvent.DetailLoaded->{
                  // Categories are requested only after a detail arrives, so the banner follows
                  // the filled text fields.
                  viewModel.loadCategories()
                  val detailDto = it.detail
                  binding.tvChargeName.text = detailDto.projectName
                  binding.projectTime.text = "中标时间："+detailDto.tenderTime
                  binding.projectArea.text = "项目所在地区："+detailDto.city
                  // linkMessage is only ever made visible here. A null or blank bxTitle leaves it
                  // as the layout declares it.
                  if(!detailDto.bxTitle.isNullOrBlank()){
                      binding.linkMessage.visibility = View.VISIBLE
                  }

                  binding.bidCompany.text = detailDto.companyName
                  binding.tenderMoney.text ="中标金额（万元）：${detailDto.tenderMoney}"
                  binding.tenderDuration.text ="工期（天）：${detailDto.period}"
                  binding.tenderManager.text ="项目经理：${detailDto.builderName}"
                  binding.tenderTechnology.text ="技术负责人：${detailDto.technologyName}"
                  binding.buildCompany.text = detailDto.owner
                  // isCollection 0 gives the same look as CancelResult; any other value gives the
                  // CollectResult look.
                  if(detailDto.isCollection != 0){
                      TagHelper.setIcon(binding.selSampleProject,this,R.mipmap.selected)
                      binding.selSampleProject.setTextColor(ContextCompat.getColor(this,com.fenvenor.android.common.R.color.colorPrimary))
                      binding.selProject.setTextColor(ContextCompat.getColor(this,com.fenvenor.android.common.R.color.color_91))
                      TagHelper.setIcon(binding.selProject,this,R.mipmap.unselect)
                  }else{
                      TagHelper.setIcon(binding.selProject,this,R.mipmap.selected)
                      binding.selProject.setTextColor(ContextCompat.getColor(this,com.fenvenor.android.common.R.color.colorPrimary))
                      binding.selSampleProject.setTextColor(ContextCompat.getColor(this,com.fenvenor.android.common.R.color.color_91))
                      TagHelper.setIcon(binding.selSampleProject,this,R.mipmap.unselect)
                  }
                  binding.bidwinIcon.doClick {

                  }
              }
              else -> {}
          }
        }

    }
    /**
     * Makes the banner visible, turns on looping, passes the list with "ImagePath", starts it, and
     * then attaches the click handler.
     */
    private fun showBanners(bannerList:MutableList<Banner>){
        val mainBanner: AdvertLayout = binding.mainBanner
        mainBanner.visible()
        mainBanner.setLoop(true)
        mainBanner.setData(bannerList, "ImagePath")
        mainBanner.start()
        mainBanner.setOnBannerClickListener(BannerClickListener())
    }
    override fun initContent() {
        super.initContent()
        observeData()
         // With no bundle or no detail_content_id, nothing is loaded. A present value is passed as
         // its toString; for example, 42 becomes "42".
         intent.getBundleExtra("bundle_name")?.get("detail_content_id")?.let {
             viewModel.loadTenderDetail(it.toString())
         }
        binding.tenderDetail.setTitle("中标详情")
        binding.tenderDetail.setActionTxt("分享")
        binding.tenderDetail.setActionIcon(com.fenvenor.android.common.R.mipmap.ic_no_data)
        binding.tenderDetail.setActionClick {

        }
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        // Both toggles share one handler, which dispatches on view id.
        onSingleClick(
            binding.selProject,
            binding.selSampleProject,
        ){
            when(it.id){
                // selProject is the not-collected choice, so tapping it cancels the collection.
                // The outcome comes back as CancelResult in the first state observer.
                R.id.sel_project->{
                    intent.getBundleExtra("bundle_name")?.get("detail_content_id")?.let { projectId ->
                        collectTender.projectID = projectId.toString()
                        viewModel.cancelCollect(collectTender)
                    }
                }
                // Tapping the collected choice requests a collection. The outcome comes back as
                // CollectResult, which highlights this view.
                R.id.sel_sample_project->{
                    intent.getBundleExtra("bundle_name")?.get("detail_content_id")?.let { projectId ->
                        collectTender.projectID = projectId.toString()
                        viewModel.collectTender(collectTender)
                    }
                }
            }
        }
    }
    /**
     * It is a nested class, not an inner one, so it holds no reference to the activity.
     */
    class BannerClickListener : AdvertLayout.OnBannerClickListener {
        override fun onBannerClick(v: View, data: Any?, positon: Int) {
            // Clicks whose data is not a Banner are ignored.
            if(data is Banner){
                // The click only proceeds when link is non-blank, and it opens link. A null
                // link or name becomes an empty string.
                val url = data.link?.takeIf { it.isNotBlank() }
                url?.run {
                    lastIndexOf("?")
                     WebViewAct.start(data.link?:"",data.name?:"")
                }
            }

        }
    }
}
