package app.fentaria.scan

typealias AnalyticsCategory = LogLevel
