/*
 * Replays a TextUtils.text call with the captured text, style, overflow and modifier, taking the
 * composer from p1 and ignoring p2.
 */
package indication;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.ComposeRuntime;
import runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import widgets.TextUtils;

public final class TextLambda implements Function2 {

    public final String text;
    public final TextStyle style;
    public final int overflow;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Mask of parameters that fall back to defaults, forwarded as captured.
     */
    public final int defaultFlags;

    public TextLambda(final String text, final TextStyle style, final int overflow, final Modifier modifier, final int changedFlags, final int defaultFlags) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The low bit ORed into changedFlags forces recomposition of the replayed call;
        // defaultFlags goes through unchanged.
        TextUtils.text(
                text, style, overflow, modifier, (Composer) p1,
                ComposeRuntime.updateChangedFlags(changedFlags | 1), defaultFlags
        );
        return Unit.INSTANCE;
    }
}
