// LimitedWindowInsets (invented name): the same insets as z.g0_2.
package layout

typealias LimitedInsets = z.g0_2
