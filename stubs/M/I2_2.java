// Material LocalTypography holder (minified): its local reads the real androidx.compose.material LocalTypography and wraps it as H2_2.
package M;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class I2_2 {
    /**
     * Each read wraps the library LocalTypography value in a new H2_2.
     */
    public static final ProvidableCompositionLocal<H2_2> b = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new H2_2((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
