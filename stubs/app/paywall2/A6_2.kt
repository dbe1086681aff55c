// ForEachGestureKt (minified): awaitEachGesture, handing on to the real androidx.compose.foundation.gestures.awaitEachGesture.
package app.paywall2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

object A6_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun b(scope: PointerInputScope, block: Function2<*, *, *>) {
        scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
    }
}
