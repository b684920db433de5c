/*
 * Throwable whose message is a non-null String, overriding Throwable's nullable message.
 */
package app.error

class ErrorInfo(override val message: String) : Throwable(message)
