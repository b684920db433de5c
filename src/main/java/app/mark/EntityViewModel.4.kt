package app.mark

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.api.BaseResult
import app.api.catchErrors as catchError
import app.api.handleResponse as onResult
import app.event.asLiveData
import app.event.assign
import app.livedata.EventLiveData
import app.phonequery.PhoneQueryViewModel
import app.toast.ToastUtils

import com.fenvenor.android.common.entity.AddEntityData
import com.fenvenor.android.common.entity.AddEntityDto
import com.fenvenor.android.common.entity.CollectTenderDto
import com.fenvenor.android.common.entity.CommonDeleteDto
import com.fenvenor.android.common.entity.CrmStatus
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.MarkCompanyDto
import com.fenvenor.android.common.entity.MarkPeopleDto
import com.fenvenor.android.common.entity.MarkProjectDto
import com.fenvenor.android.common.entity.PersonDetail
import com.fenvenor.android.common.entity.ProjectDetail
import com.fenvenor.android.common.entity.ProjectTemplateDto
import com.fenvenor.android.common.entity.Province
import com.fenvenor.android.common.entity.SearchCompanyKidDto
import com.fenvenor.android.common.entity.SearchCompanyPeopleDto
import com.fenvenor.android.common.entity.SearchProjectDto
import com.fenvenor.android.common.entity.SyncContactsDto
import com.fenvenor.android.common.entity.TemplateList
import com.fenvenor.android.common.entity.UseMoreDto
import com.fenvenor.android.common.entity.WrongProjectDto

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each request method below launches in viewModelScope, so it is cancelled with the ViewModel.
 * Results reach the UI either through a caller-supplied callback or as an ApiResult posted to
 * events.
 */
class EntityViewModel : PhoneQueryViewModel() {

    /**
     * Only this class posts to the backing EventLiveData, through assign.
     */
    private val mutableEvents = EventLiveData<ApiResult>()
    /**
     * Observers get a read-only view, so they cannot post results themselves.
     */
    val events: LiveData<ApiResult> = mutableEvents.asLiveData()

    /**
     * onConfirm receives the raw BaseResult, whatever its code. The caller must check for success.
     * An exception is swallowed and onConfirm is not called.
     */
    fun addEntity(dto: AddEntityDto, onConfirm: (BaseResult<AddEntityData>) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.addEntity(dto)) }
                    .onCompletion {
                        // onCompletion runs when the call succeeds, fails or is cancelled, so the
                        // loading indicator is always dismissed.
                        dismissLoading()
                    }
                    .onEach {
                        // onEach passes every emitted result through unfiltered, unlike the
                        // onResult handlers elsewhere in this class.
                        onConfirm(it)
                    }
                    .catchError { }
            )
        }
    }

    /**
     * onConfirm receives the server message when a result is present. It also receives the
     * exception message when the call throws, so it can fire on failure too. An exception without
     * a message calls nothing.
     */
    fun creatProjectTemplate(templateDto: ProjectTemplateDto, onConfirm: (String) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.createProjectTemplate(templateDto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            onConfirm(it.message)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { error: Throwable ->
                        if (error.message != null) {
                            // Guarded by the null check above, so the non-null assertion cannot
                            // throw here.
                            onConfirm(error.message!!)
                        }
                    }
            )
        }
    }

    /**
     * onConfirm fires only when resultValue is non-null. A null result shows the server message
     * instead, and an exception reaches neither path.
     */
    fun deleteProjectTemplate(id: String, onConfirm: (String) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.deleteProjectTemplate(id)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            onConfirm(it.message)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { }
            )
        }
    }

    /**
     * The callback gets the result cast to SearchProjectDto. If the result is missing or the call
     * throws, the caller is never called back.
     */
    fun getSearchProject(id: String, onConfirm: (SearchProjectDto) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.getSearchProject(id)) }
                    .onCompletion { dismissLoading() }
                    .onResult {
                        if (it.resultValue != null) {
                            onConfirm(it.resultValue as SearchProjectDto)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { }
            )
        }
    }

    fun collectTender(dto: CollectTenderDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.collectTender(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.DeleteSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { }
            )
        }
    }

    fun collectTenderCancel(dto: CollectTenderDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.cancelCollectTender(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.GetCollectSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { }
            )
        }
    }

    /**
     * The cast to List<TemplateList> is unchecked. Only the list itself is verified, and a wrong
     * element type fails later, when an element is read.
     */
    fun getTemplateList(onConfirm: (List<TemplateList>) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.getTemplateList()) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            onConfirm(it.resultValue as List<TemplateList>)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { }
            )
        }
    }

    /**
     * response gets the server code as-is, or -1 when the call throws. A caller can treat -1 as a
     * transport failure, distinct from any server code.
     */
    fun deleteEntity(dto: CommonDeleteDto, response: (Int) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.deleteEntity(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        response(it.codeValue)
                    }
                    .catchError {
                        response(-1)
                    }
            )
        }
    }

    /**
     * A 200 with a result posts the whole BaseResult, not just resultValue. A 200 without a result
     * only shows a toast and posts nothing. Any other code posts null data with that code, so the
     * observer can branch on the code.
     */
    fun searchProject(dto: SearchProjectDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.searchProject(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            if (it.resultValue != null) {
                                assign(mutableEvents, ApiResult.GetIconProjectListSuccess(it, it.codeValue))
                            } else {
                                ToastUtils.show(it.message)
                            }
                        } else {
                            assign(mutableEvents, ApiResult.GetIconProjectListSuccess(null, it.codeValue))
                        }
                    }
                    .catchError { }
            )
        }
    }

    /**
     * A non-200 code posts an empty ProjectDetail() rather than null, so the observer always gets
     * a non-null detail object. It must check the code to tell this case from real data.
     */
    fun searchProjectDetail(ID: String) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.getProjectDetail(ID)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            if (it.resultValue != null) {
                                val data = it.resultValue as ProjectDetail
                                assign(mutableEvents, ApiResult.GetDetailSuccess(data, it.codeValue))
                            } else {
                                // A 200 with no result shows a fixed message and posts no event.
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            assign(mutableEvents, ApiResult.GetDetailSuccess(ProjectDetail(), it.codeValue))
                        }
                    }
                    .catchError { error: Throwable ->
                        parseFailure(error)
                    }
            )
        }
    }

    /**
     * A missing result still posts an event, with null data, so the observer always hears back on
     * a completed call. No toast is shown here.
     */
    fun searchPerson(searchDto: SearchCompanyPeopleDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.searchPerson(searchDto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.GetPersonListSuccess(it.resultValue as Entities))
                        } else {
                            assign(mutableEvents, ApiResult.GetPersonListSuccess(null))
                        }
                    }
                    .catchError { }
            )
        }
    }

    /**
     * A non-200 code posts null detail together with that code. A 200 without a result only shows
     * a toast.
     */
    fun searchPersonFromCompany(ID: String) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.getPersonDetail(ID)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            if (it.resultValue != null) {
                                assign(mutableEvents, ApiResult.GetPersonSuccess(it.resultValue as PersonDetail, it.codeValue))
                            } else {
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            assign(mutableEvents, ApiResult.GetPersonSuccess(null, it.codeValue))
                        }
                    }
                    .catchError { }
            )
        }
    }

    /**
     * On 200 the nullable cast lets a missing result pass through as null instead of throwing, so
     * the observer may get null data with code 200.
     */
    fun searchCompanyKid(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.searchCompanyKid(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            assign(mutableEvents, ApiResult.CooperationList(it.resultValue as Entities?, it.codeValue))
                        } else {
                            assign(mutableEvents, ApiResult.CooperationList(null, it.codeValue))
                        }
                    }
                    .catchError { }
            )
        }
    }

    /**
     * Company, person and project marks, cancels and history updates all post MarkPeopleSuccess.
     * An observer sees only the Boolean, not which entity or action produced it.
     */
    fun markCompany(dto: MarkCompanyDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.markCompany(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { error: Throwable ->
                        parseFailure(error)
                    }
            )
        }
    }

    /**
     * A 200 without a result shows a toast. Any other code posts GetPeopleSuccess carrying the
     * response code rather than a Boolean.
     */
    fun markPeople(dto: MarkPeopleDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.markPeople(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            if (it.resultValue != null) {
                                assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                            } else {
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            assign(mutableEvents, ApiResult.GetPeopleSuccess(it.codeValue))
                        }
                    }
                    .catchError { error: Throwable ->
                        parseFailure(error)
                    }
            )
        }
    }

    /**
     * Unlike markPeople, this does not check codeValue. Any result with a non-null value is
     * treated as the outcome.
     */
    fun markProject(dto: MarkProjectDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.markProject(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { error: Throwable ->
                        parseFailure(error)
                    }
            )
        }
    }

    /**
     * On 200 the posted Int is the unread count. For any other code, the same event type carries
     * the response code.
     */
    fun loadPersonUnreadCount(ID: String) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.getPersonUnreadCount(ID)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            if (it.resultValue != null) {
                                assign(mutableEvents, ApiResult.GetPeopleSuccess(it.resultValue as Int))
                            } else {
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            assign(mutableEvents, ApiResult.GetPeopleSuccess(it.codeValue))
                        }
                    }
                    .catchError { error: Throwable ->
                        parseFailure(error)
                    }
            )
        }
    }

    /**
     * A missing result shows the server's own message rather than the fixed one. Exceptions go to
     * parseFailure.
     */
    fun loadCrmStatus(ID: String) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.getCrmStatus(ID)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.GetStatusSuccess(it.resultValue as CrmStatus))
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { error: Throwable ->
                        parseFailure(error)
                    }
            )
        }
    }

    /**
     * The result is cast only to List<*>, so no element type is assumed here. The observer has to
     * check element types itself.
     */
    fun getWrongDetail(projectID: String) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.getWrongDetail(projectID)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.GetWrongDetail(it.resultValue as List<*>))
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { }
            )
        }
    }

    /**
     * Non-200 codes show the server message and post nothing. A 200 without a result shows the
     * fixed message.
     */
    fun cancelCompany(dto: MarkCompanyDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.cancelCompany(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            if (it.resultValue != null) {
                                assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                            } else {
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { error: Throwable ->
                        parseFailure(error)
                    }
            )
        }
    }

    fun cancelProject(dto: MarkProjectDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.cancelProject(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            if (it.resultValue != null) {
                                assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                            } else {
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { error: Throwable ->
                        parseFailure(error)
                    }
            )
        }
    }

    fun cancelPeople(dto: MarkPeopleDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.cancelPeople(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            if (it.resultValue != null) {
                                assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                            } else {
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { error: Throwable ->
                        parseFailure(error)
                    }
            )
        }
    }

    /**
     * No code check is done here. A non-null result posts MarkPeopleSuccess whatever codeValue is.
     */
    fun setCompanyHistory(dto: MarkCompanyDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.setCompanyHistory(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { error: Throwable ->
                        parseFailure(error)
                    }
            )
        }
    }

    fun setPersonHistory(dto: MarkPeopleDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.setPersonHistory(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { error: Throwable ->
                        parseFailure(error)
                    }
            )
        }
    }

    fun setProjectHistory(dto: MarkProjectDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.setProjectHistory(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { parseFailure(it) }
            )
        }
    }

    /**
     * The as-Boolean cast throws if the server sends any other type for resultValue.
     */
    fun useMore(dto: UseMoreDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.useMore(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.UseMoreSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { error ->
                        parseFailure(error)
                    }
            )
        }
    }

    /**
     * Posts GetWrongSuccess with the server's Boolean. A missing result only shows a toast.
     */
    fun getWrongProject(dto: WrongProjectDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.wrongProject(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.GetWrongSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { error ->
                        parseFailure(error)
                    }
            )
        }
    }

    /**
     * Posts SyncContactSuccess with the server's Boolean. A missing result shows the fixed message
     * and posts nothing.
     */
    fun syncAddressBook(dto: SyncContactsDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.syncAddressBook(dto)) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.SyncContactSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { error ->
                        parseFailure(error)
                    }
            )
        }
    }

    /**
     * The list is passed on as List<*>, and element types are left to the observer.
     */
    fun loadProjectCollectList() {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.getProjectCollectList()) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.GetCollectListSuccess(it.resultValue as List<*>))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { error ->
                        parseFailure(error)
                    }
            )
        }
    }

    /**
     * The cast to List<Province> is unchecked for elements. If the result is missing, the server
     * message is shown, and on an exception onConfirm is never called.
     */
    fun getProvinceList(onConfirm: (List<Province>) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(api.getProvinceList()) }
                    .onCompletion {
                        dismissLoading()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            onConfirm(it.resultValue as List<Province>)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { }
            )
        }
    }
}
