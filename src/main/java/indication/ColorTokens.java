/*
 * Computes a fixed set of packed color longs once, in the static initializer, and exposes them as
 * static fields; some come from raw values through ColorFactory, others straight from ColorValues
 * constants.
 */
package indication;

import graphics.ColorFactory;
import graphics.ColorValues;

public abstract class ColorTokens {
    public static final long defaultColor;
    public static final long disabledColor;
    public static final long errorColor;
    public static final long onSurfaceColor;
    public static final long outlineColor;
    public static final long surfaceColor;
    public static final long unsetColor;
    public static final long unspecifiedColor;

    static {
        ColorFactory.color(4278222295L);
        surfaceColor = ColorFactory.color(4278221567L);
        errorColor = ColorFactory.color(4282664007L);
        ColorFactory.color(4287580896L);
        ColorFactory.color(4284612846L);
        // Default, unset and unspecified come from ColorValues rather than from raw values.
        defaultColor = ColorValues.DEFAULT;
        onSurfaceColor = ColorFactory.color(4280032286L);
        outlineColor = ColorFactory.color(4281084974L);
        // Unlike the other fields, disabledColor passes a raw color through ColorValues.withAlpha
        // with 0.6.
        disabledColor = ColorValues.withAlpha(ColorFactory.color(4293651445L), 0.6f);
        unsetColor = ColorValues.UNSET;
        unspecifiedColor = ColorValues.UNSPECIFIED;
        ColorFactory.color(4287342332L);
        ColorFactory.color(4285435129L);
        ColorFactory.color(4282344438L);
        ColorFactory.color(4281224147L);
        ColorFactory.color(4288276588L);
    }
}
