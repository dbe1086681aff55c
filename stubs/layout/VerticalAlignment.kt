// Alignment.Vertical (invented name, as Java code holds it): a real androidx.compose.ui.Alignment.Vertical.
package layout

interface VerticalAlignment : androidx.compose.ui.Alignment.Vertical
