package app.core

typealias Analytics = app.fentaria.scan.Analytics2
