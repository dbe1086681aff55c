// ProvidedValue (invented runtime.ProvidedValue, minified Q.m0_2): wrapper of the real androidx.compose.runtime.ProvidedValue, so Java code can name it.
package runtime

class ProvidedValue(val value: androidx.compose.runtime.ProvidedValue<*>)
