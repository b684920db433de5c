/*
 * Turns the main screen's repository calls into cold flows and publishes their results as
 * RequestResult events on a single shared state stream. Each public loader launches in
 * viewModelScope and builds a flow, usually with an onStart step before the request. The response
 * goes through handleResponse (imported as mapResult), which either assigns a RequestResult
 * subtype to stateStore or shows a toast when the body is missing. Most chains call postRefresh
 * from onCompletion, and their catchErrors handlers post an error event, print the stack trace,
 * call postRefresh or delegate to a handler object. Observers of state therefore receive events
 * from all of these requests, interleaved, on one LiveData.
 */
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
import app.toast.ToastUtils
import app.toast.toast
import com.fenvenor.android.common.entity.AccountDetail
import com.fenvenor.android.common.entity.Banner
import com.fenvenor.android.common.entity.Bid
import com.fenvenor.android.common.entity.CheckCompanyDto
import com.fenvenor.android.common.entity.CheckProjectDto
import com.fenvenor.android.common.entity.CollectBidTenderDto
import com.fenvenor.android.common.entity.CollectProject
import com.fenvenor.android.common.entity.CollectProjectDto
import com.fenvenor.android.common.entity.CollectTender
import com.fenvenor.android.common.entity.Company
import com.fenvenor.android.common.entity.CompanyCheck
import com.fenvenor.android.common.entity.CrmDto
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.FollowData
import com.fenvenor.android.common.entity.GetFollowDto
import com.fenvenor.android.common.entity.MessageTopList
import com.fenvenor.android.common.entity.OrgDetail
import com.fenvenor.android.common.entity.SearchCompanyDto
import com.fenvenor.android.common.entity.SearchMessageDto
import com.fenvenor.android.common.entity.SettingDto
import com.fenvenor.android.common.entity.VersionDetail
import com.fenvenor.android.common.entity.VipDetail
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * userRepository, repository, postLoadMore, postRefresh and collectFlow are used here without
 * being declared in this class.
 */
class MainViewModel : PhoneQueryViewModel() {


    /**
     * Kept internal so only this class and its flow steps push results; views observe the
     * read-only state below.
     */
    internal val stateStore = EventLiveData<RequestResult>()
    val state: LiveData<RequestResult> = stateStore.asLiveData()


    fun loadAccountDetail(){
        // Running in viewModelScope cancels the request when the ViewModel is cleared, so results
        // never reach a destroyed screen.
        viewModelScope.launch {
            // The flow emits a single response. onCompletion sits upstream of mapResult, so
            // postRefresh runs after mapResult has handled the value, and also when the call
            // throws. On failure, catchErrors calls postRefresh again, so it must tolerate a
            // second call.
            accountDetail()
                .onCompletion { postRefresh() }.mapResult {
                    // The nullable cast lets a missing resultValue reach the toast branch instead
                    // of publishing an empty event.
                    val data = (it.resultValue as AccountDetail?)
                    if(data != null){
                        stateStore.assign(RequestResult.AccountData(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { postRefresh() }.collectFlow()
        }
    }

    fun collectBidTender(dto:CollectBidTenderDto,flag:String){
        viewModelScope.launch {
            // The flag goes first here, matching the collectTenders signature rather than this
            // method's own parameter order.
            collectTenders(flag, dto)
                .onCompletion { postRefresh() }.mapResult {
                    val data = (it.resultValue as Entities<CollectTender>?)
                    if(data != null){
                        stateStore.assign(RequestResult.CompanyBiddingList(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { postRefresh() }.collectFlow()
        }
    }

    fun loadCategories() {
        viewModelScope.launch {
            banners()
                .onCompletion { postRefresh() }.mapResult {
                    val list = it.resultValue as List<Banner>?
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
            crmMessage()
                .onCompletion { postRefresh() }.mapResult {
                    // Only the status code is published, whatever the body holds, so observers
                    // decide access from codeValue alone.
                    stateStore.assign(RequestResult.CrmPowerCheck(it.codeValue))
                }.catchErrors { postRefresh() }.collectFlow()
        }
    }

    fun checkProject(dto:CheckProjectDto, onConfirm:(Boolean)->Unit){
        viewModelScope.launch {
            checkProjectFlow(dto)
                .onCompletion { postRefresh() }.mapResult {
                    // Any non-null Boolean, false included, is both published and passed to
                    // onConfirm; only a null result shows the toast.
                    val data = (it.resultValue as Boolean?)
                    if(data != null){
                        stateStore.assign(RequestResult.CompanyCheckStatus(data))
                        // The callback runs after the state event and only on a non-null result,
                        // so on a null body or a failure it is never called.
                        onConfirm(data)
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { it.printStackTrace() }.collectFlow()
        }
    }

    fun checkCompany(dto:CheckCompanyDto){
        viewModelScope.launch {
            checkCompanyFlow(dto)
                .onCompletion { postRefresh() }.mapResult {
                    // Codes 432 to 435 publish PermissionResult first, and the body is still
                    // checked afterwards, so one response can produce two events in that order.
                    if(it.codeValue == 432 || it.codeValue == 433 || it.codeValue == 434 || it.codeValue == 435){
                        stateStore.assign(RequestResult.PermissionResult(it.codeValue))
                    }
                    val data = (it.resultValue as Entities<CompanyCheck>?)
                    if(data != null){
                        stateStore.assign(RequestResult.CompanyCheckListSuccess(data))
                    }
                }.catchErrors { postRefresh() }.collectFlow()
        }
    }

    /**
     * This flow has no onCompletion, so postRefresh runs only through catchErrors and not after a
     * normal response.
     */
    fun loadFollowList(dto:GetFollowDto){
        viewModelScope.launch {
            getFollowFlow(dto)
                .mapResult {
                    // A refused code short-circuits: FollowRefuse carries the server message and
                    // the body is not read.
                    if(StatusCodeRules.refusedCodes.contains(it.codeValue)) {
                        stateStore.assign(RequestResult.FollowRefuse(it.message))
                    }else{
                        val data = (it.resultValue as Entities<FollowData>?)
                        if(data != null){
                            // A page whose entities are null publishes nothing and shows no toast.
                            data.entities?.let { value ->
                                stateStore.assign(
                                    RequestResult.FollowListSuccess(
                                        value
                                    )
                                )
                            }
                        }
                    }
                }.catchErrors { postRefresh() }.collectFlow()
        }
    }

    fun searchMessages(dto:SearchMessageDto){
        viewModelScope.launch {
            searchMessageFlow(dto)
                .onCompletion { postRefresh() }.mapResult {
                    val data = (it.resultValue as MessageTopList?)
                    if(data != null){
                        stateStore.assign(RequestResult.MessageList2(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { postRefresh() }.collectFlow()
        }
    }

    fun checkVersion(platForm:Int, version: String) {
        viewModelScope.launch {
            getVersionDetailFlow(platForm,version)
                .onStart { VersionCheckFlow(this@MainViewModel)(this) }
                .onCompletion { postRefresh() }.mapResult {
                    val data = (it.resultValue as VersionDetail?)
                    if(data != null){
                        stateStore.assign(RequestResult.VersionDetailLoaded(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { VersionCheckErrorHandler(this@MainViewModel)(this, it) }.collectFlow()
        }
    }

    fun loadOrgDetail(){
        viewModelScope.launch {
            // This chain has no onCompletion and ends with a plain collect() rather than
            // collectFlow, so it never calls postRefresh itself.
            flow { OrgDetailFlow(this@MainViewModel)(this) }.mapResult {
                // Only code 200 reads the body; any other code shows the server message instead.
                if(it.codeValue == 200){
                    val orgDetail = (it.resultValue as OrgDetail?)
                    // A null detail and a detail without an orgID both end in the same toast, so
                    // only a present orgID produces FollowRecordRequest.
                    orgDetail?.let { detail ->
                        detail.orgID?.let { id ->
                            stateStore.assign(RequestResult.FollowRecordRequest(id))
                        }?: toast("未获取到数据")
                    }?: toast("未获取到数据")
                }else{
                    toast(it.message)
                }
            }.catchErrors { OrgDetailEmptyHandler()(this, it) }.collect()
        }
    }

    fun collectProject(dto: CollectProjectDto,flag:String){
        viewModelScope.launch {
            // The emitting work is wrapped in a callable object that receives the FlowCollector,
            // and separate objects handle start and errors, so this chain only maps the result.
            flow { CollectProjectFlow(flag, this@MainViewModel, dto)(this) }
                .onStart { CollectProjectStartHandler(this@MainViewModel)(this) }
                .onCompletion { postRefresh() }.mapResult {
                    val data = (it.resultValue as Entities<CollectProject>?)
                    if(data != null){
                        stateStore.assign(RequestResult.CollectList(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { CollectProjectErrorHandler(this@MainViewModel)(this, it) }.collectFlow()
        }
    }
    fun searchCompany(dto: SearchCompanyDto){
        viewModelScope.launch {
            flow { CompanySearchFlow(this@MainViewModel, dto)(this) }
                .onStart { CompanySearchStartHandler(this@MainViewModel)(this) }
                .onCompletion { postRefresh() }.mapResult {
                    val data = (it.resultValue as Entities<Company>?)
                    if(data != null){
                        stateStore.assign(RequestResult.SearchCheckList(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { CompanySearchErrorHandler(this@MainViewModel)(this, it) }.collectFlow()
        }
    }
    fun collectBidTenderList(dto: CollectBidTenderDto,flag:String){
        viewModelScope.launch {
            flow { CollectBidTenderFlow(flag, this@MainViewModel, dto)(this) }
                .onStart { BidLoadCollector(this@MainViewModel)(this) }
                .onCompletion { postRefresh() }.mapResult {
                    val data = (it.resultValue as Entities<Bid>?)
                    if(data != null){
                        // Unlike the other list results, this event carries the response code
                        // along with the page.
                        stateStore.assign(RequestResult.CompanyBidWinList(data,it.codeValue))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { BidLoadErrorHandler(this@MainViewModel)(this, it) }.collectFlow()
        }
    }

    fun loadVipDetail() {
        viewModelScope.launch {
            flow { VipDetailFetcher(this@MainViewModel)(this) }
                .onStart { VipDetailCollector(this@MainViewModel)(this) }
                .onCompletion { postRefresh() }.mapResult {
                    val data = (it.resultValue as VipDetail?)
                    // A null detail is dropped without a toast, so the screen keeps whatever it
                    // showed before.
                    if(data != null){
                        stateStore.assign(RequestResult.VipDetailSuccess(data))
                    }
                }.catchErrors { VipDetailErrorHandler(this@MainViewModel)(this, it) }.collectFlow()
        }
    }

    fun saveSetting(dto:SettingDto){
        viewModelScope.launch {
            flow { SettingSaver(this@MainViewModel, dto)(this) }
                .onStart { SettingSaveCollector(this@MainViewModel)(this) }
                .onCompletion { postRefresh() }.mapResult {
                    // False counts as a result: only a null value shows the toast, and both true
                    // and false are published as PostSetting.
                    val data = (it.resultValue as Boolean?)
                    if(data != null){
                        stateStore.assign(RequestResult.PostSetting(data))
                    }else{
                        toast("未获取到分类数据")
                    }
                }.catchErrors { SettingSaveErrorHandler(this@MainViewModel)(this, it) }.collectFlow()
        }
    }

    /**
     * Public and rebuilt on each call, this fetches through userRepository rather than repository,
     * and reports a failure as IconProjectListFail with the exception message.
     */
    fun accountDetail() = flow {
        emit(userRepository.getAccountDetail())
    }.onStart {
        // The flow is cold, so postLoadMore() runs again before the emit each time it is collected.
        postLoadMore()
    }.catchErrors {
        stateStore.assign(RequestResult.IconProjectListFail(it.message))
    }

    // "collect" loads the favourites page, any other type loads the history page
    fun collectTenders(type: String, collectBidTenderDto: CollectBidTenderDto) = flow {
        // The when expression yields the page that is emitted, so the flow emits exactly one value
        // per collection whichever branch runs.
        emit(when (type) {
            "collect" -> repository.getBiddingFavoritePage(collectBidTenderDto)
            else      -> repository.getBiddingHistoryPage(collectBidTenderDto)
        })
    }.onStart {
        postLoadMore()
    }.catchErrors {
        stateStore.assign(RequestResult.IconProjectListFail(it.message))
    }

    fun banners() = flow {
        emit(repository.getBanners(2L, 2L, 10L))
    }.onStart {
        postLoadMore()
    }.catchErrors {
        toast(it.message)
    }

    fun crmMessage() = flow {
        // A default CrmDto is built on every collection, so this request takes no input from the
        // caller.
        val crmDto = CrmDto()

        emit(repository.getCrmCountsStatistics(crmDto))
    }.onStart {
        postLoadMore()
    }.catchErrors {
        stateStore.assign(RequestResult.IconProjectListFail(it.message))
    }

    /**
     * Cold flow: the request runs on each collect, after postLoadMore() in onStart. A failure shows
     * a toast, and the flow then completes without emitting.
     */
    private fun checkProjectFlow(checkProjectDto: CheckProjectDto) =
        flow { emit(repository.setUpCompanyMonitor(checkProjectDto)) }.onStart {
            postLoadMore()
        }.catch {
            ToastUtils.showToast(it.message)
        }

    private fun checkCompanyFlow(checkCompanyDto: CheckCompanyDto) =
        flow { emit(repository.getCompanyMonitorPage(checkCompanyDto)) }.onStart {
            postLoadMore()
        }.catch {
            // orEmpty keeps the event's message non-null even when the exception carries no
            // message.
            stateStore.assign(RequestResult.IconProjectListFail(it.message.orEmpty()))
        }

    /**
     * Unlike the others, no postLoadMore() runs before this request. A failure is sent as
     * FollowListFail.
     */
    private fun getFollowFlow(getFollowDto: GetFollowDto) =
        flow { emit(repository.getCrmFollowUpPage(getFollowDto)) }.catch {
            stateStore.assign(RequestResult.FollowListFail(it.message.orEmpty()))
        }

    private fun searchMessageFlow(searchMessageDto: SearchMessageDto) =
        flow { emit(repository.getMessages(searchMessageDto)) }.onStart {
            postLoadMore()
        }.catch {
            stateStore.assign(RequestResult.IconProjectListFail(it.message.orEmpty()))
        }

    /**
     * This flow is bare, with no start or catch step; checkVersion's chain supplies both around
     * it.
     */
    private fun getVersionDetailFlow(appType: Int, versionNumber: String) =
        flow { emit(repository.getAppVersion(appType, versionNumber)) }
}
