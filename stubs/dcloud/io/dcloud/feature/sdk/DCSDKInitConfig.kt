/*
 * Stand-in for DCloud's DCSDKInitConfig (io.dcloud.feature.sdk): how the mini-program engine starts; the
 * app keeps the defaults.
 */
package io.dcloud.feature.sdk

class DCSDKInitConfig private constructor() {
    class Builder {
        fun build() = DCSDKInitConfig()
    }
}
