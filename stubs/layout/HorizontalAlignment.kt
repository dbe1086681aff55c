// Alignment.Horizontal (invented name, as Java code holds it): a real androidx.compose.ui.Alignment.Horizontal.
package layout

interface HorizontalAlignment : androidx.compose.ui.Alignment.Horizontal
