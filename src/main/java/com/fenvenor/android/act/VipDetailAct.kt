/*
 * Shows VIP detail data. onInit attaches the layout, asks MainViewModel to load, then observes two
 * LiveData streams. The items stream drives a loading dialog. A VipDetailSuccess state fills an
 * outer list with one titled row per module, and setupVipList gives each row a nested list of that
 * module's range entries; a null or empty module list shows the empty view instead. Other states
 * are ignored, so the screen keeps whatever it last showed.
 */
package com.fenvenor.android.act

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.event.UiEvent
import app.toast.DimenUtils
import app.toast.showContent
import app.toast.showEmpty
import app.vip.MainViewModel
import app.vip.RequestResult

import cn.dordano.base.utils.LoadingDialogHelper

import com.fenvenor.android.common.compat.BaseActivityCompat
import com.fenvenor.android.common.entity.ModuleMessage
import com.fenvenor.android.common.entity.VipMessage
import com.fenvenor.android.work.R
import com.fenvenor.android.work.databinding.ActivityVipDetailBinding
import com.fenvenor.android.work.databinding.ItemVipBinding
import com.fenvenor.android.work.databinding.VipTitleBinding
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

import java.lang.reflect.Modifier

import kotlin.reflect.typeOf

class VipDetailAct : BaseActivityCompat() {
    /**
     * Inflating here also calls setContentView, so the layout is attached on the first read of
     * binding, which in this class happens in onInit.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVipDetailBinding.inflate(layoutInflater).also { it -> setContentView(it.root) }
    }
    private val viewModel: MainViewModel by viewModels()
    override fun onInit() {
        super.onInit()
        binding.root
        // Loading starts before the observers attach; LiveData hands its latest value to a new
        // observer, so a result set in between is still delivered.
        viewModel.loadVipDetail()
        observeData()
    }
    private fun observeData(){
        viewModel.items.observe(this@VipDetailAct) { event ->
            for (i in event){
                when (i) {
                    is UiEvent.Idle -> LoadingDialogHelper.showLoading(this@VipDetailAct)
                    is UiEvent.Dismiss -> LoadingDialogHelper.hideLoading(this@VipDetailAct)
                    else -> LoadingDialogHelper.hideLoading(this@VipDetailAct)
                }

            }
        }
        viewModel.state.observe(this){ state ->
            when(state){
                is RequestResult.VipDetailSuccess -> {
                    if (state.vip.modules.isNullOrEmpty()){
                        binding.listState.showEmpty("暂无数据", com.fenvenor.android.common.R.mipmap.ic_no_data)
                    }else{
                        binding.listState.showContent()
                        binding.companyList.linear().setup {
                            // Interface model types go into interfacePool and concrete ones into
                            // typePool; either way every ModuleMessage row inflates vip_title.
                            if (Modifier.isInterface(ModuleMessage::class.java.modifiers)) {
                                interfacePool[typeOf<ModuleMessage>()] = { R.layout.vip_title }
                            } else {
                                typePool[typeOf<ModuleMessage>()] = { R.layout.vip_title }
                            }
                            // Runs on every bind, including when a recycled row shows another
                            // module, so the nested list is rebuilt with that module's entries
                            // each time.
                            onBind {
                                val vipTitle = VipTitleBinding.bind(itemView)
                                vipTitle.vipTitle.text=getModel<ModuleMessage>().moduleName
                                // A null range list sets up the nested list with no rows.
                                getModel<ModuleMessage>().permissionRangeList.orEmpty().let {
                                    setupVipList(vipTitle.vipList, it)
                                }
                            }
                        }.models=(state.vip.modules)
                    }

                }
                else -> {}
            }
        }
    }

    private fun setupVipList(view: RecyclerView, list: List<VipMessage>) {
        // The same nested RecyclerView is set up again on every rebind of its row, so the divider
        // is added only when none exists, which keeps decorations from stacking.
        if (view.itemDecorationCount == 0) view.divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(DimenUtils.dp(1)) // 1dp 分割线
            setMargin(DimenUtils.dp(10), 0, startVisible = true, endVisible = true) // 左侧 10dp 缩进
            setColor("#F5F5F5")
        }
        // Each call installs a new adapter whose models are replaced by list; an empty list gives
        // no rows.
        view.linear().setup {
            if (Modifier.isInterface(VipMessage::class.java.modifiers)) {
                interfacePool[typeOf<VipMessage>()] = { R.layout.item_vip }
            } else {
                typePool[typeOf<VipMessage>()] = { R.layout.item_vip }
            }
            onBind{
                val ivBinding = ItemVipBinding.bind(itemView)
                ivBinding.messageTitle.text=getModel<VipMessage>().province
                ivBinding.publishTime.text=getModel<VipMessage>().expireTime+"到期"
            }
        }.models = list
    }
}
