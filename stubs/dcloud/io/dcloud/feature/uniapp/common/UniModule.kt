/*
 * Stand-in for DCloud's UniModule (io.dcloud.feature.uniapp.common), the base of native modules a
 * mini-program calls. The mini-program engine sets mUniSDKInstance, the instance the module serves; no engine
 * runs here, so it stays null unless a test sets it.
 */
package io.dcloud.feature.uniapp.common

import io.dcloud.feature.uniapp.UniSDKInstance

open class UniModule {
    @JvmField
    var mUniSDKInstance: UniSDKInstance? = null
}
