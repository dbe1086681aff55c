// ComposeUiNode.Companion (minified): the node constructor and setters, handing on to the real androidx.compose.ui.node.ComposeUiNode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package B0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object j_2 {
    @JvmField val b: () -> Any = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetModifier as Function2<Any?, Modifier, Unit>
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, CompositionLocalMap, Unit>
    @JvmField val f = ComposeUiNode.SetMeasurePolicy as Function2<Any?, MeasurePolicy, Unit>
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Int, Unit>
}
