/*
 * A no-argument function object whose every invocation just returns null.
 */
package app.functions

object NullFunction0 : Function0<Any?> {
    override fun invoke(): Nothing? {
        return null
    }
}
