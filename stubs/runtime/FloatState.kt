// MutableFloatState as Java code names it (invented runtime.FloatState): interface over the real androidx.compose.runtime.MutableFloatState, backed by a real one.
package runtime

interface FloatState : androidx.compose.runtime.MutableFloatState {
    class Impl(state: androidx.compose.runtime.MutableFloatState) : FloatState, androidx.compose.runtime.MutableFloatState by state
}
