// Coil Uri (minified): hands on to the served coil3.Uri.
package G2

typealias q_2 = coil3.Uri
