// Indication (invented name, as Java code holds it): the real androidx.compose.foundation.Indication.
package styling

interface Indication : androidx.compose.foundation.Indication
