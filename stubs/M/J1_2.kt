// Material Scaffold (minified): calls the real androidx.compose.material.Scaffold composable.
package M

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
object J1_2 {
    @JvmStatic
    fun a(
        modifier: Any?, scaffoldState: L1_2?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?,
        drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float, drawerBackgroundColor: Long,
        drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Any?,
        composer: Q.o_2, changed: Int, changed1: Int, default: Int,
    ) = ComposeBridge.run(composer) {
        // changed and changed1 are ignored, so the library Scaffold gets none of the caller's
        // change bits.
        fun set(bit: Int) = default and (1 shl bit) == 0
        val drawerBg = if (set(12)) ComposeBridge.color(drawerBackgroundColor) else MaterialTheme.colors.surface
        val bg = if (set(15)) ComposeBridge.color(backgroundColor) else MaterialTheme.colors.background
        Scaffold(
            ComposeBridge.modifier(modifier),
            if (set(1) && scaffoldState != null) scaffoldState.state else rememberScaffoldState(),
            if (set(2)) ComposeBridge.content(topBar) else ({}),
            if (set(3)) ComposeBridge.content(bottomBar) else ({}),
            if (set(4)) { state: SnackbarHostState ->
                (snackbarHost as Function3<Any?, Any?, Any?, Any?>).invoke(X1_2(state), Q.o_2(currentComposer), 0)
            } else { state -> SnackbarHost(state) },
            if (set(5)) ComposeBridge.content(floatingActionButton) else ({}),
            if (set(6)) listOf(FabPosition.Start, FabPosition.Center, FabPosition.End)[floatingActionButtonPosition] else FabPosition.End,
            if (set(7)) isFloatingActionButtonDocked else false,
            if (set(8) && drawerContent != null) ComposeBridge.scoped<ColumnScope>(drawerContent) else null,
            if (set(9)) drawerGesturesEnabled else true,
            if (set(10)) drawerShape as Shape else MaterialTheme.shapes.large,
            if (set(11)) Dp(drawerElevation) else DrawerDefaults.Elevation,
            drawerBg,
            if (set(13)) ComposeBridge.color(drawerContentColor) else contentColorFor(drawerBg),
            if (set(14)) ComposeBridge.color(drawerScrimColor) else DrawerDefaults.scrimColor,
            bg,
            if (set(16)) ComposeBridge.color(contentColor) else contentColorFor(bg),
            ComposeBridge.scoped<PaddingValues>(content),
        )
    }
}
