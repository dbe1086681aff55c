// k6.e: kotlin.reflect.KFunction (minified name); typealias of the served stdlib type.
package k6

typealias e = kotlin.reflect.KFunction<*>
