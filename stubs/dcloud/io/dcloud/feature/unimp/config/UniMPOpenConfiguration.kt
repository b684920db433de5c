/*
 * Stand-in for DCloud's UniMPOpenConfiguration and UniMPReleaseConfiguration (io.dcloud.feature.unimp.config):
 * the page a mini-program opens at, and the wgt package to release.
 */
package io.dcloud.feature.unimp.config

class UniMPOpenConfiguration {
    var path: String? = null
}

class UniMPReleaseConfiguration {
    var wgtPath: String? = null
}
