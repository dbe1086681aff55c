// Plain helper for the material, animation and text stand-ins: turns decompiled values (packed longs, Q.o_2, decompiled lambdas) into real Compose ones.
package M

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Suppress("UNCHECKED_CAST")
internal object ComposeBridge {
    /**
     * The changed mask 1 sets Compose's force bit, so the block runs even where the composer could
     * skip it.
     */
    fun run(composer: Q.o_2, block: @Composable () -> Unit) {
        (block as Function2<Composer, Int, Unit>).invoke(composer.composer, 1)
    }

    /** Runs a composable that gives a value, on the real composer the stand-in wraps. */
    fun <T> value(composer: Q.o_2, block: @Composable () -> T): T =
        (block as Function2<Composer, Int, T>).invoke(composer.composer, 0)

    fun call(content: Any?, composer: Composer) {
        (content as Function2<Any?, Any?, Any?>).invoke(Q.o_2(composer), 0)
    }

    fun content(content: Any?): @Composable () -> Unit = { call(content, currentComposer) }

    fun <S> scoped(content: Any?): @Composable S.() -> Unit =
        { (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, Q.o_2(currentComposer), 0) }

    fun modifier(modifier: Any?): Modifier = modifier as? Modifier ?: Modifier

    fun textStyle(style: Any?): TextStyle = (style as? K0.O)?.style ?: style as TextStyle

    /**
     * The list is indexed at value − 1: 1 gives Clip and 4 gives StartEllipsis, and any other
     * value throws IndexOutOfBoundsException.
     */
    fun overflow(value: Int): TextOverflow =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis)[value - 1]

    fun color(value: Long): Color = Color(value.toULong())

    fun textUnit(value: Long): TextUnit {
        val v = Float.fromBits(value.toInt())
        return when (value and 0xFF00000000L) {
            0x100000000L -> v.sp
            0x200000000L -> v.em
            else -> TextUnit.Unspecified
        }
    }
}
