/*
 * Shows construction projects on an AMap map around the device location and lets the user narrow
 * them by keyword, project type, stage, update date and region, or switch to a favourites or
 * subscription mode. Location permission must be granted first, because that grant is the only
 * path into initMap, which assigns the lateinit aMap and registers the map listeners. Every map
 * pan or zoom writes the visible rectangle into the single shared searchParams object. It then
 * asks SearchViewModel for either a count-style query or a full list, chosen by filterMode and the
 * current zoom. observeViewModel turns Count results into a re-query or a "zoom in" banner, and
 * turns Success results into plain markers or clustered markers. The filter popups, search box and
 * district picker all mutate the same searchParams, so their values persist into every later
 * camera-driven query.
 */
package com.fenvenor.android.nearly

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import viewbinding.ViewBindingDelegate
import app.map.MarkerManager
import cn.dordano.base.popup.PopupHelper
import cn.dordano.base.utils.LoadingDialogHelper
import cn.dordano.update.view.XXPermissionsTipPop
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.VisibleRegion
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.fenvenor.android.common.compat.BaseLazyFragmentCompat
import com.fenvenor.android.common.entity.ChildType
import com.fenvenor.android.common.entity.PointID
import com.fenvenor.android.common.entity.PointIDs
import com.fenvenor.android.common.entity.Project
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.ProjectType
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.PurposeID
import com.fenvenor.android.common.entity.SearchMapDto
import com.fenvenor.android.common.entity.TypeRegion
import com.fenvenor.android.common.popup.DateRangePopupWindow
import com.fenvenor.android.common.popup.ProjectNearlyPop
import com.fenvenor.android.common.popup.ProjectStageSinglePickerPop
import com.fenvenor.android.common.popup.ProjectTypePickerPop
import com.fenvenor.android.common.popup.ProjectVipDetailPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import com.fenvenor.android.nearly.databinding.NearbyFragmentBinding
import org.joda.time.LocalDate
import app.event.UiEvent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import razerdp.basepopup.BasePopupWindow
import navigation.Navigator
import app.cache2.ShareUtils
import app.util.MmkvStore
import app.toast.AppContext
import app.toast.ToastUtils
import app.toast.doClick
import app.toast.clickViews as doClickViews
import app.toast.visible as show
import app.search.SearchViewModel
import viewmodel.SearchResult

/**
 * Receives the device position from the map's my-location layer, the district lookups started by
 * searchDistrict, and the route searches from the RouteSearch built in initMap.
 */
class NearbyFragment : BaseLazyFragmentCompat(R.layout.nearby_fragment),
    AMap.OnMyLocationChangeListener,
    DistrictSearch.OnDistrictSearchListener , RouteSearch.OnRouteSearchListener {
    /**
     * Every view access goes through this binding for the layout passed to the base constructor.
     */
    private val vb by ViewBindingDelegate(NearbyFragmentBinding::class.java)

    /**
     * Assigned only inside initMap, which runs only from the permission-granted callback, so any
     * use before a successful grant throws UninitializedPropertyAccessException.
     */
    lateinit var aMap: AMap

    /**
     * Fragment-scoped model: items drives the loading dialog and result3 carries both count and
     * project-list results.
     */
    private val viewModel by viewModels<SearchViewModel>()
    /**
     * Last device fix, written only by onMyLocationChange when the fix carries extras; it stays
     * 0.0 until then and is the camera target when the region picker is cleared.
     */
    var myLat: Double = 0.0  //纬度
    var myLon: Double = 0.0  //经度
    private var myLocationStyle: MyLocationStyle? = null
    private var routeSearch: RouteSearch? = null
    private var polylineOptions: PolylineOptions? = null
    /**
     * Replaced with a fresh list on every drive route result, then filled with the points of every
     * path in order.
     */
    private var routePoints: ArrayList<LatLng>? = null //路线规划的点数
    /**
     * Created in initViews and dereferenced with !! in requestLocationPermission, so initViews
     * must run before any permission request.
     */
    private var permissionPop: XXPermissionsTipPop? = null   //权限

    /**
     * Selects the query family: 0 uses fetchHotWords/searchProjectList, 1 uses
     * fetchSearchSuggestions/searchProjects, and any other value uses
     * fetchKeywords/searchProjectsPaged. The filter reset sets 0, the collect tab sets 1 and the
     * subscribe tab sets 2.
     */
    private var filterMode = 0
    /**
     * A new instance replaces this on each Success result that is drawn as clusters.
     */
    private var clusterRenderer: ProjectClusterRenderer? = null
    /**
     * One mutable object shared by every query. The keyword, filter ids, dates, geoBound and
     * cityID written here stay in effect until something overwrites them.
     */
    private var searchParams: SearchMapDto = SearchMapDto() // 搜索参数

    /**
     * List from the latest Success result; the marker click popup receives it together with the
     * marker title. Filter changes clear it before searching.
     */
    var projects: ArrayList<Project> = ArrayList()
    /**
     * These three lists start empty and are replaced only by the lists the picker popups hand
     * back, so checked flags survive between openings of a picker.
     */
    private var provinces: List<Province> = emptyList()
    private var projectTypes: List<ProjectType> = emptyList()
    private var projectBuilds: List<ProjectBuild> = emptyList()
    /**
     * Null until the first type pick; rebuilt from projectTypes on every pick in showTypeFilter.
     */
    private var typeRegions: List<TypeRegion>? = null
    private var selectedProjectBuilds: ArrayList<ProjectBuild> = ArrayList()
    /**
     * Fed back into the date popup as its initial range, and kept after the filter reset, which
     * only blanks the strings in searchParams.
     */
    private var startTime: LocalDate? = null // 用于日期选择 默认时间
    private var endTime: LocalDate? = null   // 用于日期选择 默认时间
    /**
     * Point handed to the list screen; each location fix overwrites it, and so does each district
     * result.
     */
    var focusLat: Double = 0.0  //纬度
    var focusLon: Double = 0.0  //经度

    /**
     * Defaults to true when productList has no matching entry; when false, search, the filters and
     * the city picker show the upgrade popup instead of acting.
     */
    private var pagingEnabled = true //分页执行



    override fun initLazyData() {}

    /**
     * Wires the three filter tabs by view id: time_plat opens the type picker, area_plat the date
     * picker and money_plat the stage picker.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        doClickViews(vb.timePlat, vb.areaPlat, vb.moneyPlat) { v ->
            when (v.id) {
                R.id.time_plat -> showTypeFilter() // 项目类型
                R.id.area_plat -> showDateFilter() //更新时间
                R.id.money_plat -> showStageFilter() //项目阶段
            }
        }

    }

    override fun initViews() {
        super.initViews()
        // Observers are attached before any click handler can start a query, so no result is
        // emitted unobserved.
        observeViewModel()
        permissionPop = XXPermissionsTipPop(baseContext, XXPermissionsTipPop.Type.LOCATION)

        vb.listMap.doClick {
            // Before any fix or district result, both values are still 0.0.
            Navigator.instance.goto("/group_nearly/com/fenvenor/android/nearly/act/NearlyListAct" ) {
                putDouble("lat", focusLat)
                putDouble("lon", focusLon)
            }
        }


        // Every entry with this tag overwrites the flag, so the last matching entry wins; only
        // isSearch == 1 enables the features.
        for(item in ShareUtils.productList){
            if(item.functionTag == "project:paging"){
                pagingEnabled = item.isSearch == 1
            }
        }

        // Runs the permission flow again, and a grant there calls initMap again. The picker label
        // is reset and every city in provinces is unchecked, so the picker reopens with nothing
        // selected.
        vb.myLocation.doClick { //定位
            requestLocationPermission()
            vb.selCity.text = "地区"
            for (p in provinces) {
                for (item in p.children) {
                    item.isChecked = false
                }
            }
        }


        vb.search.apply {
            setInputHintText("请输入工程项目关键词")

            // Searches with searchProjectList whatever filterMode is; the keyword stays in
            // searchParams, so later camera moves keep filtering by it.
            setSearchListener {
                if (pagingEnabled) {
                    vb.filterPop.setTextColor(Color.BLACK)
                    searchParams.keyword = inputText
                    viewModel.searchProjectList(searchParams)
                } else {
                    // Shows the same upgrade popup used by every gated action; its dismiss
                    // listener does nothing.
                    val pop = ProjectVipDetailPop(AppContext.get(), "分页权限")
                    pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() { }
                    })
                    pop.showPopupWindow()
                }
            }
            // Same action as the search listener but reads the text through vb.search; returning
            // true consumes the editor action.
            setOnEditorActionListener {
                if (pagingEnabled) {
                    vb.filterPop.setTextColor(Color.BLACK)
                    searchParams.keyword = vb.search.inputText
                    viewModel.searchProjectList(searchParams)
                } else {
                    val pop = ProjectVipDetailPop(AppContext.get(), "分页权限")
                    pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() { }
                    })
                    pop.showPopupWindow()
                }
                true
            }
        }


        // Resets to mode 0 and clears the keyword, type checks, stage flags, date strings and id
        // lists, then searches. geoBound, cityID, startTime/endTime, typeRegions and
        // selectedProjectBuilds are left untouched.
        vb.filterPop.doClick {
            filterMode = 0
            vb.timePlat.text = "项目类型"
            vb.moneyPlat.text = "项目阶段"
            vb.areaPlat.text = "更新时间"
            vb.search.setInputText("")
            for (p in projectTypes) {
                for (item in p.childTypes) {
                    item.isChecked = false
                }
            }

            for (p in projectBuilds ) {
                p.isChooseNational = false
            }

            // Dates are blanked to empty strings, while the id lists below become null.
            searchParams.beginUpdateTime = ""
            searchParams.endUpdateTime = ""
            searchParams.projectPurposeIDs = null
            searchParams.projectStageIDs = null
            searchParams.keyword = ""
            viewModel.searchProjectList(searchParams)

            vb.filterPop.setTextColor(ContextCompat.getColor(context, com.fenvenor.android.common.R.color.colorPrimary))
            vb.collect.setTextColor(Color.BLACK)
            vb.subsribe.setTextColor(Color.BLACK)
        }

        // Switches to mode 1, so later camera moves also query with searchProjects, and highlights
        // this tab while turning the other two black.
        vb.collect.doClick { //收藏的项目
            searchParams.cityID = 0
            filterMode = 1
            viewModel.searchProjects(searchParams)
            vb.collect.setTextColor(ContextCompat.getColor(context, com.fenvenor.android.common.R.color.colorPrimary))
            vb.filterPop.setTextColor(Color.BLACK)
            vb.subsribe.setTextColor(Color.BLACK)
        }

        // Switches to mode 2; later camera moves query with fetchKeywords or searchProjectsPaged.
        vb.subsribe.doClick { //订阅的项目
            searchParams.cityID = 0
            filterMode = 2
            viewModel.searchProjectsPaged(searchParams)
            vb.subsribe.setTextColor(ContextCompat.getColor(context, com.fenvenor.android.common.R.color.colorPrimary))
            vb.filterPop.setTextColor(Color.BLACK)
            vb.collect.setTextColor(Color.BLACK)
        }
    }

    /**
     * Starts the permission flow whose grant builds the map, then drops focus from the search box
     * and hides the keyboard so the screen opens on the map.
     */
    override fun initData() {
        requestLocationPermission()
        vb.search.clearFocus()
        hideKeyboard(activity)
    }

    private fun observeViewModel() {
        // Handles each event in order: Idle shows the loading dialog and every other event hides
        // it, so the last event in the list sets the final state.
        viewModel.items.observe(viewLifecycleOwner) { events ->
            events.forEach { event ->
                when (event) {
                    is UiEvent.Idle -> with(LoadingDialogHelper) { this@NearbyFragment.showFragmentLoading() }
                    is UiEvent.Dismiss -> with(LoadingDialogHelper) { this@NearbyFragment.hideFragmentLoading() }
                    else -> with(LoadingDialogHelper) { this@NearbyFragment.hideFragmentLoading() }
                }
            }
        }
        // 观察项目搜索结果
        viewModel.result3.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SearchResult.Success -> {
                    // Only code 200 is drawn; any other code leaves the map untouched and shows a
                    // toast.
                    if(result.code == 200){
                        // clear(true) removes markers and overlays but keeps the my-location
                        // overlay.
                        aMap.clear(true)
                        projects = result.projects as ArrayList<Project>
                        // Below zoom 13, a result of more than 99 projects shows only a count
                        // banner. For example, 150 projects at zoom 12 draw no markers, and
                        // tapping the banner jumps to zoom 14. With 50 projects at zoom 12, the
                        // else branch clusters them, because the zoom is not between 13 and 14.
                        if (aMap.cameraPosition.zoom < 13f) {
                            if (!projects.isEmpty() && projects.size > 99) {
                                vb.detailTxt.show()
                                vb.detailTxt.text = "当前视图范围有${projects.size}条项目信息，点击查看"
                                vb.detailTxt.doClick {
                                    vb.detailTxt.visibility = View.INVISIBLE
                                    aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))
                                }
                            } else {
                                vb.detailTxt.visibility = View.INVISIBLE
                                if (!projects.isEmpty()) {
                                    // Plain markers appear only when zoom is strictly between 13
                                    // and 14. For example, 13.5 gives one marker per project,
                                    // while exactly 14, the initial zoom, uses the cluster
                                    // renderer.
                                    if (aMap.cameraPosition.zoom < 14 && aMap.cameraPosition.zoom > 13f) {
                                        for (project in result.projects) {
                                            // Each project must carry a location here; a null lat
                                            // or lon throws at the !! operator.
                                            val location = LatLng(
                                                project.location?.lat!!,
                                                project.location?.lon!!
                                            )
                                            // The project name becomes the marker title, which is
                                            // the only key the marker click listener passes to
                                            // ProjectNearlyPop.
                                            aMap.addMarker(
                                                MarkerOptions().position(location)
                                                    .title(project.projectName)
                                                    .snippet(project.projectStage)
                                                    .icon(
                                                        BitmapDescriptorFactory.fromResource(R.mipmap.location_icon)
                                                    )
                                            )
                                        }
                                    } else {
                                        // A fresh renderer is built from this result's projects;
                                        // clearing first drops any markers it already tracks
                                        // before adding them again.
                                        clusterRenderer = ProjectClusterRenderer(aMap, result.projects)
                                        clusterRenderer!!.clearMarkers()
                                        clusterRenderer!!.addMarkers()
                                    }
                                }
                            }
                        } else {
                            // At zoom 13 or above the 99-project limit is not applied; the same
                            // 13-to-14 rule picks plain markers or clusters.
                            vb.detailTxt.visibility = View.INVISIBLE
                            if (!projects.isEmpty()) {
                                if (aMap.cameraPosition.zoom < 14 && aMap.cameraPosition.zoom > 13f) {
                                    for (project in result.projects) {
                                        val location = LatLng(
                                            project.location?.lat!!,
                                            project.location?.lon!!
                                        )
                                        aMap.addMarker(
                                            MarkerOptions().position(location)
                                                .title(project.projectName)
                                                .snippet(project.projectStage)
                                                .icon(
                                                    BitmapDescriptorFactory.fromResource(R.mipmap.location_icon)
                                                )
                                        )
                                    }
                                } else {
                                    clusterRenderer = ProjectClusterRenderer(aMap, result.projects)
                                    clusterRenderer!!.clearMarkers()
                                    clusterRenderer!!.addMarkers()
                                }
                            }
                        }
                    }else{
                        ToastUtils.show("无权限,请联系客服")
                    }

                }

                is SearchResult.Count -> {
                    // A count below 99 fetches the full list with the call that
                    // onCameraChangeFinish uses for the same mode at zoom 13 or more. For example,
                    // "40" in mode 1 calls searchProjects, while "99" or more shows the banner. A
                    // blank count also shows the banner, and a non-numeric count throws from
                    // toInt.
                    aMap.clear(true)
                    if (!result.count.isBlank() && result.count.toInt() < 99) {
                        when (filterMode) {
                            0 -> viewModel.searchProjectList(searchParams)
                            1 -> viewModel.searchProjects(searchParams)
                            else -> viewModel.searchProjectsPaged(searchParams)
                        }
                    } else {
                        vb.detailTxt.show()
                        vb.detailTxt.text = "当前视图范围有${result.count}条项目信息，点击查看"
                        vb.detailTxt.doClick {
                            vb.detailTxt.visibility = View.INVISIBLE
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(14f))
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Runs from every granted permission callback, so it can run more than once. Each run calls
     * mapView.onCreate again, re-reads the map and replaces every listener registered below.
     */
    private fun initMap() {
        vb.mapView.onCreate(savedState)
        aMap = vb.mapView.map
        // The style object is configured and handed to the map before enabling the my-location
        // layer; showMyLocation is set on the same object afterwards.
        myLocationStyle = MyLocationStyle()
        myLocationStyle!!.myLocationType(4)
        myLocationStyle!!.interval(10200000000000L)
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true
        myLocationStyle!!.showMyLocation(true)
        // Location fixes from the map's own layer are delivered to onMyLocationChange.
        aMap.setOnMyLocationChangeListener(this)
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            // Fires continuously while the map moves, so any pan or zoom closes the keyboard and
            // drops search focus.
            override fun onCameraChange(cameraPosition: CameraPosition) {
                hideKeyboard(activity)
                vb.search.clearFocus()

            }

            // Runs after each pan or zoom. The visible rectangle becomes geoBound: farLeft
            // supplies the top-left corner and nearRight the bottom-right. The callback then
            // clamps the zoom and issues one query.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                // 地图移动或缩放完成后的回调
                val visibleRegion: VisibleRegion = aMap.projection.visibleRegion
                val farLeft = visibleRegion.farLeft // 获取左上角对应坐标
                val nearRight = visibleRegion.nearRight // 获取右下角对应坐标
                // Any region id from an earlier selection is dropped, so results depend on the
                // visible bounds.
                searchParams.cityID = 0
                val topLeft = PointIDs().apply {
                    lat = farLeft.latitude
                    lon = farLeft.longitude
                }

                val bottomRight = PointIDs().apply {
                    lat = nearRight.latitude
                    lon = nearRight.longitude
                }

                searchParams.geoBound = PointID().apply {
                    this.topLeft = topLeft
                    this.bottomRight = bottomRight
                }
                // Keeps zoom within 10 to 16. For example, pinching out to 8 moves back to 10, and
                // that move fires this callback again.
                if (aMap.cameraPosition.zoom < 10f) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(10F))
                } else {
                    if (aMap.cameraPosition.zoom > 16f) {
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(16F))
                    }
                }
                // The query choice reads aMap.cameraPosition rather than the callback argument.
                // For example, mode 1 at zoom 12 calls fetchSearchSuggestions, and at zoom 15 it
                // calls searchProjects.
                when (filterMode) {
                    0 -> if (aMap.cameraPosition.zoom < 13f) {
                        viewModel.fetchHotWords(searchParams)
                    } else {
                        viewModel.searchProjectList(searchParams)
                    }

                    1 -> if (aMap.cameraPosition.zoom < 13f) {
                        viewModel.fetchSearchSuggestions(searchParams)
                    } else {
                        viewModel.searchProjects(searchParams)
                    }

                    else -> if (aMap.cameraPosition.zoom < 13f) {
                        viewModel.fetchKeywords(searchParams)
                    } else {
                        viewModel.searchProjectsPaged(searchParams)
                    }
                }
            }
        })

        // Returning true marks the click as handled, so the map's default marker behaviour does
        // not run.
        aMap.setOnMarkerClickListener { marker ->
            val pop = ProjectNearlyPop(baseContext, projects, marker.title!!)
            pop.showPopupWindow()
            true
        }

        // Registered inside initMap, so the city picker works only after the map exists and
        // location permission has been granted.
        vb.selCity.doClick { // 地图城市选择
            if (pagingEnabled) {
                val cityPop = ProvinceCityPickerPop(baseContext, provinces,
                    onConfirm = { provinceList ->
                        provinces = provinceList
                        if (provinces.isEmpty()) {
                            vb.selCity.text = "地区"
                            aMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(myLat, myLon),
                                    14F
                                )
                            )
                            return@ProvinceCityPickerPop
                        }
                        for (p in provinces) {
                            // Each checked child starts its own asynchronous district search, and
                            // the label ends on the last checked child in iteration order.
                            for (item in p.children) {
                                if (item.isChecked) {
                                    vb.selCity.text = item.label
                                    // One special child label searches the parent province's
                                    // label, another searches a fixed keyword, and every other
                                    // label is searched as is.
                                    when (item.label) {
                                        "市辖区" -> {
                                            searchDistrict(p.label)
                                        }

                                        "县" -> {
                                            searchDistrict("重庆")
                                        }

                                        else -> {
                                            searchDistrict(item.label)
                                        }
                                    }
                                }
                            }
                        }
                    })
                cityPop.showPopupWindow(vb.selCity)
            } else {
                val pop = ProjectVipDetailPop(AppContext.get(), "分页权限")
                pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() { }
                })
                pop.showPopupWindow()
            }
        }
        // The RouteSearch constructor can throw AMapException; it is caught so that the remaining
        // map setup still runs.
        try {
            routeSearch = RouteSearch(activity)
            routeSearch!!.setRouteSearchListener(this)
        } catch (e: AMapException) {
            e.printStackTrace()
        }
        aMap.uiSettings.isScaleControlsEnabled = true
        aMap.uiSettings.isRotateGesturesEnabled = false
        // The map starts at zoom 14, where onCameraChangeFinish chooses the list-style queries.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14F))
    }

    /**
     * Cluster renderer whose icons show a text summary per cluster instead of a fixed image.
     */
    class ProjectClusterRenderer(map: AMap?, items: List<Project>) :
        MarkerManager(map, items) {
        override fun getIcon(position: Int): BitmapDescriptor? {
            // Inflates a fresh view for every icon request, sets its title text from getSummary
            // and renders it to a bitmap.
            val view: View = View.inflate(AppContext.get(), R.layout.custom_view, null)
            val textView: TextView = view.findViewById(R.id.title)
            textView.text = getSummary(position)
            return BitmapDescriptorFactory.fromView(view)
        }
    }

    /**
     * The tip popup appears only while permission is missing, but the request below always runs.
     * initMap runs only when the callback reports every requested permission as granted, so a
     * grant of coarse location alone does not build the map.
     */
    private fun requestLocationPermission() {
        if (!XXPermissions.isGranted(baseContext, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            permissionPop!!.showPopupWindow() // 显示权限申请弹窗
        }

        // The hosting context must be a FragmentActivity, or this cast throws.
        XXPermissions.with(context as FragmentActivity).permission(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION).request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, granted: Boolean) {
                    if (granted) {
                        this@NearbyFragment.initMap()
                        if (permissionPop!!.isShowing) {
                            permissionPop!!.dismiss()
                        }
                    }
                }

                // Permanent denial offers a confirm dialog that opens the app's permission
                // settings; any other denial closes the tip and shows a toast.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    if(doNotAskAgain){
                        val pop = PopupHelper.showConfirm(context as FragmentActivity,
                            content = "您需要去应用程序设置当中手动开启相应权限",
                            cancelText = "不用了",
                            confirmText = "去开启") {
                            if (permissionPop!!.isShowing) {
                                permissionPop!!.dismiss()
                            }
                            XXPermissions.startPermissionActivity(
                                context as FragmentActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                            )
                        }
                        // Closing the confirm dialog any way also closes the tip popup, so the tip
                        // does not stay behind it.
                        pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                if (permissionPop!!.isShowing) {
                                    permissionPop!!.dismiss()
                                }
                            }
                        })
                    }else{
                        if (permissionPop!!.isShowing) {
                            permissionPop!!.dismiss()
                        }
                        ToastUtils.show("开启相应权限才能使用地图服务")
                    }
                }
            })
    }

    /**
     * A fix is stored only when it carries an extras bundle; otherwise it is only logged. The
     * camera is not moved here, and each fix overwrites the focus point set by a district pick.
     */
    override fun onMyLocationChange(location: Location?) {
        if (location != null) {
            Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.latitude + " lon: " + location.longitude)
            val bundle = location.extras
            if (bundle != null) {
                val errorCode = bundle.getInt(MyLocationStyle.ERROR_CODE)
                val errorInfo = bundle.getString(MyLocationStyle.ERROR_INFO)
                //定位类型，可能为GPS WIFI等，具体可以参考官网的定位SDK介绍
                val locationType = bundle.getInt(MyLocationStyle.LOCATION_TYPE)
                myLat = location.latitude
                myLon = location.longitude
                focusLat = location.latitude
                focusLon = location.longitude
                searchParams.cityID = 0
                // Persists the position as strings under fixed keys for use outside this fragment.
                MmkvStore.instance.put("key_lat", "${location.latitude}")
                MmkvStore.instance.put("key_lon", "${location.longitude}")
                Log.e("amap", "定位信息， code: $errorCode errorInfo: $errorInfo locationType: $locationType")
            } else {
                Log.e("amap", "定位信息， bundle is null ")
            }

        } else {
            Log.e("amap", "定位失败")
        }
    }

    /**
     * The MapView must receive the host's lifecycle calls; resume, pause, destroy and save are
     * forwarded here.
     */
    override fun onResume() {
        super.onResume()
        vb.mapView.onResume()

    }

    override fun onPause() {
        super.onPause()
        vb.mapView.onPause()

    }

    override fun onDestroyView() {
        // The map is destroyed before the base class tears down the view.
        vb.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vb.mapView.onSaveInstanceState(outState)
    }

    override fun onDistrictSearched(result: DistrictResult?) {
        // A null result or an empty district list returns with no change; otherwise the first
        // district's centre is used.
        val center = result?.district?.firstOrNull()?.center ?: return
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(center.latitude, center.longitude), 14F
            )
        )
        focusLat = center.latitude
        focusLon = center.longitude
        searchParams.cityID = 0
        // Searches with searchProjectList whatever filterMode is active.
        viewModel.searchProjectList(searchParams)
    }

    /**
     * Builds a new DistrictSearch for each call; the result arrives asynchronously in
     * onDistrictSearched, which reads only the centre even though boundaries are requested.
     */
    fun searchDistrict(keyword: String) {
        val districtSearch = DistrictSearch(activity) //初始化行政区划搜索对象
        val query = DistrictSearchQuery()
        query.keywords = keyword // 传入关键字
        query.setShowBoundary(true) //设置true，返回行政区划边界坐标点；
        districtSearch.setQuery(query)
        districtSearch.setOnDistrictSearchListener(this)
        districtSearch.searchDistrictAsyn() //异步搜索
    }


    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {

    }

    override fun onDriveRouteSearched(result: DriveRouteResult, errorCode: Int) {
        val paths = result.paths
        routePoints = ArrayList()
        paths?.forEach { path ->
            path.polyline.forEach { point ->
                polylineOptions?.add(toLatLng(point))
                // Points are also appended to polylineOptions whenever it is non-null.
                routePoints?.add(toLatLng(point))
            }
        }
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {

    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {

    }

    fun toLatLng(point: LatLonPoint): LatLng {
        return LatLng(point.latitude, point.longitude)
    }

    private fun showTypeFilter() {//项目类型弹框
        vb.timePlat.setTextColor(ContextCompat.getColor(AppContext.get(), com.fenvenor.android.common.R.color.colorPrimary))
        if (pagingEnabled) {
            val typePop = ProjectTypePickerPop(AppContext.get(), projectTypes, { provinceList ->
                projectTypes = provinceList
                // If the first type is flagged national, the selection collapses to one entry
                // pairing that type with an all-children ChildType; it[0] requires a non-empty
                // list.
                val nationalTypes = provinceList.takeIf { it[0].isChooseNational }
                    ?.let { TypeList ->
                        listOf(TypeRegion(TypeList[0], ChildType(0, "全部", 0)))
                    }
                // Otherwise each checked child across all types becomes one TypeRegion. For
                // example, a1 checked under A and b1 under B give [A-a1, B-b1].
                typeRegions = nationalTypes ?: provinceList.flatMap { type ->
                    type.childTypes.filter { it.isChecked }
                        .map { TypeRegion(type, it) }
                }
                updateFilterLabels("type")
            })
            typePop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    // Each filter tab is highlighted while its popup is open and returns to
                    // color_40 on dismiss.
                    vb.timePlat.setTextColor(ContextCompat.getColor(AppContext.get(), com.fenvenor.android.common.R.color.color_40))
                }
            })
            typePop.showPopupWindow(vb.showLine)
        } else {
            val pop = ProjectVipDetailPop(AppContext.get(), "分页权限")
            pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() { }
            })
            pop.showPopupWindow()
        }
    }

    private fun showDateFilter() {//时间类型弹框
        vb.areaPlat.setTextColor(ContextCompat.getColor(AppContext.get(), com.fenvenor.android.common.R.color.colorPrimary))
        if (pagingEnabled) {
            // The popup opens with the previously chosen range; its result is stored and then
            // normalised by applyDateRange.
            val pop = DateRangePopupWindow(AppContext.get(),
                startTime,
                endTime,
                true) { start, end ->
                startTime = start
                endTime = end
                applyDateRange(start, end)
            }
            pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    vb.areaPlat.setTextColor(ContextCompat.getColor(AppContext.get(), com.fenvenor.android.common.R.color.color_40))
                }
            })
            pop.showFromView(vb.showLine)
        } else {
            val pop = ProjectVipDetailPop(AppContext.get(), "分页权限")
            pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() { }
            })
            pop.showPopupWindow()
        }
    }

    private fun showStageFilter() {//项目阶段弹框
        vb.moneyPlat.setTextColor(ContextCompat.getColor(AppContext.get(), com.fenvenor.android.common.R.color.colorPrimary))
        if (pagingEnabled) {
            // The stage picker receives 1 as its mode argument; each stage flagged
            // isChooseNational is copied with only its code and name.
            val stagePop = ProjectStageSinglePickerPop(AppContext.get(), projectBuilds, 1, { provinceList ->
                projectBuilds = provinceList
                selectedProjectBuilds.clear()
                projectBuilds.forEach { provinceItem ->
                    if (provinceItem.isChooseNational) {
                        selectedProjectBuilds.add(ProjectBuild(code = provinceItem.code, name = provinceItem.name))
                    }
                }
                updateFilterLabels("stage")
            })
            stagePop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    vb.moneyPlat.setTextColor(ContextCompat.getColor(AppContext.get(), com.fenvenor.android.common.R.color.color_40))
                }
            })
            stagePop.showPopupWindow(vb.showLine)
        } else {
            val pop = ProjectVipDetailPop(AppContext.get(), "分页权限")
            pop.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() { }
            })
            pop.showPopupWindow()
        }
    }

    /**
     * Orders the range, then searches only when both ends are set. For example, a start later than
     * the end is swapped, and equal dates stay as given. If either end is missing, a toast appears
     * and the label is reset, but the date strings already in searchParams are kept.
     */
    private fun applyDateRange(start: LocalDate?, end: LocalDate?) {
        vb.filterPop.setTextColor(Color.BLACK)
        if (start != null && end != null) {
            if (start.isBefore(end)) {
                startTime = start
                endTime = end
            } else {
                startTime = end
                endTime = start
            }
        } else {
            startTime = start
            endTime = end
        }

        if (startTime != null && endTime != null) {
            vb.areaPlat.text = startTime.toString() + " - " + endTime.toString()
            // Joda LocalDate.toString gives ISO yyyy-MM-dd text.
            searchParams.beginUpdateTime = startTime.toString()
            searchParams.endUpdateTime = endTime.toString()
            projects.clear()
            viewModel.searchProjectList(searchParams)
        } else {
            ToastUtils.show("请选择正确时间")
            vb.areaPlat.text = "更新时间"
        }

    }

    /**
     * Builds the tab label and the matching id list from the latest selection, writes them into
     * searchParams, then clears projects and searches with searchProjectList whatever filterMode
     * is.
     */
    private fun updateFilterLabels(mode: String) {
        val text = StringBuilder()
        vb.filterPop.setTextColor(Color.BLACK)
        if (mode == "type") {
            typeRegions?.forEach { region ->
                text.takeIf { !it.isBlank() }?.append("、")
                text.append(region.province).append(" - ").append(region.city)
            }
            // A null typeRegions leaves this list empty, so projectPurposeIDs becomes an empty
            // list rather than null.
            val list = arrayListOf<PurposeID>()

            typeRegions?.forEach { region ->
                list.add(PurposeID(region.provinceID,region.cityID))
            }
            searchParams.projectPurposeIDs = list //搜索字段重新赋值
        } else {
            selectedProjectBuilds.forEach { region ->
                text.takeIf { !it.isBlank() }?.append("、")
                text.append(region.name)
            }

            val list = arrayListOf<PurposeID>()
            // Stage ids reuse PurposeID with the stage code first and 0 as the second value.
            selectedProjectBuilds.forEach { region ->
                list.add(PurposeID(region.code,0))
            }
            searchParams.projectStageIDs = list  //搜索字段重新赋值
        }
        if (mode == "type") {
            // An empty selection restores the default tab text.
            if (text.toString().isEmpty()) {
                vb.timePlat.text = "项目类型"
            } else {
                vb.timePlat.text = text.toString()
            }
        } else {
            if (text.toString().isEmpty()) {
                vb.moneyPlat.text = "项目阶段"
            } else {
                vb.moneyPlat.text = text.toString()
            }
        }

        projects.clear()
        viewModel.searchProjectList(searchParams)

    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(activity: Activity?) {
        // Hides the keyboard through the decor view's window token, so it closes whichever view
        // holds focus.
        val im = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }
}
