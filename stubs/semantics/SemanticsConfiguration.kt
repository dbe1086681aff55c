// SemanticsConfiguration (invented name): the real androidx.compose.ui.semantics.SemanticsConfiguration.
package semantics

typealias SemanticsConfiguration = androidx.compose.ui.semantics.SemanticsConfiguration
