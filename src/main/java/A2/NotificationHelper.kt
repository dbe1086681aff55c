package A2

typealias NotificationHelper = app.fentaria.scan.NotificationHelper2
