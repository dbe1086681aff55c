// GenericFontFamily (invented name): typealias of the real androidx.compose.ui.text.font.GenericFontFamily.
package font

typealias GenericFontFamily = androidx.compose.ui.text.font.GenericFontFamily
