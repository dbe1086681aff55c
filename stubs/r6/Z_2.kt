// r6.Z_2: kotlinx.coroutines.flow.StateFlowImpl (minified name, internal upstream); wraps a served MutableStateFlow.
package r6

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class Z_2(flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(value: Any?) : this(MutableStateFlow(value))
}
