/*
 * Shows the details of one tender and lets the user collect or uncollect it. `initData` registers
 * two LiveData observers, then asks the `TenderViewModel` for the detail, using an id read from
 * the launching intent's bundle. A successful detail result fills the text views, sets the
 * two-option collect selector and triggers the banner load, whose result fills the banner
 * carousel. Clicks on the selector send collect or uncollect requests, and their success results
 * flip the selector.
 */
package com.fenvenor.android.bid.act

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.bid.R
import com.fenvenor.android.bid.databinding.ActivityBidDetialBinding
import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.Banner
import com.fenvenor.android.common.entity.CollectTenderDto
import com.fenvenor.android.common.view.AdvertLayout
import app.event.UiEvent
import app.tender.state.BidResult
import app.tender.state.TenderViewModel
import helper.TagHelper
import app.toast.ViewClickUtils

class BidDetailAct:BaseActivityCompat() {
    /**
     * The first access inflates the layout and installs it as the content view. Thread safety is
     * off, so the binding must only be touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE){
          ActivityBidDetialBinding.inflate(layoutInflater).also { setContentView(it.root)}
    }
    /**
     * The same instance is reused for every collect and uncollect request. Only `projectID` is
     * overwritten before each call.
     */
    var tender: CollectTenderDto = CollectTenderDto()
    private val viewModel: TenderViewModel by viewModels()

    private fun observeViewModel(){
        // Each emission is a list of events handled in order, so the last event in the list
        // decides whether the loading dialog ends up shown or hidden. Only `Idle` shows it.
        viewModel.items.observe(this) {
            it.forEach {
                when (it) {
                    is UiEvent.Dismiss ->{
                        LoadingDialogHelper.hideLoading(this)
                    }
                    is UiEvent.Idle -> {
                        LoadingDialogHelper.showLoading(this)
                    }
                    else -> {
                        LoadingDialogHelper.hideLoading(this)
                    }
                }
            }
        }
        viewModel.uiState.observe(this){
            when(it){
                is BidResult.DetailSuccess -> {
                    // Banners are requested only after a detail succeeds, so a failed detail load
                    // leaves the banner area untouched.
                    viewModel.loadBanners()
                    binding.ChargeName.text = (it.detail.title)
                    binding.projectTime.text = ("发布时间："+ it.detail.publishTime)
                    binding.projectArea.text = (it.detail.province + it.detail.city)
                    binding.projectMoney.text = ("项目所在地区："+it.detail.city)
                    binding.expirationDate.text = (it.detail.bidDeadline)
                    binding.biddingMethod.text = (it.detail.bidMethod)
                    binding.bidCompany.text = (it.detail.owner)
                    binding.biddingAgent.text = (it.detail.agency)
                    binding.sourcesFunds.text = (it.detail.fundName.toString())
                    binding.duration.text = (it.detail.period.toString())
                    binding.tvChargeContent.text = (it.detail.announcement)
                    binding.tvChargeName.text = it.detail.owner
                    // A value of 0 highlights `selSampleProject` and dims `selProject`. Any other
                    // value does the reverse. The same two states are reused by the collect and
                    // delete results below.
                    when (it.detail.isCollection) {
                        0 ->{
                            TagHelper.setDrawable(binding.selSampleProject, this, R.mipmap.selected)
                            binding.selSampleProject.setTextColor(ContextCompat.getColor(this, CommonR.color.colorPrimary))
                            binding.selProject.setTextColor(ContextCompat.getColor(this, CommonR.color.color_91))
                            TagHelper.setDrawable(binding.selProject, this, R.mipmap.unselect)
                        }else ->{
                            TagHelper.setDrawable(binding.selProject, this, R.mipmap.selected)
                             binding.selProject.setTextColor(ContextCompat.getColor(this, CommonR.color.colorPrimary))
                            binding.selSampleProject.setTextColor(ContextCompat.getColor(this, CommonR.color.color_91))
                            TagHelper.setDrawable(binding.selSampleProject, this, R.mipmap.unselect)
                        }
                    }
                }
                is BidResult.TenderCollectSuccess -> {
                    TagHelper.setDrawable(binding.selProject, this, R.mipmap.selected)
                    binding.selProject.setTextColor(ContextCompat.getColor(this, CommonR.color.colorPrimary))
                    binding.selSampleProject.setTextColor(ContextCompat.getColor(this, CommonR.color.color_91))
                    TagHelper.setDrawable(binding.selSampleProject, this, R.mipmap.unselect)
                }
                is BidResult.TenderDeleteSuccess -> {
                    TagHelper.setDrawable(binding.selSampleProject, this, R.mipmap.selected)
                    binding.selSampleProject.setTextColor(ContextCompat.getColor(this, CommonR.color.colorPrimary))
                    binding.selProject.setTextColor(ContextCompat.getColor(this, CommonR.color.color_91))
                    TagHelper.setDrawable(binding.selProject, this, R.mipmap.unselect)
                }
                is BidResult.BannerListSuccess ->{
                    // Each banner result calls `setBanners` again, which restarts the carousel and
                    // replaces its click listener.
                    setBanners(it.banners.toMutableList())
                }
                else ->{}
            }
        }
    }

    override fun initData() {
        super.initData()
        // The observers are registered before the detail request is sent, so they are in place
        // when its results arrive.
        observeViewModel()
        // If the bundle or the `detail_content_id` key is missing, no request is made and the
        // screen keeps its layout defaults. The stored value may be of any type and is turned into
        // a string with `toString`, so for example an Int 42 becomes "42".
        intent.getBundleExtra("bundle_name")?.let {
            val uid =  it["detail_content_id"]
            uid?.let { it1-> viewModel.loadBidDetail(it1.toString()) }
        }
        binding.tenderDetail.setTitle("招标详情")
    }

    override fun initListener() {
        super.initListener()
        ViewClickUtils.setClickListener(this,arrayOf(
            binding.selProject,
            binding.selSampleProject
        )){v ->
            if (v.id== com.fenvenor.android.bid.R.id.sel_project) {
                // The id is read again from the intent at click time rather than cached. A click
                // without the bundle or the key therefore does nothing.
                intent.getBundleExtra("bundle_name")
                    ?.let {
                        val uid =  it["detail_content_id"]
                        uid?.let {
                            tender.projectID = uid.toString()
                            viewModel.uncollectTender(tender)
                        }
                    }

            }else if (v.id== com.fenvenor.android.bid.R.id.sel_sample_project){
                intent.getBundleExtra("bundle_name")
                    ?.let {
                        val uid =  it["detail_content_id"]
                        uid?.let {
                            tender.projectID = uid.toString()
                            viewModel.collectTender(tender)
                        }
                    }
            }
        }
    }

    /**
     * The carousel is made visible only when banner data arrives. It is set to loop and told that
     * "ImagePath" is the field to display for each `Banner` before autoplay starts.
     */
    private fun setBanners(banners: MutableList<Banner>) {
        binding.mainBanner.apply {
            ViewClickUtils.visible(this)
            setLoop(true)
            setData(banners, "ImagePath")
            start()
            // Clicks are considered only when the item is a `Banner` whose `imagePath` is non-null
            // and non-blank. The path is then checked first for a "tel:" prefix, then for "mqq",
            // then for "route", in that order.
            setOnBannerClickListener(object : AdvertLayout.OnBannerClickListener {
                override fun onBannerClick(view: View, data: Any?, position: Int) {
                    if (
                        data != null && data is Banner
                    ) {
                        val uid = data.imagePath

                        uid?.takeIf { it.isNotBlank() }?.let { nonNullValue ->
                            when {
                                nonNullValue.startsWith("tel:")-> {

                                }
                                nonNullValue.contains("mqq") -> {

                                }

                                nonNullValue.contains("route") -> {

                                }
                                else-> {
                                    nonNullValue.lastIndexOf("?")
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
