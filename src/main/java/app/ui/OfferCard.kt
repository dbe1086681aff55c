/*
 * Builds one selectable subscription offer tile, a 62 dp bordered box. A title column sits on the
 * left and a price row with an optional sale badge sits on the right. Being selected thickens and
 * recolours the border. For trial offers, selection also swaps the title and price wording for
 * trial text. The sale percentage compares this offer with otherOffer only when remote config
 * enables it.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fentaria.scan.RemoteConfig
import app.billing.Offer
import app.billing.Period
import app.paywall2.SaleBadge
import app.paywall2.TrialChecks
import app.paywall2.TrialText
import app.paywall2.formatTrial
import app.paywall2.withOfferClick
import indication.ColorTokens
import kotlin.math.roundToInt

fun OfferCard(
    onClick: () -> Unit,
    selected: Boolean,
    offer: Offer,
    title: String,
    subtitle: String?,
    subtitleColor: Color,
    discountInfo: RemoteConfig,
    otherOffer: Offer?
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(62.dp)
            .withOfferClick(onClick)
    ) {
        // This colour goes to the border below. Selected tiles get the theme primary colour and a
        // 2 dp border, and the others get a 1 dp border.
        val color =
            if (selected) MaterialTheme.colors.primary else Color(ColorTokens.unsetColor.toULong())
        Column(
            modifier = Modifier
                .fillMaxSize()
                .border(BorderStroke(if (selected) 2f.dp else 1f.dp, color), MaterialTheme.shapes.medium)
                .padding(horizontal = 16.dp)
        ) {
            val title1 = if (TrialChecks.isTrial(offer) && selected) {
                stringResource(R.string.free_trial)
            } else {
                title
            }
            Text(title1, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
            // With a subtitle, the column shows the price or trial text under the title, and the
            // right-hand row shows the subtitle itself. Without one, the column holds only the
            // title and the row shows the price.
            if (subtitle != null) {
                Text(
                    if (TrialChecks.isTrial(offer) && selected) TrialText.of(offer) else offer.formattedPrice,
                    modifier = Modifier.padding(top = 4.dp),
                    color = subtitleColor,
                    fontSize = 14.sp
                )
            }
        }
        // This row is drawn over the column, pinned to the box's right edge and vertically centred
        // across its full height.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                formatTrial(
                    subtitle ?: if (TrialChecks.isTrial(offer) && selected) {
                        TrialText.of(offer)
                    } else {
                        // Non-trial offers wrap the formatted price in a per-week, per-month or
                        // per-year string picked by the offer's period.
                        when (offer.period) {
                            Period.WEEK -> stringResource(R.string.price_per_week, offer.formattedPrice)
                            Period.MONTH -> stringResource(R.string.price_per_month, offer.formattedPrice)
                            Period.YEAR -> stringResource(R.string.price_per_year, offer.formattedPrice)
                        }
                    }
                ),
                modifier = Modifier.padding(end = 8.dp),
                color = subtitleColor,
                fontSize = 14.sp,
                textAlign = TextAlign.End
            )
            // The discount stays null unless remote config allows it and otherOffer exists with a
            // period that compares below this offer's.
            val discount: String? = if (discountInfo.displaySalePercent) {
                // Example: a yearly offer at 60 against a monthly offer at 10 gives 60 / 12 / 10 *
                // 100 = 50, so the badge reads "50%". A dearer per-period price yields a negative
                // percentage.
                otherOffer?.takeIf { it.period < offer.period }?.let {
                    // How many of the other offer's periods fit into this offer's period
                    val periodsPerOffer = when (offer.period) {
                        Period.WEEK -> TODO()
                        Period.MONTH -> 4.428571f
                        Period.YEAR -> if (it.period == Period.WEEK) 53.57143f else 12.0f
                    }
                    "${100 - (offer.price.toFloat() / periodsPerOffer / it.price.toFloat() * 100).roundToInt()}%"
                }
            } else {
                null
            }
            // Without a discount, an 8 dp spacer takes the badge's place at the end of the row.
            if (discount != null) {
                SaleBadge(selected, discount)
            } else {
                Spacer(Modifier.size(8.dp))
            }
        }
    }
}
