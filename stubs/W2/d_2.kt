// Coil Logger.Level (minified): hands on to the served coil3.util.Logger.Level.
package W2

typealias d_2 = coil3.util.Logger.Level
