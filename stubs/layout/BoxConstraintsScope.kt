// BoxWithConstraintsScope (invented name): the same scope as z.u_2.
package layout

typealias BoxConstraintsScope = z.u_2
