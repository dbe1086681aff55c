/*
 * Builds the multi-offer paywall. It groups the offers by period and keeps a selected period and a
 * trial flag as state. From these it renders a title, a benefits area, one card per period, an
 * optional trial toggle, the subscribe button and optional notes. Both state values start from
 * remote settings, and two effects keep them consistent. The offer passed to onSubscribeClick
 * always comes from that pair through selectOffer, and offers whose bonus is true never appear.
 */
package app.paywall2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fentaria.scan.PaywallHeader as TrialTextPosition
import app.fentaria.scan.RemoteSettings.getSettings as remoteSettings
import app.billing.Offer
import app.offer.OfferItem
import app.theme.AppColors

@Composable
fun ColumnScope.showOffers(
    offers: List<Offer>,
    isEnabled: Boolean,
    onSubscribeClick: (offer: Offer) -> Unit,
) {
    // One entry per period, holding the plain offer and the one with a free trial
    val items = remember {
        val altOrder = remoteSettings().subscriptionSortOffersDesc
        // This is computed once and not redone if offers changes. Within a period, the first offer
        // in list order wins each slot, and a slot is null when no offer fits it.
        offers.filter { item -> item.bonus == false }
            .groupBy { item -> item.period }
            .map { item ->
                OfferItem(item.key,
                          item.value.firstOrNull { item -> hasFreeTrial(item) == false },
                          item.value.firstOrNull { item -> hasFreeTrial(item) == true })
            }
            .let {
                if (altOrder)
                    it.sortedByDescending { item -> item.period }
                else
                    it.sortedBy { item -> item.period }
            }
    }
    val period = remember {
        // maxOf here and last below both throw on an empty list, so at least one non-bonus offer
        // is required. The greatest period marks the card flagged as best.
        items.maxOf { item -> item.period }
    }
    val isTrial = remember {
        items.any { item -> item.trial != null }
    }
    val active = remember {
        val defaultPeriod = remoteSettings().subscriptionMultiDefault
        // Falls back to the last item, which is the greatest period in ascending order and the
        // smallest in descending order.
        mutableStateOf(items.firstOrNull { item -> item.period == defaultPeriod }?.period ?: items.last().period)
    }
    val trial = remember {
        val hasTrial = findOfferItem(items, active.value).trial != null
        val trialByDefault = remoteSettings().subscriptionTrialEnabled
        // The trial starts on only if the starting period has a trial offer and the remote setting
        // enables it.
        mutableStateOf(hasTrial && trialByDefault)
    }
    val offer = remember(active.value, trial.value) {
        selectOffer(findOfferItem(items, active.value), trial.value)
    }
    LaunchedEffect(active.value) {
        // a period without a trial offer switches the trial off
        if (findOfferItem(items, active.value).trial == null) {
            trial.value = false
        }
    }
    // When the toggle turns the trial on for a period without one, this moves the selection to the
    // last period that has one. The effect above then reruns for the new period, finds a trial and
    // leaves the flag on.
    LaunchedEffect(trial.value) {
        // switching the trial on moves to a period that offers one
        if (trial.value && findOfferItem(items, active.value).trial == null) {
            items.lastOrNull { item -> item.trial != null }?.let { item -> active.value = item.period }
        }
    }
    Spacer(Modifier.weight(1f))
    val settings = remember { remoteSettings() }
    PaywallText(
        text = stringResource(if (trial.value && settings.trialTitlePlace == TrialTextPosition.TITLE) R.string.paywall_trial_title else R.string.paywall_title),
        style = MaterialTheme.typography.headlineMedium.copy(color = Color.White, fontSize = 34.sp, textAlign = TextAlign.Center),
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 10.dp).widthIn(max = 600.dp),
    )
    Spacer(Modifier.weight(1f))
    val showCarousel = remember { remoteSettings().paywallDisplayReviews }
    if (trial.value && settings.trialTitlePlace == TrialTextPosition.BENEFITS) {
        // In this placement the trial title takes the benefits area at a fixed height: 112dp, or
        // 124dp when the carousel setting is on.
        PaywallText(
            text = stringResource(R.string.paywall_trial_title),
            style = MaterialTheme.typography.headlineMedium.copy(fontSize = 34.sp, textAlign = TextAlign.Center),
            modifier = Modifier.padding(horizontal = 16.dp).widthIn(max = 600.dp)
                .height(((if (showCarousel) 12 else 0) + 112).dp).wrapContentHeight(),
        )
    } else if (showCarousel) {
            FeatureCarousel(isEnabled)
    } else {
        Column(Modifier.padding(horizontal = 24.dp).widthIn(max = 600.dp).wrapContentWidth()) {
            FeatureRow(title = stringResource(R.string.paywall_feature_1))
            FeatureRow(title = stringResource(R.string.paywall_feature_2))
            FeatureRow(title = stringResource(R.string.paywall_feature_3))
            FeatureRow(title = stringResource(R.string.paywall_feature_4))
        }
    }
    Spacer(Modifier.weight(1f))
    // Tapping the card that is already selected subscribes with the current offer. Tapping any
    // other card only selects its period.
    items.forEachIndexed { index, item ->
        val isSelected = item.period == active.value
        // Each card also gets the next item's offer, wrapping around through the modulo. With
        // three items the last card is paired with the first, and a single item is paired with
        // itself.
        OfferCard(
            item = selectOffer(item, trial.value),
            offer = selectOffer(items[(index + 1) % items.size], trial.value),
            isBest = item.period == period,
            isActive = isSelected,
            onClick = { if (isSelected) onSubscribeClick(offer) else active.value = item.period },
        )
    }
    // The toggle appears only when some period has a trial offer. It receives the trial state
    // object itself, not just its value.
    if (isTrial) {
        Surface(
            modifier = Modifier.padding(horizontal = 16.dp).widthIn(max = 600.dp).padding(top = 12.dp),
            color = Color.Blue,
        ) {
            TrialToggle(trial, settings)
        }
    }
    Spacer(Modifier.weight(1f))
    Spacer(Modifier.height(12.dp))
    // The label follows the selected offer, so it invites a trial start only when that offer has a
    // free trial.
    val text = stringResource(if (hasFreeTrial(offer)) R.string.paywall_start_trial else R.string.paywall_continue)
    SubscribeButton(
        text   = text,
        onClick = {
            (onSubscribeClick.invoke(offer))
        }
    )
    // The no-payment note needs both the remote setting and at least one trial offer, and it is
    // given the current trial flag.
    if (settings.displayNoPaymentNow && isTrial)
        TrialInfo(trial.value, Modifier.padding(top = 4.dp))
    if (settings.displaySubscriptionCancelDesc) {
        val n = stringResource(R.string.paywall_footer_note)
        PaywallText(
            text  = n,
            style = TextStyle(color = AppColors.secondaryText, fontSize = 12.sp, textAlign = TextAlign.Center),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp).wrapContentHeight(),
        )
    }
    PaywallFooter()
}
