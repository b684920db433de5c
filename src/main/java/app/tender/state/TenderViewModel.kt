/*
 * Runs the tender screen's network requests (bid detail, banners, bid search, adding and removing
 * favourites) in viewModelScope and reports results through one event stream. Each method builds a
 * single-emission flow around a repository call, runs postLoadMore before it, sends responses to
 * the onNext handler and failures to onError, then passes the flow to collectFlow. Observers read
 * uiState and tell outcomes apart by BidResult subtype, while some empty or failed outcomes only
 * show a toast.
 */
package app.tender.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.event.asLiveData
import app.event.assign
import app.livedata.EventLiveData
import app.api.catchErrors as onError
import app.api.handleResponse as onNext
import app.phonequery.PhoneQueryViewModel
import app.toast.ToastUtils
import com.fenvenor.android.common.entity.CollectTenderDto
import com.fenvenor.android.common.entity.SearchBidDto
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TenderViewModel : PhoneQueryViewModel() {

    /**
     * All five requests write to this one source through assign, so an observer sees only the
     * latest result of whichever request finished last.
     */
    private val eventSource = EventLiveData<BidResult>()
    /**
     * Read-only view for observers, so only this class can post results.
     */
    val uiState: LiveData<BidResult> = eventSource.asLiveData()


    fun loadBidDetail(ID: String) {
        viewModelScope.launch {
            // postLoadMore runs when each collection starts, before the repository call.
            collectFlow(
                flow { emit(repository.getBiddingProjectDetail(ID)) }
                    .onStart { postLoadMore() }
                    .onNext {
                        it.resultValue?.let {
                            assign(eventSource, BidResult.DetailSuccess(it))
                        } ?: ToastUtils.show("未获取到分类数据")
                    }
                    .onError {
                        // A failed detail request only shows a toast, so observers get no event
                        // for it.
                        ToastUtils.show(it.message)
                    }
            )
        }
    }


    fun loadBanners() {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.getBanners(2, 2, 10)) }
                    .onStart { postLoadMore() }
                    .onNext {
                        // An empty banner list is handled like a null one: no success event, only
                        // a toast.
                        it.resultValue?.takeIf { it.isNotEmpty() }?.let {
                            assign(eventSource, BidResult.BannerListSuccess(it))
                        } ?: ToastUtils.show("未获取到分类数据")
                    }
                    .onError {
                        // Unlike the detail and favourite requests, banner failures are emitted as
                        // an event carrying the error message.
                        assign(eventSource, BidResult.BannerListFailed(it.message))
                    }
            )
        }
    }


    fun searchBids(dto: SearchBidDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.getBiddingProjectList(dto)) }
                    .onStart { postLoadMore() }
                    .onNext {
                        // Any other code still emits BidListSuccess with a null list, for example
                        // code 500 gives BidListSuccess(null, 500), so observers must check the
                        // code.
                        if (it.code == 200) {
                            it.resultValue?.let { list ->
                                assign(eventSource, BidResult.BidListSuccess(list, it.code))
                            } ?: ToastUtils.show("未获取到数据")
                        } else {
                            assign(eventSource, BidResult.BidListSuccess(null, it.code))
                        }

                    }
                    .onError {
                        // Search failures are emitted as IconProjectListFail with the error
                        // message.
                        assign(eventSource, BidResult.IconProjectListFail(it.message))
                    }
            )
        }
    }


    fun collectTender(dto: CollectTenderDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.addBiddingFavorite(dto)) }
                    .onStart { postLoadMore() }
                    .onNext {
                        it.resultValue?.let {
                            assign(eventSource, BidResult.TenderCollectSuccess(it))
                        } ?: ToastUtils.show("未获取到分类数据")
                    }
                    .onError {
                        ToastUtils.show(it.message)
                    }
            )
        }
    }

    /**
     * Same flow as collectTender, but calls the delete endpoint and emits TenderDeleteSuccess.
     */
    fun uncollectTender(dto: CollectTenderDto) {
        viewModelScope.launch {
            collectFlow(
                flow { emit(repository.deleteBiddingFavorite(dto)) }
                    .onStart { postLoadMore() }
                    .onNext {
                        it.resultValue?.let {
                            assign(eventSource, BidResult.TenderDeleteSuccess(it))
                        } ?: ToastUtils.show("未获取到分类数据")
                    }
                    .onError {
                        ToastUtils.show(it.message)
                    }
            )
        }
    }
    
}
