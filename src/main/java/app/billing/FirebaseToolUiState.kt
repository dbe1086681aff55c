package app.billing

typealias FirebaseToolUiState = SubscriptionViewModel
