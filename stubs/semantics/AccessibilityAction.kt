// AccessibilityAction (invented name): the real androidx.compose.ui.semantics.AccessibilityAction.
package semantics

typealias AccessibilityAction<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
