/*
 * Composable entry that hands the current composer, with change flags 0, to AppContentRenderer.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun AppContent() {
    AppContentRenderer(currentComposer, 0)
}
