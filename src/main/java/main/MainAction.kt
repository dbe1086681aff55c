/*
 * Click handler for the top bar. Kind 1 opens the paywall with the source "main"; every other kind
 * sets the view model's sheet to the settings route.
 */
package main

import app.launcher.SettingsRoute
import ui.PaywallNavigator

/** Top bar actions: kind 1 opens the paywall, any other kind the settings sheet. */
class MainAction(private val viewModel: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> PaywallNavigator.get().open("main")
            else -> viewModel.sheet.value = SettingsRoute.SETTINGS
        }
    }
}
