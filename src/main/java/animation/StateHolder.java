/*
 * Wraps an AnimationValue built from t in a Compose mutable state, so reads of value are observed.
 */
package animation;

import runtime.ComposeRuntime;
import androidx.compose.runtime.MutableState;

public final class StateHolder implements StateSource {
    public final MutableState value;

    public StateHolder(int t) {
        value = ComposeRuntime.createState(new AnimationValue(t));
    }
}
