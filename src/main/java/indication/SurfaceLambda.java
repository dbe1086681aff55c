/*
 * Replays a SurfaceUtils.surface call with the action, modifier, enabled flag, interaction source,
 * shape, border, colors, padding and content captured at construction. The composer comes from p1
 * and p2 is ignored. The fifth argument to surface is null on every call.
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

import runtime.ComposeRuntime;
import runtime.Composer;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.ui.Modifier;

import widgets.SurfaceUtils;

public final class SurfaceLambda implements Function2 {

    public final Function0 action;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interaction;
    public final Shape shape;
    public final BorderStroke border;
    public final ButtonColors colors;
    public final PaddingValues contentPadding;
    public final ComposableLambda content;
    /**
     * Changed flags from the original call; the force bit is added on replay.
     */
    public final int changedFlags;
    /**
     * Defaults mask passed to surface as is.
     */
    public final int defaultFlags;

    public SurfaceLambda(final Function0 action, final Modifier modifier, final boolean enabled, final MutableInteractionSource interaction, final SwitchHost elevation, final Shape shape, final BorderStroke border, final ButtonColors colors, final PaddingValues contentPadding, final ComposableLambda content, final int changedFlags, final int defaultFlags) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interaction = interaction;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // changedFlags | 1 sets the force bit so the replay recomposes instead of skipping, and
        // updateChangedFlags then processes the mask for this call.
        SurfaceUtils.surface(
                action, modifier, enabled, interaction, null, shape, border, colors, contentPadding, content,
                (Composer) p1, ComposeRuntime.updateChangedFlags(changedFlags | 1), defaultFlags
        );
        return Unit.INSTANCE;
    }
}
