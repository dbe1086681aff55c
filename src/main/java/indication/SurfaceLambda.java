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

import runtime.ComposeRuntime;
import runtime.Composer;

import styling.Padding;

import androidx.compose.ui.Modifier;

import widgets.SurfaceUtils;

/**
 * Recompose callback that calls surface again with the captured arguments. The SwitchHost passed
 * to the constructor is not kept.
 */
public final class SurfaceLambda implements Function2 {

    public final Function0 action;
    public final Modifier shape;
    public final boolean enabled;
    public final MutableInteractionSource interaction;
    public final TextStyle textStyle;
    public final Padding padding;
    public final Border border;
    public final Colors colors;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public SurfaceLambda(final Function0 action, final Modifier shape, final boolean enabled, final MutableInteractionSource interaction, final SwitchHost render, final TextStyle textStyle, final Padding padding, final Border border, final Colors colors, final ComposableLambda content, final int changedFlags, final int defaultFlags) {
        this.action = action;
        this.shape = shape;
        this.enabled = enabled;
        this.interaction = interaction;
        this.textStyle = textStyle;
        this.padding = padding;
        this.border = border;
        this.colors = colors;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The fifth argument is always null here. The low bit is forced on in changedFlags before
        // updating, and defaultFlags pass through unchanged. The second invoke argument is not
        // read.
        SurfaceUtils.surface(
                action, shape, enabled, interaction, null, textStyle, padding, border, colors, content,
                (Composer) p1, ComposeRuntime.updateChangedFlags(changedFlags | 1), defaultFlags
        );
        return Unit.INSTANCE;
    }
}
