/*
 * Stand-in for DCloud's @UniJSMethod (io.dcloud.feature.uniapp.annotation): marks a module method that a
 * mini-program may call, and whether it runs on the UI thread.
 */
package io.dcloud.feature.uniapp.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class UniJSMethod(val uiThread: Boolean = true)
