package app.scroll

typealias ScrollableState = androidx.compose.foundation.gestures.ScrollableState

fun ScrollableState.isScrollInProgress(): Boolean = isScrollInProgress
