// Composer (minified Q.o_2, invented runtime.Composer): wrapper handing on to the real androidx.compose.runtime.Composer.
package runtime

import androidx.compose.runtime.CompositionLocalMap

@Suppress("DEPRECATION")
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class Composer(val composer: androidx.compose.runtime.Composer) {
    val inserting: Boolean get() = composer.inserting
    val compoundKeyHash: Int get() = composer.compoundKeyHash

    fun skipping(): Boolean = composer.skipping
    fun isSkipping(): Boolean = composer.skipping
    fun skipToGroupEnd() = composer.skipToGroupEnd()

    fun startGroup(key: Int) = composer.startReplaceGroup(key)
    fun startReplaceableGroup(key: Int) = composer.startReplaceableGroup(key)
    fun endGroup(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
    fun endReplaceableGroup(isNode: Boolean) = endGroup(isNode)
    fun startRestartGroup(key: Int) {
        composer.startRestartGroup(key)
    }
    fun endRestartGroup(): Q.o0_2? = composer.endRestartGroup()?.let { Q.o0_2(it) }

    fun startReusableNode() = composer.startReusableNode()
    fun startNode() = composer.startNode()
    fun <T> createNode(factory: () -> T) = composer.createNode(factory)
    fun useNode() = composer.useNode()

    fun rememberedValue(): Any? = composer.rememberedValue()
    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    fun changed(value: Any?): Boolean = composer.changed(value)
    fun changed(value: Boolean): Boolean = composer.changed(value)
    fun changed(value: Int): Boolean = composer.changed(value)
    fun changed(value: Float): Boolean = composer.changed(value)
    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun <T> consume(local: androidx.compose.runtime.CompositionLocal<T>): T = composer.consume(local)
    fun consume(local: Q.V0_2): Any? = composer.consume(local.local)
    fun currentLocals(): CompositionLocalMap = composer.currentCompositionLocalMap
}
