// PressInteraction.Press (minified): typealias of the real androidx.compose.foundation.interaction.PressInteraction.Press.
package y

typealias l_2 = androidx.compose.foundation.interaction.PressInteraction.Press
