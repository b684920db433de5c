/*
 * Lets the user choose a tender search keyword and returns it to the calling screen as the
 * activity result, then closes. The keyword can come from three places: typing in the search view,
 * a fixed grid of ten hot terms, or stored history rows of type 2 that CacheDB supplies in
 * onResume. Typed words and hot terms are also inserted into that history. Each path puts a
 * SearchTenderDto under "tender_search" in a Bundle, stores that Bundle as the "bundle_name" extra
 * and sets RESULT_OK, and the title action hands off to TenderMoreSearchContract, whose result is
 * forwarded the same way.
 */
package com.fenvenor.android.tender.act

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.tender.contract.TenderMoreSearchContract
import app.toast.doClick
import app.toast.gone as hide
import app.toast.setVisible
import app.toast.visible
import app.toast.toast as showToast
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.database.CacheDB
import com.fenvenor.android.common.database.entity.ProjectSearchData
import com.fenvenor.android.common.entity.AppTextBean
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.SearchTenderDto
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.fenvenor.android.tender.R
import com.fenvenor.android.tender.databinding.ActivityTenderSearchBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import org.koin.android.ext.android.inject
import com.fenvenor.android.common.R as CommonR

class TenderSearchAct : BaseActivityCompat() {

    /**
     * Every type 2 history row in the order the DAO returns it, reloaded on each onResume; display
     * lists reverse it so the last row comes first.
     */
    private lateinit var searchList: List<ProjectSearchData>
    /**
     * The full history when there are five rows or fewer, otherwise only its last five rows; this
     * is shown until the user expands the list.
     */
    private lateinit var halfSearchList: List<ProjectSearchData>
    /**
     * Lazy without locking; the first access both inflates the layout and installs it as the
     * content view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTenderSearchBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * The criteria returned to the caller. Each pick sets the keyword just before finishing, and
     * the more-search result may replace the whole object.
     */
    private var searchDto = SearchTenderDto()
    private val cacheDb by inject<CacheDB>()
    /**
     * A single instance is reused for every history insert; each save overwrites its word and sets
     * type 2.
     */
    private var currentSearch = ProjectSearchData()
    private var selectedProvinces: List<Province> = emptyList()

    /**
     * A null result resets the criteria to a fresh default. Provinces are replaced only when the
     * returned list is non-empty, so an empty list keeps the earlier selection.
     */
    private val resultLauncher = registerForActivityResult(TenderMoreSearchContract())
    { result ->
        // 处理返回数据
        searchDto = result?.getParcelable<SearchTenderDto>("tender_search") ?: SearchTenderDto()
        result?.let { bundle ->
            if (!bundle.getParcelableArrayList<Province>("select_province_list").isNullOrEmpty()) {
                this.selectedProvinces =
                    bundle.getParcelableArrayList<Province>("select_province_list")!!
            }
        }

        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("tender_search", searchDto)
        // The province list is attached only when some are selected, so in that case the caller
        // finds no such key.
        if (selectedProvinces.isNotEmpty()) {
            bundle.putParcelableArrayList("select_province_list", selectedProvinces as ArrayList<Province>)
        }
        intent.putExtra("bundle_name", bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun initViews() {
        super.initViews()
        binding.searchTop.setTitle("搜索")
        binding.searchTop.setActionClick {
            // Starts the more-search screen with an empty Bundle; its result also finishes this
            // screen through the launcher callback.
            resultLauncher.launch(Bundle())
        }

        // Keyboard search action. Blank input shows a toast and consumes the event without
        // leaving; otherwise the word is saved to history as type 2 and returned as the keyword.
        binding.searchView.setOnEditorActionListener {
            if (binding.searchView.inputText.isBlank()) {
                showToast("搜索条件为空")
                return@setOnEditorActionListener true
            }
            currentSearch.searchWord = binding.searchView.inputText
            currentSearch.searchType = 2
            cacheDb.getProjectSearchDao().insert(currentSearch)
            searchDto.keyword = binding.searchView.inputText
            // 点击完成，回数据传回上个页面，并finish
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("tender_search", searchDto)
            intent.putExtra("bundle_name", bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return@setOnEditorActionListener true
        }
        // The same flow for the search button; this listener returns nothing, so a plain return
        // exits early.
        binding.searchView.setSearchListener {
            if (binding.searchView.inputText.isBlank()) {
                showToast("搜索条件为空")
                return@setSearchListener
            }
            currentSearch.searchWord = binding.searchView.inputText
            currentSearch.searchType = 2
            cacheDb.getProjectSearchDao().insert(currentSearch)
            searchDto.keyword = binding.searchView.inputText
            // 点击完成，回数据传回上个页面，并finish
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("tender_search", searchDto)
            intent.putExtra("bundle_name", bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.searchTop.setBackgroundColor(Color.WHITE)

        // A two-column grid of fixed hot terms. The badge shows modelPosition + 1, and only
        // positions 0, 1 and 2 get their own colours.
        binding.rvHistory.grid(2, RecyclerView.VERTICAL, false, false).setup {
            addType<AppTextBean>(CommonR.layout.item_common_hot)
            onBind {
                findView<TextView>(R.id.item_view).text = getModel<AppTextBean>().title
                when(modelPosition) {
                    0 -> {
                        findView<TextView>(CommonR.id.number_txt).setTextColor(
                            ContextCompat.getColor(this@TenderSearchAct, CommonR.color.color_fc2e06)
                        )
                    }

                    1 -> {
                        findView<TextView>(CommonR.id.number_txt).setTextColor(
                            ContextCompat.getColor(this@TenderSearchAct, CommonR.color.color_ff801a)
                        )
                    }

                    2 -> {
                        findView<TextView>(CommonR.id.number_txt).setTextColor(
                            ContextCompat.getColor(this@TenderSearchAct, CommonR.color.color_ffbe02)
                        )
                    }
                }
                findView<TextView>(CommonR.id.number_txt).text = (modelPosition + 1).toString()
            }
            // Choosing a hot term records it in history like typed input before returning it.
            onClick(R.id.item_view) {
                currentSearch.searchWord = getModel<AppTextBean>().title
                currentSearch.searchType = 2
                cacheDb.getProjectSearchDao().insert(currentSearch)
                searchDto.keyword = getModel<AppTextBean>().title
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("tender_search", searchDto)
                intent.putExtra("bundle_name", bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }.models = arrayListOf("学校","医院","酒店","新能源","厂房","产业园","宿舍","EPC","老旧小区改造","改扩建").map { AppTextBean(title = it) }
        // Confirmation popup; only the "clear" answer deletes all type 2 history and hides
        // listState.
        binding.ssHistoryClear.doClick {
            ProjectDetailPop(
                context = this.context,
                flag = "清除记录",
                onConfirm = {
                    if (it == "clear") {
                        cacheDb.getProjectSearchDao().deleteByType(2)
                        binding.listState.hide()
                    }
                }
            ).showPopupWindow()
        }
    }

    override fun onResume() {
        super.onResume()
        // A flexbox layout lets the history chips wrap onto new lines.
        binding.ssHistory.layoutManager = FlexboxLayoutManager(this)
        // Reloaded on every resume so that inserts and deletions appear when the user comes back.
        searchList = cacheDb.getProjectSearchDao().queryByType(2)!!
        // listState is shown only while there is no history.
        binding.listState.setVisible(searchList.isEmpty())
        // 历史记录多于5条时只显示最新的5条
        if (searchList.size < 6) {
            halfSearchList = searchList
            binding.openHis.hide()
        } else {
            halfSearchList = searchList.subList(searchList.size - 5, searchList.size)
            binding.openHis.visible()
        }
        // Expanding rebinds the chips with the full reversed history and hides the button; nothing
        // collapses the list again.
        binding.openHis.doClick {
            binding.ssHistory.setup {
                addType<ProjectSearchData>(CommonR.layout.search_item_his)
                onBind {
                    findView<TextView>(CommonR.id.tv_his_txt).text = getModel<ProjectSearchData>().searchWordValue
                }
                // Tapping a history chip returns its word without inserting it into history again.
                onClick(CommonR.id.tv_his_txt) {
                    searchDto.keyword = getModel<ProjectSearchData>().searchWordValue
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("tender_search", searchDto)
                    intent.putExtra("bundle_name", bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }.models = searchList.reversed()
            binding.openHis.hide()
        }
        // The first binding shows halfSearchList reversed, so the last row from the DAO is at the
        // front.
        binding.ssHistory.setup {
            addType<ProjectSearchData>(CommonR.layout.search_item_his)
            onBind {
                findView<TextView>(CommonR.id.tv_his_txt).text = getModel<ProjectSearchData>().searchWordValue
            }
            onClick(CommonR.id.tv_his_txt) {
                searchDto.keyword = getModel<ProjectSearchData>().searchWordValue
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("tender_search", searchDto)
                intent.putExtra("bundle_name", bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }.models = halfSearchList.reversed()
    }
}
