// d6.b_2: kotlin.jvm.functions.Function1 (minified name); typealias of the served stdlib type.
package d6

typealias b_2 = Function1<Any?, Any?>
