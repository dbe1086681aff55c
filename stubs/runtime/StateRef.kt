// State as Java code names it (invented runtime.StateRef): interface over the real androidx.compose.runtime.State.
package runtime

interface StateRef : androidx.compose.runtime.State<Any?>
