// PaddingKt, OffsetKt and AspectRatioKt (minified): padding, offset and aspect ratio with dp as Float, handing on to the real androidx.compose.foundation.layout modifiers.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

object a_2 {
    @JvmStatic fun b(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(modifier: Modifier, offset: Function1<*, *>): Modifier = modifier.offset {
        // The lambda may return an IntOffset or its packed Long; any other result fails the cast.
        when (val result = (offset as Function1<Any?, Any?>).invoke(this)) {
            is IntOffset -> result
            else -> IntOffset(result as Long)
        }
    }

    @JvmStatic fun f(modifier: Modifier, x: Float): Modifier = modifier.offset(x = x.dp)

    @JvmStatic fun g(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun h(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp
        )

    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp
        )
}
