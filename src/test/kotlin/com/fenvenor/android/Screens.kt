package com.fenvenor.android

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import app.api.LoginApi
import app.util.MmkvStore
import com.fenvenor.android.login.LoginAct
import com.fenvenor.android.login.R as LoginR
import kotlinx.coroutines.runBlocking
import navigation.Navigator
import org.koin.core.context.GlobalContext
import androidx.startup.InitializationProvider
import backend.BackendServer
import java.time.Duration
import org.robolectric.Robolectric
import razerdp.basepopup.BasePopupInitializer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the screen tests share: the app's start as the manifest sets it up, the backend stand-in, taps and waits. */
object Screens {
    /** The backend stand-in's port on this machine. */
    var port = 0
        private set

    /** Runs the startup initializers (and BasePopup's, a provider of its own) and points the API at a fresh backend stand-in. */
    fun start() {
        // androidx.startup keeps what it ran in a singleton that outlives each test's application
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // so does BasePopup, which would follow the activities of the first test's application only
        razerdp.basepopup.BasePopupSDK::class.java.getDeclaredField("mApplicationContext").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(BasePopupInitializer::class.java)
        port = BackendServer.start()
        System.setProperty("api.url.release", "http://127.0.0.1:$port/")
        System.setProperty("mp.url.release", "http://127.0.0.1:$port/mp/")
    }

    /** [start], then signed in as a login leaves it (13800000001), as the screens find it after login. */
    fun signIn() {
        start()
        login()
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Starts [type] as the system does, with the intent its caller sent. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** Destroys what the test opened (ending their subscriptions) and stops the backend stand-in. */
    fun stop() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
        // popups close with their screens, after their closing animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        BackendServer.stop()
    }

    /** Signs in through the app's LoginApi and keeps the session as a login does (key_token, key_user). */
    fun login(account: String = "13800000001", password: String = "Passw0rd1") {
        val result = runBlocking { GlobalContext.get().get<LoginApi>().loginWithPassword(account, password) }.result!!
        MmkvStore.put("key_token", result.fenveNorToken)
        MmkvStore.put("key_user", result.fenveNorUser)
    }

    /** Signs in through the login screen as a person does, the agreement checked; returns the screen. */
    fun loginOnScreen(account: String = "13800000001", password: String = "Passw0rd1"): LoginAct {
        val login = open(LoginAct::class.java)
        login.type(LoginR.id.et_account, account)
        login.type(LoginR.id.et_password, password)
        login.binding.ckbAgree.isChecked = true
        login.tap(LoginR.id.btn_login)
        return login
    }

    /** The texts of the list's rows in view [id]. */
    fun rows(list: RecyclerView, id: Int): List<String> {
        idle()
        // laid out at full height, so that every row has a view
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(list.left, list.top, list.right, list.top + list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits (up to 5 s) for the main thread to see [done] after the server answered. */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            // the app's clock moves on with the wait, for its animations and delays
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Taps as a person does: a tap counts only 500 ms after the one before (and after the clock's start). */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    fun Activity.tap(id: Int) = tap(findViewById<View>(id))

    /** The views of [id] in the windows on screen (popups are windows of their own), newest window first. */
    fun <T : View> inWindows(id: Int): T? = inWindows { it.id == id }

    /** The first view that [matches] in the windows on screen, newest window first. */
    fun <T : View> inWindows(matches: (View) -> Boolean): T? {
        idle()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val manager = global.getMethod("getInstance").invoke(null)
        val names = global.getMethod("getViewRootNames").invoke(manager) as Array<*>
        return names.reversed().firstNotNullOfOrNull { find(global.getMethod("getRootView", String::class.java).invoke(manager, it) as View, matches) }
    }

    /** BasePopup's window root hides its content from findViewById, so the tree is walked here. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> find(view: View, matches: (View) -> Boolean): T? =
        if (matches(view)) view as T else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find<T>(g.getChildAt(it), matches) } }

    /** The shown view that reads [word] in the newest window that has it, as a person finds a button, once it shows. */
    fun shown(word: String): TextView {
        val reads = { v: View -> v is TextView && v.isShown && v.text.toString() == word }
        waitFor { inWindows<View>(reads) != null }
        return inWindows(reads) ?: throw AssertionError("nothing on screen reads $word")
    }

    /** The view [id] of the newest window that has it, once it shows (as in a popup). */
    fun <T : View> shown(id: Int): T {
        waitFor { inWindows<View>(id)?.isShown == true }
        return inWindows(id)!!
    }

    /** Taps [id] in the newest window that has it, as in a popup. */
    fun tapInWindows(id: Int) = tap(shown<View>(id))

    /** Taps the row of a popup's list [listId] whose [textId] reads [text] (once the list has it): the view [tapId] in it, or the row itself. */
    fun pick(listId: Int, textId: Int, text: String, tapId: Int? = null) {
        waitFor { inWindows<RecyclerView>(listId)?.let { text in rows(it, textId) } == true }
        val list = inWindows<RecyclerView>(listId)!!
        val row = list.getChildAt(rows(list, textId).indexOf(text))
        tap(if (tapId == null) row else row.findViewById(tapId))
    }

    /** Waits until the screen counts down on its send-code button [id], i.e. has handled the server's answer. */
    fun Activity.codeSent(id: Int) = waitFor { findViewById<TextView>(id).text.endsWith("s后重新获取") }

    /** Texts of the toasts shown so far (the toaster's toasts carry them in their views). */
    fun toasts(): List<String?> {
        idle()
        return shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map {
            val view = it.view
            ((view as? TextView) ?: view?.findViewById(android.R.id.message))?.text?.toString()
        }
    }

    /** Text of the last toast. */
    fun toast(): String? = toasts().lastOrNull()

    /** Waits for the toast [text]; returns the latest toast. */
    fun toast(text: String): String? {
        waitFor { toast() == text }
        return toast()
    }

    /** The next screen of the app the app started, waited for (the system's, such as permission requests, are passed over). */
    fun started(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor {
            while (app.peekNextStartedActivity()?.component == null && app.peekNextStartedActivity() != null) app.nextStartedActivity
            app.peekNextStartedActivity() != null
        }
        return app.nextStartedActivity
    }
}

/** The activity a Navigator route (or a screen's own start) opened last, created and resumed. */
fun <A : Activity> startedActivity(cls: Class<A>): A {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    check(intent.component?.className == cls.name) { "opened ${intent.component?.className}" }
    return Screens.open(cls, intent)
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
    return Screens.open(cls, Intent(request.intent))
}

/** A tap as a user makes it: after the debounce interval of the app's click listeners. */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    check(performClick()) { "nothing listens" }
}

/**
 * A detail screen's collect pair ([uncollect], [collect]): one of them is highlighted; a tap on [collect] moves the
 * highlight, and the screen opened again ([open], shown once it reads [title]) highlights the same one.
 */
fun collectIsKept(open: () -> Activity, title: String, uncollect: Int, collect: Int) {
    val detail = open()
    awaitMain { detail.window.decorView.texts().contains(title) }
    val highlighted = { screen: Activity -> listOf(uncollect, collect).filter { screen.findViewById<TextView>(it).currentTextColor == screen.getColor(com.fenvenor.android.common.R.color.colorPrimary) } }
    val before = highlighted(detail)
    org.junit.Assert.assertEquals(1, before.size)
    detail.findViewById<View>(collect).tap()
    awaitMain { highlighted(detail) != before }
    val reopened = open()
    awaitMain { reopened.window.decorView.texts().contains(title) }
    org.junit.Assert.assertEquals(highlighted(detail), highlighted(reopened))
}
