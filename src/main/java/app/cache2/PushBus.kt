package app.cache2

import com.fenvenor.android.common.entity.PushMessage
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object PushBus {

    private val messages = Channel<PushMessage>()

    val Instance get() = this

    fun subscribe(scope: CoroutineScope,block: (PushMessage) -> Unit){
        scope.launch {
            while (true){
                val v=messages.receive()
                Logger.i("收到消息$v")
                block(v)
            }
        }
    }

    fun publish(scope: CoroutineScope, message: PushMessage= PushMessage()) {
        scope.launch {
            messages.send(message)
        }
    }
}
