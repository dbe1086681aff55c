// Material LocalColors holder (minified): its local reads the real androidx.compose.material LocalColors and wraps it as J_2.
package M;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.CompositionLocalKt;

import Q.V0_2;

public final class L_2 {
    /**
     * Each read wraps the library LocalColors value in a new J_2.
     */
    public static final V0_2 a = new V0_2(CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new J_2((Colors) scope.getCurrentValue(ColorsKt.getLocalColors()))));
}
