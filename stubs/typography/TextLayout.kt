// TextStyle (invented name, as Java code holds it): wrapper of the real androidx.compose.ui.text.TextStyle.
package typography

class TextLayout(@JvmField val style: androidx.compose.ui.text.TextStyle)
