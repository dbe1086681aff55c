// The no-op indication instance (minified): draws only the content, as foundation's NoIndicationInstance does.
package u

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object e0_2 {
    @JvmField
    val r: Q_2 = object : Q_2 {
        override fun ContentDrawScope.drawIndication() {
            drawContent()
        }
    }
}
