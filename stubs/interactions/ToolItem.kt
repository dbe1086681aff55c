// MutableInteractionSource (invented name, as Java code holds it): the real androidx.compose.foundation.interaction.MutableInteractionSource.
package interactions

interface ToolItem : androidx.compose.foundation.interaction.MutableInteractionSource
