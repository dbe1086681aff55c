package app.log

typealias Logger = app.logging.AnalyticsLogger
