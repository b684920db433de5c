/*
 * Lets a user buy an individual membership: it lists membership products and lets the user pick
 * one product, a payment channel and a set of provinces. It shows the resulting price and pays
 * through Alipay or WeChat. initViews wires the product list, the region tag row, the agreement
 * link and the pay button, and initLazyData starts the product load, whose result preselects the
 * first product. The chosen product, provinces and channel are fragment fields that the price, tag
 * and order code all read. A pay click creates an order; the created-order event starts the
 * payment SDK, and success queries the order. A paid result logs in again with the stored token,
 * and the refresh event saves the new token and user, then closes the activity.
 */
package com.fenvenor.android.frament

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.dordano.base.utils.LoadingDialogHelper
import cn.dordano.pay.wxpay.WXPay
import coil.load
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.OpenVipProvince
import com.fenvenor.android.common.entity.OrderDto
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.common.entity.VipProduct
import com.fenvenor.android.common.popup.ProjectCallPop
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.fenvenor.android.common.popup.ProvincePickerPop
import com.fenvenor.android.common.popup.RefreshOverPop
import com.fenvenor.android.common.view.WebViewAct
import com.fenvenor.android.pop.EquityComparisonPop
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.FragmentIndividualMemberBinding
import com.fenvenor.android.work.databinding.ItemProductBinding
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.tencent.mm.opensdk.modelpay.PayReq
import app.toast.doClick
import app.toast.showContent
import app.toast.showEmpty
import app.toast.showError
import app.toast.showLoading
import app.toast.sp
import app.toast.toast
import app.toast.topActivity
import app.event.UiEvent
import app.event.observeProperty
import app.cache2.ShareUtils
import app.vip.PaymentViewModel
import app.vip.LoadState as ProductPageStatus
import app.vip.ProductViewState
import app.vip.PurchaseAction
import viewbinding.ViewBindingDelegate
import app.util.MmkvStore
import app.pay.PayProxy
import v3.AlipayPayment

class IndividualMemberFragment : BaseLazyFragmentCompat(R.layout.fragment_individual_member) {

    /**
     * Null until the product list arrives, which sets it to the first product; while null, the
     * order price counts as 0 and the order is sent with a null product id.
     */
    private var selectedProduct: VipProduct? = null

    val vb by ViewBindingDelegate(FragmentIndividualMemberBinding::class.java)
    private val viewModel by viewModels<PaymentViewModel>()

    /**
     * Replaced as a whole by the province picker callback; the isSelected and isChooseNational
     * flags on its items are also changed in place by the tag delete buttons.
     */
    private var provinces: List<Province> = emptyList()

    /**
     * Holds "alipay" or "wx", the same strings the created-order handler compares against
     * event.payMethodValue; the default matches the Alipay button.
     */
    private var payChannel: String = "alipay"

    override fun initViews() {
        super.initViews()
        with(vb) {
            // Any other checked id leaves the current channel unchanged.
            rgPayMethod.setOnCheckedChangeListener { group, checkedId ->

                if (checkedId == R.id.btn_alipay) {
                    payChannel = "alipay"
                } else if (checkedId == R.id.btn_wechat) {
                    payChannel = "wx"
                }
            }
            grVIP.load("https://cdn.site.example/APP/images/vip/grVip.jpg")

            rvProduct.linear(RecyclerView.VERTICAL)
                .divider(R.drawable.shape_vip_product_divider, DividerOrientation.VERTICAL)
                .setup {
                    // Each row is one VipProduct bound to item_product, and highlighting depends
                    // on the selectedProduct field, so a row only changes look after the adapter
                    // rebinds.
                    addType<VipProduct>(R.layout.item_product)
                    onBind {
                        val item = ItemProductBinding.bind(itemView)
                        val model = getModel<VipProduct>()
                        val present = if (model.discount.isBlank()) {
                            model.presentPrice
                        } else {
                            model.presentPrice
                        }

                        // The currency sign and the trailing "/省" are shrunk to 14sp while the
                        // number keeps the layout size; for example, a price of 99 gives "¥99/省"
                        // (length 5), so the spans cover [0,1) and [3,5).
                        val priceText = "¥${present}/省"
                        item.tvPrice.text = SpannableString(priceText).apply {
                            setSpan(AbsoluteSizeSpan(14.sp), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            setSpan(
                                AbsoluteSizeSpan(14.sp),
                                priceText.length - 2,
                                priceText.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }

                        val originPriceText = "¥${model.originalPrice}"
                        item.tvOriginPrice.text = SpannableStringBuilder(originPriceText).apply {
                            // The span covers the whole string, so the full original price is
                            // struck through.
                            setSpan(StrikethroughSpan(), 0, originPriceText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                        // Compares with equals against the field, so only the row equal to the
                        // current selection is marked selected.
                        item.itemProduct.isSelected = model == selectedProduct
                        // The name and permission text come from the row position, not from the
                        // model; rows past index 2 get no text set here and keep what the layout
                        // or a recycled view holds.
                        when (modelPosition) {
                            0 -> {
                                item.tvProductName.text = "1年会员"
                                item.tvPermissionDesc.text = "200条信息权限"
                            }

                            1 -> {
                                item.tvProductName.text = "6个月会员"
                                item.tvPermissionDesc.text = "100条信息权限"
                            }

                            2 -> {
                                item.tvProductName.text = "3个月会员"
                                item.tvPermissionDesc.text = "50条信息权限"
                            }
                        }
                    }
                    onClick(R.id.item_product) {
                        selectedProduct = getModel<VipProduct>()
                        // Rebinding every row is what clears the highlight on the previously
                        // selected product, since the selection lives only in selectedProduct.
                        notifyDataSetChanged()
                        // The price depends on the product, so it is recomputed on each pick.
                        updateOrderPrice()
                    }
                }

            observeViewModel()
            // The add button is the first child, and later region tags are inserted at index 0, so
            // it stays at the end of the row.
            tagRegion.addView(regionTagView)
            tvViewVipDetail.doClick {
                EquityComparisonPop(this.context).showPopupWindow()
            }
            tvOpenBeforeRead.text = SpannableString("开通前请阅读《会员协议》").apply {
                // Indices 0–6 cover the six characters of "开通前请阅读", and 6–12 cover the six
                // characters of "《会员协议》", which is the total length of the string.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(baseContext, cn.dordano.base.R.color.color_99)),
                    0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(baseContext, com.fenvenor.android.common.R.color.colorPrimary)
                    ),
                    6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Opens the membership agreement without underlining the link
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewAct.start(
                            "https://www.site.example/agreement/vip-services-agreement.html",
                            "《会员协议》"
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor
                        ds.isUnderlineText = false
                    }
                }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Removes the tint LinkMovementMethod would otherwise draw behind the span when it is
            // pressed.
            tvOpenBeforeRead.highlightColor = Color.TRANSPARENT
            // Without this movement method the ClickableSpan would not receive taps.
            tvOpenBeforeRead.movementMethod = LinkMovementMethod.getInstance()

            // Shows "¥0" at first, since no provinces are chosen and no product is loaded yet.
            updateOrderPrice()
            // The user is read once here, so the member type the pay button checks does not follow
            // later changes to the stored user.
            val user = MmkvStore.getParcelable("key_user", User::class.java)
            val userType = user?.memberType
            btnPay.doClick {
                // Checks the picked list, not the flags, so an order still needs at least one
                // picked province even if every tag was deleted.
                if (provinces.isEmpty()) {
                    toast("请选择需要开通的业务地区")
                    return@doClick
                }
                if (!rCheckbox.isChecked) {
                    toast("请先阅读并同意本会员协议")
                    return@doClick
                }
                when (userType) {
                    // These member types get the project detail popup, whose "call" result opens
                    // the call popup; no order is created for them.
                    200, 201, 203 -> {
                        ProjectDetailPop(baseContext, "会员购买") {
                            when (it) {
                                "call" -> ProjectCallPop(this.context).showPopupWindow()
                            }
                        }.showPopupWindow()
                    }

                    else -> {
                        // Sends the picked provinces (only the nationwide entry when it is
                        // chosen), the selected product id and the current channel; the reply
                        // arrives later as a PurchaseAction event.
                        viewModel.createOrder(
                            OrderDto(getSelectedProvinces().map {
                                OpenVipProvince(it.value, it.label)
                            }, selectedProduct?.id, payChannel)
                        )
                    }
                }
            }
        }
    }

    override fun initLazyData() {
        // Runs after initViews, so the observers set up there already receive the load's state
        // changes.
        viewModel.loadVipProducts()
    }

    /**
     * Inflated against tagRegion for layout params but not attached; initViews adds it. Each
     * picker result replaces the list, then rebuilds the tags and the price.
     */
    private val regionTagView by lazy {
        (LayoutInflater.from(baseContext).inflate(
            R.layout.vip_add_region_tag, vb.tagRegion, false
        ) as TextView).apply {
            doClick {
                ProvincePickerPop(
                    baseContext,
                    provinces
                ) { list ->
                    provinces = list
                    refreshRegionTags()
                    updateOrderPrice()
                }.showPopupWindow()
            }
        }
    }

    /**
     * When a value-0 province is marked nationwide, only the first value-0 entry is returned;
     * otherwise every province whose isSelected is set is returned, in list order, and the result
     * is empty if none are.
     */
    private fun getSelectedProvinces(): List<Province> {
        val pickedProvinces = mutableListOf<Province>()

        if (provinces.filter { it.value == 0L }.any { it.isChooseNational }) {
            pickedProvinces.add(provinces.filter { it.value == 0L }[0])
        } else {
            provinces.filter { it.isSelected }.forEach {
                pickedProvinces.add(it)
            }
        }

        return pickedProvinces
    }

    private fun refreshRegionTags() {
        val selectedProvinces = getSelectedProvinces()
        // Each selected province gets a new tag at index 0, even if a tag with that label already
        // exists; the passes below clean up the row.
        if (selectedProvinces.isNotEmpty()) {
            selectedProvinces.forEach { selectedProvince ->
                val view =
                    LayoutInflater.from(baseContext)
                        .inflate(R.layout.vip_region_tag, vb.tagRegion, false) as LinearLayoutCompat
                view.apply {
                    findViewById<TextView>(R.id.tv_region).text = selectedProvince.label
                    findViewById<ImageView>(R.id.iv_delete).doClick {
                        // The delete button removes only this tag and updates the flags and price;
                        // it does not rebuild the other tags.
                        vb.tagRegion.removeView(view)
                        selectedProvince.isSelected = false
                        // Deleting the value-0 tag clears both flags on every province, which ends
                        // the nationwide choice.
                        if (selectedProvince.value == 0L) {
                            provinces.forEach {
                                it.isSelected = false
                                it.isChooseNational = false
                            }
                        }
                        updateOrderPrice()
                    }
                }.also {
                    vb.tagRegion.addView(it, 0)
                    vb.tagRegion.invalidate()
                }
            }
        }

        // Drop duplicate tags; a nationwide tag replaces all others
        val totalRegions = HashMap<String, Int>()
        // The loop walks from the last child to the first, so the first tag seen with a given
        // label is the older one further right, and newer copies to its left are removed. An index
        // error is printed and the loop goes on.
        for (position in vb.tagRegion.childCount - 1 downTo 0) {
            try {
                val regionText = vb.tagRegion[position]
                    .findViewById<TextView>(R.id.tv_region).text as String
                if (regionText == "全国") {
                    // On finding "全国", every child between the first and the last is removed and
                    // the pass stops.
                    for (i in vb.tagRegion.childCount - 2 downTo 1) {
                        vb.tagRegion.removeView(vb.tagRegion[i])
                    }
                    break
                }
                if (totalRegions[regionText] != null) {
                    totalRegions[regionText] = totalRegions[regionText]!! + 1
                    vb.tagRegion.removeView(vb.tagRegion[position])
                    vb.tagRegion.invalidate()
                } else {
                    totalRegions[regionText] = 1
                }
            } catch (e: IndexOutOfBoundsException) {
                println("---->" + e.message)
            }
        }

        // Remove tags of provinces that are no longer selected
        provinces.forEach {
            // The loop walks backwards, so removing a child does not shift the indices still to be
            // visited.
            for (i in vb.tagRegion.childCount - 1 downTo 0) {
                try {
                    val text = vb.tagRegion[i]
                        .findViewById<TextView>(R.id.tv_region).text as String
                    if (text == it.label) {
                        if (!it.isSelected) {
                            vb.tagRegion.removeView(vb.tagRegion[i])
                            vb.tagRegion.invalidate()
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    println("---->" + e.message)
                }
            }
        }
    }

    /**
     * The price counts only selected provinces whose value is not 0, times the product price. For
     * example, 3 such provinces at 100 give 300, shown as "¥300" with the sign at 14sp and the
     * three digits (indices 1–4) at 26sp. The return value is the same number.
     */
    fun updateOrderPrice(): Int {
        val orderPrice = provinces.filter { it.isSelected && it.value != 0L }.size.times(
            selectedProduct?.presentPrice ?: 0
        )
        vb.tvOrderPrice.text = SpannableString("¥${orderPrice}").apply {
            setSpan(AbsoluteSizeSpan(14.sp), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(26.sp), 1, "$orderPrice".length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return orderPrice
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeViewModel() {
        // Each emitted list is read in order; Idle shows the fragment loading dialog and Dismiss
        // hides it, and other events are ignored.
        viewModel.items.observe(viewLifecycleOwner) { list ->
            list.forEach {
                when (it) {
                    is UiEvent.Idle -> {
                        LoadingDialogHelper.showFragmentLoading(this)
                    }

                    is UiEvent.Dismiss -> {
                        LoadingDialogHelper.hideFragmentLoading(this)
                    }

                    else -> {}
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PurchaseAction.OrderCreatedSuccess -> {
                    // Stays null when the activity is gone or the matching credential is missing;
                    // in that case the safe call below starts no payment.
                    var payProxy: PayProxy<*>? = null
                    if (event.payMethodValue == "alipay") {
                        event.chargeValue.credential?.alipay?.let {
                            // The Alipay payment is started inside apply, as soon as the proxy is
                            // built, before the callbacks below are attached.
                            payProxy = activity?.let { it1 ->
                                PayProxy(AlipayPayment(), it1).apply { payment.pay(it.orderInfo) }
                            }
                        }
                    } else if (event.payMethodValue == "wx" && event.chargeValue.channel != null) {
                        val wx = event.chargeValue.credential?.wx
                        payProxy = activity?.let { it1 ->
                            PayProxy(WXPay(), it1, wx?.appId.orEmpty())
                        }
                        val payReq = PayReq()
                        payReq.partnerId = wx?.partnerId
                        payReq.prepayId = wx?.prepayId
                        payReq.nonceStr = wx?.nonceStr
                        payReq.timeStamp = wx?.timeStamp.toString()
                        payReq.sign = wx?.sign
                        payReq.packageValue = wx?.packageValue
                        payReq.appId = wx?.appId
                        // The cast assumes the WeChat proxy built just above; any exception is
                        // printed, and start still runs with whatever request the payment holds.
                        try {
                            (payProxy as PayProxy<WXPay>).payment.setPayReq(payReq)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    payProxy?.payWithCallbacks(
                        {
                            // A successful payment is confirmed by querying the order with the
                            // charge id; a null id skips the query.
                            event.chargeValue.id?.let { id -> viewModel.queryOrder(id) }
                        },
                        {
                            toast("已取消付款")
                        },
                        { _, _ ->
                            toast("支付失败")
                        }
                    )?.start()
                }

                is PurchaseAction.OrderQuerySuccess -> {
                    // Only a paid charge leads on; it then logs in again with the stored token,
                    // and a blank token stops the flow here.
                    if (event.chargeValue.paid) {
                        val token = MmkvStore.getString("key_token", "")
                        if (token.isNotBlank()) viewModel.loginWithToken(token)
                    }
                }

                is PurchaseAction.RefreshToken -> {
                    // The old token, the user and the cached product and province entries are
                    // removed before the new token and user are written, so no stale copies
                    // remain.
                    MmkvStore.remove("key_token", "key_user", "PRODUCT", "PROVINCE")
                    MmkvStore.put("key_token", event.refreshTokenValue.fenveNorToken)
                    ShareUtils.saveToken(event.refreshTokenValue.fenveNorToken)
                    MmkvStore.put("key_user", event.refreshTokenValue.fenveNorUser)
                    RefreshOverPop(topActivity(), "", 2).showPopupWindow()
                    toast("您已成功购买会员")
                    // Closing the host activity ends the purchase flow after the success popup and
                    // toast.
                    activity?.finish()
                }

                else -> {}
            }
        }
        // Idle shows the loading view, and Failed shows the message with a retry that reloads the
        // products. The Loading case switches to the content view.
        viewModel.state.observeProperty(this, ProductViewState::status) {
            when (it) {
                is ProductPageStatus.Idle -> {
                    vb.stateView.showLoading()
                }

                is ProductPageStatus.Failed -> {
                    vb.stateView.showError(it.messageValue, "重新获取") {
                        viewModel.loadVipProducts()
                    }
                }

                is ProductPageStatus.Loading -> {
                    vb.stateView.showContent()
                }
            }
        }

        viewModel.state.observeProperty(this, ProductViewState::products) {
            // A null or empty list shows the empty state; otherwise the first product becomes the
            // selection before the rows are bound, so it starts highlighted.
            if (it.isNullOrEmpty())
                vb.stateView.showEmpty("暂无相关会员产品信息")
            else {
                selectedProduct = it[0]
                vb.rvProduct.models = it
            }
        }
    }
}
