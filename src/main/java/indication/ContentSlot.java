/*
 * Composable body with two modes picked by switchId. Mode 0 calls the wrapped content; any other
 * mode provides onSurface as content color and 1.0 as content alpha, then runs a mode-0
 * ContentSlot over the same content inside those values, so the outer mode sets the locals and the
 * inner one renders.
 */
package indication;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import material.ContentAlphas;
import material.ContentColors;

import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ProvidedValue;

public final class ContentSlot implements Function2 {
    public final int switchId;
    public final ComposableLambda content;

    public ContentSlot(ComposableLambda content, int switchId) {
        this.switchId = switchId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        ComposableLambda content = this.content;
        switch (this.switchId) {
            case 0:
                // Content runs unless the low two bits of p2 are 2 and the composer allows
                // skipping.
                if ((((Number) p2).intValue() & 3) != 2 || !((Composer) p1).skipping()) {
                    content.invoke((Composer) p1, 0);
                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return unit;
            // Every switchId other than 0 takes this branch.
            default:
                if ((((Number) p2).intValue() & 3) != 2 || !((Composer) p1).skipping()) {
                    Composer composer = (Composer) p1;
                    ComposeRuntime.providers(new ProvidedValue[]{
                            ContentColors.LocalContentColor.provides(Palette.onSurface),
                            ContentAlphas.LocalContentAlpha.provides(1.0f)}, ComposableLambdas.composableLambda(-1461156968, new ContentSlot(content, 0), composer), composer, 56);
                } else {
                    ((Composer) p1).skipToGroupEnd();
                }
                return unit;
        }
    }
}
