/*
 * Two window modes. current is worked out afresh from the main activity's multi-window flag on
 * every read and is never cached.
 */
package app.window

import app.main.AppState

enum class WindowMode {
    FULL,
    FLOATING;

    fun isFloating() = this == FLOATING

    companion object {
        /** Multi-window and freeform windows count as floating */
        val current: WindowMode
            get() = if (AppState.getMainActivity().isInMultiWindowMode) FLOATING else FULL
    }
}
