package app.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import livedata.MutableListLiveData

abstract class ItemsViewModel : ViewModel() {

    private val events = MutableListLiveData<UiEvent>()
    /**
     * items and events are one object, so every change to events reaches observers of items.
     * Only this class posts to events; subclasses may use the name for their own results.
     */
    val items: LiveData<List<UiEvent>> = events.asLiveData()

    abstract fun onCollectFailed()

    /**
     * Each post replaces the whole list with a single event.
     */
    fun postRefresh() = events.replaceAll(UiEvent.Dismiss)
    fun postLoadMore() = events.replaceAll(UiEvent.Idle)

    suspend fun collectFlow(flow: Flow<*>) {
        // onCompletion runs after normal completion, after an exception, and on cancellation, so
        // onCollectFailed is called in all three cases.
        flow.onCompletion { onCollectFailed() }.collect()
    }

    @JvmName("collectThisFlow")
    suspend fun Flow<*>.collectFlow() = collectFlow(this)
}
