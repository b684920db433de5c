package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import livedata.MutableValueLiveData

/**
 * 一次性事件：每个值只通知各观察者一次，新观察者不会收到注册前的值。
 */
class EventLiveData<T> : MutableValueLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, object : Observer<T> {
            private var seen = version

            override fun onChanged(value: T) {
                if (seen != version) {
                    seen = version
                    observer.onChanged(value)
                }
            }
        })
    }
}
