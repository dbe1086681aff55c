/*
 * Forwards pre-fling and post-fling velocity to a parent node and provides the scope for
 * nested-scroll suspend work. parentNode and coroutineScope are assigned from outside. While
 * parentNode is unset, both dispatches return zero. getNestedCoroutineScope throws when the
 * provider yields null.
 */
package app.nestedscroll

import androidx.compose.ui.unit.Velocity
import app.node.NodeAccess
import kotlinx.coroutines.CoroutineScope

class NestedFlingDispatcher {
    /**
     * The default reads coroutineScope on each call, so it follows later assignments; replacing
     * the provider stops this field from being used.
     */
    internal var scopeProvider: () -> CoroutineScope? = { coroutineScope }

    internal var parentNode: ScannerCallbacks? = null
    internal var coroutineScope: CoroutineScope? = null

    /** Dispatch post-fling operation towards the parent node.
     * @return Consumed [Velocity] reported by the parent
     *
     * This function doesn't throw any errors in case [NestedFlingDispatcher] instance is
     * detached from a node, in this scenario this function will simply return zeroed [Velocity].
     */
    suspend fun dispatchPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        // A parent that is attached but gets null from NodeAccess.resolve also yields
        // Velocity.Zero, the same as a missing parent.
        return parentNode?.let { node ->
            if (node.isAttached) {
                NodeAccess.resolve(node)?.onPostFling(consumed, available)
            } else null
        } ?: Velocity.Zero
    }

    /** Dispatch pre-fling operation towards the parent node.
     * @return Consumed [Velocity] reported by the parent
     *
     * This function doesn't throw any errors in case [NestedFlingDispatcher] instance is
     * detached from a node, in this scenario this function will simply return zeroed [Velocity].
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity {
        // Same rules as dispatchPostFling: no parent, a detached parent or a null from
        // NodeAccess.resolve all give Velocity.Zero.
        return parentNode?.let { node ->
            if (node.isAttached) {
                NodeAccess.resolve(node)?.onPreFling(available)
            } else null
        } ?: Velocity.Zero
    }

    /** Provides nested coroutine scope to launch suspend nested functions.
     *
     * @throws IllegalStateException in case scope is missing.
     */
    fun getNestedCoroutineScope(): CoroutineScope {
        return scopeProvider.invoke() ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
