// R5.p_2: kotlin.Lazy (minified name); typealias of the served stdlib type.
package R5

typealias p_2 = Lazy<Any?>
