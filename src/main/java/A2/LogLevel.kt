package A2

typealias LogLevel = app.fentaria.scan.LogLevel
