// Modifier (minified): the real androidx.compose.ui.Modifier; `i` is its then.
package c0

import androidx.compose.ui.Modifier

typealias o_2 = Modifier

fun Modifier.i(other: Modifier): Modifier = then(other)
