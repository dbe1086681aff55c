// ColumnKt (invented name): the column measure policy, handing on to the real androidx.compose.foundation.layout.ColumnKt through z.v_2.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy

object Columns {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Q.o_2, changed: Int): MeasurePolicy =
        z.v_2.a(arrangement, alignment, composer, changed)
}
