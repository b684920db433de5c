/*
 * Drives the server calls for adding entities and templates, searching projects, people and
 * cooperation lists, marking, unmarking and favouriting, and syncing contacts, and turns each
 * reply into a callback, a toast or an ApiResult posted to events. Each action method launches a
 * coroutine and hands collectFlow a flow chained in one order: a source step that emits the reply,
 * onCompletion for a refresh or dismiss step, onResult (the handleResponse alias) to read
 * codeValue, resultValue and message, and catchError (the catchErrors alias) for failures;
 * addEntity uses onEach in place of onResult. Because onCompletion sits above catchError, its step
 * runs after a failure as well as after a reply. The shared lookup flows near the end add
 * postLoadMore in onStart and their own catchError before an action appends its steps. Most nested
 * step classes take the view model as a constructor argument, which lets them reach repository,
 * postRefresh and mutableEvents.
 */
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
import app.toast.toast
import app.error.ErrorInfo

import com.fenvenor.android.common.entity.AddEntityData
import com.fenvenor.android.common.entity.AddEntityDto
import com.fenvenor.android.common.entity.BrowsedUser
import com.fenvenor.android.common.entity.ChildStage
import com.fenvenor.android.common.entity.CollectProject
import com.fenvenor.android.common.entity.CollectProjectDto
import com.fenvenor.android.common.entity.CollectTenderDto
import com.fenvenor.android.common.entity.CommonDeleteDto
import com.fenvenor.android.common.entity.CrmStatus
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.MarkCompanyDto
import com.fenvenor.android.common.entity.MarkPeopleDto
import com.fenvenor.android.common.entity.MarkProjectDto
import com.fenvenor.android.common.entity.PersonDetail
import com.fenvenor.android.common.entity.PersonProject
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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Action methods return at once. Each launches its work in viewModelScope, which is cancelled when
 * the view model is cleared, and reports back only through a callback, a toast or an ApiResult on
 * events.
 */
class EntityViewModel : PhoneQueryViewModel() {

    /**
     * Only this class and its flow steps post to the backing EventLiveData, through assign.
     */
    internal val mutableEvents = EventLiveData<ApiResult>()
    /**
     * Observers read this read-only view. It is built once, when the view model is created, so
     * every read of events gets the same LiveData.
     */
    val events: LiveData<ApiResult> = mutableEvents.asLiveData()

    /**
     * onConfirm takes the whole BaseResult, so the caller reads the code, message and data itself;
     * this method does no resultValue check of its own.
     */
    fun addEntity(dto: AddEntityDto, onConfirm: (BaseResult<AddEntityData>) -> Unit) {
        viewModelScope.launch {
            // onCompletion is placed before onEach and catchError. The refresh step therefore runs
            // after the reply has passed through onEach, and it also runs when the source throws.
            collectFlow(
                flow { AddEntityFlow(this@EntityViewModel, dto)(this) }
                    .onCompletion {
                        RefreshAfterAddFlow(this@EntityViewModel)(this)
                    }
                    .onEach {
                        // This is the only action that uses onEach rather than the handleResponse
                        // alias. Each emitted reply reaches AddEntityResultCallback as it is.
                        AddEntityResultCallback(onConfirm)(it)
                    }
                    .catchError { EmptyLogFlow()(this, it) }
            )
        }
    }

    /**
     * onConfirm receives the server message when a result is present. It also receives the
     * exception message when the call throws, so it can fire on failure too.
     */
    fun addTemplate(templateDto: ProjectTemplateDto, onConfirm: (String) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { ProjectTemplateFlow(this@EntityViewModel, templateDto)(this) }
                    .onCompletion {
                        RefreshAfterTemplateFlow(this@EntityViewModel)(this)
                    }
                    .onResult {
                        // Success is judged by resultValue alone, not by codeValue. The callback
                        // gets the server message and never the value itself.
                        if (it.resultValue != null) {
                            onConfirm(it.message)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { ProjectTemplateErrorCallback(onConfirm)(this, it) }
            )
        }
    }

    /**
     * onConfirm fires only when resultValue is non-null. A null result shows the server message
     * instead, and an exception only shows its message.
     */
    fun deleteTemplate(id: String, onConfirm: (String) -> Unit) {
        viewModelScope.launch {
            // Same shape as addTemplate: FetchFlow emits the reply for id, DismissLoadingFetch
            // runs after a reply or a failure, and FetchErrorToast receives the error.
            collectFlow(
                flow { FetchFlow(this@EntityViewModel, id)(this) }
                    .onCompletion {
                        DismissLoadingFetch(this@EntityViewModel)(this)
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            onConfirm(it.message)
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { FetchErrorToast()(this, it) }
            )
        }
    }

    fun queryTemplate(id: String, onConfirm: (SearchProjectDto) -> Unit) {
        viewModelScope.launch {
            // The String argument selects the payload overload of searchProjects. That overload
            // loads saved template content through getSearchTemplateContent rather than paging
            // projects, and it already calls postLoadMore on start and has its own catchError.
            collectFlow(
                searchProjects(id)
                    .onCompletion { postRefresh() }
                    .onResult {
                        // The cast only restates that overload's BaseResult<SearchProjectDto>
                        // type. A null result shows the server message and skips onConfirm.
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
            // CollectTenderFlow supplies the reply, and DismissLoadingCollectTender runs after it
            // whether the call succeeded or threw.
            collectFlow(
                flow { CollectTenderFlow(this@EntityViewModel, dto)(this) }
                    .onCompletion {
                        DismissLoadingCollectTender(this@EntityViewModel)(this)
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            // The server Boolean is posted as GetCollectSuccess;
                            // collectTenderCancel reports the reverse action as DeleteSuccess
                            // instead.
                            assign(mutableEvents, ApiResult.GetCollectSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { CollectTenderErrorIgnore()(this, it) }
            )
        }
    }

    fun collectTenderCancel(dto: CollectTenderDto) {
        viewModelScope.launch {
            // Unlike collectTender, this calls deleteProjectFavorite inline with no onStart step.
            // Only postRefresh runs around the request, and it runs afterwards.
            collectFlow(
                flow { emit(repository.deleteProjectFavorite(dto)) }
                    .onCompletion {
                        postRefresh()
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

    /**
     * The cast to List<TemplateList> only restates the type getSearchTemplates returns.
     */
    fun loadTemplateList(onConfirm: (List<TemplateList>) -> Unit) {
        viewModelScope.launch {
            // fetchTemplateLists takes no argument, calls postLoadMore on start and toasts its own
            // errors. The empty catchError below follows that flow's own handler.
            collectFlow(
                fetchTemplateLists()
                    .onCompletion {
                        postRefresh()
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
     * response gets the server code as-is, or 500 when the call throws.
     */
    fun deleteEntity(dto: CommonDeleteDto, response: (Int) -> Unit) {
        viewModelScope.launch {
            // The flow is typed BaseResult<Boolean>? because DeleteLookup emits null, without
            // making a request, when dto.id is null.
            collectFlow(
                flow<BaseResult<Boolean>?> { DeleteLookup(dto, this@EntityViewModel)(this) }
                    .onCompletion {
                        // DeleteRefresh takes no collector and only calls postRefresh. It runs
                        // whether the delete replied or threw.
                        DeleteRefresh(this@EntityViewModel)()
                    }
                    .onResult {
                        // There is no code check: every reply's code goes to response unchanged.
                        // For example, a 403 reply calls response(403), and the caller must read
                        // 200 as success itself.
                        response(it.codeValue)
                    }
                    .catchError {
                        // The thrown error's details are not passed on; DeleteProgress reports the
                        // fixed 500. A server 500 and a thrown error therefore look alike to
                        // response.
                        DeleteProgress(response)(it)
                    }
            )
        }
    }

    fun search(dto: SearchProjectDto) {
        viewModelScope.launch {
            // Uses the SearchProjectDto overload of searchProjects, which pages projects through
            // getProjectPage.
            collectFlow(
                searchProjects(dto)
                    .onCompletion {
                        postRefresh()
                    }
                    .onResult {
                        // There are three outcomes. A 200 with data posts the result; a 200
                        // without data only toasts the server message and posts nothing; any other
                        // code posts null data with that code. For example, a 500 reply posts
                        // GetIconProjectListSuccess(null, 500).
                        if (it.codeValue == 200) {
                            if (it.resultValue != null) {
                                // The whole BaseResult it is posted, not it.resultValue, so
                                // observers unwrap the project page themselves.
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

    fun searchProjectDetail(ID: String) {
        viewModelScope.launch {
            // getProjectDetail already posts GetMessage from its own catchError when the
            // repository call throws. The catchError below also posts GetMessage for whatever
            // error reaches it.
            collectFlow(
                getProjectDetail(ID)
                    .onCompletion {
                        postRefresh()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            if (it.resultValue != null) {
                                val data = it.resultValue as ProjectDetail
                                assign(mutableEvents, ApiResult.GetDetailSuccess(data, it.codeValue))
                            } else {
                                // A 200 with no data posts no event; the user only sees the fixed
                                // toast.
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            // Non-200 codes post a newly built ProjectDetail() instead of null.
                            // GetDetailSuccess therefore always carries a non-null detail together
                            // with the code.
                            assign(mutableEvents, ApiResult.GetDetailSuccess(ProjectDetail(), it.codeValue))
                        }
                    }
                    .catchError { error ->
                        mutableEvents.assign(ApiResult.GetMessage(error.message))
                    }
            )
        }
    }

    fun searchCompanyPeople(searchDto: SearchCompanyPeopleDto) {
        viewModelScope.launch {
            // getPersonProjects calls postLoadMore first and toasts its own errors with their
            // message.
            collectFlow(
                getPersonProjects(searchDto)
                    .onCompletion {
                        postRefresh()
                    }
                    .onResult {
                        // There is no code check here. Any reply with data posts the page, and any
                        // reply without data posts null; for example, an error code with no data
                        // arrives as GetPersonListSuccess(null).
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.GetPersonListSuccess(it.resultValue as Entities<PersonProject>))
                        } else {
                            assign(mutableEvents, ApiResult.GetPersonListSuccess(null))
                        }
                    }
                    .catchError { }
            )
        }
    }

    fun loadPersonDetail(ID: String) {
        viewModelScope.launch {
            collectFlow(
                getPersonDetail(ID)
                    .onCompletion {
                        postRefresh()
                    }
                    .onResult {
                        // On a non-200 code the observer gets null with that code. On a 200
                        // without data it gets no event at all, only the fixed toast.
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
     * On 200 a missing result passes through as null, so the observer may get null data with code
     * 200.
     */
    fun searchCooperation(dto: SearchCompanyKidDto) {
        viewModelScope.launch {
            // getCooperationPeople is called inline with no onStart step, so no postLoadMore comes
            // before it.
            collectFlow(
                flow { emit(repository.getCooperationPeople(dto)) }
                    .onCompletion {
                        postRefresh()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            assign(mutableEvents, ApiResult.CooperationList(it.resultValue, it.codeValue))
                        } else {
                            assign(mutableEvents, ApiResult.CooperationList(null, it.codeValue))
                        }
                    }
                    .catchError { }
            )
        }
    }

    fun markCompany(dto: MarkCompanyDto) {
        viewModelScope.launch {
            // MarkCompanySubmitFlow emits the reply, MarkCompanyDoneFlow runs afterward even after
            // a failure, and errors go to MarkCompanyErrorFlow.
            collectFlow(
                flow { MarkCompanySubmitFlow(this@EntityViewModel, dto)(this) }
                    .onCompletion {
                        MarkCompanyDoneFlow(this@EntityViewModel)(this)
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            // Marking a company, a person or a project, and the three cancel and
                            // three history actions, all report through MarkPeopleSuccess.
                            // Observers cannot tell these apart by event type.
                            assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { MarkCompanyErrorFlow(this@EntityViewModel)(this, it) }
            )
        }
    }

    fun markPeople(dto: MarkPeopleDto) {
        viewModelScope.launch {
            collectFlow(
                flow { MarkPeopleSubmitFlow(this@EntityViewModel, dto)(this) }
                    .onCompletion {
                        MarkPeopleDoneFlow(this@EntityViewModel)(this)
                    }
                    .onResult {
                        // Of the three mark actions, only this one checks codeValue. A non-200
                        // reply posts its code as GetPeopleSuccess, the same event loadEntityCount
                        // uses for a count, so a 401 reply arrives as GetPeopleSuccess(401).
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
                    .catchError { MarkPeopleErrorFlow(this@EntityViewModel)(this, it) }
            )
        }
    }

    fun markProject(dto: MarkProjectDto) {
        viewModelScope.launch {
            // ProjectMarkFlow sends the reply and ProjectClearFlow runs after it. A present result
            // is enough for success; codeValue is not checked.
            collectFlow(
                flow { ProjectMarkFlow(this@EntityViewModel, dto)(this) }
                    .onCompletion {
                        ProjectClearFlow(this@EntityViewModel)(this)
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { ProjectMarkErrorFlow(this@EntityViewModel)(this, it) }
            )
        }
    }

    fun loadEntityCount(ID: String) {
        viewModelScope.launch {
            // getCooperationPeopleStatus is called inline without onStart, so no postLoadMore
            // comes first.
            collectFlow(
                flow { emit(repository.getCooperationPeopleStatus(ID)) }
                    .onCompletion {
                        postRefresh()
                    }
                    .onResult {
                        if (it.codeValue == 200) {
                            if (it.resultValue != null) {
                                // On 200 the count is cast to Int. A non-200 reply puts the code
                                // into the same GetPeopleSuccess event, so a 404 reply arrives as
                                // GetPeopleSuccess(404) and has the same type as a count of 404.
                                assign(mutableEvents, ApiResult.GetPeopleSuccess(it.resultValue as Int))
                            } else {
                                ToastUtils.show("未获取到数据")
                            }
                        } else {
                            assign(mutableEvents, ApiResult.GetPeopleSuccess(it.codeValue))
                        }
                    }
                    .catchError { error ->
                        mutableEvents.assign(ApiResult.GetMessage(error.message))
                    }
            )
        }
    }

    /**
     * A missing result shows the server's own message rather than the fixed one. Exceptions are
     * posted as GetMessage.
     */
    fun loadCrmStatus(ID: String) {
        viewModelScope.launch {
            // fetchCrmStatus has its own catchError that also posts GetMessage, just as the
            // handler below does.
            collectFlow(
                fetchCrmStatus(ID)
                    .onCompletion {
                        postRefresh()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.GetStatusSuccess(it.resultValue as CrmStatus))
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { error ->
                        mutableEvents.assign(ApiResult.GetMessage(error.message))
                    }
            )
        }
    }

    /**
     * The child stages come from the dictionary with fixed arguments; nothing depends on a project.
     */
    fun loadEntityList() {
        viewModelScope.launch {
            // The reply is a list of ChildStage, but it is posted as GetWrongDetail.
            // ChildStageDoneFlow runs after it, on success or failure.
            collectFlow(
                flow { ChildStageQueryFlow(this@EntityViewModel)(this) }
                    .onCompletion {
                        ChildStageDoneFlow(this@EntityViewModel)(this)
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.GetWrongDetail(it.resultValue as List<ChildStage>))
                        } else {
                            ToastUtils.show(it.message)
                        }
                    }
                    .catchError { ChildStageErrorFlow(this@EntityViewModel)(this, it) }
            )
        }
    }

    fun cancelCompany(dto: MarkCompanyDto) {
        viewModelScope.launch {
            // Typed BaseResult<Boolean>? because MarkCompanyLookup emits null, without a request,
            // when dto.cid is null.
            collectFlow(
                flow<BaseResult<Boolean>?> { MarkCompanyLookup(dto, this@EntityViewModel)(this) }
                    .onCompletion {
                        // MarkCompanyRefresh is called with no collector, unlike the completion
                        // steps that take the flow collector.
                        MarkCompanyRefresh(this@EntityViewModel)()
                    }
                    .onResult {
                        // This is a two-level check. A non-200 code toasts the server message, a
                        // 200 without data toasts the fixed message, and only a 200 with data
                        // posts MarkPeopleSuccess.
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
                    .catchError { MarkCompanyError(this@EntityViewModel)(it) }
            )
        }
    }

    fun cancelProject(dto: MarkProjectDto) {
        viewModelScope.launch {
            // Same shape as cancelCompany, keyed by dto.projectID through MarkProjectLookup. A
            // null projectID emits null instead of calling the repository.
            collectFlow(
                flow<BaseResult<Boolean>?> { MarkProjectLookup(dto, this@EntityViewModel)(this) }
                    .onCompletion {
                        MarkProjectRefresh(this@EntityViewModel)()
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
                    .catchError { MarkProjectError(this@EntityViewModel)(it) }
            )
        }
    }

    fun cancelPeople(dto: MarkPeopleDto) {
        viewModelScope.launch {
            // Same shape again, keyed by dto.peopleID through MarkPeopleLookup, with the same null
            // rule.
            collectFlow(
                flow<BaseResult<Boolean>?> { MarkPeopleLookup(dto, this@EntityViewModel)(this) }
                    .onCompletion {
                        MarkPeopleRefresh(this@EntityViewModel)()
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
                    .catchError { MarkPeopleError(this@EntityViewModel)(it) }
            )
        }
    }

    fun setCompanyHistory(dto: MarkCompanyDto) {
        viewModelScope.launch {
            // CompanyMarkFlow, CompanyClearFlow and CompanyMarkErrorFlow supply the source,
            // completion and error steps. Success is judged by resultValue only.
            collectFlow(
                flow<BaseResult<Boolean>?> { CompanyMarkFlow(dto, this@EntityViewModel)(this) }
                    .onCompletion {
                        CompanyClearFlow(this@EntityViewModel)(this)
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { CompanyMarkErrorFlow(this@EntityViewModel)(this, it) }
            )
        }
    }

    fun setPersonHistory(dto: MarkPeopleDto) {
        viewModelScope.launch {
            // Shares MarkPeopleErrorFlow with markPeople, so both actions report failures through
            // the same step.
            collectFlow(
                flow<BaseResult<Boolean>?> { MarkPeopleFlow(dto, this@EntityViewModel)(this) }
                    .onCompletion {
                        RefreshAfterMarkPeopleFlow(this@EntityViewModel)(this)
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { MarkPeopleErrorFlow(this@EntityViewModel)(this, it) }
            )
        }
    }

    fun setProjectHistory(dto: MarkProjectDto) {
        viewModelScope.launch {
            // Errors go to UnexpectedErrorEmitter rather than a project-specific handler, and
            // success again posts MarkPeopleSuccess.
            collectFlow(
                flow<BaseResult<Boolean>?> { MarkProjectFlow(dto, this@EntityViewModel)(this) }
                    .onCompletion {
                        RefreshAfterMarkProjectFlow(this@EntityViewModel)(this)
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.MarkPeopleSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { UnexpectedErrorEmitter(this@EntityViewModel)(this, it) }
            )
        }
    }

    fun markUseMore(dto: UseMoreDto) {
        viewModelScope.launch {
            // UseMoreSubmitFlow supplies the reply. A present Boolean is posted as GetUseSuccess
            // whatever codeValue is.
            collectFlow(
                flow { UseMoreSubmitFlow(this@EntityViewModel, dto)(this) }
                    .onCompletion {
                        UseMoreDoneFlow(this@EntityViewModel)(this)
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.GetUseSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { UseMoreErrorFlow(this@EntityViewModel)(this, it) }
            )
        }
    }

    fun reportWrongProject(dto: WrongProjectDto) {
        viewModelScope.launch {
            // A present Boolean posts GetWrongSuccess, while loadEntityList sends its child stages
            // out as GetWrongDetail.
            collectFlow(
                flow { SubmitWrongProjectFlow(this@EntityViewModel, dto)(this) }
                    .onCompletion {
                        DismissLoadingWrongProject(this@EntityViewModel)(this)
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.GetWrongSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { WrongProjectErrorEmitter(this@EntityViewModel)(this, it) }
            )
        }
    }

    fun syncAddressBook(dto: SyncContactsDto) {
        viewModelScope.launch {
            // SyncContactsFlow supplies the reply, and DismissLoadingSyncContacts runs after it on
            // success or failure. The result is posted as SyncContactSuccess.
            collectFlow(
                flow { SyncContactsFlow(this@EntityViewModel, dto)(this) }
                    .onCompletion {
                        DismissLoadingSyncContacts(this@EntityViewModel)(this)
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            assign(mutableEvents, ApiResult.SyncContactSuccess(it.resultValue as Boolean))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { SyncContactsErrorEmitter(this@EntityViewModel)(this, it) }
            )
        }
    }

    /**
     * Loads the first page of the project favourites and posts its entries.
     */
    fun loadProjectCollectList() {
        viewModelScope.launch {
            // CollectProjectDto() is built with its defaults on every call, so the same page is
            // requested each time.
            collectFlow(
                flow { emit(repository.getProjectFavoritePage(CollectProjectDto())) }
                    .onCompletion {
                        postRefresh()
                    }
                    .onResult {
                        if (it.resultValue != null) {
                            // Only the entities list is posted; the Entities wrapper itself never
                            // reaches observers.
                            assign(mutableEvents, ApiResult.GetCollectListSuccess((it.resultValue as Entities<CollectProject>).entities))
                        } else {
                            ToastUtils.show("未获取到数据")
                        }
                    }
                    .catchError { error ->
                        mutableEvents.assign(ApiResult.GetMessage(error.message))
                    }
            )
        }
    }

    /**
     * The company role types come as the dictionary tree 18. If the result is missing, the server
     * message is shown, and on an exception onConfirm is never called.
     */
    fun getCompanyRoleTypes(onConfirm: (List<Province>) -> Unit) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.getDictTree(18L)) }
                    .onCompletion {
                        // postRefresh runs after the callback or toast, and also after a failure,
                        // which leaves onConfirm uncalled.
                        postRefresh()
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

    /**
     * The SearchProjectDto overload, used by search. postLoadMore runs in onStart before each
     * collection, and a thrown error shows a fixed toast and is not posted to events.
     */
    fun searchProjects(dto: SearchProjectDto) = flow {
        emit(repository.getProjectPage(dto))
    }.onStart {
        postLoadMore()
    }.catchError {
        ToastUtils.show("未获取到项目数据")
    }

    /**
     * Used by searchProjectDetail; postLoadMore runs before the detail request on each collection.
     */
    fun getProjectDetail(projectId: String) = flow {
        emit(repository.getProjectDetail(projectId))
    }.onStart {
        postLoadMore()
    }.catchError {
        // Unlike the other lookups, the error message goes to events instead of a toast.
        mutableEvents.assign(ApiResult.GetMessage(it.message))
    }

    /**
     * Used by loadPersonDetail. Errors are toasted with their own message, unlike the fixed text
     * of the SearchProjectDto searchProjects.
     */
    fun getPersonDetail(personId: String) = flow {
        emit(repository.getCompanyPersonDetail(personId))
    }.onStart {
        postLoadMore()
    }.catchError {
        ToastUtils.show(it.message)
    }

    /**
     * Used by searchCompanyPeople, with the same onStart and toast handling as getPersonDetail.
     */
    fun getPersonProjects(dto: SearchCompanyPeopleDto) = flow {
        emit(repository.getCompanyPeopleProjects(dto))
    }.onStart {
        postLoadMore()
    }.catchError {
        ToastUtils.show(it.message)
    }

    /**
     * The request sits inside the flow builder, so each collection makes a fresh getBrowsedUsers
     * call.
     */
    fun fetchBrowsedUsers(payload: String): Flow<BaseResult<List<BrowsedUser>>> =
        flow {
            emit(repository.getBrowsedUsers(payload))
        }.onStart {
            // postLoadMore() runs before the repository call on every collection; the other three
            // fetches keep the same order.
            postLoadMore()
        }.catchError { error ->
            error.message.toast()
        }

    /**
     * Used by loadCrmStatus. postLoadMore comes first, and a failure posts GetMessage carrying the
     * error's message.
     */
    fun fetchCrmStatus(payload: String): Flow<BaseResult<CrmStatus>> =
        flow {
            emit(repository.getCrmStatus(payload))
        }.onStart {
            postLoadMore()
        }.catchError { error ->
            // The failure goes to the event stream instead of a toast
            mutableEvents.assign(ApiResult.GetMessage(error.message))
        }

    /**
     * Shares its name with the SearchProjectDto overload. A String argument selects this one,
     * which queryTemplate uses to load template content.
     */
    fun searchProjects(payload: String): Flow<BaseResult<SearchProjectDto>> =
        flow {
            emit(repository.getSearchTemplateContent(payload))
        }.onStart {
            postLoadMore()
        }.catchError { error ->
            error.message.toast()
        }

    /**
     * Used by loadTemplateList. The request takes no input, so each collection fetches the same
     * template list.
     */
    fun fetchTemplateLists(): Flow<BaseResult<List<TemplateList>>> =
        flow {
            emit(repository.getSearchTemplates())
        }.onStart {
            postLoadMore()
        }.catchError { error ->
            error.message.toast()
        }

    /**
     * Source step for cancelCompany. With a cid it emits the reply of deleteCooperationCompany;
     * with a null cid it emits null and makes no request.
     */
    internal class MarkCompanyLookup(private val dto: MarkCompanyDto, private val viewModel: EntityViewModel) {
        suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>?>) {
            collector.emit(dto.cid?.let { viewModel.repository.deleteCooperationCompany(it) })
        }
    }

    /**
     * Completion step for cancelCompany. It is called without a collector and only calls
     * postRefresh.
     */
    internal class MarkCompanyRefresh(private val viewModel: EntityViewModel) {
        suspend operator fun invoke() {
            viewModel.postRefresh()
        }
    }

    /**
     * Error step for cancelCompany; it posts the error's message as GetMessage. MarkPeopleError
     * and MarkProjectError do the same for their own actions.
     */
    internal class MarkCompanyError(private val viewModel: EntityViewModel) {
        suspend operator fun invoke(error: ErrorInfo) {
            viewModel.mutableEvents.assign(ApiResult.GetMessage(error.message))
        }
    }

    /**
     * Source step for cancelPeople, keyed by peopleID. A null peopleID emits null without a
     * request.
     */
    internal class MarkPeopleLookup(private val dto: MarkPeopleDto, private val viewModel: EntityViewModel) {
        suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>?>) {
            collector.emit(dto.peopleID?.let { viewModel.repository.deleteCooperationPeople(it) })
        }
    }

    /**
     * Completion step for cancelPeople; it only calls postRefresh.
     */
    internal class MarkPeopleRefresh(private val viewModel: EntityViewModel) {
        suspend operator fun invoke() {
            viewModel.postRefresh()
        }
    }

    internal class MarkPeopleError(private val viewModel: EntityViewModel) {
        suspend operator fun invoke(error: ErrorInfo) {
            viewModel.mutableEvents.assign(ApiResult.GetMessage(error.message))
        }
    }

    /**
     * Source step for cancelProject, keyed by projectID and following the same null rule.
     */
    internal class MarkProjectLookup(private val dto: MarkProjectDto, private val viewModel: EntityViewModel) {
        suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>?>) {
            collector.emit(dto.projectID?.let { viewModel.repository.deleteCooperationProject(it) })
        }
    }

    /**
     * Completion step for cancelProject; it only calls postRefresh.
     */
    internal class MarkProjectRefresh(private val viewModel: EntityViewModel) {
        suspend operator fun invoke() {
            viewModel.postRefresh()
        }
    }

    internal class MarkProjectError(private val viewModel: EntityViewModel) {
        suspend operator fun invoke(error: ErrorInfo) {
            viewModel.mutableEvents.assign(ApiResult.GetMessage(error.message))
        }
    }

    /**
     * Source step for deleteEntity. The id goes through toLong before deleteCommonResource is
     * called, and a null id emits null with no request.
     */
    internal class DeleteLookup(private val dto: CommonDeleteDto, private val viewModel: EntityViewModel) {
        suspend operator fun invoke(collector: FlowCollector<BaseResult<Boolean>?>) {
            collector.emit(dto.id?.toLong()?.let { viewModel.repository.deleteCommonResource(it) })
        }
    }

    /**
     * Completion step for deleteEntity, run without a collector.
     */
    internal class DeleteRefresh(private val viewModel: EntityViewModel) {
        suspend operator fun invoke() {
            viewModel.postRefresh()
        }
    }

    /**
     * Error step for deleteEntity. The error's contents are ignored and the fixed 500 is passed to
     * the callback.
     */
    internal class DeleteProgress(private val onProgress: (Int) -> Unit) {
        suspend operator fun invoke(error: ErrorInfo) {
            onProgress(500)
        }
    }
}
