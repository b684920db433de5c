/*
 * Lets the user choose a person search condition and hands it back to the calling screen as a
 * SearchPersonDto under "person_search", wrapped in a Bundle extra named "bundle_name", then
 * finishes. A choice can come from typed text, a fixed hot list, a stored history entry, or a
 * separate filter screen reached through PersonFilterContract. Typed searches and hot picks are
 * saved through cacheDb.projectSearchDao before returning. History picks are not saved again.
 * initView wires the listeners and the hot grid, and onResume reloads the type-4 history each time
 * the screen becomes visible.
 */
package com.fenvenor.android.person.act

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.common.R
import com.fenvenor.android.common.R.id as IdRes
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.database.CacheDB
import com.fenvenor.android.common.database.entity.ProjectSearchData
import com.fenvenor.android.common.entity.AppTextBean
import com.fenvenor.android.common.entity.ProjectBuild
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.SearchPersonDto
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.fenvenor.android.person.R.id as Id
import com.fenvenor.android.person.databinding.ActivityPersonSearchBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import contract.PersonFilterContract
import org.koin.android.ext.android.inject
import app.toast.ToastUtils
import app.toast.doClick
import app.toast.getRealView
import app.toast.gone as hide
import app.toast.setVisible

class PersonSearchAct : BaseActivityCompat() {
    private val cacheDb: CacheDB by inject()
    /**
     * One object is reused for every insert: its searchWord and searchType are overwritten before
     * each insert call.
     */
    private var searchRecord: ProjectSearchData = ProjectSearchData()
    /**
     * Set in onResume from the type-4 history; the expand click reads it, so it must be filled
     * before that listener runs.
     */
    private lateinit var searchList: List<ProjectSearchData>
    private lateinit var halfSearchList: List<ProjectSearchData>
    /**
     * The first access inflates the layout and calls setContentView, so the first use of binding
     * in initView is also what attaches the view. NONE means it must only be touched from the main
     * thread.
     */
    private val binding: ActivityPersonSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPersonSearchBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Keeps whatever the filter screen returned, and the keyword fields are then set on that same
     * object before it is returned.
     */
    var searchPerson: SearchPersonDto = SearchPersonDto()
    var provinceList: List<Province> = emptyList()
    var buildList: List<ProjectBuild> = emptyList()
    /**
     * If the filter screen returns no bundle or no DTO, a fresh SearchPersonDto replaces the old
     * one. Province and build lists change only when a non-empty list comes back. Only
     * searchPerson is forwarded to the caller; provinceList and buildList are not put in the
     * result.
     */
    private val resultLauncher = registerForActivityResult(PersonFilterContract()) {
        searchPerson = it?.getParcelable<SearchPersonDto>("person_search") ?: SearchPersonDto()
        it?.getParcelableArrayList<Province>("select_province_list")?.apply {
            if (isNotEmpty()) provinceList = this
        }
        it?.getParcelableArrayList<ProjectBuild>("select_build_list")?.apply {
            if (isNotEmpty()) buildList = this
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("bundle_name", Bundle().apply {
                putParcelable("person_search", searchPerson)
            })
        })
        finish()
    }


    override fun initView() {
        super.initView()
        binding.searchTop.setTitle("搜索")
        // The filter screen is started with an empty Bundle; its result goes through
        // resultLauncher, which ends this screen as well.
        binding.searchTop.setActionClick { resultLauncher.launch(Bundle()) }
        // On blank input this returns true, so the editor action is consumed and the screen stays
        // open. Otherwise the text is saved as a type-4 record, set as peopleNameKeyword, and
        // returned.
        binding.searchView.setOnEditorActionListener {
            if (binding.searchView.inputText.isBlank()) {
                ToastUtils.show("搜索条件为空")
                return@setOnEditorActionListener true
            }
            searchRecord.apply {
                searchWord = binding.searchView.inputText
                searchType = 4
            }
            cacheDb.projectSearchDao.insert(searchRecord)
            searchPerson.peopleNameKeyword = binding.searchView.inputText
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("bundle_name", Bundle().apply {
                    putParcelable("person_search", searchPerson)
                })
            })
            finish()
            true
        }
        // Runs the same steps as the editor action, so a search button press and the keyboard
        // action give the same result.
        binding.searchView.setSearchListener {
            if (binding.searchView.inputText.isBlank()) {
                ToastUtils.show("搜索条件为空")
                return@setSearchListener
            }
            searchRecord.apply {
                searchWord = binding.searchView.inputText
                searchType = 4
            }
            cacheDb.projectSearchDao.insert(searchRecord)
            searchPerson.peopleNameKeyword = binding.searchView.inputText
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("bundle_name", Bundle().apply {
                    putParcelable("person_search", searchPerson)
                })
            })
            finish()
        }
        binding.searchTop.setBackgroundColor(Color.WHITE)
        // Two-column vertical grid; its models are the fixed list from createHotItems, set once
        // here.
        binding.rvHistory.grid(2, RecyclerView.VERTICAL, false, false).setup {
            addType<AppTextBean>(R.layout.item_common_hot)
            onBind {
                findView<TextView>(Id.item_view).text = getModel<AppTextBean>().title
                // Only ranks 0, 1 and 2 get a colour here; later positions keep whatever colour
                // the view already has.
                when (position) {
                    0 -> {
                        findView<TextView>(IdRes.number_txt).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_fc2e06
                            )
                        )
                    }

                    1 -> {
                        findView<TextView>(IdRes.number_txt).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_ff801a
                            )
                        )
                    }

                    2 -> {
                        findView<TextView>(IdRes.number_txt).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_ffbe02
                            )
                        )
                    }
                }
                // Rank labels are 1-based, so position 0 shows "1" and position 9 shows "10".
                findView<TextView>(IdRes.number_txt).text = "${position + 1}"
            }
            // A hot pick is stored as type 3 and sets companyKeyword, not peopleNameKeyword. Since
            // onResume only queries type 4, these picks never appear in the history list on this
            // screen.
            onClick(Id.item_view) {
                searchRecord.apply {
                    searchWord = getModel<AppTextBean>().title
                    searchType = 3
                }
                cacheDb.projectSearchDao.insert(searchRecord)
                searchPerson.companyKeyword = getModel<AppTextBean>().title
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("bundle_name", Bundle().apply {
                        putParcelable("person_search", searchPerson)
                    })
                })
                finish()
            }
        }.models = createHotItems()
        binding.ssHistoryClear.doClick {
            // The record is deleted only when the popup reports "clear". The history list itself
            // is not reset in this callback; it is reloaded on the next onResume.
            ProjectDetailPop(context, "清除记录", onConfirm = {
                if (it == "clear") {
                    cacheDb.projectSearchDao.deleteByType(4)
                    binding.listState.hide()
                }
            }).showPopupWindow()
        }
    }

    override fun onResume() {
        super.onResume()
        // A new FlexboxLayoutManager is attached on every resume, before the adapter is set up
        // below.
        binding.ssHistory.layoutManager = FlexboxLayoutManager(this@PersonSearchAct)
        searchList = cacheDb.projectSearchDao.queryByType(4)!!
        binding.listState.setVisible(searchList.isEmpty())
        // Only the latest five entries are shown until the history is expanded
        if (searchList.size < 6) {
            halfSearchList = searchList
            binding.openHis.hide()
        } else {
            // For example, with 8 entries this takes subList(3, 8): indices 3 to 7, which are the
            // last five stored.
            halfSearchList = searchList.subList(searchList.size - 5, searchList.size)
            binding.openHis.getRealView<AppCompatImageView>()!!
        }
        // Expanding builds the list again from the full searchList and hides the expand control,
        // so it can be used once per resume.
        binding.openHis.doClick {
            binding.ssHistory.setup {
                addType<ProjectSearchData>(R.layout.search_item_his)
                onBind {
                    findView<TextView>(IdRes.tv_his_txt).text =
                        getModel<ProjectSearchData>().searchWordValue
                }
                // A history tap returns the stored word as peopleNameKeyword without inserting a
                // new record.
                onClick(IdRes.tv_his_txt) {
                    searchPerson.peopleNameKeyword =
                        getModel<ProjectSearchData>().searchWordValue
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("bundle_name", Bundle().apply {
                            putParcelable("person_search", searchPerson)
                        })
                    })
                    finish()
                }
            }.models = searchList.reversed()
            binding.openHis.hide()
        }
        // Sets up the collapsed list: at most five entries, or every entry when there are fewer
        // than six.
        binding.ssHistory.setup {
            addType<ProjectSearchData>(R.layout.search_item_his)
            onBind { findView<TextView>(IdRes.tv_his_txt).text = getModel<ProjectSearchData>().searchWordValue }
            onClick(IdRes.tv_his_txt) {
                searchPerson.peopleNameKeyword = getModel<ProjectSearchData>().searchWordValue
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("bundle_name", Bundle().apply {
                        putParcelable("person_search", searchPerson)
                    })
                })
                finish()
            }
        }.models = halfSearchList.reversed()
    }

    /**
     * Ten fixed titles; their order here decides the rank numbers and colours shown in the grid.
     */
    private fun createHotItems(): ArrayList<AppTextBean> {
        val list = ArrayList<AppTextBean>()
        val titleList =
            arrayListOf("中国中铁", "万科", "中南建设", "华东建设设计院", "招商局", "龙湖地产", "华南建设设计院", "中国市政工程设计", "中国铁建", "建工集团")
        for (i in titleList.indices) {
            list.add(AppTextBean(title = titleList[i]))
        }
        return list
    }
}
