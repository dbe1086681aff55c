// Composer (minified name): typealias of the wrapper runtime.Composer, which hands on to the real androidx.compose.runtime.Composer.
package Q

typealias o_2 = runtime.Composer
