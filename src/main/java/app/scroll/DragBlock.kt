package app.scroll

import androidx.compose.ui.geometry.Offset

/** Runs its argument once for every drag delta while a drag lasts. */
typealias DragBlock = suspend ((Offset) -> Unit) -> Unit
