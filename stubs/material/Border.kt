// ButtonColors (invented name, as Java code holds it): the real androidx.compose.material.ButtonColors.
package material

interface Border : androidx.compose.material.ButtonColors
