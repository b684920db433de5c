/*
 * A popup slides in from the bottom and lets the user drill into an organization tree, tick whole
 * organizations or single members, and hand back the result. On creation it fetches the account's
 * organization. It then either shows the caller's list or loads the statistics tree plus the
 * root's direct members, and it caches every member of that organization for later id expansion.
 * Two RecyclerViews work together: a horizontal breadcrumb list ending in a footer item, and a
 * main list. Selection is stored as flags on shared OrgData objects, which recursive helpers walk
 * to count, cascade or collect. All requests run in one main-thread scope that is cancelled on
 * dismiss.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.api.catchErrors as onApiError
import app.api.handleResponse as onResult
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.ItemAddCondCrumbBinding
import com.fenvenor.android.common.databinding.ItemAddCondListBinding
import androidx.core.widget.doAfterTextChanged as afterTextChanged
import com.fenvenor.android.common.databinding.OrgSelLayoutBinding
import com.fenvenor.android.common.entity.OrgData
import com.fenvenor.android.common.entity.OrgDto
import com.fenvenor.android.common.entity.OrgMemberData
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow
import app.toast.clearText
import app.toast.doClick
import app.toast.dp
import app.toast.gone
import app.toast.toast
import app.toast.visible

/**
 * dataList is the caller's earlier list and is reused on first load when it is non-empty;
 * onConfirm receives the current root list and the deduplicated selected account ids.
 */
class OrgSelPop(
    context: Context,
    dataList: List<OrgData>,
    onConfirm: (List<OrgData>, List<String>) -> Unit
) :
    BasePopupWindow(context), KoinComponent {
    /**
     * The Main dispatcher lets result callbacks touch views directly, and the SupervisorJob keeps
     * one failed request from cancelling the other requests in flight.
     */
    private val scope = CoroutineScope(Dispatchers.Main +
            SupervisorJob()
                )
/**
 * Root list of the main RecyclerView. Tree loading replaces it, and so does any search, which
 * swaps in flat member rows; the confirm callback receives whatever it holds at that moment.
 */
private var orgList = ArrayList<OrgData>()
/**
 * Footer item of the breadcrumb list; it is added again after every crumb navigation and every
 * full refresh.
 */
private var placeholderOrg =
    OrgData(
        name = "请选择"
    )
/**
 * True only when a clicked organization produced no rows; the main list is then emptied and the
 * crumb footer becomes the "选择完成" item.
 */
private var selectAllVisible:Boolean=false
private val repository by inject<ApiService>()
/**
 * Organizations drilled into, in order; a crumb click truncates this list at the clicked position.
 */
private var crumbs =ArrayList<OrgData>()
/**
 * Set from the account organization response; both search paths do nothing while it is null.
 */
private var currentOrgId: String?=null
/**
 * Bumped on every text change and on reset; a filter result is applied only if its captured value
 * still matches, so late responses from older keystrokes are dropped.
 */
private var searchSeq = 0
/**
 * All members of the account organization, loaded by an empty-keyword search; collectSelectedIds
 * expands a selected organization into account ids by matching each member's orgID.
 */
private var members: List<OrgMemberData> = ArrayList()
private lateinit var binding: OrgSelLayoutBinding
    /**
     * The content view must be set before OrgSelLayoutBinding.bind(contentView) can find its
     * views.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setShowAnimation(AnimationUtils.loadAnimation(context,cn.dordano.base.R.anim.pop_bottom_show))
        setDismissAnimation(AnimationUtils.loadAnimation(context,cn.dordano.base.R.anim.pop_bottom_dismiss))
        setContentView(R.layout.org_sel_layout)
        binding = OrgSelLayoutBinding.bind(contentView)
        binding.confirmButton.doClick {
            onConfirmClick(onConfirm, this)
        }
        binding.resetButton.doClick {
            onResetClick(dataList,this)
        }
        // reset = false lets a non-empty dataList, such as an earlier selection, be shown again
        // instead of reloading the tree.
        loadOrgDetail(dataList, reset = false)
        binding.ivIconSearch.doClick {
            onSearchClick(this)
        }
        binding.etSearchView.afterTextChanged {
            onSearchTextChanged()
        }
    }

    private fun setupCrumbs(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<OrgData>(R.layout.item_add_cond_crumb)
        setup.onBind { bindCrumb(setup, this) }
        setup.onClick(R.id.title_tv) { onCrumbClick(setup, this, it) }
    }

    /**
     * The footer is rendered disabled, so every real crumb stays enabled and clickable while the
     * trailing placeholder does not.
     */
    private fun BindingViewHolder.bindCrumb(setup: BindingAdapter, holder: BindingViewHolder) {
        val item = ItemAddCondCrumbBinding.bind(itemView)
        val id=getModel<OrgData>()
        item.titleTv.isEnabled = !setup.isFooter(holder.modelPosition)
        item.titleTv.text = id.name
    }

    /**
     * The main list is rebuilt for the clicked crumb by scanning only the root orgList. An entry
     * whose id equals the crumb's parentID shows its children; otherwise a parentID of 0 shows the
     * whole root list. Either way a synthetic select-all row (id -1) is prepended, and because the
     * loop does not stop, the last assignment wins.
     */
    private fun onCrumbClick(setup: BindingAdapter, holder: BindingViewHolder, it: Int) {
        this@OrgSelPop.selectAllVisible=false
        val org=holder.getModel<OrgData>()
        var list: MutableList<OrgData>?
        for (item in this@OrgSelPop.orgList){
            if (org.parentID==item.id){
                // toMutableList copies the children, so the inserted select-all row never ends up
                // in the tree itself.
                list=item.children?.toMutableList()
                // id -1 marks the select-all row, and it is inserted only if missing so that
                // repeated navigation does not stack several of them.
                val selectAll=list?.firstOrNull{it.id==-1L}
                if (selectAll==null){
                    list?.add(0,OrgData(
                        id=-1,
                        parentID=org.id,
                        name="全选",
                        isSelect=false
                    ))
                }
                binding.recyclerview.models = list?.let { dedupeOrgs(it) }
                continue
            }else if (org.parentID==null || org.parentID!=0L) {
                println("-----"+org.name)
            }else{
                list=this@OrgSelPop.orgList.toMutableList()
                val selectAll=list.firstOrNull{it.id==-1L}
                if (selectAll==null){
                    list.add(0,OrgData(
                        id=-1,
                        parentID=org.id,
                        name="全选",
                        isSelect=false
                    ))
                }
                binding.recyclerview.models= dedupeOrgs(list)
            }
        }

        // The clicked crumb and everything after it are dropped; with crumbs [A, B, C], clicking B
        // at position 1 leaves [A].
        this@OrgSelPop.crumbs = ArrayList(this@OrgSelPop.crumbs.subList(0, holder.modelPosition))
        binding.rvCrumb.models = this@OrgSelPop.crumbs
        setup.clearFooter()
        setup.addFooter(this@OrgSelPop.placeholderOrg)
    }

    /**
     * Each main-list row gets a horizontal 1dp light-grey line inset by 50dp.
     */
    private fun configureDivider(divider: DefaultDecoration) {
        divider.orientation = DividerOrientation.HORIZONTAL
        divider.setDivider(1.dp)
        divider.setMargin(50.dp, 0, false, true, true)
        divider.setColor("#F5F5F5")
    }

    private fun setupOrgList(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<OrgData>(R.layout.item_add_cond_list)
        setup.onBind { bindOrgItem(this) }
        setup.onClick(R.id.item_view) { onOrgItemClick(setup, this, it) }
        setup.onClick(R.id.iv_sel) { onSelectClick(this, it) }
    }

    private fun BindingViewHolder.bindOrgItem(holder: BindingViewHolder) {
        if (itemViewType == R.layout.item_add_cond_list) {
            val item = ItemAddCondListBinding.bind(itemView)
            val orgItem=holder.getModel<OrgData>()
            val id=orgItem.id
            // The divider appears only under the select-all row, and only when that row sits at
            // the top.
            if (holder.modelPosition==0&&id!=null&&id==-1L){
                item.allDivider.visible()
            }else{
                item.allDivider.gone()
            }

            // Member rows and the select-all row hide the organization part of the row, so only
            // real organizations show counts.
            if (orgItem.isMember==true||(id!=null&&id==-1L)){
                item.orgLayout.gone()
            }else{
                item.orgLayout.visible()
            }

            if (orgItem.memberCounts==0L||orgItem.isSelect==true){
                item.peopleLevel.setTextColor(Color.parseColor("#b9cbf7"))
            }else{
                item.peopleLevel.setTextColor(Color.parseColor("#0F73EE"))
            }
            // Count text has three cases. A selected organization shows full/total. An
            // organization with some selected descendants shows selected/total, capped at total.
            // Otherwise only the total is shown. For example, memberCounts 10 with selected child
            // organizations of 4 and 8 gives 12, which is displayed as (10/10人).
            if (orgItem.isSelect==true&&orgItem.memberCounts>0){
                item.peopleCount.setTextColor(Color.parseColor("#0F73EE"))
                item.peopleCount.text="(${orgItem.memberCounts}/${orgItem.memberCounts}人)"
            }else if(!isNoneSelected(orgItem)&&orgItem.memberCounts!=0L){
                item.peopleCount.setTextColor(Color.parseColor("#0F73EE"))
                if (countSelectedMembers(orgItem)>orgItem.memberCounts){
                    item.peopleCount.text="(${orgItem.memberCounts}/${orgItem.memberCounts}人)"
                }else{
                    item.peopleCount.text="(${countSelectedMembers(orgItem)}/${orgItem.memberCounts}人)"
                }
            }else{
                item.peopleCount.setTextColor(Color.parseColor("#999999"))
                item.peopleCount.text="(${orgItem.memberCounts}人)"
            }
            item.ivSel.isChecked=orgItem.isSelect==true
            item.itemTv.text=orgItem.name
        }
    }

    /**
     * Only an unselected, non-member organization with members can be opened; the click fetches
     * its direct members and merges them into its children before showing them.
     */
    private fun onOrgItemClick(setup: BindingAdapter, holder: BindingViewHolder, it: Int) {
        val orgItem=holder.getModel<OrgData>()
        if (orgItem.isMember==false&&orgItem.memberCounts>0&&orgItem.isSelect==false){
            val list=ArrayList<OrgData>()
            fetchMembers(orgItem.id.toString()){list1->
                // Drop previously loaded members that were deselected
                orgItem.children?.removeAll { item ->
                    item.isMember==true&&item.isSelect==false
                }
                for (item in list1){
                    // A missing children list is created here and written back, so later calls and
                    // the recursive helpers can see the new member rows.
                    val children = orgItem.children ?: ArrayList()
                    children.add(OrgData(
                        id = item.accountID,
                        parentID = item.accountID,
                        name = item.userName,
                        isMember = true,
                        level = 1
                    ))
                    orgItem.children = children
                }
                // The row list is the organization's children, meaning sub-organizations and
                // member rows; when it is empty the else branch below shows the finished state.
                orgItem.children?.let { list.addAll(0, it) }
                this@OrgSelPop.selectAllVisible =if (list.isNotEmpty()){
                    orgItem.id==-1L
                }else{
                    true
                }
                // Only organizations with a positive id are pushed onto the breadcrumb trail.
                if (orgItem.id!!>0){
                    this@OrgSelPop.crumbs.add(orgItem)
                    binding.rvCrumb.models = this@OrgSelPop.crumbs
                    binding.rvCrumb.smoothScrollToPosition(
                        binding.rvCrumb.bindingAdapter.itemCount - 1
                    )
                }
                if (!this@OrgSelPop.selectAllVisible){
                    val selectAll=list.firstOrNull{it.id==-1L}
                    if (selectAll==null){
                        list.add(0,OrgData(
                            id=-1,
                            parentID=orgItem.id,
                            name="全选",
                            isSelect=false
                        ))
                    }
                    setup.models = dedupeOrgs(list)
                    setup.clearFooter()
                }else{
                    binding.rvCrumb.bindingAdapter.clearFooter()
                    binding.rvCrumb.bindingAdapter.addFooter(
                        OrgData(
                            name = "选择完成"
                        )
                    )
                    setup.models = emptyList<OrgData>()
                }

            }
        }
    }

    /**
     * The checkbox has already toggled when this runs, so its state becomes the model's new
     * isSelect.
     */
    private fun onSelectClick(holder: BindingViewHolder, it: Int) {
        val orgItem=holder.getModel<OrgData>()
        val item = ItemAddCondListBinding.bind(holder.itemView)
        orgItem.isSelect=item.ivSel.isChecked
        if (orgItem.id==null ||orgItem.id!=-1L){
            // Unticking a normal row also clears the select-all row at position 0, then the change
            // cascades down to every descendant.
            if (!item.ivSel.isChecked){
                (binding.recyclerview.bindingAdapter.models?.get(0) as? OrgData)?.let { first ->
                    if (first.id==-1L) first.isSelect=false
                }
                deselectAll(orgItem.children)
            }else{
                selectAll(orgItem.children)
            }

        }else{
            // The select-all row sets the same flag on every model in the current list; it does
            // not recurse into their children.
            if (item.ivSel.isChecked){
                binding.recyclerview.bindingAdapter.models?.forEach {
                    (it as OrgData).isSelect=true
                }
                (binding.recyclerview.bindingAdapter.models?.get(holder.modelPosition) as OrgData).isSelect=true
            }else{
                binding.recyclerview.bindingAdapter.models?.forEach {
                    (it as OrgData).isSelect=false
                }
                (binding.recyclerview.bindingAdapter.models?.get(holder.modelPosition) as OrgData).isSelect=false
            }
        }
        // Assigning the models again rebinds every row, which refreshes checkboxes and count text
        // derived from nested selections.
        binding.recyclerview.models=binding.recyclerview.bindingAdapter.models
    }


    /**
     * Both adapters are set up again from scratch and the main list is refilled from orgList.
     */
    private fun refreshRecyclers() {
        binding.rvCrumb.linear(RecyclerView.HORIZONTAL).setup {
            setupCrumbs(this,it)
        }.addFooter(placeholderOrg)
        // divider {} adds one more decoration on each call, so the existing ones are removed first
        // or the lines would stack.
        while (binding.recyclerview.itemDecorationCount > 0) binding.recyclerview.removeItemDecorationAt(0)
        binding.recyclerview.linear().divider {
            configureDivider(this)
        }.setup {
            setupOrgList(this,it)
        }
        binding.recyclerview.models = orgList
    }

    /**
     * A search replaces the tree with flat member rows, so only a reset brings the organization
     * hierarchy back.
     */
    private fun onSearchResult(list: List<OrgMemberData>) {
        val members = ArrayList<OrgData>()
        for (item in list){
            members.add(OrgData(
                id = item.accountID,
                name = item.userName,
                isMember = true
            ))
        }
        this@OrgSelPop.orgList = members
        refreshRecyclers()
    }

    /**
     * Same conversion as onSearchResult, used for text-change results after the sequence check.
     */
    private fun onFilterResult(list: List<OrgMemberData>) {
        val members = ArrayList<OrgData>()
        for (item in list){
            members.add(OrgData(
                id = item.accountID,
                name = item.userName,
                isMember = true
            ))
        }
        this@OrgSelPop.orgList = members
        refreshRecyclers()
    }
    /**
     * distinct() removes ids that appear twice, for example once through a selected organization
     * and again through a selected member row.
     */
    private fun onConfirmClick(onConfirm: (List<OrgData>, List<String>) -> Unit, it: AppCompatTextView) {
        onConfirm(
            this@OrgSelPop.orgList,
            collectSelectedIds(
                this@OrgSelPop.orgList
            ).distinct()
        )
        dismiss()
    }

    /**
     * Bumping searchSeq makes any pending filter result stale, and reset = true forces a fresh
     * tree load instead of reusing dataList.
     */
    private fun onResetClick(dataList: List<OrgData>, it: AppCompatTextView) {
        binding.etSearchView.clearText()
        this@OrgSelPop.searchSeq++
        this@OrgSelPop.crumbs.clear()
        loadOrgDetail(dataList, reset = true)
    }
    /**
     * An explicit search click is not checked against searchSeq, so its result is always applied.
     */
    private fun onSearchClick(it: AppCompatImageView) {
        this@OrgSelPop.currentOrgId?.let { id ->
            searchMembers(id, binding.etSearchView.text.toString()){ list ->
                this@OrgSelPop.onSearchResult(list)
            }
        }
    }

    private fun onSearchTextChanged() {
        val seq = ++this@OrgSelPop.searchSeq
        this@OrgSelPop.currentOrgId?.let { id ->
            searchMembers(id, binding.etSearchView.text.toString()){ list ->
                if (seq == this@OrgSelPop.searchSeq) this@OrgSelPop.onFilterResult(list)
            }
        }
    }

    /**
     * The first item with each name is kept. A later item with the same name is dropped only when
     * both it and that first item are unselected, and items with a null name always stay. For
     * example, [A off, A on, A off] becomes [A off, A on].
     */
    fun dedupeOrgs(list: List<OrgData>): List<OrgData> {
        val map = mutableMapOf<String, Boolean>()
        val result = mutableListOf<OrgData>()

        for (item in list) {
            val name = item.name

            if (name != null) {
                val seen = map.containsKey(name)

                if (seen) {
                    if (item.isSelect==false && !map[name]!!) {
                        continue
                    }
                } else {
                    // The stored value is whether the first occurrence was unselected; an isSelect
                    // of null counts as not unselected.
                    map[name] = item.isSelect==false
                }
            }
            result.add(item)
        }

        return result
    }
    /**
     * Returns false as soon as any descendant has isSelect other than false, so null counts as
     * selected; a null item or an empty child list means nothing is selected.
     */
    fun isNoneSelected(item: OrgData?): Boolean {
        if (item == null) return true
        if (item.children.isNullOrEmpty() ) return true
        for (child in item.children!!) {
            if (child.isSelect!=false)return false
            if(!isNoneSelected(child))return false
        }
        return true
    }
    /**
     * Sums memberCounts of the selected descendants, skipping select-all rows. It recurses into
     * selected items too, so nested selections add up: a selected child of 10 with a selected
     * grandchild of 4 gives 14.
     */
    fun countSelectedMembers(root: OrgData?): Int {
        var count = 0
        if (root == null) return 0
        if (root.children.isNullOrEmpty()) return 0

        for (item in root.children!!) {
            if (item.isSelect == true && (item.id==null||item.id!=-1L)) {
                count+=item.memberCounts.toInt()
            }
            count += countSelectedMembers(item)
        }
        return count
    }
    /**
     * A null result shows a toast instead of calling the callback, and API errors show their
     * message.
     */
    private fun searchMembers(orgId: String, keyword: String,callback:(List<OrgMemberData>)->Unit){
        scope.launch {
            flow {
                emit(repository.getTeamMembers(orgId.toLong(), keyword))
            }.onEmpty {
            }.onResult {
                val list = it.resultValue
                if (list!=null){
                    callback(list)
                }else{
                    "未获取到数据".toast()
                }
            }.onApiError {
                it.message.toast()
            }.collect()
        }
    }
    /**
     * A selected member adds its own id, and a selected organization adds the account id of every
     * cached member whose orgID matches. Children are visited whether or not their parent is
     * selected, so a selected organization and its selected members can both add the same id.
     */
    fun collectSelectedIds(orgList:List<OrgData>): List<String> {
        val result = ArrayList<String>()
        for (item in orgList) {
            if (item.isSelect == true){
                if (item.isMember == true) {
                    result.add(item.id.toString())
                }else{
                    for (org in members){
                        if (item.id.toString()==org.orgID){
                            result.add(org.accountID.toString())
                        }
                    }
                }
            }

            // 递归处理 children
            item.children?.let { children ->
                result.addAll(collectSelectedIds(children))
            }
        }

        return result
    }
    /**
     * On code 200 the caller's list is reused when it is non-empty and this is not a reset;
     * otherwise the statistics tree is loaded. In both cases the organization id is stored and the
     * full member cache is reloaded with an empty keyword.
     */
    private fun loadOrgDetail(dataList:List<OrgData>,reset:Boolean){
        scope.launch {
            flow {
                emit(repository.getAccountOrg(OrgDto()))
            }.onEmpty {
            }.onResult {
                if (it.codeValue==200){
                    val data=it.resultValue
                    if (data!=null){
                        if (dataList.isNotEmpty()&&!reset){
                            setOrgList(dataList as ArrayList<OrgData>)
                            refreshRecyclers()
                        }else{
                            data.orgID?.let { id -> loadMembers(id.toLong()) }
                        }
                        setOrgId(data.orgID)
                        if (data.orgID != null) {
                            searchMembers(data.orgID!!, ""){ list ->
                                setMemberList(list)
                            }
                        } else {
                            "未获取到数据".toast()
                        }
                    }else{
                        "未获取到数据".toast()
                    }
                }else{
                    it.message.toast()
                }

            }.onApiError {
                "未获取到数据".toast()
            }.collect()
        }
    }
    /**
     * The statistics tree becomes the root list only after the root's direct members arrive, and
     * those members are then appended as member rows at level 1.
     */
    private fun loadMembers(orgId:Long){
        scope.launch {
            flow {
                emit(repository.getOrgStatisticsTree(orgId))
            }.onEmpty {
            }.onResult {
                val list=it.resultValue
                if (list!=null){
                    fetchMembers(orgId.toString()){memberList ->
                        setOrgList(list as ArrayList<OrgData>)
                        // Drop previously loaded members that were deselected
                        this@OrgSelPop.orgList.removeAll { org ->
                            org.isMember==true&& org.isSelect==false
                        }
                        for (item in memberList){
                            this@OrgSelPop.orgList.add(OrgData(
                                id = item.accountID,
                                parentID = item.accountID,
                                name = item.userName,
                                isMember = true,
                                level = 1
                            ))
                            setOrgList(this@OrgSelPop.orgList)
                        }
                        refreshRecyclers()
                    }

                }else{
                    "未获取到数据".toast()
                }

            }.onApiError {
                "未获取到数据".toast()
            }.collect()
        }
    }

    /**
     * Fetches only direct members of one organization; callers merge the results into the tree
     * themselves.
     */
    private fun fetchMembers(orgId: String, callback:(List<OrgMemberData>)->Unit){
        scope.launch {
            flow {
                emit(repository.getTeamDirectMembers(orgId.toLong()))
            }.onEmpty {
            }.onResult {
                val list = it.resultValue
                if (list!=null){
                    callback(list)
                }else{
                    "未获取到数据".toast()
                }
            }.onApiError {
                it.message.toast()
            }.collect()
        }
    }
    private fun setOrgList(it: ArrayList<OrgData>) {
        this@OrgSelPop.orgList=it
    }
    private fun setOrgId(it: String?) {
        this@OrgSelPop.currentOrgId=it
    }
    private fun setMemberList(it: List<OrgMemberData>) {
        this@OrgSelPop.members=it
    }

    /**
     * Cancelling here stops pending requests from calling back into views of a dismissed popup.
     */
    override fun onDismiss() {
        scope.cancel()
        super.onDismiss()
    }

    /**
     * Clears flags in place through the whole subtree; the views change only when the models are
     * assigned again.
     */
    fun deselectAll(children: List<OrgData>?) {
        if (children==null)return
        children.forEach {
            it.isSelect = false
            deselectAll(it.children)
        }
    }

    /**
     * Mirror of deselectAll, setting isSelect to true through the whole subtree in place.
     */
    fun selectAll(children: List<OrgData>?) {
        if (children==null)return
        children.forEach {
            it.isSelect = true
            selectAll(it.children)
        }
    }
}
