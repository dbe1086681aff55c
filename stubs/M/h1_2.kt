// Material ModalBottomSheetState (minified): wrapper handing on to the real androidx.compose.material.ModalBottomSheetState.
package M

import androidx.compose.material.ModalBottomSheetState

class h1_2(@JvmField val state: ModalBottomSheetState) {
    suspend fun b() = state.hide()
    fun c(): Boolean = state.isVisible
}
