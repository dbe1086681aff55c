package app.main2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Two-argument callback selected by kind: a horizontal drag handler for the switch,
 * or the context check a flow collector runs over each element of the emitting context.
 */
class SafeCollectorStep(
    private val state: Any?,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind) {
        // Dragging to the right turns the switch on, to the left off.
        0 -> {
            // A drag of exactly zero counts as leftward and turns the switch off.
            val dragAmount = arg2 as Float
            (state as MutableState<Any?>).value = dragAmount > 0.0f
            Unit
        }

        // Counts matching context elements; emissions from a foreign coroutine are rejected.
        else -> {
            val count = arg1 as Int
            val ctxElement = arg2 as CoroutineContext.Element
            val jobKey = ctxElement.key
            val selfJob = (state as s6.v_2).s.k(jobKey)
            if (jobKey === o6.s_2.s) {
                val collectJob = selfJob as Job?
                var cur: Job? = ctxElement as Job
                // Walk up the parents, passing only t6.p_2 elements, until the collector's own job
                // or another element type is reached.
                while (cur != null) {
                    if (cur === collectJob || cur !is t6.p_2) break
                    val parentHandle = o6.f0_2.s.get(cur) as o6.k_2?
                    cur = parentHandle?.parent
                }
                // Both jobs may be null; any other mismatch means the emission came from another
                // coroutine.
                if (cur !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of ${cur}, expected child of ${collectJob}.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // The job key adds to the count only when the collector has a job.
                if (collectJob != null) count + 1 else count
            } else {
                // Every other element must be the same instance in both contexts; a mismatch
                // returns Integer.MIN_VALUE instead of a count.
                if (ctxElement !== selfJob) Integer.MIN_VALUE else count + 1
            }
        }
    }
}
