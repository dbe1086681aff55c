// o6.s_2: kotlinx.coroutines.Job.Key (minified name); hands on the served key.
package o6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object s_2 {
    @JvmField
    val s: CoroutineContext.Key<Job> = Job
}
