package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.BaseResult
import app.api.catchErrors
import app.api.handleResponse
import app.event.asLiveData
import app.event.assign
import app.livedata.EventLiveData
import app.phonequery.PhoneQueryViewModel
import app.toast.ToastUtils
import com.fenvenor.android.common.entity.ReqDto
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 首页：轮播图、项目/招标/中标列表、版本检查，以及拟建项目和土地交易小程序的权限查询。
 */
class HomeViewModel : PhoneQueryViewModel() {

    private val mutableState = EventLiveData<ApiResult>()
    val state: LiveData<ApiResult> = mutableState.asLiveData()

    fun loadCategories() {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.getBanners(2, 2, 10)) }
                    .onStart { postLoadMore() }
                    .handleResponse {
                        it.resultValue?.takeIf { it.isNotEmpty() }?.let { banners ->
                            mutableState.assign(ApiResult.BannerListSuccess(banners))
                        } ?: ToastUtils.show("未获取到分类数据")
                    }
                    .catchErrors { ToastUtils.show(it.message) }
            )
        }
    }

    /**
     * 200 posts the page (a 200 without one only toasts), any other code posts null data with that
     * code; a failure posts its message, which the screens match against the permission messages.
     */
    fun loadProjects(page: Int) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.getHomeProjects(page, PAGE_SIZE)) }
                    .onStart { postLoadMore() }
                    .handleResponse {
                        if (it.codeValue == 200) it.resultValue?.let { data ->
                            mutableState.assign(ApiResult.ProjectListSuccess(data, 200))
                        } ?: ToastUtils.show("未获取到数据")
                        else mutableState.assign(ApiResult.ProjectListSuccess(null, it.codeValue))
                    }
                    .catchErrors { mutableState.assign(ApiResult.IconProjectListFail(it.message)) }
            )
        }
    }

    fun loadTenders(page: Int) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.getHomeBiddings(page, PAGE_SIZE)) }
                    .onStart { postLoadMore() }
                    .handleResponse {
                        if (it.codeValue == 200) it.resultValue?.let { data ->
                            mutableState.assign(ApiResult.TenderListSuccess(data, 200))
                        } ?: ToastUtils.show("未获取到数据")
                        else mutableState.assign(ApiResult.TenderListSuccess(null, it.codeValue))
                    }
                    .catchErrors { mutableState.assign(ApiResult.IconProjectListFail(it.message)) }
            )
        }
    }

    fun loadBidList(page: Int) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.getHomeBidWins(page, PAGE_SIZE)) }
                    .onStart { postLoadMore() }
                    .handleResponse {
                        if (it.codeValue == 200) it.resultValue?.let { data ->
                            mutableState.assign(ApiResult.BidListSuccess(data, 200))
                        } ?: ToastUtils.show("未获取到数据")
                        else mutableState.assign(ApiResult.BidListSuccess(null, it.codeValue))
                    }
                    .catchErrors { mutableState.assign(ApiResult.IconProjectListFail(it.message)) }
            )
        }
    }

    fun loadVersion(codeId: Int, versionName: String) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.getAppVersion(codeId, versionName)) }
                    .handleResponse {
                        it.resultValue?.let { version ->
                            mutableState.assign(ApiResult.VersionDetailResult(version))
                        }
                    }
                    .catchErrors { }
            )
        }
    }

    /**
     * 拟建项目：doTask gets the status code, 200 when the account may open the mini program.
     */
    fun loadPersonList(doTask: (Any) -> Unit) = checkPermission(doTask) {
        repository.getNjxmProjectList(ReqDto())
    }

    /**
     * 土地交易：doTask gets the status code, 200 when the account may open the mini program.
     */
    fun loadPersonStatus(doTask: (Any) -> Unit) = checkPermission(doTask) {
        repository.getLandProjectList(ReqDto())
    }

    private fun <T> checkPermission(doTask: (Any) -> Unit, request: suspend () -> BaseResult<T>) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(request()) }
                    .onStart { postLoadMore() }
                    .handleResponse { doTask(it.codeValue) }
                    .catchErrors { ToastUtils.show(it.message) }
            )
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
