// BorderStroke (invented name, as Java code holds it): wrapper of the real androidx.compose.foundation.BorderStroke.
package styling

class Padding(@JvmField val stroke: androidx.compose.foundation.BorderStroke)
