// OverscrollEffect (invented name): the real androidx.compose.foundation.OverscrollEffect.
package foundation

typealias OverscrollEffect = androidx.compose.foundation.OverscrollEffect
