package app.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.StatusCodeRules
import app.api.catchErrors
import app.api.handleResponse as mapResult
import app.event.asLiveData
import app.event.assign
import app.livedata.EventLiveData
import app.phonequery.PhoneQueryViewModel
import app.toast.toast
import com.fenvenor.android.common.entity.AccountDetail
import com.fenvenor.android.common.entity.CheckCompanyDto
import com.fenvenor.android.common.entity.CheckProjectDto
import com.fenvenor.android.common.entity.CollectBidTenderDto
import com.fenvenor.android.common.entity.CollectProjectDto
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.GetFollowDto
import com.fenvenor.android.common.entity.MessageTopList
import com.fenvenor.android.common.entity.OrgDetail
import com.fenvenor.android.common.entity.SearchCompanyDto
import com.fenvenor.android.common.entity.SearchMessageDto
import com.fenvenor.android.common.entity.SettingDto
import com.fenvenor.android.common.entity.VersionDetail
import com.fenvenor.android.common.entity.VipDetail
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MainViewModel : PhoneQueryViewModel() {


    /**
     * Kept private so only this class can push results; views observe the read-only state below.
     */
    private val stateStore = EventLiveData<RequestResult>()
    val state: LiveData<RequestResult> = stateStore.asLiveData()


    fun loadAccountDetail(){
        viewModelScope.launch {
            // The flow emits a single response. onCompletion sits upstream of mapResult, so
            // hideLoading runs after mapResult has handled the value, and also when the call
            // throws. On failure, catchErrors calls hideLoading again, so it must tolerate a
            // second call.
            flow { emit(api.getAccountDetail()) }
                .onCompletion { hideLoading() }.mapResult {
                    // Each handler casts resultValue to the type that endpoint is expected to
                    // return. A null value takes the else branch.
                    val data = (it.resultValue as AccountDetail?)
                    if(data != null){
                        stateStore.assign(RequestResult.AccountData(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }

    fun collectBidTender(dto:CollectBidTenderDto,flag:String){
        viewModelScope.launch {
            flow { emit(api.collectBidTender(flag, dto)) }
                .onCompletion { hideLoading() }.mapResult {
                    val data = (it.resultValue as Entities?)
                    if(data != null){
                        stateStore.assign(RequestResult.CompanyBiddingList(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }

    fun loadCategories() {
        viewModelScope.launch {
            flow { emit(api.getBannerList()) }
                .onCompletion { hideLoading() }.mapResult {
                    val list = it.resultValue as List<*>?
                    if(list?.isNotEmpty() == true){
                        stateStore.assign(RequestResult.BannerListSuccess(list))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { it.printStackTrace() }.collectFlow()
        }
    }

    fun loadResultStatus(){
        viewModelScope.launch {
            flow { emit(api.getCrmMessage()) }
                .onCompletion { hideLoading() }.mapResult {
                    // The status code is forwarded whatever it is, and the body is ignored.
                    stateStore.assign(RequestResult.CrmPowerCheck(it.codeValue))
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }

    fun checkProject(dto:CheckProjectDto, onConfirm:(Boolean)->Unit){
        viewModelScope.launch {
            flow { emit(api.checkProject(dto)) }
                .onCompletion { hideLoading() }.mapResult {
                    val data = (it.resultValue as Boolean?)
                    if(data != null){
                        // The state is assigned before the callback runs. The callback runs only
                        // for a non-null body and never on error.
                        stateStore.assign(RequestResult.CompanyCheckStatus(data))
                        onConfirm(data)
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { it.printStackTrace() }.collectFlow()
        }
    }

    fun checkCompany(dto:CheckCompanyDto){
        viewModelScope.launch {
            flow { emit(api.checkCompany(dto)) }
                .onCompletion { hideLoading() }.mapResult {
                    // Codes 432 to 435 emit PermissionResult, but the method does not return, so a
                    // non-null body still emits CompanyCheckListSuccess after it. One response can
                    // produce both states.
                    if(it.codeValue == 432 || it.codeValue == 433 || it.codeValue == 434 || it.codeValue == 435){
                        stateStore.assign(RequestResult.PermissionResult(it.codeValue))
                    }
                    val data = (it.resultValue as Entities?)
                    if(data != null){
                        stateStore.assign(RequestResult.CompanyCheckListSuccess(data))
                    }
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }

    /**
     * This flow has no onCompletion, so hideLoading runs only through catchErrors and not after a
     * normal response.
     */
    fun loadFollowList(dto:GetFollowDto){
        viewModelScope.launch {
            flow { emit(api.getFollowList(dto)) }
                .mapResult {
                    // A refused code takes precedence and its body is never read. On other codes,
                    // a null body or null entities emits nothing and shows no toast.
                    if(StatusCodeRules.refusedCodes.contains(it.codeValue)) {
                        stateStore.assign(RequestResult.FollowRefuse(it.message))
                    }else{
                        val data = (it.resultValue as Entities?)
                        if(data != null){
                            data.entities?.let { value ->
                                stateStore.assign(
                                    RequestResult.FollowListSuccess(
                                        value
                                    )
                                )
                            }
                        }
                    }
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }

    fun searchMessages(dto:SearchMessageDto){
        viewModelScope.launch {
            flow { emit(api.searchMessage(dto)) }
                .onCompletion { hideLoading() }.mapResult {
                    val data = (it.resultValue as MessageTopList?)
                    if(data != null){
                        stateStore.assign(RequestResult.MessageList2(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }

    fun checkVersion(platForm:Int, version: String) {
        viewModelScope.launch {
            flow { emit(api.getVersionDetail(platForm,version)) }
                .onCompletion { hideLoading() }.mapResult {
                    val data = (it.resultValue as VersionDetail?)
                    if(data != null){
                        stateStore.assign(RequestResult.VersionDetailLoaded(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }

    fun loadOrgDetail(){
        viewModelScope.launch {
            flow { emit(api.getOrgDetail()) }.mapResult {
                // Only code 200 reads the body. A missing detail and a missing orgID both show the
                // same toast. Any other code shows the server's message.
                if(it.codeValue == 200){
                    val orgDetail = (it.resultValue as OrgDetail?)
                    orgDetail?.let { detail ->
                        detail.orgID?.let { id ->
                            stateStore.assign(RequestResult.FollowRecordRequest(id))
                        }?: toast("未获取到数据")
                    }?: toast("未获取到数据")
                }else{
                    toast(it.message)
                }
            }.catchErrors { it.printStackTrace() }.collect()
        }
    }

    fun collectProject(dto: CollectProjectDto,flag:String){
        viewModelScope.launch {
            flow { emit(api.collectProject(flag, dto)) }
                .onCompletion { hideLoading() }.mapResult {
                    val data = (it.resultValue as Entities?)
                    if(data != null){
                        stateStore.assign(RequestResult.CollectList(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }
    fun searchCompany(dto: SearchCompanyDto){
        viewModelScope.launch {
            flow { emit(api.searchCompany(dto)) }
                .onCompletion { hideLoading() }.mapResult {
                    val data = (it.resultValue as Entities?)
                    if(data != null){
                        stateStore.assign(RequestResult.SearchCheckList(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }
    fun collectBidTenderList(dto: CollectBidTenderDto,flag:String){
        viewModelScope.launch {
            flow { emit(api.collectBidTenderList(flag, dto)) }
                .onCompletion { hideLoading() }.mapResult {
                    val data = (it.resultValue as Entities?)
                    if(data != null){
                        // The status code travels with the data, so observers can tell a
                        // successful response from other codes that still carry a body.
                        stateStore.assign(RequestResult.CompanyBidWinList(data,it.codeValue))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }

    fun loadVipDetail() {
        viewModelScope.launch {
            flow { emit(api.getVipDetail()) }
                .onCompletion { hideLoading() }.mapResult {
                    val data = (it.resultValue as VipDetail?)
                    // Unlike the other loaders, a null body is dropped silently, with no toast.
                    if(data != null){
                        stateStore.assign(RequestResult.VipDetailSuccess(data))
                    }
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }

    fun saveSetting(dto:SettingDto){
        viewModelScope.launch {
            flow { emit(api.saveSetting(dto)) }
                .onCompletion { hideLoading() }.mapResult {
                    val data = (it.resultValue as Boolean?)
                    if(data != null){
                        stateStore.assign(RequestResult.PostSetting(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { hideLoading() }.collectFlow()
        }
    }
}
