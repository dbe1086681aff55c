// ImageBitmap (minified): the real androidx.compose.ui.graphics.ImageBitmap.
package j0

typealias g_2 = androidx.compose.ui.graphics.ImageBitmap
