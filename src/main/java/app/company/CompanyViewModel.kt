/*
 * Sends company and people cooperation requests and publishes the outcomes to observers as
 * CompanyState events. Each public method launches a coroutine in viewModelScope and passes
 * collectFlow a chain of four stages: a producer that emits the response, an onCompletion step, a
 * result block reached through handleResponse (imported as onResult), and an error block reached
 * through catchErrors (imported as catchError). The result blocks turn codeValue and resultValue
 * into a CompanyState assigned to mutableState, the one state every method shares. Some blocks
 * also pass the payload to the caller's onConfirm callback, and some show a toast. The regions at
 * the end supply the producers and error handlers for the four cooperation mark and restore calls:
 * the producers call repository and every error handler publishes GetIconProjectListFail.
 */
package app.company

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.api.BaseResult
import app.api.catchErrors as catchError
import app.api.handleResponse as onResult
import app.error.ErrorInfo
import app.event.asLiveData
import app.event.assign
import app.livedata.EventLiveData
import app.phonequery.PhoneQueryViewModel
import app.toast.ToastUtils

import com.fenvenor.android.common.entity.CheckProjectDto
import com.fenvenor.android.common.entity.MarkCompanyDto
import com.fenvenor.android.common.entity.MarkPeopleDto
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.SearchCompanyDto
import com.fenvenor.android.common.entity.SearchCompanyKidDto

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 *  <p>
 *  企业合作信息 标记相关的ViewModel
 *  <p>
 */
class CompanyViewModel : PhoneQueryViewModel() {

    /**
     * Observers read state through the read-only LiveData below; only this class and its flow
     * steps assign to it.
     */
    internal val mutableState = EventLiveData<CompanyState>()
    /**
     * Every method below reports through this single stream, so an observer has to branch on the
     * CompanyState subtype to know which request produced an update.
     */
    val state: LiveData<CompanyState> = mutableState.asLiveData()

    /**
     * There are three outcomes: code 200 with a payload publishes GetCompanyListSuccess(data,
     * 200); code 200 with a null payload only toasts and publishes nothing; any other code
     * publishes a null list with that code.
     */
    fun searchCompanies(dto: SearchCompanyDto) {
        viewModelScope.launch {
            // The completion step in onCompletion runs after the result handler, and also when the
            // request throws or is cancelled. A failed call still triggers it.
            collectFlow(
                flow { companySearchFlow(this, dto) }
                    .onCompletion { companySearchCompletion(this) }
                    .onResult {
                        // Only the exact code 200 counts as success here; a 201 or a 500 both fall
                        // to the else branch.
                        if (it.codeValue == 200) {
                            val data = it.resultValue
                            if (data != null) {
                                mutableState.assign(
                                    CompanyState.GetCompanyListSuccess(
                                        data,
                                        it.codeValue
                                    )
                                )
                            } else {
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            // Failure reuses the success type with a null list and the raw code,
                            // so a 401 becomes GetCompanyListSuccess(null, 401) and observers
                            // detect failure by the null list.
                            mutableState.assign(CompanyState.GetCompanyListSuccess(null, it.codeValue))
                        }
                    }
                    .catchError { companySearchError(this, it) }
            )
        }
    }

    fun classifyCompany(dto: MarkCompanyDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            // The explicit element type BaseResult<Boolean>? gives the flow block a receiver of
            // that exact collector type, which the FlowCollector extension saveCompanyMarkFlow
            // requires.
            collectFlow(
                flow<BaseResult<Boolean>?> { saveCompanyMarkFlow(dto) }
                    .onCompletion { companyMarkReloadFlow() }
                    .onResult {
                        if (it.codeValue == 200) {
                            val data = it.resultValue
                            if (data != null) {
                                mutableState.assign(CompanyState.MarkPeopleSuccess(data))
                                // onConfirm runs after the state is assigned, and only for code
                                // 200 with a non-null payload; a Boolean false still counts as
                                // data and is passed on.
                                onConfirm(data)
                            } else {
                                ToastUtils.show("未获取到分类数据")
                            }
                        } else {
                            // A non-200 result publishes no state, so only this toast of the
                            // server message tells the user.
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { companyMarkErrorHandler(it) }
            )
        }
    }

    fun classifyPeople(dto: MarkPeopleDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            // Same shape as classifyCompany, but the producer saves a people mark. Both methods
            // publish MarkPeopleSuccess on success.
            collectFlow(
                flow<BaseResult<Boolean>?> { savePeopleMarkFlow(dto) }
                    .onCompletion { peopleMarkReloadFlow() }
                    .onResult {
                        if (it.codeValue == 200) {
                            val data = it.resultValue
                            if (data != null) {
                                mutableState.assign(CompanyState.MarkPeopleSuccess(data))
                                onConfirm(data)
                            } else {
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { peopleMarkErrorHandler(it) }
            )
        }
    }

    fun searchCompanyKidPage(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            // Unlike searchCompanies, a 200 response with a null payload here publishes nothing
            // and shows no toast, so observers get no update at all.
            collectFlow(
                flow { companyProjectFlow(this, dto) }
                    .onCompletion { companyProjectCompletion(this) }
                    .onResult {
                        if (it.codeValue == 200) {
                            val data = it.resultValue
                            if (data != null) {
                                mutableState.assign(CompanyState.CompanyProjectList(data, it.codeValue))
                            }
                        } else {
                            // A non-200 code still publishes CompanyProjectList with a null list,
                            // so observers can clear a loading state on failure.
                            mutableState.assign(CompanyState.CompanyProjectList(null, it.codeValue))
                        }
                    }
                    .catchError { companyProjectError(this, it) }
            )
        }
    }

    fun searchCompanyKidRecord(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            collectFlow(
                flow { peopleSearchFlow(this, dto) }
                    .onCompletion { peopleSearchCompletion(this) }
                    .onResult {
                        if (it.codeValue == 200) {
                            // The whole response object goes into the state here, not its
                            // resultValue, so observers unwrap the payload and can also read code
                            // and message.
                            mutableState.assign(CompanyState.CompanyPeopleList(it, it.codeValue))
                        } else {
                            mutableState.assign(CompanyState.CompanyPeopleList(null, it.codeValue))
                        }
                    }
                    .catchError { peopleSearchError(this, it) }
            )
        }
    }

    fun markPeopleStatus(dto: MarkPeopleDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow<BaseResult<Boolean>?> { peopleIdLookupFlow(dto) }
                    .onCompletion { peopleLookupReloadFlow() }
                    .onResult {
                        // No code check here: any response with a non-null resultValue counts as
                        // success, whatever its codeValue is.
                        val data = it.resultValue
                        if (data != null) {
                            mutableState.assign(CompanyState.MarkPeopleSuccess(data))
                            // The Boolean itself is passed to onConfirm, so a server answer of
                            // false still reaches the caller and still publishes
                            // MarkPeopleSuccess(false).
                            onConfirm(data)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { peopleLookupErrorHandler(it) }
            )
        }
    }

    /**
     * This restores the company mark that markCompany deletes, but emits MarkPeopleSuccess.
     * Observers tell the calls apart only by the state type.
     */
    fun markCompanyStatus(dto: MarkCompanyDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            // The producer emits null and sends no request when the dto's cid is null.
            collectFlow(
                flow<BaseResult<Boolean>?> { companyCidLookupFlow(dto) }
                    .onCompletion { companyLookupReloadFlow() }
                    .onResult {
                        val data = it.resultValue
                        if (data != null) {
                            mutableState.assign(CompanyState.MarkPeopleSuccess(data))
                            onConfirm(data)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { companyLookupErrorHandler(it) }
            )
        }
    }

    fun markCompany(dto: MarkCompanyDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow(markCompanyFlow(dto, this@CompanyViewModel))
                    .onCompletion { markCompanyFinisher(this@CompanyViewModel)(this) }
                    .onResult {
                        val data = it.resultValue
                        if (data != null) {
                            // No other method in this class publishes DeleteCompany, so it is the
                            // state that tells observers a markCompany call succeeded.
                            mutableState.assign(CompanyState.DeleteCompany(data))
                            onConfirm(data)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { markCompanyErrorHandler(this@CompanyViewModel)(this, it) }
            )
        }
    }

    fun markPeople(dto: MarkPeopleDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow(markPeopleFlow(dto, this@CompanyViewModel))
                    .onCompletion { markPeopleFinisher(this@CompanyViewModel)(this) }
                    .onResult {
                        val data = it.resultValue
                        if (data != null) {
                            mutableState.assign(CompanyState.MarkPeopleSuccess(data))
                            onConfirm(data)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { markPeopleErrorHandler(this@CompanyViewModel)(this, it) }
            )
        }
    }

    fun loadCompanyDetail(ID: String) {
        viewModelScope.launch {
            collectFlow(
                flow { CompanyDetailFetch(this@CompanyViewModel, ID)(this) }
                    .onCompletion { CompanyDetailCleanup(this@CompanyViewModel)(this) }
                    .onResult {
                        // Same three-way handling as searchCompanies: success with data, a toast
                        // for a 200 with no data, and a null detail carrying the code otherwise.
                        if (it.codeValue == 200) {
                            val data = it.resultValue
                            if (data != null) {
                                mutableState.assign(CompanyState.GetCompanyDetailSuccess(data, it.codeValue))
                            } else {
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            mutableState.assign(CompanyState.GetCompanyDetailSuccess(null, it.codeValue))
                        }
                    }
                    .catchError { CompanyDetailErrorHandler(this@CompanyViewModel)(this, it) }
            )
        }
    }

    fun checkCompany(dto: CheckProjectDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { CheckCompanyFetch(this@CompanyViewModel, dto)(this) }
                    .onCompletion { CheckCompanyCleanup(this@CompanyViewModel)(this) }
                    .onResult {
                        // The codeValue is not checked, and a null payload is dropped silently: no
                        // state, no toast, and onConfirm is not called.
                        val data = it.resultValue
                        if (data != null) {
                            mutableState.assign(CompanyState.CompanyCheck(data))
                            onConfirm(data)
                        }
                    }
                    .catchError { CheckCompanyErrorHandler()(this, it) }
            )
        }
    }

    fun searchCompanyKid(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            collectFlow(
                flow(searchBidWinFlow(this@CompanyViewModel, dto))
                    .onCompletion { searchBidWinFinisher(this@CompanyViewModel)(this) }
                    .onResult {
                        if (it.codeValue == 200) {
                            val data = it.resultValue
                            if (data != null) {
                                mutableState.assign(CompanyState.CompanyBidWinList(data, it.codeValue))
                            }
                        } else {
                            mutableState.assign(CompanyState.CompanyBidWinList(null, it.codeValue))
                        }
                    }
                    .catchError { searchBidWinErrorHandler()(this, it) }
            )
        }
    }

    fun searchCompanyKidDetail(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            collectFlow(
                flow(searchBiddingFlow(this@CompanyViewModel, dto))
                    .onCompletion { searchBiddingFinisher(this@CompanyViewModel)(this) }
                    .onResult {
                        if (it.codeValue == 200) {
                            val data = it.resultValue
                            if (data != null) {
                                mutableState.assign(CompanyState.CompanyBiddingList(data, it.codeValue))
                            }
                        } else {
                            mutableState.assign(CompanyState.CompanyBiddingList(null, it.codeValue))
                        }
                    }
                    .catchError { searchBiddingErrorHandler()(this, it) }
            )
        }
    }

    /**
     * This has the same handling as checkCompany and emits the same CompanyCheck state, but it
     * cancels the monitoring that checkCompany sets up.
     */
    fun checkProject(dto: CheckProjectDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { CheckProjectFetch(this@CompanyViewModel, dto)(this) }
                    .onCompletion { CheckProjectCleanup(this@CompanyViewModel)(this) }
                    .onResult {
                        // A null payload ends here with no state, no toast and no callback, just
                        // as in checkCompany.
                        val data = it.resultValue
                        if (data != null) {
                            mutableState.assign(CompanyState.CompanyCheck(data))
                            onConfirm(data)
                        }
                    }
                    .catchError { CheckProjectErrorHandler()(this, it) }
            )
        }
    }

    fun searchCompanyKidSummary(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            collectFlow(
                flow { SearchCooperationFetch(this@CompanyViewModel, dto)(this) }
                    .onCompletion { SearchCooperationCleanup(this@CompanyViewModel)(this) }
                    .onResult {
                        if (it.codeValue == 200) {
                            val data = it.resultValue
                            if (data != null) {
                                mutableState.assign(CompanyState.CooperationList(data, it.codeValue))
                            }
                        } else {
                            mutableState.assign(CompanyState.CooperationList(null, it.codeValue))
                        }
                    }
                    .catchError { SearchCooperationErrorHandler()(this, it) }
            )
        }
    }

    fun loadProvinces(onConfirm: (List<Province>) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { provinceFlow(this) }
                    .onCompletion { provinceCompletion(this) }
                    .onResult {
                        // Publishes no CompanyState at all: the province list goes only to
                        // onConfirm. An empty non-null list still counts as data and is passed on,
                        // with no toast.
                        val data = it.resultValue
                        if (data != null) {
                            onConfirm(data)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { provinceError(this, it) }
            )
        }
    }

    //region 企业合作信息 标记
    /**
     * 保存企业合作状态
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.saveCompanyMarkFlow(markCompanyDto: MarkCompanyDto) {
        // The repository response is emitted unchanged, including its code and message. It is the
        // value that classifyCompany's result block reads.
        emit(repository.addCooperationCompany(markCompanyDto))
    }

    /**
     * Every region's reload delegates to the same postRefresh(), which hides the loading dialog.
     */
    protected suspend fun companyMarkReloadFlow() = postRefresh()

    /**
     * 错误处理
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.companyMarkErrorHandler(errorException: ErrorInfo) {
        // All four error handlers in these regions publish the same GetIconProjectListFail with
        // the error message, so the state alone cannot show which mark or restore call failed.
        mutableState.assign(CompanyState.GetIconProjectListFail(errorException.message))
    }
    //endregion

    //region 人员合作信息 标记
    /**
     * 保存人员合作状态
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.savePeopleMarkFlow(markPeopleDto: MarkPeopleDto) {
        // The people counterpart of saveCompanyMarkFlow. Its response reaches classifyPeople's
        // result block.
        emit(repository.addCooperationPeople(markPeopleDto))
    }

    /**
     * Called from classifyPeople's onCompletion stage, so it runs for that call whether the
     * request succeeded or not.
     */
    protected suspend fun peopleMarkReloadFlow() = postRefresh()

    /**
     * 错误处理
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.peopleMarkErrorHandler(errorException: ErrorInfo) {
        // These handlers are FlowCollector extensions, so they can only be called where such a
        // collector is the receiver, as in the catchError blocks above.
        mutableState.assign(CompanyState.GetIconProjectListFail(errorException.message))
    }
    //endregion

    //region 企业合作信息 恢复（cid为null时发送null）
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.companyCidLookupFlow(markCompanyDto: MarkCompanyDto) {
        // Binding cid in the when subject smart-casts it to non-null in the else branch, which
        // lets it be passed to resumeCooperationCompany without a null check.
        when (val cid = markCompanyDto.cid) {
            // A null cid emits a null result and sends no request, so markCompanyStatus never
            // calls the repository without an id.
            null -> emit(null)
            else -> emit(repository.resumeCooperationCompany(cid))
        }

    }

    /**
     * Called from markCompanyStatus's completion stage, which runs even when the emitted result
     * was null.
     */
    protected suspend fun companyLookupReloadFlow() = postRefresh()

    /**
     * 错误处理
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.companyLookupErrorHandler(errorException: ErrorInfo) {
        // The restore error is published with the same failure state as the save error, so
        // observers handle both the same way.
        mutableState.assign(CompanyState.GetIconProjectListFail(errorException.message))
    }
    //endregion

    //region 人员合作信息 恢复（peopleId为null时发送null）
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.peopleIdLookupFlow(markPeopleDto: MarkPeopleDto) {
        // Binding peopleID in the when subject lets the else branch pass it to
        // resumeCooperationPeople as a non-null value.
        when (val pid = markPeopleDto.peopleID) {
            // A missing peopleID emits null and sends no request to the repository.
            null -> emit(null)
            else -> emit(repository.resumeCooperationPeople(pid))
        }
    }

    /**
     * Called from markPeopleStatus's completion stage.
     */
    protected suspend fun peopleLookupReloadFlow() = postRefresh()

    /**
     * 错误处理
     */
    protected suspend fun FlowCollector<BaseResult<Boolean>?>.peopleLookupErrorHandler(errorException: ErrorInfo) {
        // Only the error message is kept; any other details in the ErrorInfo are not passed to
        // observers.
        mutableState.assign(CompanyState.GetIconProjectListFail(errorException.message))
    }
    //endregion
}
