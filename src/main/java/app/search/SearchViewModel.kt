/*
 * Runs the search screens' network loads and publishes every result on one shared event stream.
 * Each public method launches a coroutine in viewModelScope, builds a flow that emits one
 * repository response, calls postLoadMore when collection starts, turns the response into a
 * SearchResult or SearchState event through onResult, and passes API errors to catchApiError.
 * Errors become a toast in every method except searchProjectPage, which posts them as an event.
 * Each flow is handed to collectFlow, which PhoneQueryViewModel provides along with repository and
 * postLoadMore. Each call runs in its own coroutine and nothing here orders them, so events from
 * overlapping loads share the stream in whatever order they are posted.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.catchErrors as catchApiError
import app.api.handleResponse as onResult
import app.event.asLiveData
import app.event.assign
import app.livedata.EventLiveData
import app.phonequery.PhoneQueryViewModel
import app.toast.ToastUtils
import com.fenvenor.android.common.entity.Entities
import com.fenvenor.android.common.entity.SearchMapDto
import com.fenvenor.android.common.entity.SearchProjectDto
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import search.SearchState
import viewmodel.SearchResult

/**
 * Apart from the shared result stream it keeps no state, so any method can be called again and
 * each call starts a new request.
 */
class SearchViewModel : PhoneQueryViewModel() {

    /**
     * Every load in this class posts to this one stream, so observers must branch on the result
     * type to tell results apart: the map screen reads SearchResult, the list screen SearchState.
     */
    private val mutableResult2 = EventLiveData<Any>()
    /**
     * Observers get a read-only view and cannot post events themselves.
     */
    val result3: LiveData<Any> = mutableResult2.asLiveData()

    /**
     * 加载分类
     */
    fun loadCategories() {
        viewModelScope.launch {
            // The three arguments to getBanners are fixed. An empty list counts as missing: takeIf
            // turns it into null, so the toast fires and no Banners event is posted.
            val flow = flow { emit(repository.getBanners(2, 2, 10)) }
                .onStart { postLoadMore() }
                .onResult { result ->
                    result.resultValue?.takeIf { it.isNotEmpty() }?.let { categories ->
                        mutableResult2.assign(SearchState.Banners(categories))
                    } ?: ToastUtils.d("未获取到分类数据")
                }
                .catchApiError { e -> ToastUtils.d(e.message) }

            // The flow above only describes the request. Nothing is fetched or posted until
            // collectFlow collects it.
            collectFlow(flow)
        }
    }

    /**
     * The response is split by status code. For code 200 with a body, the projects are posted with
     * code 200. For code 500, observers get Success(emptyList(), 500). An observer can tell a
     * failed status from a truly empty result only by reading the code field.
     */
    fun searchProjects(dto: SearchMapDto) {
        viewModelScope.launch {
            val flow = flow { emit(repository.getMapFavoriteProjects(dto)) }
                .onStart { postLoadMore() }
                .onResult { result ->
                    if (result.codeValue == 200) {
                        result.resultValue?.let { projects ->
                            mutableResult2.assign(SearchResult.Success(projects, 200))
                        } ?: ToastUtils.d("未获取到数据")
                    } else {
                        // A non-200 code still reaches observers, as an empty list carrying that
                        // code. A 200 with no body only toasts and posts no event.
                        mutableResult2.assign(SearchResult.Success(emptyList(), result.codeValue))
                    }
                }
                .catchApiError { e -> ToastUtils.d(e.message) }

            collectFlow(flow)
        }
    }

    fun fetchSearchSuggestions(dto: SearchMapDto) {
        viewModelScope.launch {
            // This emits Count, as fetchHotWords and fetchKeywords do, so observers receive
            // these three results as the same event type.
            val flow = flow { emit(repository.getMapFavoriteCount(dto)) }
                .onStart { postLoadMore() }
                .onResult { result ->
                    result.resultValue?.let { projects ->
                        mutableResult2.assign(SearchResult.Count(projects))
                    } ?: ToastUtils.d("未获取到分类数据")
                }
                .catchApiError { e -> ToastUtils.d(e.message) }

            collectFlow(flow)
        }
    }

    /**
     * Unlike the project loads, this one does not check the status code. Any response with a
     * non-null body becomes Count, and observers cannot tell it apart from the other two count
     * loads.
     */
    fun fetchHotWords(dto: SearchMapDto) {
        viewModelScope.launch {
            val flow = flow { emit(repository.getProjectCount(dto)) }
                .onStart { postLoadMore() }
                .onResult { result ->
                    result.resultValue?.let { projects ->
                        mutableResult2.assign(SearchResult.Count(projects))
                    } ?: ToastUtils.d("未获取到分类数据")
                }
                .catchApiError { e -> ToastUtils.d(e.message) }

            collectFlow(flow)
        }
    }

    /**
     * 搜索项目列表
     */
    fun searchProjectList(dto: SearchMapDto) {
        // Uses the same branching as searchProjects, but reads getMapProjects.
        viewModelScope.launch {
            val flow = flow { emit(repository.getMapProjects(dto)) }
                .onStart { postLoadMore() }
                .onResult { result ->
                    if (result.codeValue == 200) {
                        result.resultValue?.let { projects ->
                            mutableResult2.assign(SearchResult.Success(projects, 200))
                        } ?: ToastUtils.d("未获取到数据")
                    } else {
                        mutableResult2.assign(SearchResult.Success(emptyList(), result.codeValue))
                    }
                }
                .catchApiError { e -> ToastUtils.d(e.message) }

            collectFlow(flow)
        }
    }

    /**
     * 搜索项目列表分页
     */
    fun searchProjectPage(dto: SearchProjectDto) {
        viewModelScope.launch {
            // Unlike the other loads, an API error here reaches observers as Error instead of a
            // toast, so a failed page request always produces an event.
            val flow = flow { emit(repository.getProjectPage(dto)) }
                .onStart { postLoadMore() }
                .onResult { result ->
                    if (result.codeValue == 200) {
                        // Page results use SearchState rather than SearchResult, so observers can
                        // keep paged and whole-list results apart.
                        result.resultValue?.let { projects ->
                            mutableResult2.assign(SearchState.Success(projects, 200))
                        } ?: ToastUtils.d("未获取到数据")
                    } else {
                        // On failure the page is an Entities holding zeros for its three leading
                        // values and an empty entities list. This lets a list screen show it like
                        // an empty page while the code field marks the failure.
                        mutableResult2.assign(SearchState.Success(Entities(0, 0, 0, entities = emptyList()), result.codeValue))
                    }
                }
                .catchApiError { e -> mutableResult2.assign(SearchState.Error(e.message)) }

            collectFlow(flow)
        }
    }

    fun fetchKeywords(dto: SearchMapDto) {
        viewModelScope.launch {
            // Has the same shape as fetchHotWords but calls getMapSubscribeCount. A null body
            // shows a toast and posts no event.
            val flow = flow { emit(repository.getMapSubscribeCount(dto)) }
                .onStart { postLoadMore() }
                .onResult { result ->
                    result.resultValue?.let { projects ->
                        mutableResult2.assign(SearchResult.Count(projects))
                    } ?: ToastUtils.d("未获取到分类数据")
                }
                .catchApiError { e -> ToastUtils.d(e.message) }

            collectFlow(flow)
        }
    }

    /**
     * This method takes a SearchMapDto and posts whole-list SearchResult.Success events, unlike
     * searchProjectPage, which posts SearchState pages.
     */
    fun searchProjectsPaged(dto: SearchMapDto) {
        viewModelScope.launch {
            val flow = flow { emit(repository.getMapSubscribedProjects(dto)) }
                .onStart { postLoadMore() }
                .onResult { result ->
                    if (result.codeValue == 200) {
                        result.resultValue?.let { projects ->
                            mutableResult2.assign(SearchResult.Success(projects, 200))
                        } ?: ToastUtils.d("未获取到数据")
                    } else {
                        mutableResult2.assign(SearchResult.Success(emptyList(), result.codeValue))
                    }
                }
                .catchApiError { e -> ToastUtils.d(e.message) }

            collectFlow(flow)
        }
    }
}
