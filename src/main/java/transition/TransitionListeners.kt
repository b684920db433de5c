/*
 * Builds Transition.TransitionListener objects from lambdas and registers each one on the
 * receiving transition before returning it. createListener takes one lambda per callback, each
 * defaulting to a no-op, while each add*Listener helper forwards a single callback and leaves the
 * other four empty. The returned listener is the same instance that was added, so a caller can
 * keep it and later pass it to removeListener. The lambdas are crossinline because they are called
 * from inside an anonymous object rather than directly in the inline body.
 */
package transition

import android.transition.Transition

/**
 * A single positional lambda binds to end, but trailing-lambda syntax binds to the last parameter,
 * pause, so createListener { } handles only pauses; named arguments avoid this.
 */
inline fun Transition.createListener(
        crossinline end: ((Transition) -> Unit) = {},
        crossinline start: ((Transition) -> Unit) = {},
        crossinline cancel: ((Transition) -> Unit) = {},
        crossinline resume: ((Transition) -> Unit) = {},
        crossinline pause: ((Transition) -> Unit) = {}): Transition.TransitionListener {

    // Each override passes the transition it receives to the matching lambda unchanged.
    return object : Transition.TransitionListener {
        override fun onTransitionCancel(transition: Transition) { cancel(transition) }
        override fun onTransitionEnd(transition: Transition) { end(transition) }
        override fun onTransitionPause(transition: Transition) { pause(transition) }
        override fun onTransitionResume(transition: Transition) { resume(transition) }
        override fun onTransitionStart(transition: Transition) { start(transition) }
    }.also(::addListener)
}

/**
 * Only cancellation reaches the lambda; end, pause, resume and start do nothing.
 */
inline fun Transition.addCancelListener(
        crossinline cancel: ((Transition) -> Unit)): Transition.TransitionListener {

    return object : Transition.TransitionListener {
        override fun onTransitionCancel(transition: Transition) { cancel(transition) }
        override fun onTransitionEnd(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
        override fun onTransitionStart(transition: Transition) {}

    }.also(::addListener)
}

/**
 * Only the end callback reaches the lambda.
 */
inline fun Transition.addEndListener(
        crossinline end: ((Transition) -> Unit)): Transition.TransitionListener {

    return object : Transition.TransitionListener {
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionEnd(transition: Transition) { end(transition) }
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
        override fun onTransitionStart(transition: Transition) {}
    }.also(::addListener)
}

/**
 * Only the pause callback reaches the lambda.
 */
inline fun Transition.addPauseListener(
        crossinline pause: ((Transition) -> Unit)): Transition.TransitionListener {

    return object : Transition.TransitionListener {
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionEnd(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) { pause(transition) }
        override fun onTransitionResume(transition: Transition) {}
        override fun onTransitionStart(transition: Transition) {}
    }.also(::addListener)
}

/**
 * Only the resume callback reaches the lambda.
 */
inline fun Transition.addResumeListener(
        crossinline resume: ((Transition) -> Unit)): Transition.TransitionListener {

    return object : Transition.TransitionListener {
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionEnd(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) { resume(transition) }
        override fun onTransitionStart(transition: Transition) {}
    }.also(::addListener)
}

/**
 * Only the start callback reaches the lambda.
 */
inline fun Transition.addStartListener(
        crossinline start: (Transition) -> Unit): Transition.TransitionListener {

    return object : Transition.TransitionListener {
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionEnd(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
        override fun onTransitionStart(transition: Transition) { start(transition) }
    }.also(::addListener)
}
