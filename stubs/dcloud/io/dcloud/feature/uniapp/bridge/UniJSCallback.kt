/*
 * Stand-in for DCloud's UniJSCallback (io.dcloud.feature.uniapp.bridge): hands a module's answer back to the
 * mini-program's JavaScript.
 */
package io.dcloud.feature.uniapp.bridge

fun interface UniJSCallback {
    fun invoke(data: Any?)
}
