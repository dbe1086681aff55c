/*
 * Replays a SurfaceUtils.surfaceContent call with the arguments captured at construction, taking
 * the composer from p1. The second argument p2 is ignored; the changed flags come from the
 * captured changedFlags instead.
 */
package indication;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambda;

import runtime.ComposeRuntime;
import runtime.Composer;

import androidx.compose.ui.Modifier;

import widgets.SurfaceUtils;

public final class SurfaceContent implements Function2 {

    public final Function0 action;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interaction;
    public final ComposableLambda contentSlot;
    /**
     * Changed flags of the call being replayed, before the force bit is added.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SurfaceContent(final Function0 action, final Modifier modifier, final boolean enabled, final MutableInteractionSource interaction, final ComposableLambda contentSlot, final int changedFlags, final int defaultFlags) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interaction = interaction;
        this.contentSlot = contentSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // ORing 1 sets the low changed bit, which Compose treats as a forced recomposition, before
        // updateChangedFlags adjusts the mask; defaultFlags pass through untouched.
        SurfaceUtils.surfaceContent(
                action, modifier, enabled, interaction, contentSlot, (Composer) p1,
                ComposeRuntime.updateChangedFlags(changedFlags | 1), defaultFlags
        );
        return Unit.INSTANCE;
    }
}
