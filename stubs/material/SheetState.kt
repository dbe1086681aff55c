// SheetState (invented name): wrapper handing on to the real androidx.compose.material3.SheetState; close hides the sheet.
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.ExperimentalMaterial3Api

class SheetState(@JvmField val state: androidx.compose.material3.SheetState) {
    suspend fun close() = state.hide()
}
