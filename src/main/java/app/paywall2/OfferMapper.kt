/*
 * Copies a paywall offer into a billing Offer field by field, adding the bonus flag and passing
 * platformProduct as extra.
 */
package app.paywall2

import app.billing.Offer

object OfferMapper {
    fun toOffer(offer: app.paywall.Offer, bonus: Boolean) = Offer(
        id = offer.id,
        title = offer.title,
        description = offer.description,
        formattedPrice = offer.formattedPrice,
        price = offer.price,
        currency = offer.currency,
        period = offer.period,
        trialDays = offer.trialDays,
        bonus = bonus,
        extra = offer.platformProduct,
    )
}
