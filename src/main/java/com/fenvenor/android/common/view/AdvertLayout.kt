package com.fenvenor.android.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load

/**
 * 广告轮播: 每条数据一页图片, 图片地址取自数据中名为 [setData] 第二个参数的字段;
 * [start] 后每隔 3 秒翻到下一页, 循环时从最后一页回到第一页
 */
class AdvertLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val pager = ViewPager2(context)
    private var data: List<Any?> = emptyList()
    private var imageUrls: List<String?> = emptyList()
    private var loop = false
    private var playing = false
    private var bannerClickListener: OnBannerClickListener? = null

    private val advance = object : Runnable {
        override fun run() {
            val next = pager.currentItem + 1
            if (next < imageUrls.size) pager.currentItem = next else if (loop) pager.setCurrentItem(0, false)
            postDelayed(this, INTERVAL)
        }
    }

    init {
        pager.adapter = BannerAdapter()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    fun setData(list: List<Any?>, imageField: String) {
        data = list
        imageUrls = list.map { item ->
            item?.javaClass?.declaredFields?.firstOrNull { it.name.equals(imageField, ignoreCase = true) }
                ?.apply { isAccessible = true }?.get(item) as? String
        }
        pager.adapter?.notifyDataSetChanged()
    }

    /** 开始自动翻页 */
    fun start() {
        playing = true
        removeCallbacks(advance)
        postDelayed(advance, INTERVAL)
    }

    fun setOnBannerClickListener(listener: OnBannerClickListener?) {
        bannerClickListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (playing) start()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(advance)
        super.onDetachedFromWindow()
    }

    interface OnBannerClickListener {
        fun onBannerClick(v: View, data: Any?, position: Int)
    }

    private inner class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).load(imageUrls[position])
            holder.itemView.setOnClickListener { bannerClickListener?.onBannerClick(it, data[position], position) }
        }

        override fun getItemCount() = imageUrls.size
    }

    private companion object {
        const val INTERVAL = 3000L
    }
}
