package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.fenvenor.android.awaitMain
import androidx.startup.InitializationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Robolectric

/**
 * A MockWebServer on 127.0.0.1 that the app's ApiService and LoginApi are pointed at (ApiUrls
 * reads the base address from the api.url.release property), answering in BaseResult form. The
 * app's startup initializers (store, toasts, app context) run first, as on a device.
 */
fun localServer(): MockWebServer = MockWebServer().also {
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    it.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
    System.setProperty("api.url.release", it.url("/").toString())
}

fun MockWebServer.reply(code: Int, result: String, message: String = "") =
    enqueue(MockResponse().setBody("""{"code":$code,"message":"$message","result":$result}"""))

fun MockWebServer.fail(httpCode: Int) = enqueue(MockResponse().setResponseCode(httpCode))

/** Runs [action], then the main looper until this LiveData gets a new value (at most 5 s). */
fun <T> LiveData<T>.next(action: () -> Unit): T {
    val values = mutableListOf<T>()
    val observer = Observer<T> { values += it }
    observeForever(observer)
    val before = values.size
    action()
    awaitMain { values.size > before }
    removeObserver(observer)
    return values.last()
}
