package app.nestedscroll

import androidx.compose.ui.Modifier

/** Parent of a [NestedFlingDispatcher]: a modifier node that may take the flings passed up to it. */
abstract class ScannerCallbacks : Modifier.Node()
