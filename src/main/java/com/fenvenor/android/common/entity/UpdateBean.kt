package com.fenvenor.android.common.entity

/**
 * What a version check reports: the app package and the uni-app package, each with its version.
 */
interface UpdateBean {
    val url: String
    val ver: String
    val verInfo: String
    val forceVer: String
    val isForceUpdate: Boolean
    val uniappVer: String
    val uniappUrl: String
}
