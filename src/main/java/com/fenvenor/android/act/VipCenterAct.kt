/*
 * Builds the member center screen. It reads which member page to open, styles the title bar with a
 * customer-service dial action, and loads the avatar and the stored account. It then shows the two
 * member pages in a ViewPager2 kept in step with a tab bar. A page change moves the tab, and a tab
 * selection, delivered to onTabSelected, moves the page; the starting page is applied last, after
 * the adapter is attached.
 */
package com.fenvenor.android.act

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import cn.dordano.base.ext.setCompoundDrawableRes
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.TabEntity
import com.fenvenor.android.common.entity.User
import com.fenvenor.android.frament.CompaniesMemberFragment
import com.fenvenor.android.frament.IndividualMemberFragment
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.ActVipCenterBinding
import com.gyf.immersionbar.ImmersionBar
import app.toast.GravityEdge
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import app.util.MmkvStore
import cn.dordano.base.widget.tablayout.listener.OnTabSelectListener
import kotlin.LazyThreadSafetyMode

/**
 * 会员中心
 *
 */
class VipCenterAct : BaseActivityCompat(), OnTabSelectListener {

    /**
     * Index of the first page to show: 0 is the individual page and 1 the company page, matching
     * the order of fragments.
     */
    private var vipType = defaultVipType

    private val binding: ActVipCenterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActVipCenterBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private val fragments: List<BaseLazyFragmentCompat> =
        listOf(IndividualMemberFragment(), CompaniesMemberFragment())

    /**
     * A missing bundle falls back to defaultVipType, and a bundle without vip_type also gives 0,
     * because Bundle.getInt returns 0 for an absent key.
     */
    override fun o0() {
        super.o0()

        // 接受传入参数
        vipType = intent.getBundleExtra("bundle_name")?.getInt("vip_type") ?: defaultVipType

        /***************************************************************************************/

        // 目标：沉浸式状态栏
        ImmersionBar.with(this, false)!!
            .transparentBar()// 是否容许将View绘制到statusBar和navigationBar区域
            .statusBarDarkFont(false)// 是否使用黑色状态栏字体
            .init()

        /***************************************************************************************/

        // 标题设置
        binding.titleBar.titleView.setTextColor(Color.WHITE)
        binding.titleBar.backView.compoundDrawableTintList =
            getColorStateList(android.R.color.white)

        binding.titleBar.setActionTxt("专属客服")
        binding.titleBar.actionView.run {
            setCompoundDrawableRes(GravityEdge.START, R.mipmap.ic_vip_center_kf)
            setTextColor(Color.parseColor("#F3CA63"))
        }
        // ACTION_DIAL only opens the dialer with the number filled in; placing the call is left to
        // the user.
        binding.titleBar.setActionClick {
            val intent = Intent()
            // 给intent添加拨打电话的动作
            intent.action = Intent.ACTION_DIAL
            // 给intent添加要拨打的电话号码
            intent.data = Uri.parse("tel:05550000000")
            startActivity(intent)
        }
        binding.titleBar.updateTitleMargins()

        /***************************************************************************************/

        // 加载圆角头像
        val ivUserAvatar = binding.ivUserAvatar
        val imageLoader = Coil.imageLoader(ivUserAvatar.context)
        val request = ImageRequest.Builder(ivUserAvatar.context)
            .data(R.mipmap.ic_user)
            .target(ivUserAvatar)
        request.transformations(RoundedCornersTransformation(99f))
        imageLoader.enqueue(request.build())

        val user = MmkvStore.getParcelable("key_user", User::class.java)
        // If no user is stored, user is null and the text ends with the literal null.
        binding.tvUserAccount.text = "手机号（账号）：${user?.userAccount}"

        binding.tabLayout.setTabData(
            arrayListOf(
                TabEntity("个人会员"),
                TabEntity("企业会员"),
            )
        )

        binding.vpVipType.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.setMCurrentTab(position)
            }
        })
        // 回调订阅
        binding.tabLayout.setMListener(this)

        // The adapter returns the fragment instances held in fragments, so the page count and
        // order come from that list.
        binding.vpVipType.adapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        // The limit equals the page count, so pages that have been created are not dropped when
        // the user switches between the two.
        binding.vpVipType.offscreenPageLimit = fragments.size
        // ViewPager2 clamps the index to the adapter's range, so a vip_type of 5 opens page 1.
        // When this changes the page, the callback above also moves the tab.
        binding.vpVipType.currentItem = vipType
    }

    /**
     * Tapping the tab that is already selected does nothing.
     */
    override fun onTabReselected(position: Int) {
    }

    override fun onTabSelected(position: Int) {
        binding.vpVipType.currentItem = position
    }

    companion object {
        // 默认会员类型，0 为个人会员
        const val defaultVipType = 0
    }

}
