package app

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.startup.InitializationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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

/** Runs the main looper until [done] holds (at most 5 s). */
fun awaitMain(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "nothing arrived" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Text of the last toast shown (Toaster's toasts carry their text in their view). */
fun lastToast(): String? {
    awaitMain { org.robolectric.shadows.ShadowToast.getLatestToast() != null }
    return (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? android.widget.TextView)?.text?.toString()
}
