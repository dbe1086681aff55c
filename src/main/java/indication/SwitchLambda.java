package indication;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import graphics.TextStyle;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambda;

import material.Border;
import material.SwitchHost;

import palette.Colors;

import runtime.Composer;

import styling.Indication;
import styling.Padding;

import androidx.compose.ui.Modifier;

/**
 * One class serves several call sites, chosen by switchId.
 */
public final class SwitchLambda implements Function2 {
    /**
     * Fixed at construction. Ids 0 and 1 call render, and any other id calls renderDefault.
     */
    public final int switchId;
    public final Function0 action;
    public final Modifier shape;
    public final boolean enabled;
    public final MutableInteractionSource interaction;
    public final TextStyle textStyle;
    public final Padding padding;
    public final Border border;
    public final Colors colors;
    public final ComposableLambda content;
    public final Indication icon;

    public SwitchLambda(final Function0 action, final Modifier shape, final boolean enabled, final MutableInteractionSource interaction, final SwitchHost host, final TextStyle textStyle, final Padding padding, final Border border, final Colors colors, final ComposableLambda content, final Indication icon, final int switchId) {
        this.switchId = switchId;
        this.action = action;
        this.shape = shape;
        this.enabled = enabled;
        this.interaction = interaction;
        this.textStyle = textStyle;
        this.padding = padding;
        this.border = border;
        this.colors = colors;
        this.content = content;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (switchId) {
            case 0:
                // Skipping happens only when the low two bits of p2 equal 2 and the composer
                // allows it. For example, p2 of 6 may skip, while 3 or 0 always renders.
                if ((((Number) p2).intValue() & 3) == 2 && ((Composer) p1).skipping()) {
                    ((Composer) p1).skipToGroupEnd();
                } else {
                    // Only a RippleIndicationFactory icon adds the indication modifier to shape.
                    // Any other icon, null included, leaves shape as given.
                    Modifier modifier = icon instanceof RippleIndicationFactory ? androidx.compose.foundation.e.a(shape, interaction, icon) : shape;
                    SwitchHost.render(action, modifier, enabled, interaction, null, textStyle, padding, border, colors, content, (Composer) p1, 0);
                }
                return Unit.INSTANCE;
            // Case 1 runs the same steps as case 0.
            case 1:
                if ((((Number) p2).intValue() & 3) == 2 && ((Composer) p1).skipping()) {
                    ((Composer) p1).skipToGroupEnd();
                } else {
                    Modifier modifier = icon instanceof RippleIndicationFactory ? androidx.compose.foundation.e.a(shape, interaction, icon) : shape;
                    SwitchHost.render(action, modifier, enabled, interaction, null, textStyle, padding, border, colors, content, (Composer) p1, 0);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) p2).intValue() & 3) == 2 && ((Composer) p1).skipping()) {
                    ((Composer) p1).skipToGroupEnd();
                } else {
                    Modifier modifier = icon instanceof RippleIndicationFactory ? androidx.compose.foundation.e.a(shape, interaction, icon) : shape;
                    // renderDefault takes one more trailing 0 than render. The fifth argument is
                    // null in every branch.
                    SwitchHost.renderDefault(action, modifier, enabled, interaction, null, textStyle, padding, border, colors, content, (Composer) p1, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
