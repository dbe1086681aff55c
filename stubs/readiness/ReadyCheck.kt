// Readiness check interface (library internal, invented name): plain stand-in interface.
package readiness

interface ReadyCheck {
    fun isReady()
}
