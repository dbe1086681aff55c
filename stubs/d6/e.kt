// d6.e: kotlin.jvm.functions.Function3 (minified name); typealias of the served stdlib type.
package d6

typealias e = Function3<Any?, Any?, Any?, Any?>
