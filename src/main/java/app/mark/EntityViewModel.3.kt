package app.mark

import app.api.BaseResult
import app.api.catchErrors as catchError
import app.event.assign
import app.toast.toast
import com.fenvenor.android.common.entity.BrowsedUser
import com.fenvenor.android.common.entity.CrmStatus
import com.fenvenor.android.common.entity.SearchProjectDto
import com.fenvenor.android.common.entity.TemplateList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class EntityViewModel {

    fun fetchBrowsedUsers(payload: String): Flow<BaseResult<List<BrowsedUser>>> =
        flow {
            // Nothing is requested until the flow is collected, and each collection repeats the
            // request, since a flow {} builder is cold.
            emit(repository.getBrowsedUsers(payload))
        }.onStart {
            // refresh() runs before the repository call on every collection; the other three
            // fetches keep the same order.
            refresh()
        }.catchError { error ->
            error.message.toast()
        }

    fun fetchCrmStatus(payload: String): Flow<BaseResult<CrmStatus>> =
        flow {
            emit(repository.getCrmStatus(payload))
        }.onStart {
            refresh()
        }.catchError { error ->
            // The failure goes to the event stream instead of a toast
            mutableEvents.assign(ApiResult.GetMessage(error.message))
        }

    fun searchProjects(payload: String): Flow<BaseResult<SearchProjectDto>> =
        flow {
            emit(repository.getSearchTemplateContent(payload))
        }.onStart {
            refresh()
        }.catchError { error ->
            error.message.toast()
        }

    fun fetchTemplateLists(): Flow<BaseResult<List<TemplateList>>> =
        flow {
            emit(repository.getSearchTemplates())
        }.onStart {
            refresh()
        }.catchError { error ->
            error.message.toast()
        }
}
