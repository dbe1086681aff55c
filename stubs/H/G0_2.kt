// Window insets padding factory (minified): the same factory as modifiers.InsetsPaddingLambda.
package H

typealias G0_2 = modifiers.InsetsPaddingLambda
