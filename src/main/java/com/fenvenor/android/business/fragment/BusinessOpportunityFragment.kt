/*
 * Builds a home screen fragment with a banner carousel, a five-column menu grid, three tabbed
 * child pages and a search bar that appears as the header collapses. When lazy initialisation
 * runs, it attaches observers to the HomeViewModel's LiveData before asking for version and
 * category data. Results come back through handleUiState, which binds banners, stores a date or
 * shows an update dialog. Menu taps either navigate by route string or ask the view model for a
 * status code, which the two open methods turn into a mini program launch or a membership popup.
 */
package com.fenvenor.android.business.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.event.UiEvent
import app.home.ApiResult
import app.home.HomeViewModel
import app.menu.HomeMenu
import app.toast.ViewClickUtils as MenuViewHelper
import app.update.UniAppUpdater
import app.util.MmkvStore
import app.util.AppVersion
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.business.R
import com.fenvenor.android.business.databinding.FragmentMainBinding
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.AppTextBean
import com.fenvenor.android.common.entity.Banner
import com.fenvenor.android.common.popup.ProjectVipDetailPop
import com.fenvenor.android.common.view.AdvertLayout
import com.fenvenor.android.common.view.WebViewAct
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.joda.time.LocalDate
import com.drake.brv.BindingAdapter
import navigation.Navigator
import adapter.FragmentListAdapter as ChildPagerAdapter
import viewbinding.ViewBindingDelegate
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import dialog.UpdateDialog
import app.toast.doClick
import app.toast.gone as hide
import app.toast.visible as show
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class BusinessOpportunityFragment : BaseLazyFragmentCompat(R.layout.fragment_main) {

    private val bindingDelegate = ViewBindingDelegate(FragmentMainBinding::class.java)
    val vb by bindingDelegate
    val viewModel by viewModels<HomeViewModel>()
    /**
     * Tab labels are read by position in TabLayoutMediator, so their count and order must match
     * childFragments.
     */
    private val tabTitles = arrayListOf("工程项目", "招标信息", "中标信息")
    private var firstLoad = true
    /**
     * Created once per fragment instance and handed to the pager adapter, so the same three page
     * instances back the tabs.
     */
    private val childFragments = arrayListOf(
        TargetFragment(),
        TargetMessageFragment(),
        TargetProjectFragment()
    )

    /**
     * Shows the carousel, turns on looping, binds the list, starts it, then attaches a click
     * listener that may open the tapped banner's link in a web view.
     */
    private fun bindBanners(banners: MutableList<Banner>) {
        val mainBanner = vb.mainBanner
        mainBanner.show()
        mainBanner.setLoop(true)
        mainBanner.setData(banners, "ImagePath")
        mainBanner.start()
        mainBanner.setOnBannerClickListener(object : AdvertLayout.OnBannerClickListener {
            override fun onBannerClick(v: View, item: Any?, position: Int) {
                if (item is Banner) {
                    // The link survives only if it is not blank, does not start with "tel:", and
                    // contains neither "mqq" nor a case-sensitive "route". For example, a "tel:"
                    // link becomes null and the tap does nothing.
                    val route = item.link
                        ?.takeIf { !it.isBlank() }
                        ?.takeIf {
                            !it.startsWith("tel:")
                                    && !it.contains("mqq")
                                    && !it.contains("route", ignoreCase = false)
                        }
                    if (route.isNullOrEmpty().not()) {
                        val index = route?.lastIndexOf("?") ?: -1
                        // The web view gets the banner's full link and name, with an empty string
                        // standing in for a null name.
                        WebViewAct.openWebView(url = item.link ?: "", name = item.name ?: "")
                    }
                }
            }
        })

    }

    private fun observeData() {
        viewModel.items.observe(viewLifecycleOwner, ::handleLoading)
        viewModel.state.observe(viewLifecycleOwner, ::handleUiState)
    }

    /**
     * Events are handled in list order: Idle shows the loading dialog and Dismiss hides it, while
     * other events and an empty list change nothing.
     */
    private fun handleLoading(events: List<UiEvent>) {
        events.forEach { event ->
            when (event) {
                is UiEvent.Idle -> LoadingDialogHelper.showFragmentLoading(this@BusinessOpportunityFragment)
                is UiEvent.Dismiss -> LoadingDialogHelper.hideFragmentLoading(this@BusinessOpportunityFragment)
                else -> Unit
            }
        }
    }

    private fun handleUiState(state: ApiResult) {
        when (state) {
            is ApiResult.BannerListSuccess -> {
                bindBanners(state.data.toMutableList())
            }

            is ApiResult.CustomerAppInfo -> {
                // Only a true result stores today's date, formatted as year-month-day, under
                // key_upload.
                if (state.data) {
                    MmkvStore.put("key_upload", LocalDate().toString("yyyy-MM-dd"))
                }
            }

            is ApiResult.VersionDetailResult -> {
                // An updateType of 0 shows nothing and any other value opens the dialog. The host
                // activity must be an AppCompatActivity for the cast to succeed.
                if (state.data.updateType != 0) {
                    UpdateDialog(activity as AppCompatActivity, state.data).show()
                }
            }

            else -> Unit
        }
    }

    private fun initViewPager() = vb.run {
        // With state saving off and an offscreen limit of 3, the pager keeps all three pages alive
        // and does not restore its own saved position.
        viewPagerCharge.isSaveEnabled = false
        viewPagerCharge.offscreenPageLimit = 3
        viewPagerCharge.adapter = ChildPagerAdapter(this@BusinessOpportunityFragment, childFragments)
        TabLayoutMediator(chargeTab, viewPagerCharge) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    private fun setupRecycler(setup: BindingAdapter, view: RecyclerView) {
        // 按条目类型注册对应的布局
        val layoutId = R.layout.item_main_menu
        // BRV keeps interface types and concrete types in separate pools, so the layout is
        // registered in whichever pool matches AppTextBean's kind.
        if (Modifier.isInterface(AppTextBean::class.java.modifiers)) {
            setup.interfacePool[typeOf<AppTextBean>()] = { layoutId }
        } else {
            setup.typePool[typeOf<AppTextBean>()] = { layoutId }
        }
        setup.onBind {
           val tvTitle =  findView<TextView>(R.id.tv_main_txt)
            tvTitle.text = (model as AppTextBean).title
            findView<AppCompatImageView>(R.id.iv_main_icon).setImageResource((model as AppTextBean).resId)
        }
        setup.onClick(R.id.item_view) {
            // Positions 0 to 4 navigate by route. Positions 5 and 6 fetch a status through the
            // view model and pass it, cast to Int, to the matching opener. Any other position does
            // nothing.
            when (modelPosition) {
                0 -> Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectListAct")
                1 -> Navigator.goto("/group_bid/com/fenvenor/android/bid/act/BidListAct")
                2 -> Navigator.goto("/group_tender/com/fenvenor/android/tender/act/SearchTenderAct")
                3 -> Navigator.goto("/group_search/com/fenvenor/android/search/act/CompanyListAct")
                4 -> Navigator.goto("/person_search/com/fenvenor/android/person/act/PersonListAct")
                5 -> viewModel.loadPersonList(doTask = {
                    val id = "888434"
                    openProjectMiniProgram(id, it as Int)
                })

                6 -> viewModel.loadPersonStatus(doTask = {
                    openTdjyMiniProgram(it as Int)
                })
            }
        }
    }
    private fun openProjectMiniProgram(id: String, state: Int) {
        // A status of 200 opens the mini program page, and any other value shows the membership
        // popup for the given id.
        if (state == 200) {
            UniAppUpdater.checkAndOpen(
                requireActivity(),
                "pages/NJXM/index/index",
            )
        } else {
            ProjectVipDetailPop(requireActivity(), id).showPopupWindow()
        }

    }
    private fun openTdjyMiniProgram(state: Int) {
        // Same rule as openProjectMiniProgram, but with a different page and a fixed popup id.
        if (state == 200) {
            UniAppUpdater.checkAndOpen(
                requireActivity(),
                "pages/TDJY/index/index",
            )
        } else {
            ProjectVipDetailPop(requireActivity(), "888434").showPopupWindow()
        }
    }

    /**
     * Observers are attached before the loads are requested, and the pager is set up before the
     * grid and the click handlers.
     */
    override fun initLazyData() {
        observeData()
        initViewPager()
        viewModel.loadVersion(codeId = 2, versionName = AppVersion.getVersionName(baseContext))
        // Orientation 1 is vertical and scrolling is disabled, so the grid moves with the
        // enclosing layout.
        val grid = vb.rvGrid.grid(
            spanCount = 5,
            orientation = 1,
            reverseLayout = false,
            scrollEnabled = false
        )
        // The models are assigned after setup, so the layout and the bind and click handlers are
        // already registered when items are bound.
        grid.setup {
            setupRecycler(this, it)
        }.models = HomeMenu.buildMenuItems()
        viewModel.loadCategories()

        vb.buildName.doClick {
            Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectSearchAct") {
                putBoolean("search_type", true)
            }
        }
        vb.mainSearchViewTop.doClick {
            Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectSearchAct") {
                putBoolean("search_type", true)
            }
        }
        vb.message.doClick {
            Navigator.goto("/group_work/com/fenvenor/android/act/MessageListAct")
        }
        val lc = IntArray(2)
        vb.viewPagerCharge.getLocationInWindow(lc)
        // On every header offset change, this reads the banner's screen y minus the status bar
        // height. If the banner's top is at 60 and the status bar is 63, the result is -3 and the
        // top search view is shown. A positive result hides it.
        vb.ablMain.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 当 banner 距离顶部 0 距离时显示 mainSearchViewTop
            val location = IntArray(2)
            vb.mainBanner.getLocationOnScreen(location)
            // The status bar height is looked up by name from the platform's dimen resources.
            if (location[1] - resources.getDimensionPixelSize(
                    resources.getIdentifier(
                        "status_bar_height",
                        "dimen",
                        "android"
                    )
                ) <= 0
            ) {
                MenuViewHelper.showView(vb.mainSearchViewTop)
            } else {
                vb.mainSearchViewTop.hide()
            }
        })
    }
}
