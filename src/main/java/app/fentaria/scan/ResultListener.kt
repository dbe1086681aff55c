/*
 * Adapts a function to Play services task callbacks: on success target is called with the result,
 * and on failure with null and the exception's message, which may itself be null.
 */
package app.fentaria.scan

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result (kind 0) or its failure message (kind 1) to target */
class ResultListener(private val target: Any, private val kind: Int) : OnSuccessListener<Any?>, OnFailureListener {
    /**
     * target must be a one-argument function for success and a two-argument one for failure, or
     * the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?)(result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        (target as (Any?, Any?) -> Any?)(null, e.message)
    }
}
