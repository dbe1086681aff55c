/*
 * Builds two settings pieces through composer.show. The first is a card with the paywall title and
 * a continue button. The second is a sheet with actions for sharing the app and emailing support.
 * The card's button appears only for users who are not premium, and it calls action and drops its
 * result. The sheet builds its share text from the app name and a store listing address made from
 * the package name, keeps it in remembered state for StateAction, and starts an email whose
 * subject is the app name and version.
 */
package app.paywall2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.common.show
import app.main.AppUtils
import app.main2.StateAction
import app.ui.ActionBanner
import app.ui.ActionDivider

object SettingsUi {
    /** The premium banner of the settings page; wide in landscape. */
    fun Banner(isLandscape: Boolean, isPremium: Boolean, action: () -> Any?, composer: Q.o_2, changed: Int) {
        composer.show {
            Card(Modifier.fillMaxWidth(), elevation = 4.dp) {
                // Landscape changes only the inner padding, 24dp instead of 16dp.
                Column(Modifier.padding(if (isLandscape) 24.dp else 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.paywall_title), style = MaterialTheme.typography.h6)
                    // Premium users see the title alone.
                    if (!isPremium) {
                        Button(onClick = { action() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.paywall_continue)) }
                    }
                }
            }
        }
    }

    /** The settings sheet: sharing the app and writing to support. */
    fun Sheet(changed: Int, composer: Q.o_2) {
        composer.show {
            val appName = stringResource(R.string.app_name)
            // Remembered without keys, so the text is built on first composition and reused on
            // later recompositions.
            val shareText = remember { mutableStateOf<Any?>("$appName https://play.google.com/store/apps/details?id=${AppUtils.packageName()}") }
            Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                Text(stringResource(R.string.label_settings), Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
                ActionBanner(stringResource(R.string.share_text), StateAction(shareText, 9))
                ActionDivider()
                ActionBanner(stringResource(R.string.button_send)) {
                    // The subject joins the app name and the version name with a single space.
                    AppUtils.sendEmail("$appName ${AppUtils.getVersionName()}", null)
                }
            }
        }
    }
}
