/*
 * Backs a VIP purchase screen: each public method launches a one-shot flow in viewModelScope
 * around an inherited repository call and collects it with collectFlow. Product loading writes
 * into the ProductViewState held by state, while registration, order creation, order query and
 * token login publish PurchaseAction items through events. The onEach and catch used here are the
 * imported app.api aliases, not the kotlinx operators.
 */
package app.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenvenor.android.common.entity.OrderDto
import app.api.catchErrors as catch
import app.api.handleResponse as onEach
import app.toast.ToastUtils
import app.event.asLiveData
import app.event.assign
import app.event.reduce
import app.livedata.EventLiveData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.error.ErrorInfo
import app.phonequery.PhoneQueryViewModel
import com.fenvenor.android.login.StringRequestFlow

class PaymentViewModel : PhoneQueryViewModel() {

  /**
   * Changed only through reduce with copy, so each update replaces the whole view state; callers
   * see it read-only through state.
   */
  private val mutableState = MutableLiveData(ProductViewState())
  val state: LiveData<ProductViewState> = mutableState.asLiveData()

  private val mutableEvents = EventLiveData<PurchaseAction>()
  val events: LiveData<PurchaseAction> = mutableEvents.asLiveData()

  fun applyOpen() {
    viewModelScope.launch {
      flow {
        val register = repository.registerCustomer()
        emit(register)
      }
        .onStart { postLoadMore() }
        .onEach {
          // A null result publishes no event, and the catch handler below is empty.
          it.resultValue?.let { purchase ->
            mutableEvents.assign(PurchaseAction.CustomerRegister(purchase))
          }
        }
        .catch { }
        .collectFlow()
    }
  }

  fun loadVipProducts() {
    viewModelScope.launch {
      flow { emit(repository.getVipProducts()) }
        .onStart { mutableState.reduce { copy(status = LoadState.Idle) } }
        .onEach { mutableState.reduce { copy(status = LoadState.Loading, products = it.resultValue) } }
        .catch { mutableState.reduce { copy(status = LoadState.Failed(it.message)) } }
        .collectFlow()
    }
  }

  fun createOrder(dto: OrderDto) {
    viewModelScope.launch {
      flow { emit(repository.payOrder(dto)) }
        .onStart { postLoadMore() }
        .onEach {
          // A missing result is thrown as ErrorInfo instead of publishing an event; on success,
          // the pay type from dto is sent along with the order.
          val value = it.resultValue ?: throw ErrorInfo("订单生成失败")
          mutableEvents.assign(PurchaseAction.OrderCreatedSuccess(value, dto.payType))
        }
        .catch { ToastUtils.show(it.message) }
        .collectFlow()
    }
  }

  fun queryOrder(id: String) {
    viewModelScope.launch {
      flow { emit(repository.queryPayOrder(id)) }
        .onStart { postLoadMore() }
        .onEach {
          val value = it.resultValue ?: throw ErrorInfo("订单生成失败")
          mutableEvents.assign(PurchaseAction.OrderQuerySuccess(value))
        }
        .catch { ToastUtils.show(it.message) }
        .collectFlow()
    }
  }

  fun loginWithToken(token: String) {
    viewModelScope.launch {
      // StringRequestFlow is invoked with this view model and this flow's collector, so whatever
      // it emits passes through onEach below.
      flow { StringRequestFlow(this@PaymentViewModel, token)(this) }
        .onStart { postLoadMore() }
        .onEach {
          it.resultValue?.let { userInfo ->
            mutableEvents.assign(PurchaseAction.RefreshToken(userInfo))
          }
        }
        .catch { }
        .collectFlow()
    }
  }

}
