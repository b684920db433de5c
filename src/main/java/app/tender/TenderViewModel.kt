/*
 * Drives the tender screen by running one-shot repository requests for categories, detail, search
 * and favorites, each as a cold flow launched in viewModelScope. Every request follows the same
 * chain: onStart calls postLoadMore, the success handler turns a usable result into a
 * TenderUiEvent pushed into events, and failures show a toast with the error message. The screen
 * observes state to receive those events, and the requests are independent, so they can be called
 * in any order.
 */
package app.tender

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.catchErrors as onFailure
import app.api.handleResponse as onSuccess
import com.fenvenor.android.common.entity.CollectTenderDto
import com.fenvenor.android.common.entity.SearchTenderDto
import app.event.asLiveData
import app.event.assign
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.livedata.EventLiveData as MutableEventLiveData
import app.phonequery.PhoneQueryViewModel
import app.toast.ToastUtils

/**
 * 标讯页面ViewModel - 处理标讯相关业务逻辑
 */
class TenderViewModel : PhoneQueryViewModel() {

    /**
     * 加载标讯分类
     */
    fun loadCategories() {
        viewModelScope.launch {
            // The flow body runs only when collectFlow collects it, so the request starts inside
            // this coroutine and is cancelled with viewModelScope when the ViewModel is cleared.
            flow { emit(repository.getBanners(2, 2, 10)) }
                .onStart { postLoadMore() }
                .onSuccess {
                    // Null and empty lists are handled alike: takeIf turns an empty list into
                    // null, so both fall through the elvis to the toast and no event is sent.
                    it.resultValue?.takeIf { it.isNotEmpty() }?.apply {
                        events.assign(TenderUiEvent.CategoriesLoaded(this))
                    } ?: ToastUtils.show("未获取到分类数据")
                }
                .onFailure {
                    ToastUtils.show(it.message)
                }
                .collectFlow()
        }
    }

    /**
     * 加载标讯详情
     */
    fun loadTenderDetail(ID: String) {
        viewModelScope.launch {
            // postLoadMore() in onStart runs before the repository call, once per load.
            flow { emit(repository.getBidWinProjectDetail(ID)) }
                .onStart { postLoadMore() }
                .onSuccess {
                    // apply returns the non-null result, so the elvis toast fires only when
                    // resultValue is null.
                    it.resultValue?.apply {
                        events.assign(TenderUiEvent.DetailLoaded(this))
                    } ?: ToastUtils.show("未获取到分类数据")
                }
                .onFailure {
                    ToastUtils.show(it.message)
                }
                .collectFlow()
        }
    }

    /**
     * 搜索标讯
     */
    fun searchTenders(dto: SearchTenderDto) {
        viewModelScope.launch {
            flow { emit(repository.getBidWinProjectList(dto)) }
                .onStart { postLoadMore() }
                .onSuccess {
                    // The elvis binds to the apply chain inside the if-branch, so with code 200 a
                    // null result shows a toast. Any other code, e.g. 401, sends
                    // SearchResult(null, 401) so the screen can react to the code itself.
                    if (it.codeValue == 200) it.resultValue?.apply {
                        events.assign(TenderUiEvent.SearchResult(this, it.codeValue))
                    } ?: ToastUtils.show("未获取到数据") else {
                        events.assign(TenderUiEvent.SearchResult(null, it.codeValue))
                    }
                }
                .onFailure {
                    ToastUtils.show(it.message)
                }
                .collectFlow()
        }
    }

    /**
     * 取消收藏标讯
     */
    fun cancelCollect(dto: CollectTenderDto) {
        viewModelScope.launch {
            flow { emit(repository.deleteBidWinFavorite(dto)) }
                .onStart { postLoadMore() }
                .onSuccess {
                    it.resultValue?.apply {
                        events.assign(TenderUiEvent.CancelResult(this))
                    } ?: ToastUtils.show("未获取到分类数据")
                }
                .onFailure {
                    ToastUtils.show(it.message)
                }
                .collectFlow()
        }
    }

    /**
     * 收藏标讯
     */
    fun collectTender(dto: CollectTenderDto) {
        viewModelScope.launch {
            flow { emit(repository.addBidWinFavorite(dto)) }
                .onStart { postLoadMore() }
                .onSuccess {
                    it.resultValue?.apply {
                        events.assign(TenderUiEvent.CollectResult(this))
                    } ?: ToastUtils.show("未获取到分类数据")
                }
                .onFailure {
                    ToastUtils.show(it.message)
                }
                .collectFlow()
        }
    }

    /**
     * Private so only this ViewModel emits. state exposes it typed as LiveData, so observers can
     * only read it.
     */
    private val events = MutableEventLiveData<TenderUiEvent>()
    val state: LiveData<TenderUiEvent> = events.asLiveData()
}
