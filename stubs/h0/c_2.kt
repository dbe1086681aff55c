// FocusDirection (minified, boxed): a focus direction as the Int that androidx.compose.ui.focus.FocusDirection holds.
package h0

class c_2(@JvmField val a: Int) {
    companion object {
        fun a(direction: Int, other: Int): Boolean = direction == other
    }
}
