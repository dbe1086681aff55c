// ProduceStateScope (minified): typealias of the real androidx.compose.runtime.ProduceStateScope.
package Q

typealias k0_2 = androidx.compose.runtime.ProduceStateScope<Any?>
