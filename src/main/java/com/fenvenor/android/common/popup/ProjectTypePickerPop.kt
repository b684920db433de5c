/*
 * Shows a bottom popup with two lists: a left list of project types and a right list of the child
 * types of the chosen type. The user ticks child types and the popup hands the whole type list
 * back through onConfirm. The left list uses the constructor list, or loads types from ApiService
 * on the IO dispatcher when that list is empty. A type's children load the same way the first time
 * it is picked, and they are then kept in its childTypes. All selection state lives on the models:
 * isChooseNational on projectTypes[0] and isChecked on each ChildType. Every load runs in one
 * scope, and dismiss cancels it.
 */
package com.fenvenor.android.common.popup

import app.api.catchErrors as onError
import app.api.handleResponse as onResult
import app.api.ApiService
import app.toast.DimenUtils
import app.toast.showContent
import app.toast.showEmpty
import app.toast.showError
import app.toast.showLoading
import app.toast.ViewClickUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemPickerCityBinding
import com.fenvenor.android.common.databinding.ItemPickerProvinceBinding
import com.fenvenor.android.common.databinding.PopProvinceCityPickerBinding
import com.fenvenor.android.common.entity.ChildType
import com.fenvenor.android.common.entity.ProjectType

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import razerdp.basepopup.BasePopupWindow

class ProjectTypePickerPop(context: Context,
                           typeList:List<ProjectType>,
                           private var onConfirm:(typeList:List<ProjectType>)->Unit) :BasePopupWindow(context),KoinComponent {
    /**
     * Main dispatcher so the state views and lists are updated on the UI thread; SupervisorJob
     * keeps one failed load from cancelling the other launches.
     */
    private val scope= CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Backs the left list; it is replaced by the fetched list when the constructor list was empty,
     * and it is always the list passed to onConfirm.
     */
    private var projectTypes:List<ProjectType>
    /**
     * onProvinceItemClick compares codes with this, so tapping the type that is already selected
     * does not reload its children.
     */
    private var selectedType:ProjectType?=null

    private val presenter: ApiService by inject()
    private lateinit var binding: PopProvinceCityPickerBinding

    /**
     * binding must be bound to contentView before the click handlers, updateConfirmText and
     * loadProjectTypes run, because all of them read it.
     */
    init {
        projectTypes=typeList
        setPopupGravity(Gravity.BOTTOM)
        val ani1 = AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_top_enter_anim)
        val ani2 = AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_top_exit_anim)
        setShowAnimation(ani1)
        setDismissAnimation(ani2)
        setContentView(R.layout.pop_province_city_picker)
        setAlignBackground(true)
        setBackPressEnable(true)
        setOutSideDismiss(true)
        setPopupFadeEnable(true)
        setMaxHeight(DimenUtils.dp2px(400))
        setBackgroundColor(Color.parseColor("#CC000000"))
        binding= PopProvinceCityPickerBinding.bind(contentView)
        binding.selType.text="选择类型"
        ViewClickUtils.doClick(binding.tvCancel, listener = ::onCancelClick)
        ViewClickUtils.doClick(binding.tvReset,listener = ::onResetClick)
        ViewClickUtils.doClick(binding.tvConfirm, listener = ::onConfirmClick)
        // Runs before any load, so the label already counts children that were checked in the list
        // passed in.
        updateConfirmText()
        loadProjectTypes()
    }

    /**
     * A non-empty list is rendered at once with no request; only an empty list triggers a fetch.
     */
    private fun loadProjectTypes() {
        projectTypes.takeIf { it.isNotEmpty() }?.let {
            renderProvinceList(it)
            return
        }
        scope.launch {
            // flowOn moves only the request to IO; onStart and the result and error handlers still
            // run in the Main scope, so they may touch views.
            val request = flow { emit(presenter.getProjectTypes(10, -1, -1)) }.flowOn(Dispatchers.IO).onStart {
                binding.pState.showLoading()
            }
            request.onResult { result ->
                val list=result.data
                // A null or empty result is handled like a failure: the state view shows an error
                // whose retry calls this method again.
                if (!list.isNullOrEmpty()){
                    projectTypes = list
                    renderProvinceList(list)
                } else {
                    binding.pState.showError(
                        onRetry = { loadProjectTypes() }
                    )
                }
            }.onError {
                binding.pState.showError(
                    onRetry = { loadProjectTypes() }
                )
            }.collect()
        }
    }

    /**
     * Each call sets up the adapter on rvProvince again, replaces its models and switches the
     * state view to content.
     */
    private fun renderProvinceList(list: List<ProjectType>) {
        val rv = binding.rvProvince
        val config = rv.linear()
        val dvd =
            config.divider(R.drawable.shape_rv_h_divider_1_dp)
        dvd.setup(::setupProvinceList).models = list
        binding.pState.showContent()
    }

    /**
     * Registers item_picker_province for ProjectType in the interface or type pool, as BRV
     * requires, and routes tv_province clicks to onProvinceItemClick.
     */
    private fun setupProvinceList(setup: BindingAdapter, it: RecyclerView) {
        setup.apply {
            val layout = R.layout.item_picker_province
            if (ProjectType::class.java.isInterface) {
                interfacePool[typeOf<ProjectType>()] = { layout }
            } else {
                typePool[typeOf<ProjectType>()] = { layout }
            }
            itemDifferCallback = object : ItemDifferCallback {}
            onBind(::bindProvinceItem)
            onClick(R.id.tv_province) { m ->
                onProvinceItemClick(setup, this, m)
            }
        }
    }

    /**
     * Tapping a different type whose code is 0 and which is not yet chosen sets isChooseNational,
     * unchecks every child of every type and rebinds the left list. Any different type then goes
     * through setSelectedType. The label is refreshed even for a repeat tap.
     */
    private fun onProvinceItemClick(
        e: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        m: Int
    ) {
        val type = holder.getModel<ProjectType>()
        if (selectedType?.code != type.code) {
            type.code.takeIf { it==0 }?.apply {
                if (!type.isChooseNational){
                    type.isChooseNational=true
                    uncheckAllChildren()
                    e.rv?.let { view ->
                        view.models = projectTypes
                    }
                }
            }
            setSelectedType(type)
        }
        updateConfirmText()
    }

    /**
     * Clears isChecked on every child of every type, but leaves isChooseNational as it is.
     */
    private fun uncheckAllChildren() {
        projectTypes.forEach { proj ->
            proj.childTypes.forEach {
                it.isChecked=false
            }
        }
    }

    /**
     * Counts checked children across all types and skips each code-0 "all" row. For example, three
     * checked children plus a checked all row in one type and one checked child in another give 4,
     * shown as "选好了(4)". A true flag on projectTypes[0] overrides the count, and a count of 0
     * shows the plain label.
     */
    private fun updateConfirmText() {
        val selectedSize=projectTypes.sumBy { it.childTypes.filter {item-> item.isChecked&&item.code!=0 }.size }
        binding.tvConfirm.text=
            if (projectTypes.isNotEmpty()&&projectTypes[0].isChooseNational) "选好了(类型)"
            else (selectedSize.takeIf { it>0 }?.let { "选好了($it)" } ?:"选好了")
    }

    /**
     * The code-0 row is highlighted when isChooseNational is set. Any other row appends
     * citiesCountStr to its name and is highlighted only when that string is not blank.
     */
    private fun bindProvinceItem(holder: BindingAdapter.BindingViewHolder) {
        val binding = ItemPickerProvinceBinding.bind(holder.itemView)
        val item = holder.getModel<ProjectType>()
        item.code.takeIf {it==0  }?.apply {
            binding.tvProvince.text=item.name
            binding.tvProvince.isSelected=item.isChooseNational
        } ?: run{
            binding.tvProvince.apply {
                text=item.citiesCountStr.takeIf{ str->str.isNotBlank() }?.let { item.name + it }
                    ?.also { isSelected=true } ?:item.name.also { isSelected=false }
            }
        }
    }

    /**
     * Places the popup at the anchor view's window coordinates, with the dimmed background colour
     * and background removed.
     */
    fun showAtView(view: View) {
        val ani1 = AnimationUtils.loadAnimation(context, R.anim.pop_top_enter_anim)
        val ani2 = AnimationUtils.loadAnimation(context, R.anim.pop_top_exit_anim)
        setShowAnimation(ani1)
        setDismissAnimation(ani2)
        setBackgroundColor(0)
        setBackground(0)
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        showPopupWindow(location[0], location[1])
    }

    private fun onCancelClick(view: AppCompatTextView) {
        dismiss()
    }

    private fun onResetClick(view: TextView) {
        // Index 0 holds the isChooseNational flag, when at least one type is loaded.
        projectTypes.firstOrNull()?.isChooseNational=false
        // Children are unchecked before onConfirm, so the callback receives the cleared state.
        uncheckAllChildren()
        projectTypes.toMutableList().clear()
        onConfirm(projectTypes)
        dismiss()
    }

    /**
     * Hands the list, with the checked flags as they stand, to onConfirm and closes.
     */
    private fun onConfirmClick(view: AppCompatTextView) {
        val isNationalSelected = projectTypes.fold(false) { acc: Boolean, it: ProjectType ->
            if (it.childTypes.isNullOrEmpty()) return@fold acc
            return@fold kotlin.run {
                val r = false
                for (it2 in it.childTypes) {
                    if (it2.isChecked) {
                        return@run true
                    }
                }
                r
            }
        }
        onConfirm(projectTypes)
        dismiss()
    }

    /**
     * Builds a new adapter on rvCity; cate is captured so that clicks update that type's children.
     */
    fun showCityList(list: List<ChildType>,cate:ProjectType) {
        val rv = binding.rvCity
        rv.setup {
            setupCityList(this,cate, it)
        }.models = list
    }

    /**
     * Registers item_picker_city for ChildType and routes clicks on the whole row, ll_city_item,
     * to onCityItemClick.
     */
    private fun setupCityList(
        setup: BindingAdapter,
        cate: ProjectType,
        it: RecyclerView,
    ) {
        setup.apply {
            val layout = R.layout.item_picker_city
            if (ChildType::class.java.isInterface) {
                interfacePool[typeOf<ChildType>()] = { layout }
            } else {
                typePool[typeOf<ChildType>()] = { layout }
            }
            onBind(::bindCityItem)
            onClick(R.id.ll_city_item){ m->
                onCityItemClick(cate,setup,m,this)
            }
        }
    }

    /**
     * Toggles the row's text and checkbox first, then copies the checkbox state into the model.
     * Checking any child clears the national flag on projectTypes[0].
     */
    private fun onCityItemClick(
        cate: ProjectType,
        setup: BindingAdapter,
        m: Int,
        holder: BindingAdapter.BindingViewHolder,
    ) {
        val binding = ItemPickerCityBinding.bind(holder.itemView)
        ViewClickUtils.toggleSelected(binding.tvCity)
        ViewClickUtils.toggleChecked(binding.ckbChecked)
        val city = holder.getModel<ChildType>()
        city.isChecked=binding.ckbChecked.isChecked
        if (binding.ckbChecked.isChecked&&projectTypes[0].isChooseNational) {
            projectTypes[0].isChooseNational=false
        }
        // The code-0 row is the "全部" entry added by loadChildTypes; checking or unchecking it
        // applies the same state to every child of cate.
        city.code.takeIf { code-> code==0}?.apply {
            if (binding.ckbChecked.isChecked){
                cate.childTypes.filter {  !it.isChecked }.forEach {
                    it.isChecked=true
                }
                setup.rv?.also {view->
                    view.models = cate.childTypes
                }
            }else{
                cate.childTypes.filter {  it.isChecked }.forEach {
                    it.isChecked=false
                }
                setup.rv?.also {view->
                    view.models = cate.childTypes
                }
            }
        } ?: run{
            // Any other row sets row 0 to cate.isAll && !row0.isChecked. A checked all row always
            // becomes unchecked; an unchecked one becomes checked only when cate.isAll is true.
            cate.childTypes[0].let {
                it.isChecked=(cate.isAll&&!it.isChecked)
            }
            setup.rv?.also {view->
                view.models = cate.childTypes
            }
        }
        // The left list is rebound so each type row's count string and highlight follow the
        // change.
        this.binding.rvProvince.also {view->
            view.models = projectTypes
        }
        updateConfirmText()
    }

    /**
     * All three views are set from the model's isChecked, so rebinding after a click shows the
     * toggled state.
     */
    private fun bindCityItem(holder: BindingAdapter.BindingViewHolder) {
        ItemPickerCityBinding.bind(holder.itemView).run {
            tvCity.text = holder.getModel<ChildType>().name
            tvCity.isSelected=holder.getModel<ChildType>().isChecked
            ckbChecked.isChecked=holder.getModel<ChildType>().isChecked
        }
    }

    /**
     * Children load before selectedType changes; passing null only clears the selection.
     */
    fun setSelectedType(type: ProjectType?) {
        type?.also(::loadChildTypes)
        this.selectedType = type
    }

    /**
     * Codes of 0 or below skip loading and fall through to an empty child list. Cached children
     * are shown directly. Otherwise the children are fetched, and the return inside the block
     * skips the final empty-list call.
     */
    private fun loadChildTypes(c: ProjectType) {
        c.code!!.also {
            if (it<=0) return@also
            c.childTypes.takeIf{ it!!.isNotEmpty() }?.also {
                showCityList(it,c)
                return
            }
            scope.launch {
                val request = flow { emit(presenter.getChildTypes(10, -1, c.code)) }.flowOn(Dispatchers.IO).onStart {
                    binding.cState.showLoading()
                }
                request.onResult { result ->
                    val list=result.data
                    if (!list.isNullOrEmpty()){
                        // The prepended row has code 0, which onCityItemClick treats as select-all
                        // and updateConfirmText leaves out of the count.
                        list.toMutableList().apply {
                            add(0,
                                ChildType(0, "全部",c.code)
                            )
                            // Storing the children on c makes the next selection of this type use
                            // the cache instead of a request.
                            c.childTypes.addAll(this)
                            showCityList(this,c)
                            binding.cState.showContent()
                        }
                    }else{
                        // An empty result shows the empty state without a retry, unlike a failed
                        // request.
                        binding.cState.showEmpty(
                            emptyMsg = "该类型下无子类型信息"
                        )
                    }
                }.onError {
                    binding.cState.showError(
                        onRetry = { loadChildTypes(c) }
                    )
                }.collect()
            }
            return
        }
        showCityList(emptyList(),c)
    }

    /**
     * The scope is cancelled before the popup closes, so a pending load cannot update the views
     * afterwards.
     */
    override fun dismiss() {
        scope.cancel()
        super.dismiss()
    }
}
