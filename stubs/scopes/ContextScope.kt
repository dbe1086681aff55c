// scopes.ContextScope: kotlinx.coroutines.internal.ContextScope under an invented package (internal upstream); typealias of the served CoroutineScope.
package scopes

typealias ContextScope = kotlinx.coroutines.CoroutineScope
