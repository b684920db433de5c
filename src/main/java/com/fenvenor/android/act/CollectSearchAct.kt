/*
 * Lets the user search collected items. A non-empty word, entered from the keyboard action or the
 * search button, is saved to the search-history table as type 5. It is then published on PushBus
 * as a COLLECT_KEY message and the screen closes. onResume reloads the type-5 history each time
 * and shows the last five entries reversed, with an expand control that rebinds the list to all
 * entries. Tapping any entry publishes its word the same way, and the clear control deletes the
 * type-5 rows after the popup confirms.
 */
package com.fenvenor.android.act

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.cache2.PushBus
import com.fenvenor.android.common.R
import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.database.CacheDB
import com.fenvenor.android.common.database.entity.ProjectSearchData
import com.fenvenor.android.common.entity.Event
import com.fenvenor.android.common.entity.PushMessage
import com.fenvenor.android.common.popup.ProjectDetailPop
import com.fenvenor.android.work.databinding.ActivityCollectSearchBinding
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import app.toast.ToastUtils
import app.toast.doClick
import app.toast.gone
import app.toast.visible
import app.toast.goneIf

class CollectSearchAct : BaseActivityCompat() {

    //反射调用inflate创建视图绑定并设置为内容视图
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        (ActivityCollectSearchBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCollectSearchBinding).also { setContentView(it.root) }
    }
    private val cacheDB by inject<CacheDB>()//获取缓存数据库
    /**
     * One instance is reused for every insert, and each search overwrites its word and type first.
     */
    private var searchData=ProjectSearchData()
    /**
     * Both lists are only assigned in onResume, so they must not be read before it runs.
     */
    private lateinit var searchList:List<ProjectSearchData>//记录历史记录
    private lateinit var halfSearchList:List<ProjectSearchData>//只展示5条的搜索历史

    override fun initViews() {
        super.initViews()
        binding.searchTop.setTitle("搜索")
        binding.searchView.setOnEditorActionListener {
            if(binding.searchView.getInputText().isBlank()){
                ToastUtils.show("搜索条件为空")
            }else{
                searchData.searchWord=binding.searchView.getInputText()
                // Type 5 tags this screen's history, and queryByType(5) and deleteByType(5) use
                // the same number, so all three must change together.
                searchData.searchType=5
                cacheDB.projectSearchDao.insert(searchData)
                // Publishing happens before finish so that listeners receive the keyword the user
                // entered.
                PushBus.Instance.publish(lifecycleScope, PushMessage(Event.COLLECT_KEY,binding.searchView.getInputText()))
                finish()
            }
            true
        }
        binding.searchView.setSearchListener({
            //点击搜索按钮
            if(binding.searchView.getInputText().isBlank()){
                ToastUtils.show("搜索条件为空")
            }else{
                searchData.searchWord=binding.searchView.getInputText()
                searchData.searchType=5
                cacheDB.projectSearchDao.insert(searchData)
                PushBus.Instance.publish(lifecycleScope, PushMessage(Event.COLLECT_KEY,binding.searchView.getInputText()))
                finish()
            }
        })
        binding.searchTop.setBackgroundColor(Color.WHITE)
        binding.ssHistoryClear.doClick{
            ProjectDetailPop(context,"清除记录",onConfirm = {str->
                when(str){
                    "clear"->{
                        // Only the history block is hidden here, and the list is read again from
                        // the database on the next onResume.
                        cacheDB.projectSearchDao.deleteByType(5)
                        binding.listState.gone()
                    }
                }
            }).showPopupWindow()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.ssHistory.layoutManager = FlexboxLayoutManager(this)
        searchList= cacheDB.projectSearchDao.queryByType(5)
        binding.listState.goneIf(searchList.isEmpty())
        // With 5 or fewer rows, all of them are shown and the expand control is hidden. With 8
        // rows, subList(3, 8) keeps indices 3 to 7, which reversed show index 7 first.
        if(searchList.size<6){
            halfSearchList=searchList
            binding.openHis.gone()
        }else{
            halfSearchList=searchList.subList(
                searchList.size-5, searchList.size
            )
            binding.openHis.visible()
        }
        // The handler is set again on every resume and rebinds the adapter to the full list,
        // reversed.
        binding.openHis.doClick{
            //展开搜索历史
            binding.ssHistory.setup {
                addType<ProjectSearchData>(R.layout.search_item_his)
                onBind {
                    findView<TextView>(R.id.tv_his_txt).text=getModel<ProjectSearchData>().searchWord
                }
                onClick(R.id.tv_his_txt) {
                    PushBus.Instance.publish(lifecycleScope, PushMessage(Event.COLLECT_KEY,getModel<ProjectSearchData>().searchWord.toString()))
                    finish()
                }
            }.models=searchList.reversed()
            binding.openHis.gone()
        }
        //默认展示最近5次搜索历史
        binding.ssHistory.setup {
            addType<ProjectSearchData>(R.layout.search_item_his)
            onBind {
                findView<TextView>(R.id.tv_his_txt).text=getModel<ProjectSearchData>().searchWord
            }
            // A tapped history entry ends the search just like a typed one, returning its stored
            // word.
            onClick(R.id.tv_his_txt) {
                PushBus.Instance.publish(lifecycleScope, PushMessage(Event.COLLECT_KEY,getModel<ProjectSearchData>().searchWord.toString()))
                finish()
            }
        }.models=halfSearchList.reversed()
    }
}
