package com.fenvenor.android.feature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.util.MmkvStore
import backend.BackendServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import navigation.Navigator
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in with the app's startup initializers and a signed-in session (13800000001),
 * as the feature screens find them after login.
 */
fun signIn() {
    val port = BackendServer.start()
    System.setProperty("api.url.release", "http://127.0.0.1:$port/")
    System.setProperty("mp.url.release", "http://127.0.0.1:$port/mp/")
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    Robolectric.setupContentProvider(razerdp.basepopup.BasePopupInitializer::class.java)
    // The token only: the whole LoginResult is the login screens' part.
    val form = FormBody.Builder().add("userAccount", "13800000001").add("userPwd", "Passw0rd1").build()
    val answer = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/Login/PasswordLogin").post(form).build())
        .execute().body!!.string()
    MmkvStore.put("key_token", Json.parseToJsonElement(answer).jsonObject["result"]!!.jsonObject["FenveNorToken"]!!.jsonPrimitive.content)
}

/** The activity a Navigator route (or a screen's own start) opened last, created and resumed. */
fun <A : Activity> startedActivity(cls: Class<A>): A {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    check(intent.component?.className == cls.name) { "opened ${intent.component?.className}" }
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Opens [path] as the screens do, with the bundle they pass. */
fun <A : Activity> route(cls: Class<A>, path: String, block: Bundle.() -> Unit = {}): A {
    Navigator.goto(path, block)
    return startedActivity(cls)
}

/** Runs the main looper until [done] holds (at most 10 s of network and UI work). */
fun awaitMain(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "screen did not get there" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Rows of a list once it holds at least [atLeast] of them. */
fun RecyclerView.awaitRows(atLeast: Int): Int {
    awaitMain { (adapter?.itemCount ?: 0) >= atLeast }
    return adapter!!.itemCount
}

/** Every text shown under [view], joined. */
fun View.texts(): String = when (this) {
    is TextView -> text.toString()
    is ViewGroup -> (0 until childCount).joinToString(" ") { getChildAt(it).texts() }
    else -> ""
}

/** The result a finished screen handed back, delivered to [caller] as its launcher expects. */
fun deliverResult(caller: Activity, finished: Activity) {
    val request = shadowOf(caller).nextStartedActivityForResult
    shadowOf(caller).receiveResult(request.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
}

fun <A : Activity> forResult(caller: Activity, cls: Class<A>): A {
    val request = shadowOf(caller).peekNextStartedActivityForResult()
    return Robolectric.buildActivity(cls, Intent(request.intent)).setup().get()
}

/** Text of the last toast (the toaster's toasts carry it in their view). */
fun lastToast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    return (toast.view as? TextView)?.text?.toString() ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}

/** A tap as a user makes it: after the debounce interval of the app's click listeners. */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    check(performClick()) { "nothing listens" }
}
