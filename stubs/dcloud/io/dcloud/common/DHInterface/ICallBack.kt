/*
 * Stand-in for DCloud's ICallBack (io.dcloud.common.DHInterface): a result code and its argument.
 */
package io.dcloud.common.DHInterface

fun interface ICallBack {
    fun onCallBack(code: Int, args: Any?): Any?
}
