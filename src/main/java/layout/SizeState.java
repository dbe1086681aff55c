/*
 * Holds an observable IntSize, starting from packed value 0, which is zero width and height.
 */
package layout;

import runtime.ComposeRuntime;
import androidx.compose.runtime.MutableState;

import units.IntSize;

public final class SizeState implements SizeSource {
    public final MutableState size = ComposeRuntime.createState(new IntSize(0L));
}
