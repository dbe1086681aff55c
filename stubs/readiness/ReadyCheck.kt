// Readiness check interface (invented name): library-internal, no public API to hand on to; plain interface the first-commit copy implements.
package readiness

interface ReadyCheck {
    fun isReady()
}
