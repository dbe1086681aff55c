package app.paywall

typealias ToolItem = app.billing.Period2
