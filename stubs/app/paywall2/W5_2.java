// AnimatedContentKt (minified): Transition.AnimatedContent, handing on to the real androidx.compose.animation.AnimatedContentKt.
package app.paywall2;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class W5_2 {
    @SuppressWarnings("unchecked")
    public static void b(t.x0_2 transition, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment, Function1 contentKey, Function4 content, runtime.Composer composer, int changed) {
        // The defaults mask is fixed at 0, so every argument is used as given.
        AnimatedContentKt.AnimatedContent(transition.transition, modifier, transitionSpec, contentAlignment, contentKey, content, composer.getComposer(), changed, 0);
    }
}
