// IndicationInstance (minified): plain stand-in for foundation's IndicationInstance, whose use the served library now rejects as an error.
package u

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface Q_2 {
    fun ContentDrawScope.drawIndication()
}
