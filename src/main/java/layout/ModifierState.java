package layout;

import runtime.ComposeRuntime;
import runtime.FloatState;

public final class ModifierState {
    public final Alignment alignment;
    public final FloatState fraction;
    public final HorizontalAlignment horizontal;
    public final VerticalAlignment vertical;

    public ModifierState(HorizontalAlignment horizontal, VerticalAlignment vertical, float initialFraction, Alignment alignment) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        // Only the fraction lives in runtime state and can change after construction. The
        // alignments stay as passed.
        this.fraction = ComposeRuntime.createFloatState(initialFraction);
        this.alignment = alignment;
    }
}
