/*
 * Supplies the contacts sheet's two button labels as slot content: the start reuses
 * TextButtonContent.SelectAll, and the end is a Function3 drawing the export string through the
 * composer wrapper.
 */
package app.main2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.common.show

/** Labels of the contacts sheet's buttons: select all, and export */
internal object BottomSheetButtonContents {
    val startButtonContent = TextButtonContent.SelectAll

    val endButtonContent = object : Function3<RowScope, Q.o_2, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Q.o_2, changed: Int) =
            composer.show { Text(stringResource(droid.main.module2.R.string.export)) }
    }
}
