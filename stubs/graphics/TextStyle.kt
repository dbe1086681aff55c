// Shape (invented name, as Java code holds it): the real androidx.compose.ui.graphics.Shape.
package graphics

interface TextStyle : androidx.compose.ui.graphics.Shape
