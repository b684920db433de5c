package app.mark

import app.api.catchErrors as catchError
import app.event.assign
import app.toast.ToastUtils
import com.fenvenor.android.common.entity.SearchCompanyPeopleDto
import com.fenvenor.android.common.entity.SearchProjectDto
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class EntityViewModel : BaseViewModel<ApiResult>() {
    /**
     * Returns a cold flow, so the request runs only when collected, and again on each collection.
     */
    fun searchProjects(dto: SearchProjectDto) = flow {
        emit(repository.getProjectPage(dto))
    }.onStart {
        showLoading()
    }.catchError {
        ToastUtils.show("未获取到项目数据")
    }

    fun getProjectDetail(projectId: String) = flow {
        emit(repository.getProjectDetail(projectId))
    }.onStart {
        showLoading()
    }.catchError {
        // Unlike the other lookups, the error message goes to uiState instead of a toast.
        uiState.assign(ApiResult.GetMessage(it.message))
    }

    fun getPersonDetail(personId: String) = flow {
        emit(repository.getCompanyPersonDetail(personId))
    }.onStart {
        showLoading()
    }.catchError {
        ToastUtils.show(it.message)
    }

    fun getPersonProjects(dto: SearchCompanyPeopleDto) = flow {
        emit(repository.getCompanyPeopleProjects(dto))
    }.onStart {
        showLoading()
    }.catchError {
        ToastUtils.show(it.message)
    }
}
