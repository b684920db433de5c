/*
 * A serializable record of a token result, each field defaulting when absent.
 */
package app.login2

import kotlinx.serialization.Serializable

/**
 * Only vendorName is var, so it alone can be reassigned after decoding.
 */
@Serializable
data class TokenResult(
    var vendorName:String?=null,
    val code:String?=null,
    val msg:String?=null,
    val carrierFailedResultData:String="",
    val requestId:String?=null,
    val requestCode:Int=0,
    val token:String="",
)
