// Type of the composer's empty slot value (minified): the real Composer.Empty is declared as Any.
package Q

typealias S_2 = Any
