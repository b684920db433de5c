/*
 * Shows the work tab: a four-column grid of seven menu shortcuts, rows that open settings, about,
 * privacy and VIP screens, and the cached user's name, company and membership expiry. Grid taps
 * either navigate directly, open the customer-service popup or ask MainViewModel for data. The
 * view model reports back through two LiveData streams: `items` drives the loading dialog and
 * `state` updates the expiry text or routes to follow-up screens. `lazyLoad` first fills the
 * header from the MMKV cache, then requests VIP detail, whose result replaces the cached expiry
 * text.
 */
package com.fenvenor.android.frament

import androidx.fragment.app.viewModels
import app.event.UiEvent
import app.toast.ToastUtils
import app.toast.doClick
import app.toast.setVisible as visibleOrGone
import app.update.UniAppUpdater
import app.util.MmkvStore
import app.vip.MainViewModel
import app.vip.RequestResult
import viewbinding.ViewBindingDelegate
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.AppTextBean
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.common.popup.ProjectCallPop
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.FragmentBaseWorkBinding
import com.fenvenor.android.work.databinding.ItemWorkMenuBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import navigation.Navigator
import utils.StringUtils

class WorkFragment : BaseLazyFragmentCompat(R.layout.fragment_base_work) {
    val vb: FragmentBaseWorkBinding by ViewBindingDelegate(FragmentBaseWorkBinding::class.java)

    private val viewModel: MainViewModel by viewModels()

    override fun initViews() {
        super.initViews()

        // Scrolling is disabled, so the seven items lay out as one row of four and one row of
        // three inside the parent's scrolling.
        vb.rvGrid.grid(4, reverseLayout = false, scrollEnabled = false).setup {
            addType<AppTextBean>(R.layout.item_work_menu)
            onBind {
                // 开始绑定item数据的回调
                val binding = ItemWorkMenuBinding.bind(itemView)
                val model = getModel<AppTextBean>()
                // Only the dashboard item gets isNew set to true in buildMenuItems, so only that
                // cell shows the badge.
                binding.tvNew.visibleOrGone(model.isNew)
                binding.tvMainTxt.text = model.title
                binding.ivMainIcon.setImageResource(model.resId)
            }
            // 添加item子控件的点击事件
            onClick(R.id.item_view) {
                // Positions follow the order of buildMenuItems, so reordering those lists changes
                // which action each cell runs. Positions 5 and 6 only start view-model requests,
                // and their outcome is handled in observeData.
                when (modelPosition) {
                    //我的收藏
                    0 -> {
                        Navigator.goto("/group_work/com/fenvenor/android/act/MyCollectListAct")
                    }
                    //浏览记录
                    1 -> {
                        Navigator.goto("/group_work/com/fenvenor/android/act/BrowseListAct")
                    }
                    //企业监控
                    2 -> {
                        Navigator.goto("/group_work/com/fenvenor/android/act/MonitorListAct")
                    }
                    //消息管理
                    3 -> {
                        Navigator.goto("/group_work/com/fenvenor/android/act/MessageListAct")
                    }
                    //客服
                    4 -> {
                        ProjectCallPop(context).showPopupWindow()
                    }
                    //跟进记录
                    5 -> {
                        viewModel.loadOrgDetail()
                    }
                    //仪表盘
                    6 -> {
                        viewModel.loadResultStatus()
                    }
                }
            }
        }.models = buildMenuItems()

        //设置
        vb.setting.doClick {
            // The empty block adds no extras to the route bundle.
            Navigator.goto("/group_work/com/fenvenor/android/act/SettingAct") {
            }
        }
        //关于
        vb.about.doClick {
            Navigator.goto("/group_work/com/fenvenor/android/act/AboutAct")
        }
        //隐私管理
        vb.privacy.doClick {
            Navigator.goto("/group_work/com/fenvenor/android/act/PrivacyManagerAct")
        }
        //用户
        vb.userCome.doClick {
            Navigator.goto("/group_work/com/fenvenor/android/act/SettingAct")
        }
        vb.tvVipStatus.doClick {
            Navigator.goto("/group_work/com/fenvenor/android/act/VipCenterAct")
        }
        vb.companyDetail.doClick {
            Navigator.goto("/group_work/com/fenvenor/android/act/VipDetailAct")
        }
        observeData()
    }

    override fun initLazyData() {}

    override fun lazyLoad() {
        // Returns null when no user is cached, and the text views are then set to null.
        val user = MmkvStore.getParcelable("key_user", User::class.java)
        vb.tvUsername.text = user?.userName
        vb.tvCompanyName.text = user?.companyName
        // Only the first product's expireTime is shown, with "--" when it is null. A later
        // VipDetailSuccess overwrites this text.
        if (user != null && !user.products.isNullOrEmpty()) {
            vb.tvExpiredTime.text = StringUtils.orDefault(user.products?.get(0)?.expireTime, "--")
        }
        // The response arrives through viewModel.state and is handled in observeData.
        viewModel.loadVipDetail()
    }

    private fun observeData() {
        // Each emission is a list of events handled in order, so the last event decides whether
        // the loading dialog ends up shown: Idle shows it and every other event hides it.
        viewModel.items.observe(viewLifecycleOwner) {
            it.forEach { event ->
                when (event) {
                    is UiEvent.Idle -> {
                        with(LoadingDialogHelper) { showFragmentLoading() }
                    }

                    is UiEvent.Dismiss -> {
                        with(LoadingDialogHelper) { hideFragmentLoading() }
                    }

                    else -> {
                        with(LoadingDialogHelper) { hideFragmentLoading() }
                    }

                }
            }

        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RequestResult.VipDetailSuccess -> {
                    // Categories are requested only after VIP detail succeeds, which chains the
                    // two calls.
                    viewModel.loadCategories()
                    // A blank short name or expiry string shows the expired prompt. Otherwise the
                    // text reads, for example, "Pro:2030-01-01到期".
                    if (state.vip.productShortName.isNullOrBlank() || state.vip.expireTime.toString().isNullOrBlank()) {
                        vb.tvExpiredTime.text = "会员已过期，开通继续提升业绩！"
                    } else {
                        vb.tvExpiredTime.text =
                            "${state.vip.productShortName}:${state.vip.expireTime}到期"
                    }
                }

                is RequestResult.CrmPowerCheck -> {
                    // Only a power code of 200 opens the uni-app page at "pages/index/index". Any
                    // other value, such as 403, shows the no-permission toast.
                    if (state.power == 200) {
                        UniAppUpdater.checkAndOpen(
                            requireActivity(),
                            "pages/index/index"
                        )
                    } else {
                        ToastUtils.show("无权限")
                    }


                }

                is RequestResult.FollowRecordRequest -> {
                    Navigator.goto("/group_work/com/fenvenor/android/act/FollowListAct") {
                        // The target screen receives the organization id under the key "orgID".
                        putString("orgID", state.orgId)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Builds seven menu entries. Icons and titles are paired by index, so both lists must stay the
     * same length and in the same order.
     */
    private fun buildMenuItems(): ArrayList<AppTextBean> {
        val menuItemIcon = arrayListOf(
            R.mipmap.ic_collect, R.mipmap.ic_brose,
            R.mipmap.ic_check, R.mipmap.ic_message,
            R.mipmap.ic_serve, R.mipmap.ic_follow,
            R.mipmap.ic_instrument
        )

        val menuItemTitle = arrayListOf(
            "我的收藏", "浏览记录", "企业监控", "我的消息", "客服", "跟进记录", "仪表盘"
        )
        val datas = ArrayList<AppTextBean>()
        for (i in menuItemTitle.indices) {
            // The title is compared against the dashboard text to mark it as new, and every other
            // item is built without isNew.
            val bean =
                if (menuItemTitle[i] == "仪表盘") AppTextBean(
                    resId = menuItemIcon[i],
                    title = menuItemTitle[i],
                    isNew = true
                ) else AppTextBean(
                    resId = menuItemIcon[i],
                    title = menuItemTitle[i]
                )
            datas.add(bean)
        }
        return datas
    }


}
