// BoxKt (minified): the Box composables, handing on to the real androidx.compose.foundation.layout.BoxKt.
package z;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class e {
    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content, runtime.Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, alignment, propagateMinConstraints, (Function3<? super BoxScope, ? super Composer, ? super Integer, Unit>) content, composer.getComposer(), changed, defaults);
    }

    public static void b(runtime.Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, composer.getComposer(), 0);
    }
}
