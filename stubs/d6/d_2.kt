// d6.d_2: kotlin.jvm.functions.Function2 (minified name); typealias of the served stdlib type.
package d6

typealias d_2 = Function2<Any?, Any?, Any?>
