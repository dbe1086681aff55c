/*
 * Draws one bottom navigation entry through the composer the caller passes in. invoke hands the
 * composable Entry to show and returns Unit. Entry stacks the item's icon above its label in a
 * clickable column, and a tap passes the item's tab to onClick.
 */
package navbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.show
import app.launcher.NavItem

/** One bottom navigation entry, drawn inside the navigation row; a tap hands its tab to onClick. */
class NavItemContent(private val kind: Int, private val onClick: (Any?) -> Any?, private val item: NavItem) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Q.o_2).show { Entry() }
        return Unit
    }

    @Composable
    private fun Entry() {
        // clickable follows the size modifiers, so the whole sized column takes taps, not just the
        // icon or the label; the value onClick returns is ignored.
        Column(
            Modifier.fillMaxHeight().size(width = 96.dp, height = 56.dp).clickable { onClick(item.tab) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no content description, so the label text below is the entry's only
            // readable text.
            Icon(painterResource(item.iconResId), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(stringResource(item.labelId), fontSize = 12.sp)
        }
    }
}
