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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.launcher.SubscriptionViewModel

/** The paywall, over the app while the subscription model shows it; closing it tells the model. */
@Composable
fun PaywallHost() {
    val model = remember { SubscriptionViewModel.lazyHelper.value }
    if (!model.isScreenShown.value) return
    val offers = model.productsState.value?.takeIf { list -> list.any { !it.bonus } }
    val close = { model.isScreenShown.value = false }
    if (offers == null) {
        // Nothing to offer: the paywall closes at once, so whoever waits for it goes on.
        LaunchedEffect(Unit) { close() }
        return
    }
    BackHandler(onBack = close)
    Surface(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                showOffers(offers, true) { model.purchaseOffer(it) }
            }
            IconButton(onClick = close, modifier = Modifier.align(Alignment.TopEnd).statusBarsPadding()) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
