package app.core

typealias LogTag = app.fentaria.scan.LogLevel
