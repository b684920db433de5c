/*
 * Shows a bottom popup listing the relationship paths between the current user and the person
 * whose id is passed in. Construction inflates the layout, puts the id into a GetContactsDto and
 * calls loadContacts, which calls getRelationships on the injected ApiService from a main-thread
 * scope. Each returned ContactDetail becomes a row in stageList, and that row's nested
 * RecyclerView, filled by bindContactList, shows every hop of the path. buildRelationText turns a
 * hop's numeric kind into a sentence plus a category, and the category picks the extra line and
 * the click target. A null result or non-200 reply closes this popup and opens ContactTipPop
 * through show.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.Gravity
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.PopDetailContactBinding
import com.fenvenor.android.common.databinding.PopDetailItemBinding
import com.fenvenor.android.common.databinding.PopProjectConnectionsBinding
import com.fenvenor.android.common.entity.ContactDetail
import com.fenvenor.android.common.entity.ContactList
import com.fenvenor.android.common.entity.ContactsList
import com.fenvenor.android.common.entity.GetContactsDto
import com.fenvenor.android.common.view.WebViewAct
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import helper.TagHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.api.ApiService
import app.api.ApiUrls
import app.api.catchErrors as catchError
import app.api.handleResponse as onResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow
import navigation.Navigator
import app.toast.doClick
import app.toast.gone
import app.toast.toast as showToast
import app.toast.visible

class ProjectConnectionsPop(context: Context, id: String) : BasePopupWindow(context),
    KoinComponent {
    /**
     * The Main dispatcher lets the result callbacks write to views directly, and SupervisorJob
     * keeps one failed launch from cancelling the scope. These fields are declared above init, so
     * they are already set when init calls loadContacts.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val repository by inject<ApiService>()
    /**
     * init stores currentKind, with the target id as peopleid, in this request's
     * relationshipRequest field.
     */
    private var relationshipRequest = GetContactsDto()
    private var currentKind: ContactsList = ContactsList()
    /**
     * All rows of every nested list share this value: each non-last row bind overwrites it and
     * reads it straight back.
     */
    private var currentKindString = ""


    // 返回"关系描述,类别"
    private fun buildRelationText(self: String?, associate: String?, kind: Int?): String {
        val resultString = when(kind) {
            1 -> self + "与" + associate + "为合作伙伴"
            2 -> associate + "为" + self + "的标记合作企业"
            3 -> self + "与" + associate + "为合作项目"
            4 -> self + "与" + associate + "为通讯录联系人"
            5 -> associate + "与" + self + "的员工"
            6 -> self + "与" + associate + "的员工"
            7 -> self + "与" + associate + "为项目合作伙伴"
            8 -> self + "与" + associate + "为项目参与企业"
            9 -> self + "与" + associate + "为合作企业"
            10 -> self + "与" + associate + "为同事"
            11 -> self + "与" + associate + "为项目合作伙伴"
            12 -> associate + "为" + self + "的合作企业员工"
            13 -> self + "与" + associate + "为项目合作伙伴"
            else -> ""
        }

        // The category depends only on kind, so callers that need only the category can pass any
        // self name. Kinds 1, 2, 4, 5 and 6 get an empty category.
        val stageString = when(kind) {
            3, 7, 8, 11, 13 -> "project"
            9 -> "bidwin"
            10, 12 -> "company"
            else -> ""
        }

        val relation = "$resultString,$stageString"
        return relation
    }

    private lateinit var binding: PopProjectConnectionsBinding

    init {
        setPopupGravity(Gravity.BOTTOM)
        setShowAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_show))
        setDismissAnimation(AnimationUtils.loadAnimation(context, cn.dordano.base.R.anim.pop_bottom_dismiss))
        setContentView(R.layout.pop_project_connections)
        // The content view must be set before bind can wrap contentView.
        binding = PopProjectConnectionsBinding.bind(contentView)

        binding.tvCancel.doClick {
            dismiss()
        }

        currentKind.peopleid = id
        relationshipRequest.relationshipRequest = currentKind

        loadContacts(relationshipRequest)

    }

    /**
     * Closes this popup before opening ContactTipPop with the message and an empty callback.
     */
    private fun show(message: String) {
        dismiss()
        ContactTipPop(context, message) {
        }.showPopupWindow()
    }

    /**
     * Row 0 is the user, the middle rows are intermediate nodes and the last row is the target.
     * The person shown comes from item.node, while the contactKind line names the linking entity
     * from item.properties. Example with three items: row 0 "您" plus relation, row 1 node name
     * plus relation, row 2 "目标人物：" and the name in green.
     */
    private fun bindContactList(recyclerView: RecyclerView, data: List<ContactList>?) {
            recyclerView.linear().setup {
                fun BindingViewHolder.bindNodeItem(){
                    // Shadows the popup's binding; inside this function it is the row's
                    // PopDetailItemBinding.
                    val binding = PopDetailItemBinding.bind(itemView)
                    
                    val item: ContactList = getModel()
                    
                    data?.let { data ->
                        if (modelPosition == data.size - 1) {
                            // The last row ends the chain, so it gets the blue dot and no
                            // connector line or detail area.
                            TagHelper.setDrawable(binding.contactPerson, context, R.drawable.shape_blue_cirle)
                            binding.circleLine.gone()
                            binding.contactDetail.gone()

                            binding.contactPerson.text = Html.fromHtml("目标人物：<font color='#2ea442'>${item.node?.properties?.name?:""}</font>",
                                FROM_HTML_MODE_COMPACT)
                        } else {
                            binding.contactDetail.visible()
                            TagHelper.setDrawable(binding.contactPerson, context, R.drawable.shape_green_cirle)
                            binding.circleLine.visible()

                            // The first hop always reads "您", whatever its node name.
                            if (modelPosition == 0) {
                                binding.contactPerson.text = "您"
                                binding.contactType.text = buildRelationText("您", item.relationNodeName, item.relationshipEnum).split(",")[0]
                            }else{
                                binding.contactType.text = buildRelationText(item.node?.properties?.name, item.relationNodeName, item.relationshipEnum).split(",")[0]
                                binding.contactPerson.text = item.node?.properties?.name?:""
                            }
                            currentKindString = buildRelationText("您", item.relationNodeName, item.relationshipEnum).split(",")[1]
                            when (currentKindString) {
                                "company" -> {
                                    binding.contactKind.visible()
                                    val stringName = item.relationNodeName + "所属企业："
                                    val stringBuilt = "<font color='#000000'>" + stringName + "</font>"
                                    binding.contactKind.text = Html.fromHtml(stringBuilt + item.properties?.name, FROM_HTML_MODE_COMPACT)
                                }
                                "project" -> {
                                    binding.contactKind.visible()
                                    binding.contactKind.text = Html.fromHtml("<font color='#000000'>合作项目：</font>" + item.properties?.name, FROM_HTML_MODE_COMPACT)
                                }
                                "bidwin" -> {
                                    binding.contactKind.visible()
                                    binding.contactKind.text = Html.fromHtml("<font color='#000000'>中标项目：</font>" + item.properties?.name, FROM_HTML_MODE_COMPACT)
                                }
                                else -> {
                                    // An empty category, from kinds 1, 2, 4, 5, 6 or an unknown
                                    // kind, hides the line.
                                    binding.contactKind.gone()
                                }
                            }
                        }
                    }
                }

                addType<ContactList>(R.layout.pop_detail_item)

                onBind {
                    bindNodeItem()
                }
                // nodeEnum 2 opens company detail and 3 opens person detail, each with the node's
                // id or ""; other values do nothing.
                onClick(R.id.contact_person) { position ->
                    val type = getModel<ContactList>().node?.nodeEnum
                    if (type == 2) {
                        Navigator.goto("/group_search/com/fenvenor/android/search/act/CompanyDetailAct") {
                            putString("detail_content_id", getModel<ContactList>().node?.properties?.id ?: "")
                        }
                    } else if (type == 3) {
                        Navigator.goto("/group_project/com/fenvenor/android/project/act/PersonDetailAct") {
                            putString("detail_person_id", getModel<ContactList>().node?.properties?.id ?: "")
                        }
                    }
                }
                // Recomputes the category for the clicked row. company opens company detail with
                // the linked entity's id, and bidwin opens a web view at ApiUrls.getMpUrl() +
                // "bidwin/<id>?refer=android". Every other category, project included, opens
                // project detail.
                onClick(R.id.contact_kind) { position ->
                    val stringStage = buildRelationText("您", getModel<ContactList>().relationNodeName, getModel<ContactList>().relationshipEnum).split(",")
                    when (stringStage[1]) {
                        "company" -> {
                            Navigator.goto("/group_search/com/fenvenor/android/search/act/CompanyDetailAct") {
                                putString("detail_content_id", getModel<ContactList>().properties?.id ?: "")
                            }
                        }
                        "bidwin" -> {
                            WebViewAct.start(ApiUrls.getMpUrl()+"bidwin/"+getModel<ContactList>().properties?.id + "?refer=android", "中标详情", true, getModel<ContactList>().properties?.id?:"", getModel<ContactList>().properties?.name?:"")
                        }
                        else -> {
                            Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
                                putString("detail_content_id", getModel<ContactList>().properties?.id ?: "")
                            }
                        }
                    }
                    
                }
            }.apply {
                models = data
            }
    }

    /**
     * The flow emits a single getRelationships result. collect() is what runs it, and the
     * catchError block toasts "未获取到数据".
     */
    private fun loadContacts(dto: GetContactsDto) {
        coroutineScope.launch {
            flow {
                emit(repository.getRelationships(dto.relationshipRequest))
            }.onStart { }
                .onResult { r ->
                    if (r.code == 200) {
                        // The let lambda ends in an assignment and so returns Unit, which means
                        // the elvis show runs only when result is null.
                        r.result?.let { it ->
                            binding.selType.text = Html.fromHtml("已为您匹配到了"+"<font color='#0F73EE'>"+ it.entities.size+"</font>"+"条人脉线索", FROM_HTML_MODE_COMPACT)
                            binding.stageList.linear().setup {
                                fun BindingViewHolder.bindContactDetailItem() {
                                    val binding = PopDetailContactBinding.bind(itemView)

                                    // The text starts with "您➜", the loop adds every node except
                                    // the first and last, each followed by "➜", and the last
                                    // node's name is appended in green. Example: nodeList [A, B,
                                    // C, D] at position 0 gives "人脉线索1：您➜B➜C➜D" with 1 in red.
                                    // With one node the loop adds nothing and that node is the
                                    // target.
                                    val kindStageBuilder = StringBuilder()
                                    val index = modelPosition + 1
                                    kindStageBuilder.append("您➜")
                                    val array = getModel<ContactDetail>().nodeList?.indices!!
                                    for (i in array) {
                                        // 数组中间元素
                                        if (i != (getModel<ContactDetail>().nodeList?.size ?: 0) - 1 && i != 0){
                                            kindStageBuilder.append(
                                                getModel<ContactDetail>().nodeList?.get(i)?.node?.properties?.name ?:""
                                            )
                                            kindStageBuilder.append("➜")
                                        }
                                    }

                                    val contactPerson =
                                        "<font color='#f4271c'>$index</font>"
                                    val targetPerson =
                                        "<font color='#2ea442'>" + ( getModel<ContactDetail>().nodeList?.get((getModel<ContactDetail>().nodeList?.size ?: 0) - 1)?.node?.properties?.name ?:"") + "</font>"
                                    binding.contactName.text = Html.fromHtml(
                                        "人脉线索$contactPerson" + "：" + kindStageBuilder + targetPerson,
                                        FROM_HTML_MODE_COMPACT
                                    )
                                    // bindContactList runs setup on the nested list again on every
                                    // bind of this row.
                                    bindContactList(binding.contactList, getModel<ContactDetail>().nodeList)
                                }
                                addType<ContactDetail>(R.layout.pop_detail_contact)
                                onBind {
                                    bindContactDetailItem()
                                }
                            }.models = it.entities
                        }?: show("未发现该联系人和您的人脉关系")

                    } else {
                        // For any non-200 code the server message is shown in ContactTipPop after
                        // this popup closes.
                        show(r.message)
                    }
                }
                .catchError {
                    "未获取到数据".showToast()
                }
                .collect()
        }

    }

}
