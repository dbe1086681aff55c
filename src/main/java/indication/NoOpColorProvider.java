/*
 * Color transform that returns the given color unchanged, ignoring level and changed flags, within
 * an empty replaceable group.
 */
package indication;

import material.ColorTransform;

import runtime.Composer;

public final class NoOpColorProvider implements ColorTransform {
    @Override
    public final long transform(long color, float level, Composer composer, int changed) {
        composer.startReplaceableGroup(-1700597476);
        composer.endReplaceableGroup(false);
        return color;
    }
}
