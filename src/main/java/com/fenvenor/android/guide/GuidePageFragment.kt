/*
 * Displays one guide image, chosen from fragment arguments: a network URL loaded with Coil when
 * present, otherwise a drawable resource id set as the background. initViews turns off
 * fitsSystemWindows through ImmersionBar. The image is loaded in initLazyData rather than when the
 * view is created.
 */
package com.fenvenor.android.guide

import app.util.ArgumentDelegate
import cn.dordano.base.base.BaseLazyFragment
import coil.Coil
import coil.request.ImageRequest
import com.fenvenor.android.guide.databinding.FragmentGuideBinding
import com.gyf.immersionbar.ImmersionBar
import viewbinding.ViewBindingDelegate

/**
 * 功能引导
 */
class GuidePageFragment : BaseLazyFragment(R.layout.fragment_guide) {
    private val vb by ViewBindingDelegate(FragmentGuideBinding::class.java)
    /**
     * The empty default means no network image was given.
     */
    private val imgNetUrl by ArgumentDelegate(IMAGE_NET_URL_KEY, "")
    private val imgUrl by ArgumentDelegate(IMAGE_URL_KEY, -1)
    override fun initViews() {
        super.initViews()
        ImmersionBar.with(this, false)!!.apply {
            fitsSystemWindows(false)
            init()
        }
    }

    override fun initLazyData() {
        // 加载网络图片
        val netUrl = imgNetUrl
        // A non-blank URL takes priority and returns early, so the resource background is never
        // applied as well; a blank or default URL falls through to the resource id.
        if (netUrl.isNotBlank()) {
            val ivBg = vb.ivBg
            Coil.imageLoader(ivBg.context)
                .enqueue(ImageRequest.Builder(ivBg.context).data(netUrl).target(ivBg).build())
            return
        }
        vb.ivBg.setBackgroundResource(imgUrl)
    }

    companion object {
        /**
         * Argument keys read by the delegates above; a page is configured by putting one of these
         * into its arguments.
         */
        const val IMAGE_URL_KEY = "image_url"
        const val IMAGE_NET_URL_KEY = "image_net_url"
    }
}
