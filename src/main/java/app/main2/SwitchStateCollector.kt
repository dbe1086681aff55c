package app.main2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.paywall2.A6_2

// Listens for horizontal drags on the switch and updates its state from the drag direction.
suspend fun collectSwitchState(scope: PointerInputScope, state: MutableState<Any?>) {
    // Kind 0 makes the step the drag handler that writes into state.
    val collector = SafeCollectorStep(state, 0)
    A6_2.b(scope, app.scroll.D_2(w.e.t, collector, app.scroll.B_2.t, app.scroll.B_2.u, null))
}
