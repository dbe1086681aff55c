/*
 * Bundles horizontal, vertical and combined alignments with a fraction; only fraction is a Compose
 * float state, so its writes are observed, while the alignments stay fixed after construction.
 */
package layout;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Alignment;
import runtime.ComposeRuntime;

public final class ModifierState {
    public final Alignment alignment;
    public final MutableFloatState fraction;
    public final Alignment.Horizontal horizontal;
    public final Alignment.Vertical vertical;

    public ModifierState(Alignment.Horizontal horizontal, Alignment.Vertical vertical, float initialFraction, Alignment alignment) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.fraction = ComposeRuntime.createFloatState(initialFraction);
        this.alignment = alignment;
    }
}
