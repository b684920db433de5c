/*
 * Builds a RequestConfig with log saving, JSON, signing, response formatting and the given request
 * and response tags; debug mode adds setDebug to the same chain.
 */
package app.request

import config.RequestConfig

object RequestFactory {
    /**
     * These annotations let Java callers use RequestFactory.createFull() with zero to four leading
     * arguments, the rest taking the defaults shown.
     */
    @JvmStatic
    @JvmOverloads
    fun createFull(
        isSaveLog: Boolean = true,
        isDebug: Boolean = false,
        requestTag: String = "Request",
        responseTag: String = "Response"
    ): RequestConfig {
        // Network initialisation runs on every call, before any builder is created.
        NetworkInit.init()
        // The two branches differ only by the setDebug step, so other builder changes must be made
        // in both.
        return if (isDebug) {
            RequestConfig.Builder()
                .setSave(isSaveLog)
                .setJson()
                .setSign()
                .setRequestTag(requestTag)
                .setResponseFormat()
                .setResponseTag(responseTag)
                .setDebug()
                .build()
        } else {
            RequestConfig.Builder()
                .setSave(isSaveLog)
                .setJson()
                .setSign()
                .setRequestTag(requestTag)
                .setResponseFormat()
                .setResponseTag(responseTag)
                .build()
        }
    }
}
