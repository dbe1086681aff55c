package app.billing

typealias Period = Period2
