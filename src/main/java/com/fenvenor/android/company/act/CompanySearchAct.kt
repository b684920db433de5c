/*
 * Lets the user choose a company search keyword by typing it, tapping a hot tag or tapping a
 * recent entry, then returns it to the caller and finishes. The keyword travels as a
 * SearchCompanyDto inside a Bundle stored under "bundle_name". Typed and hot-tag keywords are
 * saved to the cache database with search type 3 before the result is set. onResume reloads that
 * type-3 history each time and shows its last five entries until the expand button reveals them
 * all. The top action opens an advanced search through CompanyMoreSearchContract, and
 * resultLauncher passes that result, with any selected provinces and builds, back to the caller.
 */
package com.fenvenor.android.company.act

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.toast.ToastUtils
import app.toast.doClick
import app.toast.gone
import app.toast.goneIf
import app.toast.visible
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.database.CacheDB
import com.fenvenor.android.common.database.entity.ProjectSearchData
import com.fenvenor.android.common.entity.AppTextBean
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.SearchCompanyDto
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.fenvenor.android.company.R
import com.fenvenor.android.common.R as CommonR
import com.fenvenor.android.company.databinding.ActivityCompanySearchBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import companysearch.CompanyMoreSearchContract
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class CompanySearchAct : BaseActivityCompat() {

    // Inflates the binding reflectively and sets it as the content view
    val binding: ActivityCompanySearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflated = ActivityCompanySearchBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCompanySearchBinding
        // The first read of binding, which happens in initViews, is what calls setContentView.
        // Views must therefore be reached through binding. NONE mode skips locking, so only the
        // main thread may read it.
        setContentView(inflated.root)
        inflated
    }

    /**
     * One DTO is shared by every result path. The keyword paths change only keyword, while
     * resultLauncher replaces the whole object.
     */
    private var searchDto: SearchCompanyDto = SearchCompanyDto()
    private var selectedProvinces = listOf<Province>()
    private var selectedBuilds = listOf<ProjectBuild>()
    private val cacheDb: CacheDB by inject()
    /**
     * Both lists are assigned in onResume. Reading them before the first onResume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchList: List<ProjectSearchData>
    lateinit var halfSearchList: List<ProjectSearchData>
    /**
     * This single instance is changed and inserted again for each typed or hot-tag search.
     */
    private var currentSearch = ProjectSearchData()

    /**
     * The order of these ten keywords sets the rank number shown beside each tag. The first
     * keyword is shown as 1.
     */
    private fun buildHotTags(): ArrayList<AppTextBean> {
        val arrayList = arrayListOf("水泵", "防水材料", "消防设备", "抗震支架", "方木", "模版", "喷淋", "汽车吊", "天泵", "弱电系统")
        val list = ArrayList<AppTextBean>()
        arrayList.forEach { keyword ->
            list.add(AppTextBean(title = keyword))
        }
        return list
    }

    @Override
    override fun initViews() {
        super.initViews()
        binding.searchTop.setTitle("搜索")

        // The empty Bundle only starts the advanced screen. Its answer is handled by
        // resultLauncher.
        binding.searchTop.setActionClick {
            resultLauncher.launch(Bundle())
        }

        // Returning true marks the editor action as handled, even for blank input, so the keyboard
        // does no default action afterwards.
        binding.searchView.setOnEditorActionListener {
            if (binding.searchView.inputText.isBlank()) {
                ToastUtils.show("搜索条件为空")
                return@setOnEditorActionListener true
            }
            currentSearch.searchWord = binding.searchView.inputText
            currentSearch.searchType = 3
            // The keyword is stored before finishing, so the next visit's onResume lists it in
            // history.
            cacheDb.projectSearchDao.insert(currentSearch)

            searchDto.keyword = binding.searchView.inputText
            val data = Intent()
            val bundle = Bundle()
            bundle.putParcelable("company_search", searchDto)
            data.putExtra("bundle_name", bundle)
            this.setResult(Activity.RESULT_OK, data)
            finish()
            true
        }
        // Does the same steps as the editor action above, for the view's own search trigger.
        binding.searchView.setSearchListener {
            if (binding.searchView.inputText.isBlank()) {
                ToastUtils.show("搜索条件为空")
                return@setSearchListener
            }
            currentSearch.searchWord = binding.searchView.inputText
            currentSearch.searchType = 3
            cacheDb.projectSearchDao.insert(currentSearch)

            searchDto.keyword = binding.searchView.inputText
            val data = Intent()
            val bundle = Bundle()
            bundle.putParcelable("company_search", searchDto)
            data.putExtra("bundle_name", bundle)
            this.setResult(Activity.RESULT_OK, data)
            finish()
        }

        binding.searchTop.setBackgroundColor(Color.WHITE)

        binding.rvHistory.grid(2, 1, false, false).setup {
            addType<AppTextBean>(CommonR.layout.item_common_hot)
            onBind {
                findView<TextView>(R.id.item_view).text = getModel<AppTextBean>().title
                // Only positions 0 to 2 get a rank colour; later rows keep the layout's colour.
                // For example, modelPosition 2 gets colour ffbe02 and shows the number 3.
                when (modelPosition) {
                    0 -> findView<TextView>(CommonR.id.number_txt)
                        .setTextColor(ContextCompat.getColor(this@CompanySearchAct, CommonR.color.color_fc2e06))
                    1 -> findView<TextView>(CommonR.id.number_txt)
                        .setTextColor(ContextCompat.getColor(this@CompanySearchAct, CommonR.color.color_ff801a))
                    2 -> findView<TextView>(CommonR.id.number_txt)
                        .setTextColor(ContextCompat.getColor(this@CompanySearchAct, CommonR.color.color_ffbe02))
                }
                findView<TextView>(CommonR.id.number_txt).text = (modelPosition + 1).toString()
            }
            // A hot tag goes through the same store-then-return path as a typed keyword.
            onClick(R.id.item_view) {
                currentSearch.searchWord = getModel<AppTextBean>().title
                currentSearch.searchType = 3
                cacheDb.projectSearchDao.insert(currentSearch)

                searchDto.keyword = getModel<AppTextBean>().title
                val data = Intent()
                val bundle = Bundle()
                bundle.putParcelable("company_search", searchDto)
                data.putExtra("bundle_name", bundle)
                setResult(Activity.RESULT_OK, data)

                finish()
            }
        }.models = buildHotTags()

        binding.ssHistoryClear.doClick {
            ProjectDetailPop(context = context, flag = "清除记录") {
                // Type-3 rows are deleted only when the popup answers "clear". Hiding listState
                // hides the history area, and the adapter's models are not reset here.
                if (it == "clear") {
                    cacheDb.projectSearchDao.deleteByType(3)
                    binding.listState.gone()
                }
            }.showPopupWindow()
        }

    }

    override fun onResume() {
        super.onResume()
        binding.ssHistory.setLayoutManager(FlexboxLayoutManager(this))
        // The !! throws if the DAO returns null. An empty list is allowed and hides listState.
        searchList = cacheDb.projectSearchDao.queryByType(3)!!
        binding.listState.goneIf(searchList.isEmpty())

        // With 4 entries, all 4 are shown and the expand button is hidden. With 8 entries,
        // subList(3, 8) keeps the last five, and the button is shown.
        if (searchList.size < 6) {
            halfSearchList = searchList
            binding.openHis.gone()
        } else {
            halfSearchList = searchList.subList(searchList.size - 5, searchList.size)
            binding.openHis.visible()
        }

        // This listener is registered again on every onResume. A tap swaps in the full history,
        // reversed, and then hides the button.
        binding.openHis.doClick {
            binding.ssHistory.setup {
                addType<ProjectSearchData>(CommonR.layout.search_item_his)
                onBind {
                    findView<TextView>(CommonR.id.tv_his_txt).text = getModel<ProjectSearchData>().searchWordValue
                }
                // A tapped history entry is returned without being inserted into the database
                // again.
                onClick(CommonR.id.tv_his_txt) {
                    searchDto.keyword = getModel<ProjectSearchData>().searchWordValue
                    val data = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("company_search", searchDto)
                    data.putExtra("bundle_name", bundle)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }.models = searchList.reversed()
            binding.openHis.gone()
        }

        // The same item layout and click handling as the expanded view, but only the short list is
        // used. Reversing puts the list's last entry first.
        binding.ssHistory.setup {
            addType<ProjectSearchData>(CommonR.layout.search_item_his)
            onBind {
                findView<TextView>(CommonR.id.tv_his_txt).text = getModel<ProjectSearchData>().searchWordValue
            }
            onClick(CommonR.id.tv_his_txt) {
                searchDto.keyword = getModel<ProjectSearchData>().searchWordValue
                val data = Intent()
                val bundle = Bundle()
                bundle.putParcelable("company_search", searchDto)
                data.putExtra("bundle_name", bundle)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }.models = halfSearchList.reversed()
    }

    /**
     * The launcher is created as a field initializer, so it is registered before the activity
     * starts, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(CompanyMoreSearchContract()) {
        // The provinces are replaced only when the result has a non-empty list. Otherwise the
        // earlier selection is kept.
        if (it?.getParcelableArrayList<Province>("select_province_list")
                .isNullOrEmpty().not()
        ) {
            selectedProvinces = it?.getParcelableArrayList("select_province_list")!!
        }
        if (it?.getParcelableArrayList<ProjectBuild>("select_build_list")
                .isNullOrEmpty().not()
        ) {
            selectedBuilds = it?.getParcelableArrayList("select_build_list")!!
        }
        // A null result, or a result without "company_search", resets the DTO to a new default
        // instance.
        searchDto = it?.getParcelable<SearchCompanyDto>("company_search") ?: SearchCompanyDto()

        val data = Intent()
        val bundle = Bundle()
        bundle.putParcelable("company_search", searchDto)
        // Each list is put into the Bundle only when it is non-empty, so the caller may find
        // either key missing.
        if (selectedProvinces.isNotEmpty()) {
            bundle.putParcelableArrayList("select_province_list", selectedProvinces as ArrayList<Province>)
        }
        if (selectedBuilds.isNotEmpty()) {
            bundle.putParcelableArrayList("select_project_list", selectedBuilds as ArrayList<ProjectBuild>)
        }
        data.putExtra("bundle_name", bundle)
        this.setResult(Activity.RESULT_OK, data)
        // The advanced result ends this screen as well, so both screens close together.
        finish()
    }

}
