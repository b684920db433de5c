/*
 * Runs the project keyword search screen, with a search box, a ranked grid of fixed hot tags and a
 * flexbox list of stored search history. Typed text, hot tags and history entries all write the
 * keyword into the shared searchDto. Each then takes one of two exits set by searchType, which is
 * read once from the launching intent. When true, the screen opens the project list and stays
 * open. When false, it returns searchDto in a bundle under bundle_name and finishes. Typed and tag
 * searches are stored in CacheDB as type 0, and onResume reads them back to rebuild the history.
 */
package com.fenvenor.android.project.act

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

import app.toast.ToastUtils
import app.toast.doClick
import app.toast.gone
import app.toast.goneIf
import app.toast.visible

import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.database.CacheDB
import com.fenvenor.android.common.database.entity.ProjectSearchData
import com.fenvenor.android.common.entity.AppTextBean
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.ProjectType
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.SearchProjectDto
import com.fenvenor.android.common.popup.EnvironmentPop
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.fenvenor.android.project.R
import com.fenvenor.android.project.databinding.ActivityProjectSearchBinding
import com.google.android.flexbox.FlexboxLayoutManager

import contract.BundleResultContract

import navigation.Navigator

import org.koin.android.ext.android.inject

import com.drake.brv.utils.grid
import com.drake.brv.utils.setup

class ProjectSearchAct : BaseActivityCompat() {

    /**
     * Holds the full type-0 history as loaded by the last onResume; the expand-history click reads
     * it later, at click time.
     */
    lateinit var searchList: List<ProjectSearchData>
    /**
     * Holds at most the last five entries of searchList, shown until the user expands the history.
     */
    lateinit var halfSearchList: List<ProjectSearchData>
    /**
     * When true, searches go forward to the project list; when false, they are handed back to the
     * caller as an activity result.
     */
    var searchType = false

    /**
     * The first access calls setContentView, so the first read of binding also installs the layout
     * on screen.
     */
    val binding: ActivityProjectSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProjectSearchBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Carries the keyword plus any filter fields returned through resultLauncher; every exit path
     * sends this object.
     */
    var searchDto = SearchProjectDto()

    private val cacheDb: CacheDB by inject()

    /**
     * One instance is reused for every history insert; each search overwrites its word and type
     * before the insert.
     */
    var searchData = ProjectSearchData()

    /**
     * Filter selections that arrive through resultLauncher; each stays empty unless a returned
     * list was non-empty.
     */
    var selectedProvinces : List<Province> = emptyList()
    var selectedProjectTypes : List<ProjectType> = emptyList()
    var selectedProjectBuilds : List<ProjectBuild> = emptyList()


    /**
     * Registered as a field initialiser because the Activity Result API requires registration
     * before the activity starts. The result is not kept here: after merging it, this screen
     * forwards everything to its own caller and finishes.
     */
    private val resultLauncher: ActivityResultLauncher<Bundle?> = registerForActivityResult(BundleResultContract()) { bundle ->

            bundle?.getParcelableArrayList<Province>("select_province_list")?.let {
                // An empty returned list leaves any earlier selection in place.
                if (it.isNotEmpty()) {
                    selectedProvinces = it
                }
            }
            bundle?.getParcelableArrayList<ProjectBuild>("select_type_list")?.let {
                if (it.isNotEmpty()) {
                    selectedProjectBuilds = it
                }
            }
            bundle?.getParcelableArrayList<ProjectType>("select_project_list")?.let {
                if (it.isNotEmpty()) {
                    selectedProjectTypes = it
                }
            }

            // If no dto comes back, searchDto resets to defaults, and any keyword already set on
            // it is lost.
            val result = bundle?.getParcelable<SearchProjectDto>("project_search")?: SearchProjectDto()
            searchDto = result

            val searchBundle = Intent()
            // This shadows the lambda's bundle parameter; from here on, bundle refers to the
            // outgoing result.
            val bundle = Bundle()
            bundle.putParcelable("project_search",searchDto)
            bundle.putBoolean("search_flag",true)

        // The empty check also guards the cast: the emptyList() default is not an ArrayList, while
        // a non-empty value came from getParcelableArrayList.
        if (selectedProvinces.isNotEmpty()) {
            bundle.putParcelableArrayList("select_province_list", selectedProvinces as ArrayList<Province>)
        }
        if (selectedProjectTypes.isNotEmpty()) {
            bundle.putParcelableArrayList("select_project_list", selectedProjectTypes as ArrayList<ProjectType>)
        }
        if (selectedProjectBuilds.isNotEmpty()) {
            bundle.putParcelableArrayList("select_type_list", selectedProjectBuilds as ArrayList<ProjectBuild>)
        }

            searchBundle.putExtra("bundle_name", bundle)
            setResult(RESULT_OK, searchBundle)
            finish()

    }

    /**
     * List order sets each tag's rank, and the first three tags get distinct number colours in the
     * grid.
     */
    private fun getHotTags() = arrayListOf(
            "新能源",
            "改造项目",
            "医院",
            "光伏",
            "消防",
            "酒店",
            "食品",
            "电力",
            "学校",
            "化工"
    ).map { AppTextBean(title = it) }

    override fun o0() {
        super.o0()
        // The launching intent must carry a bundle under bundle_name, or the !! below throws; a
        // missing search_type key reads as false.
        val bundle = intent.getBundleExtra("bundle_name")?.getBoolean("search_type")
        searchType = bundle!!

        with(binding.searchTop){
            setTitle("搜索")
            // In navigation mode, the action opens the advanced search screen in the same mode; in
            // result mode, it launches resultLauncher with an empty bundle.
            setActionClick {
                if(searchType){
                    Navigator.instance.goto("/group_project/com/fenvenor/android/project/act/ProjectMoreSearchAct"){
                        putBoolean("search_type",searchType)
                    }
                }else{
                    resultLauncher.launch(Bundle())
                }

            }
        }
        // Keyboard action path; returning true marks the event as consumed, even when the input is
        // blank.
        binding.searchView.setOnEditorActionListener {
            if(binding.searchView.getInputText().isBlank()){
                ToastUtils.show("搜索条件为空")
                return@setOnEditorActionListener true
            }
            // Stored as type 0, the same type that onResume queries and the clear button deletes.
            searchData.searchWord = binding.searchView.getInputText()
            searchData.searchType = 0
            cacheDb.projectSearchDao.insert(searchData)
            searchDto.keyword = binding.searchView.getInputText()
            if(searchType){
                Navigator.instance.goto("/group_project/com/fenvenor/android/project/act/ProjectListAct"){
                    putParcelable("project_search", searchDto)
                    putBoolean("search_flag", true)
                }
            }else{
                val bundle = Intent()
                val bu = Bundle()
                bu.putParcelable("project_search",searchDto)
                bu.putBoolean("search_flag",true)

                bundle.putExtra("bundle_name", bu)
                setResult(RESULT_OK, bundle)
                finish()
            }

            return@setOnEditorActionListener true
        }

        // Search-button path; it uses the same blank check and recording as the keyboard path,
        // plus the special keyword check below.
        binding.searchView.setSearchListener{
            if(binding.searchView.getInputText().isBlank()){
                ToastUtils.show("搜索条件为空")
                return@setSearchListener
            }
            searchData.searchWord = binding.searchView.getInputText()
            searchData.searchType = 0
            // The word is stored and copied into searchDto before the keyword check, so the switch
            // keyword also lands in history.
            cacheDb.projectSearchDao.insert(searchData)
            searchDto.keyword = binding.searchView.getInputText()
            // This keyword opens the environment switcher instead of searching
            if(binding.searchView.getInputText()=="环境切换"){
                EnvironmentPop(this).showPopupWindow()
            }else {
                if (searchType) {
                    Navigator.instance.goto("/group_project/com/fenvenor/android/project/act/ProjectListAct") {
                        putParcelable("project_search", searchDto)
                        putBoolean("search_flag", true)
                    }
                } else {
                    val bundle = Intent()

                    val bundle2 = Bundle()
                    bundle2.putParcelable("project_search", searchDto)
                    bundle2.putBoolean("search_flag", true)

                    bundle.putExtra("bundle_name", bundle2)
                    setResult(RESULT_OK, bundle)
                    finish()
                }
            }
        }
        binding.searchTop.setBackgroundColor(Color.WHITE)

        // The popup callback deletes only when it reports clear; hiding listState hides the
        // history block without rebuilding its list.
        binding.ssHistoryClear.doClick {
            ProjectDetailPop(context, "清除记录") {
                if (it == "clear") {
                    cacheDb.projectSearchDao.deleteByType(0)
                    binding.listState.gone()
                }
            }.showPopupWindow()
        }
        // Two-column grid of hot tags; number_txt shows the 1-based rank, so modelPosition 2 shows
        // 3.
        binding.rvHistory.grid(2, 1, false, false).setup {
            addType<AppTextBean>(CommonR.layout.item_common_hot)
            onBind {
                findView<TextView>(R.id.item_view).text = getModel<AppTextBean>().title
                if(modelPosition==0){
                    findView<TextView>(CommonR.id.number_txt).setTextColor(ContextCompat.getColor(this@ProjectSearchAct, CommonR.color.color_fc2e06))
                }else if(modelPosition==1){
                    findView<TextView>(CommonR.id.number_txt).setTextColor(ContextCompat.getColor(this@ProjectSearchAct, CommonR.color.color_ff801a))
                }else if(modelPosition==2){
                    findView<TextView>(CommonR.id.number_txt).setTextColor(ContextCompat.getColor(this@ProjectSearchAct, CommonR.color.color_ffbe02))
                }
                findView<TextView>(CommonR.id.number_txt).text = (modelPosition + 1).toString()
            }
            // Tapping a tag works like typing it: the word is stored in history, set as the
            // keyword, and the screen exits according to searchType.
            onClick(R.id.item_view) {
                val model = getModel<AppTextBean>()
                searchData.searchWord = model.title
                searchData.searchType = 0
                cacheDb.projectSearchDao.insert(searchData)
                searchDto.keyword = model.title

                if(searchType){
                    Navigator.instance.goto("/group_project/com/fenvenor/android/project/act/ProjectListAct"){
                        putParcelable("project_search", searchDto)
                        putBoolean("search_flag", true)
                    }
                }else{
                    val bundle = Intent()
                    val bu = Bundle()
                    bu.putParcelable("project_search",searchDto)
                    bu.putBoolean("search_flag",true)

                    bundle.putExtra("bundle_name", bu)
                    setResult(RESULT_OK, bundle)
                    finish()
                }


            }
        }.models = getHotTags()

    }

    override fun onResume() {
        super.onResume()
        // A fresh layout manager and adapter are set on every resume, so returning from the list
        // screen shows newly recorded searches.
        binding.ssHistory.layoutManager = FlexboxLayoutManager(this)
        // The !! requires queryByType to return a non-null list.
        searchList= cacheDb.projectSearchDao.queryByType(0)!!
        binding.listState.goneIf(searchList.isEmpty())

        // Only the last five entries are shown until the full history is opened
        if(searchList.size < 6){
            halfSearchList = searchList
            binding.openHis.gone()
        }else{
            halfSearchList = searchList.subList(searchList.size - 5, searchList.size)
            binding.openHis.visible()!!
        }

        // Expanding replaces the adapter with all entries, reversed so the last stored entry comes
        // first, and then hides the button.
        binding.openHis.doClick {
            binding.ssHistory.setup {
                addType<ProjectSearchData>(CommonR.layout.search_item_his)
                onBind {
                    findView<TextView>(CommonR.id.tv_his_txt).text = getModel<ProjectSearchData>().searchWordValue
                }
                onClick(CommonR.id.tv_his_txt) {
                    // History taps set the keyword but do not insert a new history row.
                    searchDto.keyword = getModel<ProjectSearchData>().searchWordValue
                    if(searchType){
                        Navigator.instance.goto("/group_project/com/fenvenor/android/project/act/ProjectListAct"){
                            putParcelable("project_search", searchDto)
                            putBoolean("search_flag", true)
                        }
                    }else{
                        val bundle = Intent()
                        val bu = Bundle()
                        bu.putParcelable("project_search",searchDto)
                        bu.putBoolean("search_flag",true)

                        bundle.putExtra("bundle_name", bu)
                        setResult(RESULT_OK, bundle)
                        finish()
                    }

                }
            }.models = searchList.reversed()
            binding.openHis.gone()
        }


        // Default collapsed view, reversed the same way so the last stored entry comes first.
        binding.ssHistory.setup {
            addType<ProjectSearchData>(CommonR.layout.search_item_his)
            onBind {
                findView<TextView>(CommonR.id.tv_his_txt).text = getModel<ProjectSearchData>().searchWordValue
            }
            onClick(CommonR.id.tv_his_txt) {
                searchDto.keyword = getModel<ProjectSearchData>().searchWordValue

                // Only this collapsed list checks for the switch keyword; in the expanded list,
                // that entry runs as a normal search.
                if(getModel<ProjectSearchData>().searchWordValue=="环境切换"){
                    EnvironmentPop(this@ProjectSearchAct).showPopupWindow()
                }else{
                    if (searchType) {
                        Navigator.instance.goto("/group_project/com/fenvenor/android/project/act/ProjectListAct") {
                            putParcelable("project_search", searchDto)
                            putBoolean("search_flag", true)
                        }
                    } else {
                        val bundle = Intent()
                        val bu = Bundle()
                        bu.putParcelable("project_search", searchDto)
                        bu.putBoolean("search_flag", true)

                        bundle.putExtra("bundle_name", bu)
                        setResult(RESULT_OK, bundle)
                        finish()
                    }
                }
            }
        }.models = halfSearchList.reversed()

    }


}
