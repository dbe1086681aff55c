/*
 * Composable body that renders SwitchCore with the captured action, enabled flag, interaction
 * source and content, swapping in an indication modifier only for a ripple factory. Fields are set
 * once in the constructor and read on every call; the composer arrives as p1 and the changed flags
 * as p2.
 */
package indication;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambda;

import material.SwitchCore;

import runtime.Composer;

import androidx.compose.foundation.Indication;

import androidx.compose.ui.Modifier;

public final class BorderLambda implements Function2 {

    public final Function0 action;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interaction;
    public final ComposableLambda content;
    public final Indication indication;

    public BorderLambda(final Function0 action, final Modifier modifier, final boolean enabled, final MutableInteractionSource interaction, final ComposableLambda content, final Indication indication) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interaction = interaction;
        this.content = content;
        this.indication = indication;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Skips only when the low two bits of p2 equal 2 and the composer reports it may skip;
        // otherwise it renders again.
        if ((((Number) p2).intValue() & 3) == 2 && ((Composer) p1).skipping()) {
            ((Composer) p1).skipToGroupEnd();
        } else {
            // Only a RippleIndicationFactory indication wraps modifier with an indication modifier. Any
            // other indication, null included, uses modifier unchanged.
            Modifier indicated = indication instanceof RippleIndicationFactory ? androidx.compose.foundation.e.a(modifier, interaction, indication) : modifier;
            // Passes 0 as SwitchCore's changed flags, so no argument is marked unchanged.
            SwitchCore.render(action, indicated, enabled, interaction, content, (Composer) p1, 0);
        }
        return Unit.INSTANCE;
    }
}
