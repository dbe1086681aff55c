package app.scroll

typealias Orientation = androidx.compose.foundation.gestures.Orientation
