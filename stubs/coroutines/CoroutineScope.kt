// coroutines.CoroutineScope: kotlinx.coroutines.CoroutineScope under an invented package; typealias of the served type.
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
