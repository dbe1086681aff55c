/*
 * Holds composable content that the settings page hands on; panel runs Panel through the show
 * helper on the composer it is given.
 */
package app.launcher

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import app.common.show
import app.paywall2.AppViewModels
import app.ui.ActionBanner
import app.ui.ActionDivider

/** Composable lambdas the settings page hands to its surfaces. */
object ComposableLambdas {
    /** The settings menu: one button for each entry of items, then the legal links. */
    val panel: Y.b_2 = Y.b_2(-1208841352, { composer: Any?, _: Any? -> (composer as Q.o_2).show { Panel() } }, false)

    @Composable
    private fun Panel() {
        val viewModel = AppViewModels.getMain()
        val uriHandler = LocalUriHandler.current
        Column {
            for (item in items) {
                // A click stores the route in the main view model's sheet state, replacing any
                // route already there.
                MenuButton(Modifier, item.route) { route -> viewModel.sheet.value = route }
                // A divider follows every item, the last one too, which also separates the menu
                // from the legal links.
                ActionDivider()
            }
            // Each link gets its own LinkClickAction kind together with the current UriHandler.
            ActionBanner(stringResource(R.string.terms_of_use), LinkClickAction(uriHandler, 2))
            ActionDivider()
            ActionBanner(stringResource(R.string.privacy_policy), LinkClickAction(uriHandler, 3))
        }
    }
}
