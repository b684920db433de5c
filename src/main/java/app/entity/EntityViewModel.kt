package app.entity

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.BaseResult
import app.api.StatusCodeRules
import app.api.catchErrors as catchError
import app.api.handleResponse as next
import app.event.asLiveData
import app.event.assign
import app.livedata.EventLiveData as MutableEventData
import app.phonequery.PhoneQueryViewModel
import com.fenvenor.android.common.entity.CommonDeleteDto
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.OrgMemberData
import com.fenvenor.android.common.entity.ResourcesData
import com.fenvenor.android.common.entity.ResourcesDto
import com.fenvenor.android.common.entity.SeaData
import com.fenvenor.android.common.entity.SeaDto
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EntityViewModel : PhoneQueryViewModel() {
    /**
     * One event stream is shared by all four requests, so observers tell the outcomes apart by the
     * LoginUiEvent subtype: Success for resources, Sea for the sea query, Message for deletes, and
     * Error or LoginEvent for any of them.
     */
    private val mutableResults = MutableEventData<LoginUiEvent>()
    /**
     * Only this read-only view is exposed; events are written only inside this class.
     */
    val results: LiveData<LoginUiEvent> = mutableResults.asLiveData()

    fun fetchResources(dto: ResourcesDto) {
        viewModelScope.launch {
            // onStart runs postLoadMore before the repository call, and the response then goes to
            // handleResources through the imported handleResponse operator.
            flow { emit(repository.getMyCrmResourcesPage(dto)) }
                .onStart { postLoadMore() }
                .next { handleResources(it) }
                .catchError { mutableResults.assign(LoginUiEvent.Error(it.message)) }
                .collectFlow()
        }
    }

    private fun handleResources(it: BaseResult<Entities<ResourcesData>>) {
        // Login codes are checked before the result, so such a response never produces a Success
        // event. A null result with any other code produces no event at all.
        if (StatusCodeRules.loginCodes().contains(it.code)) {
            mutableResults.assign(LoginUiEvent.LoginEvent(it.message))
        } else it.result?.let { list ->
            mutableResults.assign(LoginUiEvent.Success(list))
        }
    }

    fun delete(dto: CommonDeleteDto) {
        viewModelScope.launch {
            // The id check runs inside the flow block, so a null id throws only when the flow is
            // collected, after postLoadMore has already run.
            flow { emit(repository.deleteCommonResource(requireNotNull(dto.id?.toLong()) { "Resource id is missing" })) }
                .onStart { postLoadMore() }
                .next { handleDelete(it) }
                .catchError { mutableResults.assign(LoginUiEvent.Error(it.message)) }
                .collectFlow()
        }
    }

    /**
     * Every response without a login code becomes a Message event with the server message,
     * whatever the result value is, so deletion success and failure reach the observer the same
     * way.
     */
    private fun handleDelete(it: BaseResult<Boolean>?) {
        if (StatusCodeRules.loginCodes().contains(it!!.code)) {
            mutableResults.assign(LoginUiEvent.LoginEvent(it.message))
        } else mutableResults.assign(LoginUiEvent.Message(it.message))
    }

    /**
     * Members go back through the response callback, not through results; only login codes and
     * errors are posted to results.
     */
    fun fetchOrgMembers(orgID: String, response: (list: List<OrgMemberData>) -> Unit) {
        viewModelScope.launch {
            // orgID is parsed inside the flow block, so a string such as "12a" throws
            // NumberFormatException during collection rather than at the call site.
            flow { emit(repository.getTeamDirectMembers(orgID.toLong())) }
                .onStart { postLoadMore() }
                .next { handleOrgMembers(response, it) }
                .catchError { mutableResults.assign(LoginUiEvent.Error(it.message)) }
                .collectFlow()
        }
    }

    private fun handleOrgMembers(
        response: (list: List<OrgMemberData>) -> Unit,
        it: BaseResult<List<OrgMemberData>>,
    ) {
        if (it.code in StatusCodeRules.loginCodes()) {
            // When the result is null, the callback is never invoked and no event is posted.
            mutableResults.assign(LoginUiEvent.LoginEvent(it.message))
        } else it.result?.let(response)
    }

    fun querySea(dto: SeaDto) {
        viewModelScope.launch {
            flow { emit(repository.getCommonResourcesPage(dto)) }
                .onStart { postLoadMore() }
                .next { handleSea(it) }
                .catchError { mutableResults.assign(LoginUiEvent.Error(it.message)) }
                .collectFlow()
        }

    }

    /**
     * This emits Sea instead of Success, so that observers of the shared stream can tell sea pages
     * from resource pages.
     */
    private fun handleSea(it: BaseResult<Entities<SeaData>>) {
        if (StatusCodeRules.loginCodes().contains(it.code)) {
            mutableResults.assign(LoginUiEvent.LoginEvent(it.message))
        } else it.result?.let { list ->
            mutableResults.assign(LoginUiEvent.Sea(list))
        }
    }
}
