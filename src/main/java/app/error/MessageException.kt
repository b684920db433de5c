package app.error

/**
 * Extends Throwable directly, so catching Exception never catches this.
 */
class MessageException(message: String) : Throwable(message)
