package app.printer

import app.loglevel.LogLevel

/**
 * 日志的输出目标。
 */
fun interface Printer {
    fun print(level: LogLevel, tag: String, message: String)
}
