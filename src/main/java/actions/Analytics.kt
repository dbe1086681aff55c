package actions

typealias Analytics = app.fentaria.scan.Analytics2
