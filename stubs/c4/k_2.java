// LazyGridDslKt (minified): LazyVerticalGrid, handing on to the real androidx.compose.foundation.lazy.grid.LazyGridDslKt.
package c4;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    public static void a(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout,
                         Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
                         boolean userScrollEnabled, Function1 content, runtime.Composer composer, int changed) {
        // The decompiled call passes null and false where the original left state, fling behaviour and user scrolling at
        // their defaults (their changed bits are 0), so those are handed on as defaults.
        int defaults = (state == null ? 4 : 0) | (flingBehavior == null ? 128 : 0) | (userScrollEnabled ? 0 : 256) | 512 | 1024;
        // In this stub the changed argument is not handed on and 0 goes in its place. Compose
        // reads 0 as no known parameter states, so the grid compares each parameter itself.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
                flingBehavior, userScrollEnabled, null, null, scope -> {
                    content.invoke(new B.i(scope));
                    return Unit.INSTANCE;
                }, composer.getComposer(), 0, 0, defaults);
    }
}
