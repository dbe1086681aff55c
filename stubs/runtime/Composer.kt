// Composer (minified Q.o_2, invented runtime.Composer): wrapper handing on to the real androidx.compose.runtime.Composer.
package runtime

import androidx.compose.runtime.CompositionLocalMap

@Suppress("DEPRECATION")
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class Composer(val composer: androidx.compose.runtime.Composer) {
    val O: Boolean get() = composer.inserting
    val inserting: Boolean get() = composer.inserting
    val P: Int get() = composer.compoundKeyHash
    val compoundKeyHash: Int get() = composer.compoundKeyHash

    fun x(): Boolean = composer.skipping
    fun skipping(): Boolean = composer.skipping
    fun isSkipping(): Boolean = composer.skipping
    fun L() = composer.skipToGroupEnd()
    fun skipToGroupEnd() = composer.skipToGroupEnd()

    fun R(key: Int) = composer.startReplaceGroup(key)
    fun startGroup(key: Int) = composer.startReplaceGroup(key)
    fun S(key: Int) = composer.startReplaceableGroup(key)
    fun startReplaceableGroup(key: Int) = composer.startReplaceableGroup(key)
    fun p(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
    fun endGroup(isNode: Boolean) = p(isNode)
    fun endReplaceableGroup(isNode: Boolean) = p(isNode)
    fun T(key: Int) {
        composer.startRestartGroup(key)
    }
    fun r(): Q.o0_2? = composer.endRestartGroup()?.let { Q.o0_2(it) }

    fun V() = composer.startReusableNode()
    fun startNode() = composer.startNode()
    fun <T> l(factory: () -> T) = composer.createNode(factory)
    fun <T> createNode(factory: () -> T) = composer.createNode(factory)
    fun e0() = composer.useNode()
    fun useNode() = composer.useNode()

    fun G(): Any? = composer.rememberedValue()
    fun rememberedValue(): Any? = composer.rememberedValue()
    fun b0(value: Any?) = composer.updateRememberedValue(value)
    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    fun f(value: Any?): Boolean = composer.changed(value)
    fun changed(value: Any?): Boolean = composer.changed(value)
    fun g(value: Boolean): Boolean = composer.changed(value)
    fun changed(value: Boolean): Boolean = composer.changed(value)
    fun d(value: Int): Boolean = composer.changed(value)
    fun c(value: Float): Boolean = composer.changed(value)
    fun h(value: Any?): Boolean = composer.changedInstance(value)
    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun <T> k(local: androidx.compose.runtime.CompositionLocal<T>): T = composer.consume(local)
    fun k(local: Q.V0_2): Any? = composer.consume(local.local)
    fun m(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun currentLocals(): CompositionLocalMap = composer.currentCompositionLocalMap
}
