/*
 * Shows a bottom-anchored popup that fetches one project's details by id and fills a view-bound
 * layout with them. The constructor sets animations and the content view, binds it, starts the
 * request, and wires the cancel button. loadDetail runs the service call in a flow on a
 * main-thread coroutine scope, writes each returned field into the binding, and masks some values
 * with asterisks for certain member types. The scope is cancelled when the popup is destroyed, so
 * a pending request stops with it.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.animation.AnimationUtils
import app.api.ApiService
import app.api.catchErrors as catchError
import app.api.handleResponse as onResult
import app.toast.ToastUtils
import app.toast.doClick
import app.util.MmkvStore
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.PopProjectOverBinding
import com.fenvenor.android.common.entity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow

/**
 * Id is used only to start the detail request during construction.
 */
class ProjectOverPop(
    context: Context,
    Id: String
) : BasePopupWindow(context), KoinComponent {
    /**
     * Resolved lazily from Koin on first access, which happens inside the first loadDetail
     * coroutine.
     */
    private val service: ApiService by inject()
    /**
     * Main dispatcher lets result handlers write to views directly; SupervisorJob keeps a failed
     * request from cancelling the scope for later loadDetail calls.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Assigned in init right after setContentView; every handler in loadDetail depends on it being
     * set.
     */
    private lateinit var binding: PopProjectOverBinding
    init {
        popupGravity = (Gravity.BOTTOM)
        setShowAnimation(
            AnimationUtils.loadAnimation(
                context,
                cn.dordano.base.R.anim.pop_bottom_show
            )
        )
        setDismissAnimation(
            AnimationUtils.loadAnimation(
                context,
                cn.dordano.base.R.anim.pop_bottom_dismiss
            )
        )

        // Must run before bind and loadDetail, since contentView only exists after this call and
        // the result handler writes into the binding.
        setContentView(R.layout.pop_project_over)
        binding = PopProjectOverBinding.bind(contentView)
        loadDetail(Id)
        binding.tvCancel.doClick {
            // 取消
            dismiss()
        }
    }

    /**
     * Each call launches an independent request, and its result overwrites whatever an earlier
     * call wrote into the views.
     */
    fun loadDetail(id: String) {
        scope.launch {
            // A one-shot flow that emits the single service response, so onResult and catchError
            // can handle the success and failure paths.
            flow {
                emit(service.getProjectEntity(id))
            }
                .onStart {
                }.onResult {
                    // The stored user decides masking below; if no user is stored, memberType is
                    // null and no field is masked.
                    val user = MmkvStore.getParcelable("key_user", User::class.java)
                    val memberType = user?.memberType
                    val data = it.resultValue
                    if(data != null) {
                        // Update time followed by the publish time in parentheses.
                        binding.projectValue.text = "${data.updateTime} (发布时间${data.publishTime})"
                        // The stage text after the update time is coloured with an HTML font tag.
                        binding.projectStage.text = Html.fromHtml(
                            "${data.updateTime}处于 <font color=\"#FE8815\">${data.projectStageSub}",
                            Html.FROM_HTML_MODE_COMPACT
                        )
                        val purposes = data.projectPurposes
                        if (!purposes.isNullOrEmpty()) {
                            val result = buildString {
                                purposes.forEach {
                                    // The receiver here is the StringBuilder, so a separator is
                                    // added only once it holds non-blank text; names A and B
                                    // become "A、B" with no leading separator.
                                    takeIf { text -> !text.isBlank() }?.append("、")
                                    // A non-blank sub name turns an entry into "name - sub";
                                    // otherwise only the name is appended.
                                    if(it.purposeSubName.isNotBlank()) {
                                        append(it.purposeName)
                                        append(" - ")
                                        append(it.purposeSubName)
                                    }else{
                                        append(it.purposeName)
                                    }

                                }
                            }
                            binding.projectType.text = result
                        }
                        // Amounts are in units of 万. Values from 1 to 9999 show as is, for example
                        // 5000 becomes "5000万". Values of 10000 or more are divided by 10000 and
                        // suffixed 亿, so 25000 shows 25000 / 10000 followed by 亿.
                        if(data.totalMoney != null && data.totalMoney!! > 0 && data.totalMoney!! < 10000){
                            binding.investmentAmount.text = "${data.totalMoney}万"
                        }else if(data.totalMoney != null && data.totalMoney!! > 0 && data.totalMoney!! >= 10000){
                            binding.investmentAmount.text = "${data.totalMoney!! / 10000}亿"
                        }else if(memberType == 202 || memberType == 102 || memberType == 101){
                            binding.investmentAmount.text = "****"
                        }
                        // Each text field from here on is copied only when its string form is
                        // non-blank; otherwise the view keeps its current text.
                        if(data.ownerNature.toString().isNotBlank()){
                            binding.aType.text = data.ownerNature
                        }
                        if(data.buildNature.toString().isNotBlank()){
                            binding.constructionNature.text = data.buildNature
                        }
                        // The area line is written only when both areas are positive; otherwise
                        // the member-type masking applies.
                        if(data.builtUpArea != null && data.builtUpArea!! > 0 && data.areaCovered != null && data.areaCovered!! > 0){
                            val builtUpArea = data.builtUpArea
                            val areaCovered = data.areaCovered
                            binding.area.text = "建筑面积${builtUpArea}m² / 占地面积${areaCovered}m²"
                        }else if(memberType == 202 || memberType == 102 || memberType == 101){
                            binding.area.text = "****"
                        }
                        // The construction period is always masked for these member types, even
                        // when the data has values.
                        if(memberType == 202 || memberType == 102 || memberType == 101){
                            binding.constructionPeriod.text = "****"
                        }else{
                            binding.constructionPeriod.text = "${data.startTimeYear}年 ${data.startTimeQuarter}季度~${data.endTimeYear}年 ${data.endTimeQuarter}季度"
                        }
                        if(data.floorsNumber != null && data.floorsNumber!! > 0){
                            binding.floorHeight.text = "${data.floorsNumber}层"
                        }else if(memberType == 202 || memberType == 102 || memberType == 101){
                            binding.floorHeight.text = "****"
                        }
                        if(data.investmentCategory.toString().isNotBlank()){
                            binding.foreignInvestment.text = data.investmentCategory
                        }
                        val topics = data.projectSubject
                        if (!topics.isNullOrEmpty()) {
                            // Joins subject names with the same separator rule as the purposes
                            // list.
                            val result = buildString {
                                topics.forEach {
                                    takeIf { text -> !text.isBlank() }?.append("、")
                                    append(it.subjectName)
                                }
                            }
                            binding.topic.text = result
                        }
                        if(data.isPrefabricatedBuildin.toString().isNotBlank()){
                            binding.prefabricatedBuilding.text = data.isPrefabricatedBuildin
                        }
                        if(data.steelStructureCategory.toString().isNotBlank()){
                            binding.steelStructure.text = data.steelStructureCategory
                        }
                        if(data.isPassivehouse.toString().isNotBlank()){
                            binding.passiveHouse.text = data.isPassivehouse
                        }
                        if(data.isFreshAirSystem.toString().isNotBlank()){
                            binding.freshAir.text = data.isFreshAirSystem
                        }
                        if(data.decorateCategory.toString().isNotBlank()){
                            binding.renovationCondition.text = data.decorateCategory
                        }
                        if(data.exteriorWallMaterialCategory.toString().isNotBlank()){
                            binding.wallMaterial.text = data.exteriorWallMaterialCategory
                        }
                        if(data.parkingSpaceCategory.toString().isNotBlank()){
                            binding.parking.text = data.parkingSpaceCategory
                        }
                        if(data.airConditionerCategory.toString().isNotBlank()){
                            binding.airOnditioner.text = data.airConditionerCategory
                        }
                        if(data.elevatorType.toString().isNotBlank()){
                            binding.elevator.text = data.elevatorType
                        }
                        if(data.heatingModeCategory.toString().isNotBlank()){
                            binding.heatingMethod.text = data.heatingModeCategory
                        }
                    }else{
                        // A successful response without a result value shows this message and
                        // leaves the views unchanged.
                        ToastUtils.show("未获取到分类数据")
                    }
                }.catchError {
                    // Errors raised by the request are turned into a toast instead of propagating
                    // out of the coroutine.
                    ToastUtils.show("未获取到数据")
                }.collect()
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops any in-flight request, so no result handler writes to the
        // binding after the popup is torn down.
        scope.cancel()
        super.onDestroy()
    }

}
