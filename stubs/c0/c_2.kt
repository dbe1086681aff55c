// Alignment (minified): the real androidx.compose.ui.Alignment.
package c0

typealias c_2 = androidx.compose.ui.Alignment
