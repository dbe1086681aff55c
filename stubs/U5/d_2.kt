// U5.d_2: kotlin.coroutines.Continuation (minified name); typealias of the served stdlib class.
package U5

typealias d_2 = kotlin.coroutines.Continuation<Any?>
