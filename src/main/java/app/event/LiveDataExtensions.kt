/*
 * Exposes the same MutableLiveData object under its read-only LiveData type.
 */
package app.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this
