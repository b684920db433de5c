/*
 * Runs a paged person search on viewModelScope and publishes the outcome through result2 as a
 * one-shot event. Code 200 with a non-null resultValue publishes PersonListSuccess carrying that
 * payload. Code 200 with no data only shows a toast. Any other code publishes PersonListSuccess
 * with a null payload.
 */
package app.person

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.catchErrors as failed
import app.api.handleResponse as success
import app.event.asLiveData
import app.event.assign
import app.livedata.EventLiveData
import app.phonequery.PhoneQueryViewModel
import app.toast.toast
import com.fenvenor.android.common.entity.SearchPersonDto
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PersonViewModel : PhoneQueryViewModel() {
    private val mutableResult: EventLiveData<PersonResult> = EventLiveData()

    val result2: LiveData<PersonResult> = mutableResult.asLiveData()

    fun searchPerson(dto: SearchPersonDto) {
        viewModelScope.launch {
            flow {
                emit(repository.getPeoplePage(dto))
            }.onStart {
                // onStart calls postLoadMore before the repository call is emitted.
                postLoadMore()
            }.success {
                if (it.codeValue == 200) {
                    val data = it.resultValue
                    if (data != null) {
                        mutableResult.assign(PersonResult.PersonListSuccess(payload = data, it.codeValue))
                    } else {
                        "未获取到数据".toast
                    }
                } else
                    mutableResult.assign(PersonResult.PersonListSuccess(resultCode = it.codeValue))
            }.failed {
                // Failures are only toasted; nothing is published to result2.
                it.message.toast
            }.collectFlow()
        }
    }
}
