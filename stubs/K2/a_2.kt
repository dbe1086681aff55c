// Library type paired with a function in ActionFunction0's first case (minified): plain stand-in type; nothing reaches that case.
package K2

interface a_2
