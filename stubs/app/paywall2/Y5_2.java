// CrossfadeKt (minified): Crossfade, handing on to the real androidx.compose.animation.CrossfadeKt.
package app.paywall2;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class Y5_2 {
    @SuppressWarnings("unchecked")
    public static void a(Object targetState, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, runtime.Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(targetState, modifier, (FiniteAnimationSpec<Float>) animationSpec, label, content, composer.getComposer(), changed, defaults);
    }
}
