// Paint (minified): the real androidx.compose.ui.graphics.Paint.
package j0

typealias h_2 = androidx.compose.ui.graphics.Paint
