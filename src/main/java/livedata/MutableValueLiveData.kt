package livedata

import androidx.lifecycle.MutableLiveData

/**
 * 通过app.event.assign赋值的LiveData。
 */
open class MutableValueLiveData<T> : MutableLiveData<T>()

/**
 * 值为列表的LiveData，app.event.replaceAll整体替换。
 */
class MutableListLiveData<T> : MutableValueLiveData<List<T>>()
