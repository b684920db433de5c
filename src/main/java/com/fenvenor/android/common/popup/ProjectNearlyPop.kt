/*
 * Shows a bottom popup for the project whose name equals the given title, taken from a list, and
 * lets the user open its detail page, open a map popup at its coordinates and switch its favorite
 * status. The constructor does all the binding: it inflates the layout, sets name tags and a
 * horizontal list of purpose, amount and stage chips, and wires the click handlers. favoriteState
 * holds the current favorite flag. The confirm button reads it when clicked and sends a delete
 * request when it is 1 and an add request otherwise. Each request changes the flag and the icon
 * only when the response data is true.
 */
package com.fenvenor.android.common.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.api.catchErrors as catchError
import app.api.handleResponse as onEachResult
import com.fenvenor.android.common.R
import com.fenvenor.android.common.databinding.PopProjectNearlyBinding
import com.fenvenor.android.common.entity.CollectTenderDto
import com.fenvenor.android.common.entity.Platform
import com.fenvenor.android.common.entity.Project
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.toast.doClick
import app.toast.gone as hide
import app.toast.setVisible
import app.toast.visible as show
import app.toast.toast as showToast
import helper.TagHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import razerdp.basepopup.BasePopupWindow
import navigation.Navigator
import app.cache2.ShareUtils

/**
 * 项目信息底部弹窗
 */
class ProjectNearlyPop :BasePopupWindow, KoinComponent {
    /**
     * Runs the favorite requests on the main thread. SupervisorJob keeps one failed launch from
     * cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val repository: ApiService by inject()
    /**
     * One DTO is reused for every request; its projectID is overwritten on each click before a
     * request is sent.
     */
    private var collectTenderDto = CollectTenderDto()
    private var binding: PopProjectNearlyBinding
    /**
     * 1 means favorited. The constructor sets it, and it changes only after a request returns data
     * equal to true.
     */
    private var favoriteState:Int = 0
    constructor(
        context: Context,
        mMapList: List<Project>,
        title: String
    ) : super(context) {
        popupGravity = Gravity.BOTTOM
        //设置窗口弹出动画， 例如透明度变化，位移变化等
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
        setContentView(R.layout.pop_project_nearly)
        binding = PopProjectNearlyBinding.bind(contentView)
        // Each project whose name matches is bound into the same views, so with duplicate names a
        // later match replaces the text and models set by an earlier one.
        mMapList.forEach {
            if (title.equals(it.projectName)) {
                var views = mutableListOf<View>()
                if (!it.updatLog.isNullOrBlank()){
                    binding.tvChargeCertificate.show()
                    binding.tvChargePhone.show()
                    binding.divider1.show()
                    binding.tvChargePhone.setText(it.updatLog)
                }
                var tagNames = mutableListOf<String>()
                it.tagList?.forEach { it2->
                    tagNames.add(it2.name.toString())
                    // One tag view is inflated per tag name, so views and tagNames stay the same
                    // length and in the same order for setTags.
                    val s = LayoutInflater.from(context).inflate(R.layout.company_nature_tag, null)
                    views.add(s)
                }
                if (!it.updatLog.isNullOrBlank()){
                    binding.tvChargeCertificate.show()
                    binding.tvChargePhone.show()
                    binding.divider1.show()
                    binding.tvChargePhone.setText(it.updatLog)
                }
                var BeforeTagList =ArrayList<String>() //招标标签
                if (it.projectClassify=="简讯项目"){
                    BeforeTagList.add("简讯")
                }

                // Passes the plain name, the prefix labels (only "简讯" for brief projects), the tag
                // names and their views. Tapping the name opens the detail page with the project
                // id.
                binding.tvChargeName.setTags(it.projectName.orEmpty(),BeforeTagList.toTypedArray(), tagNames.toTypedArray(),LayoutInflater.from(context).inflate(R.layout.company_before_tag, null),views!!.toTypedArray(), {})
                binding.tvChargeName.doClick { _ ->
                    Navigator.goto("/group_project/com/fenvenor/android/project/act/ProjectDetailAct") {
                        putString("detail_content_id", it.id)
                    }
                }
                // Shown only when isFavorite is exactly 1.
                setVisible(binding.tvChargeType,it.isFavorite!=null&&it.isFavorite==1)

                var platform1 = mutableListOf<Platform>()
                var platform = Platform()
                // Values longer than 6 characters keep their first 2 and last 4 characters, e.g.
                // "ABCDEFGH" becomes "AB...EFGH". A null purpose becomes the text "null", which
                // the list later hides.
                platform.categoryName = if(it.projectPurpose.toString().length>6) it.projectPurpose.toString().substring(0,2)+"..."+it.projectPurpose.toString().substring(it.projectPurpose.toString().length-4,it.projectPurpose.toString().length) else it.projectPurpose.toString()
                platform1.add(platform)
                var platform2 = Platform()
                // Under 10000 the amount gets a "万" suffix; from 10000 up it is divided by 10000 and
                // gets "亿", e.g. 25000 becomes 2.5 before rounding. Null, zero or
                // negative match neither branch and keep the default categoryName.
                if(it.totalMoney != null && it.totalMoney!! >0 && it.totalMoney!!<10000){
                    platform2.categoryName = ShareUtils.roundToFloat(it.totalMoney!!,2).toString()+"万"
                }else if(it.totalMoney != null && it.totalMoney!! >0 && it.totalMoney!!>=10000){
                    platform2.categoryName = ShareUtils.roundToFloat(it.totalMoney!!/10000,2).toString()+"亿"
                }
                platform1.add(platform2)
                var platform3 = Platform()
                // A null stage also becomes "null" and is hidden by onBind.
                platform3.categoryName = it.projectStage.toString()
                platform1.add(platform3)
                binding.contentTime.text = it.updateTime.toString()
                binding.contentGrid.linear(RecyclerView.HORIZONTAL).setup {
                    addType<Platform>(R.layout.item_business)
                    onBind {
                        // Chips that are blank, "0.0" or the text "null" are hidden, so missing
                        // values take up no room in the row.
                        if (getModel<Platform>().categoryName.isNotBlank() && getModel<Platform>().categoryName != "0.0" && getModel<Platform>().categoryName != "null") {
                            findView<TextView>(R.id.tv_main_txt).show()
                            findView<TextView>(R.id.tv_main_txt).text = getModel<Platform>().categoryName
                        } else {
                            findView<TextView>(R.id.tv_main_txt).hide()
                        }
                    }
                }.models = platform1

                binding.tvNavigation.doClick { _ ->
                    // The location must have both lat and lon; the click does nothing otherwise.
                    val lat = it.location?.lat
                    val lon = it.location?.lon
                    if (lat != null && lon != null) {
                        ProjectMapSelPop(context, lat, lon, it.projectName.orEmpty()).showPopupWindow()
                    }
                }

                // A null isFavorite counts as not collected, as in the check above.
                favoriteState = it.isFavorite ?: 0
                // Both branches set the same text color; only the icon tells the two states apart.
                if(favoriteState == 1){
                    TagHelper.setTopIcon(binding.tvConfirm, context, R.mipmap.locationcollect)
                    binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }else{
                    binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    TagHelper.setTopIcon(binding.tvConfirm, context, R.mipmap.locationuncollect)
                }

                // favoriteState is read when the click happens, so after a successful request the
                // next click sends the opposite request.
                binding.tvConfirm.doClick { _ ->
                    collectTenderDto.projectID = it.id
                    if (favoriteState == 1) {
                        collectTender(collectTenderDto)
                    }else{
                        cancelCollect(collectTenderDto)
                    }
                }
            }
        }

    }

    /**
     * Sends the delete-favorite request for the current project. On data true it shows the
     * not-collected icon and sets favoriteState to 0. Data false leaves everything unchanged, null
     * data shows a toast, and an error caught by catchError shows a different toast. collect() is
     * the terminal step that starts the flow.
     */
    private fun collectTender(item: CollectTenderDto) {
        scope.launch {
            flow { emit(repository.deleteProjectFavorite(item)) }
                .onEmpty { }
                .onEachResult {
                    val success = it.data
                    if (success != null) {
                        if (success) {
                            TagHelper.setTopIcon(binding.tvConfirm, context, R.mipmap.locationuncollect)
                            binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            favoriteState = 0
                        }
                    } else {
                        showToast("未获取到分类数据")
                    }
                }
                .catchError {
                    showToast("未获取到数据")
                }.collect()
        }
    }

    /**
     * Mirror of collectTender using the add request. On data true it shows the collected icon and
     * sets favoriteState to 1, with the same toasts for null data and errors.
     */
    private fun cancelCollect(item: CollectTenderDto) {
        scope.launch {
            flow { emit(repository.addProjectFavorite(item)) }
                .onEmpty { }
                .onEachResult {
                    val success = it.data
                    if (success != null) {
                        if (success) {
                            binding.tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            TagHelper.setTopIcon(binding.tvConfirm, context, R.mipmap.locationcollect)
                            favoriteState = 1
                        }
                    } else {
                        showToast("未获取到分类数据")
                    }
                }
                .catchError {
                    showToast("未获取到数据")
                }.collect()
        }
    }
}
