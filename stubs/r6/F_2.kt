// r6.F_2: kotlinx.coroutines.flow.ReadonlyStateFlow (minified name, internal upstream); read-only view of its Z_2 state.
package r6

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class F_2(@JvmField val r: Z_2, @JvmField val job: Job?) : StateFlow<Any?> by r
