// Material ScaffoldState (minified): wrapper handing on to the real androidx.compose.material.ScaffoldState.
package M

import androidx.compose.material.ScaffoldState

class L1_2(@JvmField val state: ScaffoldState) {
    @JvmField val b: X1_2 = X1_2(state.snackbarHostState)
}
