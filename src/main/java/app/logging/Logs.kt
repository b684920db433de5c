package app.logging

import logging.Logger

fun logError(e: Throwable) = Logger.error(e.message.orEmpty(), e)

fun logDebug(value: Any?) = Logger.debug(value.toString())
