/*
 * Draws a full-screen surface with a centred column of offers and a close button at the top end,
 * below the status bar. The first offer flagged bonus is shown alone while left is above zero;
 * otherwise the whole list goes to showOffers. The back press and the close button both call
 * onClose, and tapping an offer calls onSubscribe with that offer.
 */
package app.paywall2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.billing.Offer
import app.common.show

/** The offers sheet: the bonus offer while bonus time is left, otherwise the plain offers. */
object OffersSheet {
    fun Content(offers: List<Offer>, left: Int, onSubscribe: (Any?) -> Any?, onClose: Function0<*>, composer: Q.o_2, changed: Int) {
        composer.show {
            BackHandler { onClose() }
            Surface(Modifier.fillMaxSize()) {
                Box(Modifier.fillMaxSize()) {
                    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                        val bonus = offers.firstOrNull { it.bonus }
                        // When left is 0, or no offer is flagged bonus, the plain list shows, even
                        // if a bonus offer is in it.
                        if (bonus != null && left > 0) {
                            showOfferItem(bonus, left) { onSubscribe(bonus) }
                        } else {
                            showOffers(offers, true) { onSubscribe(it) }
                        }
                    }
                    IconButton(onClick = { onClose() }, modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding()) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}
