/*
 * Runs a no-argument callback chosen by kind; any kind other than 23 does nothing, and every call
 * returns Unit.
 */
package app.core

import ui.PaywallNavigator

/** Kind 23 opens the paywall from the settings banner. */
class SimpleAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 23) PaywallNavigator.get().open("settings")
        return Unit
    }
}
