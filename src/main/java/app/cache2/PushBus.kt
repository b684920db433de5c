/*
 * Broadcasts push messages through one shared flow. Publish emits from a coroutine in the given
 * scope. Each subscribe launches a collector that logs every message and passes it to its block
 * until that scope ends. There is no replay, so a subscriber misses anything sent before it
 * starts.
 */
package app.cache2

import com.fenvenor.android.common.entity.PushMessage
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object PushBus {

    // every subscriber sees every message (each picks the events it handles)
    private val messages = MutableSharedFlow<PushMessage>(extraBufferCapacity = 64)

    val Instance get() = this

    fun subscribe(scope: CoroutineScope,block: (PushMessage) -> Unit){
        scope.launch {
            messages.collect { v ->
                Logger.i("收到消息$v")
                block(v)
            }
        }
    }

    fun publish(scope: CoroutineScope, message: PushMessage= PushMessage()) {
        scope.launch {
            messages.emit(message)
        }
    }
}
