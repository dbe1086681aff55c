// Interaction (minified): typealias of the real androidx.compose.foundation.interaction.Interaction.
package y

typealias i = androidx.compose.foundation.interaction.Interaction
