/*
 * Runs a search screen for bid projects and hands a keyword back to its caller. The keyword comes
 * from typed input, a fixed grid of hot words, or saved history rows read from CacheDB's
 * projectSearchDao with type 1. Every exit wraps a SearchBidDto in a Bundle under "bundle_name",
 * sets RESULT_OK and finishes; typed and hot-word picks are also stored as history first. The
 * top-bar action opens a further filter screen through BidMoreSearchContract, and that screen's
 * result is relayed straight to this screen's caller. History is reloaded on each onResume,
 * showing at most five rows until openHis expands the full list.
 */
package com.fenvenor.android.bid.act

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.bid.R
import com.fenvenor.android.bid.databinding.ActivityBidSearchBinding
import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.database.CacheDB
import com.fenvenor.android.common.database.entity.ProjectSearchData
import com.fenvenor.android.common.entity.AppTextBean
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.SearchBidDto
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import app.bid.contract.BidMoreSearchContract
import org.koin.android.ext.android.inject
import app.toast.doClick
import app.toast.gone
import app.toast.goneIf
import app.toast.toast
import app.toast.visible

class BidSearchAct : BaseActivityCompat() {

    /**
     * Inflated by calling the binding's static inflate(LayoutInflater) through reflection, and set
     * as the content view on first access, so the first read of binding is what attaches the
     * layout; NONE means it is only to be touched from the main thread.
     */
    val binding: ActivityBidSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        (ActivityBidSearchBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBidSearchBinding).also { setContentView(it.root) }
    }

    /**
     * Replaced wholesale by the filter screen's result, otherwise only its keyword is changed
     * before it is returned.
     */
    private var searchDto = SearchBidDto()

    private val cacheDb: CacheDB by inject()

    /**
     * One instance is reused for every history insert, with only its word and type overwritten
     * each time.
     */
    private var currentSearch = ProjectSearchData()

    private lateinit var searchList: List<ProjectSearchData>

    private lateinit var halfSearchList: List<ProjectSearchData>

    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(BidMoreSearchContract()) { bundle ->
        handleSelectionResult(bundle)
    }

    /**
     * Only overwritten by a non-empty list, so a result carrying no provinces keeps the earlier
     * selection.
     */
    private var selectedProvinces: List<Province> = emptyList()

    /**
     * Runs even when the filter screen returns a null bundle; searchDto then falls back to a fresh
     * SearchBidDto and this screen still finishes with RESULT_OK.
     */
    private fun handleSelectionResult(bundle: Bundle?) {

        (bundle?.getParcelableArrayList<Province>("select_province_list")).orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let {
                // Reads the list a second time; the takeIf above has already shown it is present
                // and non-empty.
                selectedProvinces = bundle?.getParcelableArrayList<Province>(
                    "select_province_list"
                )!!
            }

        searchDto =
            (bundle?.getParcelable<SearchBidDto>("bid_search")) ?: SearchBidDto()

        val intent = Intent()
        // Shadows the incoming bundle parameter from here on.
        val bundle = Bundle()
        bundle.putParcelable("bid_search", searchDto)
        // Guarding on non-empty means the cast below only meets a list that came from
        // getParcelableArrayList, which returns an ArrayList, never the initial emptyList().
        if (selectedProvinces.isNotEmpty()){
            bundle.putParcelableArrayList("select_province_list",
                selectedProvinces as ArrayList<Province>)
        }
        intent.putExtra("bundle_name", bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Maps ten fixed words to AppTextBean titles; their order decides the rank numbers shown in
     * the grid.
     */
    fun createHotWords(): ArrayList<AppTextBean> {
        val words = arrayListOf(
            "医院",
            "学校",
            "酒店",
            "新能源",
            "厂房",
            "产业园",
            "宿舍",
            "EPC",
            "老旧小区改造",
            "改扩建",
        )
        val list = ArrayList<AppTextBean>()
        for (i in 0 until words.size) {
            list.add(
                AppTextBean(
                    title = words[i],
                )
            )
        }
        return list
    }

    override fun initViews() {
        super.initViews()
        binding.searchTop.setTitle("搜索")
        binding.searchTop.setActionClick { view ->
            resultLauncher.launch(Bundle())
        }
        binding.searchView.setOnEditorActionListener { s ->
            if (
                binding.searchView.inputText.isBlank()
            ) {
                toast("搜索条件为空")
                return@setOnEditorActionListener true
            }

            currentSearch.searchWord = binding.searchView.inputText
            // Type 1 is the same value read in onResume and removed by deleteByType(1), so these
            // rows form this screen's history.
            currentSearch.searchType = 1

            cacheDb.projectSearchDao.insert(currentSearch)

            searchDto.keyword = binding.searchView.inputText
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("bid_search", searchDto)
            intent.putExtra("bundle_name", bundle)
            setResult(RESULT_OK, intent)
            finish()
            // Returning true consumes the editor action.
            true
        }
        // 触发点击搜索
        binding.searchView.setSearchListener {
            // Mirrors the editor-action path for the search button, without a return value.
            if (binding.searchView.inputText.isBlank())
            {
                toast("搜索条件为空")
                return@setSearchListener
            }
            currentSearch.searchWord = binding.searchView.inputText
            currentSearch.searchType = 1

            cacheDb.projectSearchDao.insert(currentSearch)
            searchDto.keyword = binding.searchView.inputText
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("bid_search", searchDto)
            intent.putExtra("bundle_name", bundle)
            setResult(RESULT_OK, intent)
            finish()

        }
        binding.searchTop.setTitle("搜索")
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        binding.searchTop.setBackgroundColor(-1)

        val rvHistory = binding.rvHistory
        // Two columns, vertical; models are assigned after setup returns.
        rvHistory.grid(2, RecyclerView.VERTICAL, false, false).setup {

            addType<AppTextBean>(CommonR.layout.item_common_hot)
            onBind {
                findView<TextView>(R.id.item_view).text =
                    getModel<AppTextBean>().title

                // Positions 0 to 2 get three distinct rank colours.
                if (layoutPosition == 0) {
                    findView<TextView>(CommonR.id.number_txt).setTextColor(
                        ContextCompat.getColor(this@BidSearchAct, CommonR.color.color_fc2e06)
                    )
                } else if (layoutPosition == 1) {
                    findView<TextView>(CommonR.id.number_txt).setTextColor(
                        ContextCompat.getColor(this@BidSearchAct, CommonR.color.color_ff801a)
                    )
                } else if (layoutPosition == 2) {
                    findView<TextView>(CommonR.id.number_txt).setTextColor(
                        ContextCompat.getColor(this@BidSearchAct, CommonR.color.color_ffbe02)
                    )
                }
                // The rank shown is one-based: position 0 shows "1", position 9 shows "10".
                findView<TextView>(CommonR.id.number_txt).text =
                    (layoutPosition + 1).toString()
            }
            onClick(
                R.id.item_view
            ) {
                currentSearch.searchWord = getModel<AppTextBean>().title
                currentSearch.searchType = 1

                cacheDb.projectSearchDao.insert(currentSearch)
                searchDto.keyword = getModel<AppTextBean>().title
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("bid_search", searchDto)
                intent.putExtra("bundle_name", bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        }.models = createHotWords()

        binding.ssHistoryClear.doClick {
            // The popup callback passes "clear" to confirm; history rows of type 1 are deleted and
            // the history block hidden, while the list itself is only rebuilt on the next
            // onResume.
            ProjectDetailPop(context, "清除记录") {
                if (it == "clear") {
                    cacheDb.projectSearchDao.deleteByType(1)
                    binding.listState.gone()
                }

            }.showPopupWindow()
        }

    }

    override fun onResume() {
        super.onResume()

        // A new FlexboxLayoutManager on each resume lets history entries wrap like tags.
        binding.ssHistory.layoutManager = FlexboxLayoutManager(this)

        // The !! throws if the DAO returns null rather than an empty list.
        searchList = cacheDb.projectSearchDao.queryByType(1)!!

        binding.listState.goneIf(searchList.isEmpty())

        // With 8 rows, subList(3, 8) keeps the last five and openHis is shown; with 5 or fewer the
        // whole list is used and openHis is hidden.
        if (searchList.size < 6) {
            halfSearchList = searchList
            binding.openHis.gone()

        } else {
            // 只显示最近 5 条，完整记录通过 openHis 展开
            halfSearchList = searchList.subList(searchList.size - 5, searchList.size)
            binding.openHis.visible()!!
        }

        // This listener is set again on every resume; tapping swaps in the full reversed list and
        // hides the button.
        binding.openHis.doClick {

            val ssHistory = binding.ssHistory
            ssHistory.setup {

                addType<ProjectSearchData>(CommonR.layout.search_item_his)
                onBind {
                    findView<TextView>(CommonR.id.tv_his_txt).text =
                        getModel<ProjectSearchData>().searchWordValue
                }
                onClick(CommonR.id.tv_his_txt) {
                    // History picks return the stored word without inserting a new history row.
                    searchDto.keyword =
                        getModel<ProjectSearchData>().searchWordValue

                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("bid_search", searchDto)
                    intent.putExtra("bundle_name", bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }.models = searchList.reversed()

            binding.openHis.gone()
        }

        val ssHistory = binding.ssHistory
        // Shows the shortened list reversed, so the last row of the query result appears first.
        ssHistory.setup {

            addType<ProjectSearchData>(CommonR.layout.search_item_his)
            onBind {
                findView<TextView>(CommonR.id.tv_his_txt).text =
                    getModel<ProjectSearchData>().searchWordValue
            }
            onClick(CommonR.id.tv_his_txt) {
                searchDto.keyword =
                    getModel<ProjectSearchData>().searchWordValue

                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("bid_search", searchDto)
                intent.putExtra("bundle_name", bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        }.models = halfSearchList.reversed()
    }
}
