// ComposeNavigator (minified): typealias of the real androidx.navigation.compose.ComposeNavigator.
package I1

typealias i = androidx.navigation.compose.ComposeNavigator
