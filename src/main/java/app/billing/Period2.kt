package app.billing

enum class Period2 { WEEK, MONTH, YEAR }
