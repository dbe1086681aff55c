// ProvidedValue (minified): typealias of runtime.ProvidedValue, the wrapper of the real androidx.compose.runtime.ProvidedValue.
package Q

typealias m0_2 = runtime.ProvidedValue
