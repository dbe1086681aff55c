package app.scroll

typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
