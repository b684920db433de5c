/*
 * Stand-in for DCloud's UniSDKEngine (io.dcloud.feature.uniapp): the table of native modules, by the name a
 * mini-program's uni.requireNativePlugin asks for. No mini-program runs here, so the table is only kept.
 */
package io.dcloud.feature.uniapp

import io.dcloud.feature.uniapp.common.UniModule

object UniSDKEngine {
    val modules = HashMap<String, Class<out UniModule>>()

    @JvmStatic
    fun registerUniModule(name: String, moduleClass: Class<out UniModule>) {
        modules[name] = moduleClass
    }
}
