package app.scroll

typealias ContentInViewSpec = androidx.compose.foundation.gestures.BringIntoViewSpec
