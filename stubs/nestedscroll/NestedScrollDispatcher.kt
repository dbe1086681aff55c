// NestedScrollDispatcher (invented name): the real androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher.
package nestedscroll

typealias NestedScrollDispatcher = androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
