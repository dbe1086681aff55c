// ComposeUiNode.Companion (invented name): the node constructor and setters, handing on to the real ComposeUiNode through B0.j_2.
package node

object NodeSetters {
    @JvmField val Constructor = B0.j_2.b
    @JvmField val SetMeasurePolicy = B0.j_2.f
    @JvmField val SetLocals = B0.j_2.e
    @JvmField val SetKeyHash = B0.j_2.g
    @JvmField val SetModifier = B0.j_2.d
}
