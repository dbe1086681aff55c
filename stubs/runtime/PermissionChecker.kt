// MutableState as Java code names it (invented runtime.PermissionChecker): interface over the real androidx.compose.runtime.MutableState, backed by a real one.
package runtime

interface PermissionChecker : androidx.compose.runtime.MutableState<Any?> {
    class Impl(state: androidx.compose.runtime.MutableState<Any?>) : PermissionChecker, androidx.compose.runtime.MutableState<Any?> by state
}
