/*
 * Stand-in for DCloud's UniSDKInstance (io.dcloud.feature.uniapp): a running mini-program, of which modules
 * use the context.
 */
package io.dcloud.feature.uniapp

import android.content.Context

class UniSDKInstance(val context: Context)
