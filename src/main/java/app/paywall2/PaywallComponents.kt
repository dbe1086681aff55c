/*
 * Gathers the paywall's building blocks: trial checks and offer picking, price and trial strings,
 * and composables for features, the carousel, the subscribe button, the trial toggle and hint, the
 * sale badge, the offer card and the restore footer. Offer picking works on OfferItem entries:
 * findOfferItem finds the item for a period, selectOffer takes its trial or plain offer, and the
 * string helpers format that offer for display. Widths are capped at 600 dp.
 */
package app.paywall2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.Offer
import app.billing.Period
import app.fentaria.scan.RemoteConfig
import app.fentaria.scan.RemoteSettings
import app.main.UriPrintDispatcher
import app.offer.OfferItem
import app.theme.AppColors
import app.ui.AutoScrollJob
import app.ui.ButtonContent
import app.ui.PagerPageContent
import app.ui.ShakeAnimationJob

/**
 * Any positive trialDays counts as a trial; 0 or a negative value does not.
 */
fun hasFreeTrial(offer: Offer): Boolean = offer.trialDays > 0

object TrialChecks {
    fun isTrial(offer: Offer) = hasFreeTrial(offer)
}

/**
 * Throws NoSuchElementException when no item has the period, so callers must pass a list that
 * contains it.
 */
fun findOfferItem(items: List<OfferItem>, period: Period): OfferItem = items.first { it.period == period }

/** The trial offer of the period when asked for and present, else its plain offer. */
fun selectOffer(item: OfferItem, trial: Boolean): Offer =
    if (trial) item.trial ?: item.offer!! else item.offer ?: item.trial!!

/**
 * Each period picks its own per-period string with the formatted price filled in; the when has no
 * else branch, so it must list every Period value.
 */
@Composable
private fun periodPrice(offer: Offer) = when (offer.period) {
    Period.WEEK -> stringResource(R.string.price_per_week, offer.formattedPrice)
    Period.MONTH -> stringResource(R.string.price_per_month, offer.formattedPrice)
    Period.YEAR -> stringResource(R.string.price_per_year, offer.formattedPrice)
}

object TrialText {
    /**
     * Fills trial_text with the trial days and the per-period price: a weekly offer with 3 trial
     * days passes 3 and the weekly price string.
     */
    @Composable
    fun of(offer: Offer): String = stringResource(R.string.trial_text, offer.trialDays, periodPrice(offer))
}

// "3 days free, then $9.99/week" keeps the price on its own line.
fun formatTrial(text: String): String = text.replace(", ", ",\n")

/**
 * A plain clickable wrapper for offer rows.
 */
fun Modifier.withOfferClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/**
 * By default there is no line limit; when maxLines is given, the text past it is cut with an
 * ellipsis.
 */
@Composable
fun PaywallText(text: String, style: TextStyle, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    Text(text = text, style = style, modifier = modifier, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}

@Composable
fun FeatureRow(title: String) {
    Row(Modifier.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Text(title, Modifier.padding(start = 12.dp), style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
fun FeatureCarousel(isEnabled: Boolean) {
    // The pager has a fixed count of five pages, drawn by PagerPageContent.
    val pager = rememberPagerState { 5 }
    // AutoScrollJob runs only while isEnabled is true; when it turns false, the effect leaves
    // composition and its job is cancelled.
    if (isEnabled) {
        LaunchedEffect(pager) { AutoScrollJob(pager) }
    }
    HorizontalPager(pager, Modifier.widthIn(max = 600.dp).height(124.dp), pageContent = PagerPageContent)
}

@Composable
fun PagerPlaceholder() {
    Image(painterResource(R.drawable.device), contentDescription = null, modifier = Modifier.fillMaxSize().padding(8.dp))
}

@Composable
fun SubscribeButton(text: String, onClick: () -> Unit) {
    // shake is kept across recompositions and ShakeAnimationJob runs once for it; its value, taken
    // in dp, becomes the horizontal offset, so a value of 4 shifts the button 4 dp.
    val shake = remember { Animatable(0f) }
    LaunchedEffect(shake) { ShakeAnimationJob(shake) }
    Button(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 16.dp).widthIn(max = 600.dp).fillMaxWidth().height(56.dp)
            .graphicsLayer { translationX = shake.value.dp.toPx() },
        content = ButtonContent(text, 0),
    )
}

@Composable
fun TrialToggle(trial: MutableState<Boolean>, settings: RemoteConfig) {
    // trialBorder from the remote config decides whether the row gets a white rounded outline.
    val border = if (settings.trialBorder) Modifier.border(1.dp, Color.White, RoundedCornerShape(8.dp)) else Modifier
    Row(border.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.free_trial), Modifier.weight(1f), color = Color.White)
        // The switch writes straight into the caller's trial state.
        Switch(checked = trial.value, onCheckedChange = { trial.value = it })
    }
}

@Composable
fun TrialInfo(trial: Boolean, modifier: Modifier) {
    // Hidden rather than removed, so the button keeps its place when the trial is switched.
    Text(
        stringResource(R.string.no_payment_now),
        modifier.alpha(if (trial) 1f else 0f),
        style = TextStyle(color = AppColors.secondaryText, fontSize = 14.sp, textAlign = TextAlign.Center),
    )
}

@Composable
fun SaleBadge(selected: Boolean, text: String) {
    // A selected badge gets the theme's primary background, and an unselected one gets the
    // secondary text colour.
    Text(
        text,
        Modifier.padding(end = 8.dp)
            .background(if (selected) MaterialTheme.colorScheme.primary else AppColors.secondaryText, RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
fun OfferCard(item: Offer, offer: Offer, isBest: Boolean, isActive: Boolean, onClick: () -> Unit) {
    // The period picks the card title, and the best-value subtitle appears only when isBest is
    // true, being null otherwise.
    val title = stringResource(when (item.period) {
        Period.WEEK -> R.string.period_week
        Period.MONTH -> R.string.period_month
        Period.YEAR -> R.string.period_year
    })
    val subtitle = if (isBest) stringResource(R.string.best_value) else null
    Box(Modifier.padding(horizontal = 16.dp, vertical = 4.dp).widthIn(max = 600.dp)) {
        // The card gets item and offer separately, plus the remote settings read during
        // composition; the composable it returns is called at once.
        app.ui.OfferCard(onClick, isActive, item, title, subtitle, AppColors.secondaryText, RemoteSettings.getSettings(), offer)()
    }
}

/** Restore: asks the billing back end for the purchases already made. */
@Composable
fun PaywallFooter() {
    // The tap calls refresh on UriPrintDispatcher.previewDocument, the same holder whose ui state
    // MainScreen reads for its settings content.
    TextButton(onClick = { UriPrintDispatcher.previewDocument.refresh() }, modifier = Modifier.padding(bottom = 8.dp)) {
        Text(stringResource(R.string.restore_purchases), style = MaterialTheme.typography.bodySmall)
    }
}
