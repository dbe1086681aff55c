// t6.c_2: kotlinx.coroutines.internal.ContextScope (minified name, internal upstream); typealias of the served CoroutineScope.
package t6

typealias c_2 = kotlinx.coroutines.CoroutineScope
