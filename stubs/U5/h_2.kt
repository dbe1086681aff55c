// U5.h_2: kotlin.coroutines.CoroutineContext.Element (minified name); typealias of the served stdlib type.
package U5

typealias h_2 = kotlin.coroutines.CoroutineContext.Element
