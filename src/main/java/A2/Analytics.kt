package A2

typealias Analytics = app.fentaria.scan.Analytics2
