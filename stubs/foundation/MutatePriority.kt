// MutatePriority (invented name): the real androidx.compose.foundation.MutatePriority.
package foundation

typealias MutatePriority = androidx.compose.foundation.MutatePriority
