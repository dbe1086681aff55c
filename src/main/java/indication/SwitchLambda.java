/*
 * Composable body with three modes chosen by switchId, each rendering SwitchHost with the captured
 * arguments after optionally adding an indication modifier. Modes 0 and 1 call SwitchHost.render
 * and behave the same; any other mode calls renderDefault, which takes one more trailing 0. Every
 * mode passes null in the fifth argument position and 0 as changed flags, so no argument is marked
 * unchanged.
 */
package indication;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambda;

import androidx.compose.material.ButtonColors;
import material.SwitchHost;

import androidx.compose.foundation.layout.PaddingValues;

import runtime.Composer;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.BorderStroke;

import androidx.compose.ui.Modifier;

/**
 * Fields are set once and read on every invoke; only switchId changes which SwitchHost entry runs.
 */
public final class SwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 go to render, every other value to renderDefault.
     */
    public final int switchId;
    public final Function0 action;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interaction;
    public final Shape shape;
    public final BorderStroke border;
    public final ButtonColors colors;
    public final PaddingValues contentPadding;
    public final ComposableLambda content;
    public final Indication indication;

    public SwitchLambda(final Function0 action, final Modifier modifier, final boolean enabled, final MutableInteractionSource interaction, final SwitchHost elevation, final Shape shape, final BorderStroke border, final ButtonColors colors, final PaddingValues contentPadding, final ComposableLambda content, final Indication indication, final int switchId) {
        this.switchId = switchId;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interaction = interaction;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.indication = indication;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (switchId) {
            case 0:
                // Skips to the group end only when the low two bits of p2 are 2 and the composer
                // allows skipping; any other flags render.
                if ((((Number) p2).intValue() & 3) == 2 && ((Composer) p1).skipping()) {
                    ((Composer) p1).skipToGroupEnd();
                } else {
                    // Only a RippleIndicationFactory indication adds the indication modifier to modifier.
                    // Any other indication, null included, leaves modifier as given.
                    Modifier indicated = indication instanceof RippleIndicationFactory ? androidx.compose.foundation.e.a(modifier, interaction, indication) : modifier;
                    SwitchHost.render(action, indicated, enabled, interaction, null, shape, border, colors, contentPadding, content, (Composer) p1, 0);
                }
                return Unit.INSTANCE;
            // Same steps as case 0, including the ripple check on indication.
            case 1:
                if ((((Number) p2).intValue() & 3) == 2 && ((Composer) p1).skipping()) {
                    ((Composer) p1).skipToGroupEnd();
                } else {
                    Modifier indicated = indication instanceof RippleIndicationFactory ? androidx.compose.foundation.e.a(modifier, interaction, indication) : modifier;
                    SwitchHost.render(action, indicated, enabled, interaction, null, shape, border, colors, contentPadding, content, (Composer) p1, 0);
                }
                return Unit.INSTANCE;
            // Reached for any switchId other than 0 or 1, for example 2 or -1.
            default:
                if ((((Number) p2).intValue() & 3) == 2 && ((Composer) p1).skipping()) {
                    ((Composer) p1).skipToGroupEnd();
                } else {
                    Modifier indicated = indication instanceof RippleIndicationFactory ? androidx.compose.foundation.e.a(modifier, interaction, indication) : modifier;
                    // renderDefault takes the same arguments as render plus a trailing 0 for its
                    // defaults mask, so no parameter falls back to a default.
                    SwitchHost.renderDefault(action, indicated, enabled, interaction, null, shape, border, colors, contentPadding, content, (Composer) p1, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
