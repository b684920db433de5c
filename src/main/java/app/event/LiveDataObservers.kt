/*
 * Helpers that observe LiveData for a lifecycle owner or write to the list and value holders
 * directly. The property observers map each emission to a tuple of selected values and pass it
 * through distinctUntilChanged before running the action.
 */
package app.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlin.reflect.KProperty1
import livedata.MutableListLiveData
import livedata.MutableValueLiveData

/**
 * Runs action on each element of every emitted list, in order; an empty list runs nothing.
 */
fun <T> LiveData<List<T>>.observeEach(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) =
        observe(lifecycleOwner) { items ->
            for (item in items) {
                action(item)
            }
        }

/**
 * distinctUntilChanged drops a tuple equal to the previous one, so unrelated changes skip action.
 */
fun <T, A> LiveData<T>.observeProperty(
        lifecycleOwner: LifecycleOwner, prop1: KProperty1<T, A>, action: (A) -> Unit): Unit =
        map { Tuple1(prop1.get(it)) }
                .distinctUntilChanged()
                .observe(lifecycleOwner) { action(it.first) }

fun <T, A, B> LiveData<T>.observeTwoProperties(
        lifecycleOwner: LifecycleOwner,
        prop1: KProperty1<T, A>,
        prop2: KProperty1<T, B>,
        action: (A, B) -> Unit): Unit =
        map { Tuple2(prop1.get(it), prop2.get(it)) }
                .distinctUntilChanged()
                .observe(lifecycleOwner) { action(it.first, it.second) }

fun <T, A, B, C> LiveData<T>.observeThreeProperties(
        lifecycleOwner: LifecycleOwner,
        prop1: KProperty1<T, A>,
        prop2: KProperty1<T, B>,
        prop3: KProperty1<T, C>,
        action: (A, B, C) -> Unit): Unit =
        map { Tuple3(prop1.get(it), prop2.get(it), prop3.get(it)) }
                .distinctUntilChanged()
                .observe(lifecycleOwner) { action(it.first, it.second, it.third) }

infix fun <T> MutableValueLiveData<T>.assign(newValue: T): Unit {
    value = newValue
}

/**
 * Both assign functions compile to a static method taking the live data and value, so this rename
 * avoids a JVM clash.
 */
@JvmName("assignTo")
fun <T> assign(liveData: MutableValueLiveData<T>, newValue: T) = liveData.assign(newValue)

fun <T> MutableListLiveData<T>.replaceAll(vararg values: T) {
    value = values.toList()
}

fun <T> MutableLiveData<T>.reduce(reducer: T.()->T) {
    // If the current value is null, the reducer is skipped but null is still assigned.
    value = value?.let { reducer(it) }
}

/**
 * Returns null without calling block when no value is set.
 */
fun <T, R> mapIfPresent(state: LiveData<T>, block: (T) -> R): R? = state.value?.let { block(it) }
