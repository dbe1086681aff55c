// Coil CachePolicy (minified): hands on to the served coil3.request.CachePolicy.
package T2

typealias a_2 = coil3.request.CachePolicy
