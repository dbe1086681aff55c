// Library type paired with a KClass in ActionFunction0's first case (minified): unidentified library-internal type, no public API to hand on to; plain type, nothing reaches that case.
package K2

interface a_2
