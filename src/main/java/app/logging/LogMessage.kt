/*
 * Top-level shortcut that forwards a level and message to AnalyticsLogger.log.
 */
package app.logging

import app.fentaria.scan.LogLevel

fun logMessage(level: LogLevel, message: Any?) = AnalyticsLogger.log(level, message)
