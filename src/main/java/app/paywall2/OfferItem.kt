/*
 * Lays out the single-offer paywall inside a column: a title, a countdown of the remaining
 * seconds, four fixed feature rows, a subscribe button, the offer's price line and the footer.
 * Everything depends on left: a negative value switches the title, timer text and timer style to
 * their expired versions, while zero or more shows the running countdown. The weighted spacers
 * share the column's free space in the ratio 0.7, 0.3, 0.5 and 1, so the blocks spread apart on
 * tall screens.
 */
package app.paywall2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.Offer
import app.billing.Period
import app.main.AppUtils
import java.util.Locale

@Composable
fun ColumnScope.showOfferItem(
    offer: Offer,
    left: Int,
    onSubscribeClick: () -> Unit,
) {
    Spacer(Modifier.weight(0.7f))
    PaywallText(
        text    = if (0 > left) stringResource(R.string.offer_expired_title) else stringResource(R.string.offer_title),
        style   = MaterialTheme.typography.headlineMedium.copy(fontSize = 34.sp, textAlign = TextAlign.Center),
        modifier = Modifier.padding(horizontal = 24.dp).widthIn(max = 600.dp).padding(top = 16.dp),
    )
    Spacer(Modifier.weight(0.3f))
    // Remaining time as [hh:]mm:ss
    val timer = if (0 > left) stringResource(R.string.offer_expired)
        else {
            // Hours are not capped at 24. For example, left = 3725 gives h = 1, m = 2 and s = 5,
            // so the text is "01:02:05". With left = 125, h is 0, the hour part is dropped and the
            // text is "02:05".
            val h = left / 60 / 60
            val m = left % 3600 / 60
            val s = left % 3600 % 60
            val sb = StringBuilder()
            // Hours above 9 are written without padding, so 36000 seconds gives "10:00:00". Zero
            // hours adds nothing, so left = 0 shows "00:00".
            if (h > 9) {
                sb.append("$h:")
            } else if (h > 0) {
                sb.append("0$h:")
            }
            if (m > 9) {
                sb.append("$m:")
            } else {
                sb.append("0$m:")
            }
            if (s > 9) {
                sb.append("$s")
            } else {
                sb.append("0$s")
            }
            sb.toString()
        }
    Text(
        text    = timer,
        modifier = Modifier.padding(horizontal = 16.dp).widthIn(max = 600.dp),
        textAlign = TextAlign.Center,
        style   = (if (0 > left) MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Medium)
                   else MaterialTheme.typography.headlineMedium.copy(fontSize = 50.sp, fontWeight = FontWeight.Bold))
    )
    Spacer(Modifier.weight(0.5f))
    Column(Modifier.padding(horizontal = 24.dp).widthIn(max = 600.dp).wrapContentWidth()) {
        FeatureRow(title = stringResource(R.string.paywall_feature_1))
        FeatureRow(title = stringResource(R.string.paywall_feature_2))
        FeatureRow(title = stringResource(R.string.paywall_feature_3))
        FeatureRow(title = stringResource(R.string.paywall_feature_4))
    }
    Spacer(Modifier.weight(1f))
    Spacer(Modifier.height(12.dp))
    SubscribeButton(
        text   = if (0 > left) stringResource(R.string.paywall_continue) else stringResource(R.string.paywall_continue),
        onClick = onSubscribeClick,
    )
    // This is read on first composition and kept by remember. Only the part before any hyphen is
    // compared, and the two-line allowance below applies only when it equals "id".
    val language = remember { Locale.getDefault().language.substringBefore("-") }
    PaywallText(
        text   = stringResource(when (offer.period) {
                     Period.WEEK -> R.string.offer_price_week
                     Period.MONTH -> R.string.offer_price_month
                     Period.YEAR -> R.string.offer_price_year
                 }, offer.formattedPrice),
        style  = TextStyle(fontSize = if (AppUtils.isIos()) 16.sp else 14.sp, textAlign = TextAlign.Center),
        // allow two lines for Indonesian
        maxLines = if (language == "id") 2 else 1,
        modifier = Modifier.padding(top = 4.dp, bottom = 8.dp).widthIn(max = 600.dp),
    )
    PaywallFooter()
}
