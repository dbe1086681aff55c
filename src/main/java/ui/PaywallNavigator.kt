/*
 * Singleton whose open shows the paywall through PaywallEntry, tagged with the given source; get
 * returns the object itself.
 */
package ui

import app.launcher.PaywallEntry

object PaywallNavigator {
    fun get(): PaywallNavigator = this

    fun open(source: String) {
        PaywallEntry.lazyHolder.value.showPaywall(source)
    }
}
