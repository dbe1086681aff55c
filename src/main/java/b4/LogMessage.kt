package b4

import app.fentaria.scan.LogLevel
import app.logging.AnalyticsLogger

fun logMessage(level: LogLevel, message: Any?) = AnalyticsLogger.log(level, message)
