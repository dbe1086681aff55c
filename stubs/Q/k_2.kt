// Composer companion (minified): typealias of runtime.Composers, which hands on to the real Composer.Companion.
package Q

typealias k_2 = runtime.Composers
