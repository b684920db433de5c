/*
 * Drives a membership page: it loads a banner image, shows a strip of region tags ending in an
 * "add" tag, and opens comparison and application popups from two buttons. The add tag opens a
 * province picker, whose result replaces provinces and triggers refreshRegionTags.
 * refreshRegionTags inserts new tags at the front, then trims the strip by label. The shared state
 * is the provinces list with its selection flags, plus the strip's children. PaymentViewModel's
 * items feed the loading dialog.
 */
package com.fenvenor.android.frament

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import coil.Coil
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.popup.ProjectCallPop
import com.fenvenor.android.common.popup.ProvincePickerPop
import com.fenvenor.android.pop.EquityComparisonPop
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.FragmentCompaniesMemberBinding
import app.toast.doClick
import app.event.UiEvent
import java.util.HashMap
import app.vip.PaymentViewModel
import androidx.core.view.get
import coil.request.ImageRequest
import viewbinding.ViewBindingDelegate

class CompaniesMemberFragment : BaseLazyFragmentCompat(R.layout.fragment_companies_member) {

    val vb: FragmentCompaniesMemberBinding by ViewBindingDelegate(FragmentCompaniesMemberBinding::class.java)

    /**
     * Full province list handed to the picker; each entry's isSelected and isChooseNational flags
     * decide which tags appear.
     */
    private var provinces: List<Province> = emptyList()
    //页面初始化数据加载
    override fun initLazyData() {}

    //页面视图组件初始化
    override fun initViews() {
        super.initViews()
        //监听加载状态
        observeUiEvents()
        // 获取页面中的ImageView
        val imageView = vb.qyVIP
        //图片加载
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                    //设置加载图片地址
                .data("https://dinggcpublic.oss-cn-hangzhou.aliyuncs.com/APP/images/vip/qyVip.jpg")
                    //加载图片到ImageView
                .target(imageView)
                .build()
        )
        // Added before any region tag, and region tags are always inserted at index 0, so this add
        // tag stays the last child.
        vb.tagRegion.addView(addRegionTag)
        vb.tvViewVipDetail.doClick { showEquityComparison(this) }
        vb.bntApplyOpen.doClick { showProjectCall(this) }
    }

    val vm: PaymentViewModel by viewModels()
    /**
     * Inflated once, with tagRegion only supplying layout params (attach is false); initViews does
     * the actual add.
     */
    val addRegionTag: TextView by lazy {
        (LayoutInflater.from(requireContext()).inflate(
            R.layout.vip_add_region_tag,
            vb.tagRegion,
            false
        ) as TextView).also {
            it.doClick { showProvincePicker(this) }
        }
    }
    /**
     * The picker starts from the current list, and its callback replaces provinces before the tags
     * are rebuilt.
     */
    private fun showProvincePicker(doClick: View) {
        ProvincePickerPop(
            requireContext(),
            provinces
        ) {
            provinces = it
            refreshRegionTags()
        }.showPopupWindow()
    }

    /**
     * If a value-0 province is flagged national, only the first value-0 entry is returned;
     * otherwise every isSelected province is returned.
     */
    fun getSelectedProvinces(): List<Province> {
        val list = mutableListOf<Province>()
        val list1 = provinces.filter { it.value == 0L }
        if (!list1.isNullOrEmpty() && list1.any { it.isChooseNational }) {
            list.add(list1[0])
        } else {
            list.addAll(provinces.filter { it.isSelected })
        }
        return list
    }

    /**
     * 我想要开通项目
     */
    private fun showProjectCall(doClick: View?) {
        ProjectCallPop(doClick!!.context).showPopupWindow()
        // The popup is shown and applyOpen is requested on the same click.
        vm.applyOpen()
    }

    /**
     * 权益对比
     */
    private fun showEquityComparison(doClick: View?) {
        EquityComparisonPop(doClick!!.context).showPopupWindow()
    }

    /**
     * 监听加载状态
     */
    private fun observeUiEvents() {
        // Each emission is a list handled in order: Idle shows the loading dialog, Dismiss hides
        // it, and other events are ignored.
        vm.items.observe(viewLifecycleOwner) { uiEvent ->
            uiEvent!!.forEach { event ->
                when (event) {
                    is UiEvent.Idle -> LoadingDialogHelper.showFragmentLoading(this)
                    is UiEvent.Dismiss -> LoadingDialogHelper.hideFragmentLoading(this)
                    else -> {}
                }
            }
        }
    }

    fun refreshRegionTags() {
        // 只处理选中的地区
        val selected = getSelectedProvinces().ifEmpty { null }
        selected?.forEach { province ->
            val tagView =
                LayoutInflater.from(requireContext()).inflate(R.layout.vip_region_tag, vb.tagRegion, false) as LinearLayoutCompat
            tagView.findViewById<TextView>(R.id.tv_region).text = province.label
            // Deleting a tag deselects its province, and deleting the value-0 tag clears both
            // flags on every province.
            tagView.findViewById<ImageView>(R.id.iv_delete).doClick {

                vb.tagRegion.removeView(tagView)
                province.isSelected = false
                if (province.value == 0L){
                    //去除标记以选的地区
                    provinces.forEach {
                        it.isSelected = false
                        it.isChooseNational = false
                    }
                }
            }
            println("---->")
            // Front insertion reverses the order: selected [A, B] gives children [B, A, add].
            vb.tagRegion.addView(tagView, 0)
            vb.tagRegion.invalidate()
        }
        val hashMap = HashMap<String, Int>()
        // Scans from the end, so the older copy of a label is kept and the newer front copy is
        // removed. For example, [A, B, A, add] becomes [B, A, add]. Removing index i leaves lower
        // indices unchanged.
        for (i in vb.tagRegion.childCount - 1 downTo 0) {
            try {
                val str = vb.tagRegion[i].findViewById<TextView>(R.id.tv_region).text as String
                if (str == "全国"){
                    // Removes every child between the first and the last. For example, [全国, X, Y,
                    // add] becomes [全国, add].
                    for (j in vb.tagRegion.childCount - 2 downTo 1) {
                        vb.tagRegion.removeView(vb.tagRegion[j])
                    }
                    break
                }
                if (hashMap[str] != null) {
                    hashMap[str] = hashMap[str]!! + 1
                    vb.tagRegion.removeView(vb.tagRegion[i])
                    vb.tagRegion.invalidate()
                } else {
                    hashMap[str] = 1
                }

            } catch (e: IndexOutOfBoundsException) {
                println("---->${e.message}")
            }
        }

        //去除标记以前选的地区
        provinces.forEach {
            // Drops any tag whose label matches a province that is no longer selected.
            for (i in vb.tagRegion.childCount - 1 downTo 0) {
                try {
                    val str = vb.tagRegion[i].findViewById<TextView>(R.id.tv_region).text as String
                    if (str == it.label && !it.isSelected) {
                        vb.tagRegion.removeView(vb.tagRegion[i])
                        vb.tagRegion.invalidate()
                    }
                } catch (e: IndexOutOfBoundsException) {
                    println("---->${e.message}")
                }
            }
        }
    }
}
