package app.company

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.api.catchErrors as catchError
import app.api.handleResponse as onResult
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

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class CompanyViewModel : PhoneQueryViewModel() {

    /**
     * Observers read state through the read-only LiveData below, so only this class assigns to it.
     */
    private val mutableState = EventLiveData<CompanyState>()
    val state: LiveData<CompanyState> = mutableState.asLiveData()

    fun searchCompany(dto: SearchCompanyDto) {
        viewModelScope.launch {
            // reload() in onCompletion runs after the result handler, and also when the request
            // throws or is cancelled. A failed call still triggers it.
            collectFlow(
                flow { emit(repository.searchCompany(dto)) }
                    .onCompletion { reload() }
                    .onResult {
                        // Only code 200 with a non-null result reaches GetCompanyListSuccess with
                        // data. A 200 with no data shows a toast and leaves state unchanged.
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
                            // For any other code, observers get a null list together with the
                            // code, so they can tell failure apart from an empty result.
                            mutableState.assign(CompanyState.GetCompanyListSuccess(null, it.codeValue))
                        }
                    }
                    .catchError { toastError(it) }
            )
        }
    }

    fun classifyCompany(dto: MarkCompanyDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.saveCompanyMark(dto)) }
                    .onCompletion { reload() }
                    .onResult {
                        // Success here is code 200 with a non-null result. Observers get the same
                        // MarkPeopleSuccess state that people marks use.
                        if (it.codeValue == 200) {
                            val data = it.resultValue
                            if (data != null) {
                                // State is assigned before onConfirm runs, so the callback already
                                // sees the new state.
                                mutableState.assign(CompanyState.MarkPeopleSuccess(data))
                                onConfirm(data)
                            } else {
                                ToastUtils.show("未获取到分类数据")
                            }
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { toastError(it) }
            )
        }
    }

    fun classifyPeople(dto: MarkPeopleDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.savePeopleMark(dto)) }
                    .onCompletion { reload() }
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
                    .catchError { toastError(it) }
            )
        }
    }

    fun searchCompanyKidPage(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.searchCompanyKidPage(dto)) }
                    .onCompletion { reload() }
                    .onResult {
                        // On 200 with null data, nothing is assigned and nothing is shown.
                        if (it.codeValue == 200) {
                            val data = it.resultValue
                            if (data != null) {
                                mutableState.assign(CompanyState.CompanyProjectList(data, it.codeValue))
                            }
                        } else {
                            mutableState.assign(CompanyState.CompanyProjectList(null, it.codeValue))
                        }
                    }
                    .catchError { }
            )
        }
    }

    fun searchCompanyKidRecord(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.searchCompanyKidRecord(dto)) }
                    .onCompletion { reload() }
                    .onResult {
                        if (it.codeValue == 200) {
                            // Unlike the other searches, this passes the whole response rather
                            // than resultValue, and it does no null check on the data.
                            mutableState.assign(CompanyState.CompanyPeopleList(it, it.codeValue))
                        } else {
                            mutableState.assign(CompanyState.CompanyPeopleList(null, it.codeValue))
                        }
                    }
                    .catchError { }
            )
        }
    }

    fun markPeopleStatus(dto: MarkPeopleDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.peopleMark(dto)) }
                    .onCompletion { reload() }
                    .onResult {
                        // The response code is not checked here. Any non-null result counts as
                        // success, and a null result toasts the server message.
                        val data = it.resultValue
                        if (data != null) {
                            mutableState.assign(CompanyState.MarkPeopleSuccess(data))
                            onConfirm(data)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { toastError(it) }
            )
        }
    }

    /**
     * This calls the same repository.companyMark as markCompany but emits MarkPeopleSuccess.
     * Observers tell the two calls apart only by the state type.
     */
    fun markCompanyStatus(dto: MarkCompanyDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.companyMark(dto)) }
                    .onCompletion { reload() }
                    .onResult {
                        val data = it.resultValue
                        if (data != null) {
                            mutableState.assign(CompanyState.MarkPeopleSuccess(data))
                            onConfirm(data)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { toastError(it) }
            )
        }
    }

    fun markCompany(dto: MarkCompanyDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.companyMark(dto)) }
                    .onCompletion { reload() }
                    .onResult {
                        val data = it.resultValue
                        if (data != null) {
                            // This is the only place that emits DeleteCompany. The request is the
                            // same companyMark call used by markCompanyStatus.
                            mutableState.assign(CompanyState.DeleteCompany(data))
                            onConfirm(data)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { toastError(it) }
            )
        }
    }

    fun markPeople(dto: MarkPeopleDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.peopleMark(dto)) }
                    .onCompletion { reload() }
                    .onResult {
                        val data = it.resultValue
                        if (data != null) {
                            mutableState.assign(CompanyState.MarkPeopleSuccess(data))
                            onConfirm(data)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { toastError(it) }
            )
        }
    }

    /**
     * A 200 response with null data toasts and leaves state unchanged. Any other code assigns a
     * null detail together with the code.
     */
    fun loadCompanyDetail(ID: String) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.getCompanyDetail(ID)) }
                    .onCompletion { reload() }
                    .onResult {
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
                    .catchError { toastError(it) }
            )
        }
    }

    /**
     * Neither a null result nor an error produces feedback. Neither onConfirm nor the state fires
     * in those cases.
     */
    fun checkCompany(dto: CheckProjectDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.checkCompany(dto)) }
                    .onCompletion { reload() }
                    .onResult {
                        val data = it.resultValue
                        if (data != null) {
                            mutableState.assign(CompanyState.CompanyCheck(data))
                            onConfirm(data)
                        }
                    }
                    .catchError { }
            )
        }
    }

    fun searchCompanyKid(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.searchCompanyKid(dto)) }
                    .onCompletion { reload() }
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
                    .catchError { }
            )
        }
    }

    fun searchCompanyKidDetail(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.searchCompanyKidDetail(dto)) }
                    .onCompletion { reload() }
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
                    .catchError { }
            )
        }
    }

    /**
     * This has the same handling as checkCompany and emits the same CompanyCheck state, but it
     * goes through repository.projectCheck.
     */
    fun checkProject(dto: CheckProjectDto, onConfirm: (Boolean) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.projectCheck(dto)) }
                    .onCompletion { reload() }
                    .onResult {
                        val data = it.resultValue
                        if (data != null) {
                            mutableState.assign(CompanyState.CompanyCheck(data))
                            onConfirm(data)
                        }
                    }
                    .catchError { }
            )
        }
    }

    /**
     * On 200 with null data, nothing is assigned. Errors are swallowed silently.
     */
    fun searchCompanyKidSummary(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.searchCompanyKidSummary(dto)) }
                    .onCompletion { reload() }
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
                    .catchError { }
            )
        }
    }

    /**
     * The provinces go only to the callback and never into state. A null result toasts the server
     * message, and onConfirm is not called.
     */
    fun loadProvinces(onConfirm: (List<Province>) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.getProvinces()) }
                    .onCompletion { reload() }
                    .onResult {
                        val data = it.resultValue
                        if (data != null) {
                            onConfirm(data)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { toastError(it) }
            )
        }
    }
}
