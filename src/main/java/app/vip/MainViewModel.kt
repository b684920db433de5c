package app.vip

import app.api.catchErrors as onError
import app.event.assign
import app.toast.toast as showToast
import com.fenvenor.android.common.entity.CollectBidTenderDto
import com.fenvenor.android.common.entity.CrmDto
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class MainViewModel {
  fun accountDetail() = flow {
    emit(localStore.getAccountDetail())
  }.onStart {
    // The flow is cold, so reload() runs again before the emit each time it is collected.
    reload()
  }.onError {
    stateStore.assign(UiState.Error(it.message))
  }

  // "collect" loads the favourites page, any other type loads the history page
  fun collectTenders(type: String, collectBidTenderDto: CollectBidTenderDto) = flow {
    emit(when (type) {
      "collect" -> apiService.biddingFavoritePage(collectBidTenderDto)
      else      -> apiService.biddingHistoryPage(collectBidTenderDto)
    })
  }.onStart {
    reload()
  }.onError {
    stateStore.assign(UiState.Error(it.message))
  }

  fun banners() = flow {
    emit(apiService.getBanners(type = 2L, region = 2L, displayStatus = 10L))
  }.onStart {
    reload()
  }.onError {
    // Banner failures only show a toast and leave stateStore untouched, unlike the other flows.
    showToast(it.message)
  }

  fun crmMessage() = flow {
    // A new default CrmDto is built on every collection.
    val crmDto = CrmDto()

    emit(apiService.getCrmCountsStatistics(crmDto))
  }.onStart {
    reload()
  }.onError {
    stateStore.assign(UiState.Error(it.message))
  }
}
