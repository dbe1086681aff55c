// PaddingValues (invented name, as Java code holds it): the real androidx.compose.foundation.layout.PaddingValues.
package palette

interface Colors : androidx.compose.foundation.layout.PaddingValues
