// r6.h_2: kotlinx.coroutines.flow.FlowCollector (minified name); typealias of the served type.
package r6

typealias h_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
