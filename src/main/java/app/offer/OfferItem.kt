package app.offer

import app.billing.Offer
import app.billing.Period

/**
 * A single offer entry: its period with an optional offer and trial.
 */
data class OfferItem(
    val period: Period,
    val offer: Offer?,
    val trial: Offer?
)
