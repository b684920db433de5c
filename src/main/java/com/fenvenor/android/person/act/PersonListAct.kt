/*
 * Shows a searchable, paged list of people, fetched through PersonViewModel with a SearchPersonDto
 * as the query. Four sources change the query: the search screen result, the filter screen result,
 * the company-type picker and the province/city picker. Each one rewrites searchDto, clears
 * personList, resets the page to 1 and calls searchPerson. Results come back through two
 * observers: items drives the loading dialog and the refresh indicator, and result2 appends rows
 * and either builds the adapter (page 1) or rebinds the growing list. pagingEnabled is read from
 * ShareUtils.productList and decides whether the filters and load-more run or show
 * ProjectVipDetailPop instead.
 */
package com.fenvenor.android.person.act

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.cache2.ShareUtils
import cn.dordano.base.utils.LoadingDialogHelper
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.BuildRegion
import com.fenvenor.android.common.entity.City
import com.fenvenor.android.common.entity.PersonList
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.RegionID
import com.fenvenor.android.common.entity.SearchPersonDto
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.popup.ProjectStageSinglePickerPop
import com.fenvenor.android.common.popup.ProjectVipDetailPop
import com.fenvenor.android.common.popup.ProvinceCityPickerPop
import com.fenvenor.android.person.R
import com.fenvenor.android.person.databinding.ActivityPersonListBinding
import com.fenvenor.android.person.databinding.ItemPersonPeopleBinding
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import contact.ContactHelper as ContactManager
import contract.PersonFilterContract as FilterContract
import contract.PersonSearchContract as SearchContract
import app.event.UiEvent
import navigation.Navigator
import razerdp.basepopup.BasePopupWindow
import stringext.orDefault as display
import helper.TagHelper
import app.person.PersonResult
import app.person.PersonViewModel
import app.toast.doClick
import app.toast.gone as hide
import app.toast.visible as show
import app.toast.showEmpty
import app.toast.clickViews as viewClicks

/**
 * @Description: 人员搜索列表页面
 */
class PersonListAct : BaseActivityCompat() {

    /**
     * Inflating the binding also calls setContentView, so the first access, in initView, is what
     * puts the layout on screen; NONE mode does no locking, and the binding is only touched from
     * UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPersonListBinding.inflate(
            layoutInflater
        ).also { setContentView(it.root) }
    }
    /**
     * Last confirmed province/city selection, passed back to the picker and the filter screen so
     * they reopen with the same checks; a result bundle replaces it only when it carries a
     * non-empty list.
     */
    private var selectedProvinces: List<Province> = emptyList()
    /**
     * Last confirmed company-type selection; it follows the same replace-only-when-non-empty rule
     * as selectedProvinces.
     */
    private var selectedBuilds: List<ProjectBuild> = emptyList()
    private val viewModel: PersonViewModel by viewModels()
    /**
     * Query sent on every search; results from the search and filter screens replace it whole,
     * while the pickers change fields on it in place.
     */
    private var searchDto = SearchPersonDto()
    /**
     * Kept in step with searchDto.pageIndex; when it is 1, the next successful result rebuilds the
     * adapter instead of only rebinding models.
     */
    private var pageIndex=1
    /**
     * Holds the rows of every page loaded so far; it is cleared before each fresh search, and the
     * same instance is given to the adapter as its models.
     */
    private var personList=ArrayList<PersonList>()
    /**
     * Starts true and is overwritten from the "people:paging" product entry; when false, the
     * search action, the three filter buttons and load-more show ProjectVipDetailPop and send no
     * request.
     */
    private var pagingEnabled = true
    /**
     * Read only by refreshBuildRegionLabels; a null value makes both of its loops do nothing.
     */
    private var buildRegions: List<BuildRegion>? = null

    override fun initView() {
        super.initView()
        // Observers are attached before the first searchPerson call below.
        observeData()
        binding.contactManager.doClick {
            ContactManager.open(context)
            ContactManager.load()
        }
        binding.searchCompany.setTitle("找人员")
        binding.searchCompany.setBackgroundColor(Color.WHITE)
        binding.searchCompany.setActionIcon(com.fenvenor.android.common.R.drawable.icon_search)
        // With paging disabled, finish stops any refresh animation and the popup is shown;
        // otherwise the search screen opens with an empty bundle, and its result goes to
        // applySearchResult.
        binding.searchCompany.setActionClick {
            if (!pagingEnabled){
                binding.refreshCompany.finish()
                ProjectVipDetailPop(this,"分页权限").showPopupWindow()
            }else {
                searchResultLauncher.launch(Bundle())
            }
        }
        //权限控制
        ShareUtils.productList.forEach {
            // If several entries carry this tag, the last one decides; isSearch must be exactly 1
            // to enable paging.
            if (it.functionTag=="people:paging"){
                pagingEnabled=it.isSearch==1
            }
        }
        //区域
        var regionIDS= mutableListOf<RegionID>()
        ShareUtils.productList.forEach {
            if (it.functionTag=="people:detail"){
             it.provinceIDs?.forEach { provinceId->
                    regionIDS.add(RegionID(0L, 0L, provinceId.toLong()))
                }
            }
        }
       // The province list passes through ShareUtils.filterRegionIds before it becomes the query's
       // regionIDs for the first search.
       searchDto.regionIDs= ShareUtils.filterRegionIds(regionIDS)
        viewModel.searchPerson(searchDto)
        // Pull-to-refresh starts over from page 1, and load-more asks for the next page.
        binding.refreshCompany.onRefresh { reloadOnRefresh(this) }
        binding.refreshCompany.onLoadMore { loadMoreOnRefresh(this) }
    }


    private fun observeData() {
        // Each emission is a list of UiEvents, handled in order; every branch calls finish so the
        // refresh and load-more indicators never stay spinning.
        viewModel.items.observe(this){
            it.forEach {
                    result->
                    when(result){
                      is UiEvent.Idle->{
                          LoadingDialogHelper.showLoading(this )
                          binding.refreshCompany.finish()
                      }
                      is UiEvent.Dismiss->{
                          LoadingDialogHelper.hideLoading(this )
                          binding.refreshCompany.finish()
                      }

                        else-> {
                            LoadingDialogHelper.hideLoading(this )
                            // Any event other than Idle or Dismiss resets the page, so the next
                            // success sets up the adapter again from scratch.
                            pageIndex=1
                            binding. refreshCompany.finish()

                        }
                    }
            }
        }
        // Only PersonListSuccess with resultCode 200 fills the list; other codes hide
        // authorityLayout, and any other result type only resets pageIndex.
        viewModel.result2.observe(
            this  ) { result->
            when(result){
                is PersonResult.PersonListSuccess->{
                    if (result.resultCode==200){
                        binding.authorityLayout.show()
                        binding. refreshCompany.finish()
                        // Rows are appended rather than replaced, because load-more adds pages to
                        // the list; fresh searches clear it before they request.
                        personList.addAll(result.payload?.entities as ArrayList<PersonList>)
                        binding.listState.showContentView()
                        // The "no match" message appears when any of these five query fields is
                        // non-null, even an empty list. The picker's confirm always assigns
                        // companyRoleIDs a list, so after any confirm an empty result uses the
                        // filter message.
                        if (  searchDto.companyKeyword!=null||
                            searchDto.jobKeyword!=null||
                            searchDto.peopleNameKeyword!=null||
                            searchDto.regionIDs!=null||
                            searchDto.companyRoleIDs!=null){
                            if (personList.isEmpty()){
                                binding.listState.  showEmpty(
                                    "未找到符合筛选条件的人员，设置其他筛选条件试试",
                                   com.fenvenor.android.common.R.mipmap.ic_no_search
                                )
                            }
                        }else{
                            if (personList.isEmpty()){
                               binding.listState. showEmpty("暂无数据，努力挖掘中",
                                   com.fenvenor.android.common.R.mipmap.ic_no_data
                               )
                            }
                        }
                        // On page 1 the RecyclerView gets a linear layout, an adapter and its bind
                        // and click handlers; later pages only hand the same personList back as
                        // models.
                        if (pageIndex==1){

                            binding.companyList.linear().setup {
                                addType<PersonList>(R.layout.item_person_people)
                                // Each field is set or cleared on every bind, because recycled row
                                // views would otherwise keep the text of an earlier row.
                                onBind {
                                    val itemBind = ItemPersonPeopleBinding.bind(itemView)
                                    val model=    getModel<PersonList>()
                                 if ( !model.peopleName.isNullOrEmpty()){
                                   TagHelper.setTagView(itemBind.name,model.peopleName)
                                 } else itemBind.name.setText("")
                                    if (!   model.job.isNullOrEmpty()){
                                    TagHelper.setTagView(itemBind.projectValue,model.job)
                                    } else itemBind.projectValue.setText("")
                                    if (!   model.companyName.isNullOrEmpty()){
                                    TagHelper.setTagView(itemBind.projectStage,model.companyName)
                                    } else itemBind.projectStage.setText("")
                                     itemBind.projectType.setText(model.companyRolesText.display())
                                    // Province and city are joined with no separator: province "A"
                                    // with city "B" shows "AB", and if only one is present, that
                                    // one alone is shown.
                                    if (!model.province.isNullOrEmpty()||!model.city.isNullOrEmpty()){
                                        itemBind.projectArea.setText(model.province.orEmpty()+model.city.orEmpty())
                                    } else itemBind.projectArea.setText("")
                                    // The count is appended after an HTML font tag so it is drawn
                                    // in colour; FROM_HTML_MODE_COMPACT needs API 24 or later.
                                    itemBind.projectAccount. setText(Html.fromHtml("参与项目数:  <font color=\"#0F73EE\">"+model.projectCount, Html.FROM_HTML_MODE_COMPACT)
                                    )
                                }
                                // A tap on the row opens the person detail screen with the row's
                                // id, and a tap on the company name opens the company detail
                                // screen with its cid.
                                onClick(R.id.item_view) {
                                    Navigator.instance.goto("/group_project/com/fenvenor/android/project/act/PersonDetailAct") {
                                        putString("detail_person_id",getModel<PersonList>().id)}
                                }
                                onClick(R.id.project_stage) {
                                    Navigator.instance.goto("/group_search/com/fenvenor/android/search/act/CompanyDetailAct") {
                                        putString("detail_content_id",getModel<PersonList>().cid)}
                                }
                            }.models = personList
                        }else{
                            binding.   companyList.models = personList
                        }
                        // The view cache is sized to the current item count so every loaded row
                        // stays cached; it grows as pages are added.
                        binding.companyList.adapter?.let {
                            binding.companyList.setItemViewCacheSize(it.itemCount)
                        }
                    }else{
                       binding.authorityLayout. hide()
                    }
                }
                else->pageIndex=1
            }
        }
    }

    /**
     * Both launchers are registered as field initializers, so registration happens while the
     * activity is being constructed, before it starts.
     */
    private val searchResultLauncher = registerForActivityResult(SearchContract()) { payload ->
        applySearchResult(payload)

    }
    private val filterResultLauncher = registerForActivityResult(FilterContract()) { payload ->
        applyFilterResult(payload)
    }

    /**
     * If the bundle has no "person_search" entry, a default SearchPersonDto replaces the query, so
     * earlier filters, including the regionIDs set in initView, are gone. Labels change only when
     * the matching selection is non-empty.
     */
    private fun  applyFilterResult (payload: Bundle?){
        val person= payload?.getParcelable<SearchPersonDto>("person_search") ?: SearchPersonDto()
        searchDto=person
        payload?.let {
            if (!it.getParcelableArrayList<Province>("select_province_list")
                    .isNullOrEmpty()
            ) {
                selectedProvinces =
                    payload.getParcelableArrayList<Province>("select_province_list")!!
            }
        }
        payload?.let {
            if (!it.getParcelableArrayList<ProjectBuild>("select_build_list")
                    .isNullOrEmpty()
            ) {
                selectedBuilds =
                    payload.getParcelableArrayList<ProjectBuild>("select_build_list")!!
            }
        }
        // The label is the names of builds with isChooseNational, joined by "、": with A chosen, B
        // not and C chosen it reads "A、C"; with none chosen it falls back to the placeholder.
        var builds= StringBuilder()
        if (selectedBuilds.isNotEmpty()){
            selectedBuilds.forEach { x1 ->
                if (x1.isChooseNational){
                    if (builds.isNotBlank()) builds.append("、")
                    builds.append(x1.name)
                }
            }
            if (  builds.toString().isBlank()){
                binding.companyPlat.setText( "企业类型")
            }else{
                binding.companyPlat.setText( builds.toString())
            }
        }
        // Each checked city adds "province - city", joined by "、": province P with checked C1 and
        // C2 gives "P - C1、P - C2".
        var regions= StringBuilder()
        if (selectedProvinces.isNotEmpty()){
            selectedProvinces.forEach { x->
                val chidren=x.children
                val cityChoose = mutableListOf<City>()
                chidren.forEach { y ->
                    if (y.isChecked) {
                        cityChoose.add(y)
                    }
                }
                cityChoose.forEach { z ->
                    if (regions.isNotBlank()) regions.append("、")
                    regions.append(x.label).append(" - ").append(z.label)
                }
            }
            if (  regions.toString().isBlank()){
                binding.areaPlat.setText( "注册地区")
            }else{
                binding.areaPlat.setText( regions.toString())
            }
        }
        // The list is cleared and both page counters go back to 1 before the search, so the
        // success handler rebuilds the adapter from an empty list.
        personList.clear()
        searchDto.pageIndex=1
        pageIndex=1
        viewModel.searchPerson(searchDto)
    }

    /**
     * Works like applyFilterResult, but both labels here are appended with no separator between
     * entries: builds A and C give "AC".
     */
    private  fun applySearchResult(bundle: Bundle?) {
        val person= bundle?.getParcelable<SearchPersonDto>("person_search") ?: SearchPersonDto()
        searchDto=person
        bundle?.let {
            if (!it.getParcelableArrayList<Province>("select_province_list")
                    .isNullOrEmpty()
            ) {
                selectedProvinces =
                    bundle.getParcelableArrayList<Province>("select_province_list")!!
            }
        }
        bundle?.let {
            if (!it.getParcelableArrayList<ProjectBuild>("select_build_list")
                    .isNullOrEmpty()
            ) {
                selectedBuilds =
                    bundle.getParcelableArrayList<ProjectBuild>("select_build_list")!!
            }
        }
        var builds= StringBuilder()
        if (selectedBuilds.isNotEmpty()){
            selectedBuilds.forEach { x1 ->
                if (x1.isChooseNational){
                    builds.append(x1.name)
                }
            }
            if (  builds.toString().isBlank()){
                binding.companyPlat.setText( "企业类型")
            }else{
                binding.companyPlat.setText( builds.toString())
            }
        }
        var regions= StringBuilder()
        if (selectedProvinces.isNotEmpty()){
            selectedProvinces.forEach { x->
                val chidren=x.children
                val cityChoose = mutableListOf<City>()
                chidren.forEach { y ->
                    if (y.isChecked) {
                        cityChoose.add(y)
                    }
                }
                cityChoose.forEach { z ->
                    regions.append(x.label).append(" - ").append(z.label)
                }
            }
            if (  regions.toString().isBlank()){
                binding.areaPlat.setText( "注册地区")
            }else{
                binding.areaPlat.setText( regions.toString())
            }
        }
        personList.clear()
        searchDto.pageIndex=1
        pageIndex=1
        viewModel.searchPerson(searchDto)
    }

    /**
     * The four views share one click handler, which tells them apart by view id.
     */
    override fun bindListeners() {
        super.bindListeners()
        viewClicks(binding.companyPlat,binding.areaPlat, binding.morePlat, binding.searchView){
            when(it.id){
                R.id.company_plat->{
                    if (!pagingEnabled){
                        binding.refreshCompany.finish()
                        ProjectVipDetailPop(this,"分页权限").showPopupWindow()
                    }else{
                        binding.companyPlat.setTextColor(
                            ContextCompat.getColor(
                                this,
                                com.fenvenor.android.common.R.color.colorPrimary
                            )
                        )
                        // onConfirm rebuilds companyRoleIDs from the codes of the chosen builds,
                        // as Ints; a build with a null code still appears in the label but adds no
                        // ID. Codes "3" and "7" give [3, 7], and toInt throws on a non-numeric
                        // code.
                        ProjectStageSinglePickerPop(
                            this,
                            typeList = selectedBuilds,
                            selectedId = 18L,
                            onConfirm = { payload ->
                                searchDto.companyRoleIDs = null
                                binding.companyPlat.setText("企业类型")
                                selectedBuilds = payload
                                var builds = mutableListOf<Int>()
                                var regions = StringBuilder()
                                selectedBuilds.forEach { x1 ->
                                    if (x1.isChooseNational) {
                                        x1.code?.let { it1 -> builds.add(it1.toInt()) }
                                        if (regions.isNotBlank()) {//不为空
                                            regions.append("、")
                                        }
                                        regions.append(x1.name)
                                    }
                                }
                                if (regions.toString().isBlank()) {
                                    binding.companyPlat.setText("企业类型")
                                } else {
                                    binding.companyPlat.setText(regions.toString())
                                }
                                searchDto.companyRoleIDs = builds
                                personList.clear()
                                searchDto.pageIndex = 1
                                pageIndex = 1
                                viewModel.searchPerson(searchDto)
                            }
                        ).also {
                            // The button is tinted with the primary colour while the picker is
                            // open, and this listener returns it to the grey colour however the
                            // popup closes.
                            it.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    binding.companyPlat.setTextColor(
                                        ContextCompat.getColor(
                                            it.context,
                                            com.fenvenor.android.common.R.color.color_40
                                        )
                                    )
                                }
                            })
                            // The popup is anchored to showPop, like the province picker below.
                            it.showPopupWindow(binding.showPop)
                        }
                    }
                }
                R.id.area_plat->{
                    if (!pagingEnabled){
                        binding.refreshCompany.finish()
                        ProjectVipDetailPop(this,"分页权限").showPopupWindow()
                    }else{
                        binding.areaPlat.setTextColor(
                            ContextCompat.getColor(
                                this,
                                com.fenvenor.android.common.R.color.colorPrimary
                            )
                        )

                        // Confirming stores the new selection and hands off to
                        // updateAreaLabelAndRegions, which rewrites the label and the query and
                        // runs the search.
                        ProvinceCityPickerPop(this,
                            selectedProvinces,
                            true,
                            onConfirm = { payload ->
                                selectedProvinces = payload
                                updateAreaLabelAndRegions()
                            }).also {

                            it.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                override fun onDismiss() {
                                    binding.areaPlat.setTextColor(
                                        ContextCompat.getColor(
                                            this@PersonListAct,
                                            com.fenvenor.android.common.R.color.color_40
                                        )
                                    )
                                }
                            })
                            it.showPopupWindow(binding.showPop)
                        }
                    }
                }
                // The filter screen gets the current query, plus each selection list only when it
                // is non-empty, so it opens showing what is already applied; its result goes to
                // applyFilterResult.
                R.id.more_plat->{
                    if (!pagingEnabled){
                        binding.refreshCompany.finish()
                        ProjectVipDetailPop(this,"分页权限").showPopupWindow()
                    }else{
                        filterResultLauncher.launch(Bundle().apply {
                            putParcelable ("person_search", searchDto)
                            if (selectedProvinces.isNotEmpty()) {
                                putParcelableArrayList("select_province_list", selectedProvinces as ArrayList<Province>)
                            }
                            if (selectedBuilds.isNotEmpty()) {
                                putParcelableArrayList("select_build_list", selectedBuilds as ArrayList<ProjectBuild>)
                            }
                        })
                    }
                }
                // This navigation is not gated by pagingEnabled.
                R.id.searchView->{
                    Navigator.instance.goto("/group_search/com/fenvenor/android/search/act/CompanySearchAct")

                }
            }
        }
    }

    /**
     * 确认区域选择：更新展示文案为“省 - 市、...”，并按已选城市重新构造 regionIDs
     */
    private fun     updateAreaLabelAndRegions    (){
        // 更新 label，例如 海南省 - 海口市
        val display = StringBuilder()
        // A province with no checked cities adds nothing to the label.
        selectedProvinces.forEach { p ->
            val cities = p.children.filter { it.isChecked }
            cities.forEach { c ->
                if (display.isNotBlank()) display.append("、")
                display.append(p.label).append(" - ").append(c.label)
            }
        }
        if (display.toString().isBlank()) {
            binding.areaPlat.setText("注册地区")
        } else {
            binding.areaPlat.setText(display.toString())
        }
        // 构造 searchDto.regionIDs（接口使用）
        var  regionIDS= mutableListOf<RegionID>()
        // One RegionID is added per checked city, holding the city value and the province value;
        // province 10 with checked city 101 gives RegionID(0, 101, 10). These city-level entries
        // replace the province-only list set in initView.
        selectedProvinces.forEach { provinceItem ->
            val checkedCities = provinceItem.children.filter { it.isChecked }
            checkedCities.forEach { cityItem ->
                regionIDS.add(RegionID(0L, cityItem.value, provinceItem.value))
            }
        }
        searchDto.regionIDs =ShareUtils.filterRegionIds(regionIDS)
        personList.clear()
        searchDto.pageIndex=1
        pageIndex=1
        viewModel.searchPerson(searchDto)
    }

    /**
     * 建设单位地区：拼接展示文案、收集已选 cityID 列表，并重新查询
     */
    private fun     refreshBuildRegionLabels      (){
        val sb = StringBuilder()
        buildRegions?.forEach { r ->
            if (sb.isNotBlank()) sb.append("、")
            sb.append(r.province).append(" - ").append(r.city)
        }
        val cityIds = mutableListOf<String>()
        buildRegions?.forEach { r -> cityIds.add(r.cityID.toString()) }
        // The query is rerun from page 1 with searchDto as it stands.
        personList.clear()
        searchDto.pageIndex=1
        pageIndex=1
        viewModel.searchPerson(searchDto)
    }
    /**
     * A refresh clears everything and asks for page 1; because pageIndex is 1, the success handler
     * rebuilds the adapter.
     */
    private fun reloadOnRefresh(it: PageRefreshLayout) {
     personList.clear()
        searchDto.pageIndex=1
        pageIndex=1
        viewModel.searchPerson(searchDto)
    }

    /**
     * Both counters are advanced first, so pageIndex 2 requests page 3. With paging disabled they
     * are reset to 1 and no request is sent; finish runs only when the popup closes, so the
     * load-more indicator stays visible until then.
     */
    private fun  loadMoreOnRefresh(it: PageRefreshLayout) {
        searchDto.pageIndex=pageIndex+1
        pageIndex+=1
        if (!pagingEnabled){
            pageIndex=1
            searchDto.pageIndex=1
            ProjectVipDetailPop(it.context,"分页权限")
                .apply { setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        this@PersonListAct.binding.refreshCompany.finish()
                    }
                }) }
                .showPopupWindow()
        }else{
            viewModel.searchPerson(searchDto)
        }
    }

}
