// Animated state of a deferred transition animation (invented name): a real androidx.compose.runtime.State.
package transition

interface CachedState : androidx.compose.runtime.State<Any?>
