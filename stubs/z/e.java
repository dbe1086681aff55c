// BoxKt and BoxWithConstraintsKt (minified): BoxWithConstraints with its scope wrapped as z.u_2, and the empty Box, handing on to the real androidx.compose.foundation.layout composables.
package z;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class e {
    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content, runtime.Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints, (scope, realComposer, realChanged) -> {
            content.invoke(u_2.of(scope), realComposer, realChanged);
            return Unit.INSTANCE;
        }, composer.getComposer(), changed, defaults);
    }

    public static void b(runtime.Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, composer.getComposer(), 0);
    }
}
