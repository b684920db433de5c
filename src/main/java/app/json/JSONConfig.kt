package app.json

import app.loglevel.LogLevel
import app.printer.Printer

/**
 * Only logLevel has a default; tag and printers must be given.
 */
data class JSONConfig(

	// Log level.
	val logLevel: LogLevel = LogLevel.INFO,

	// Log tag.
	val tag: String,

	// Printers to output to.
	val printers: Set<Printer>

)
