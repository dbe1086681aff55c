// MutableInteractionSource (invented name): the real androidx.compose.foundation.interaction.MutableInteractionSource.
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
