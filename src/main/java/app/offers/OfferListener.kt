/*
 * Single-method interface, so a lambda can stand for it at callers.
 */
package app.offers

import app.billing.Offer

fun interface OfferListener {
    fun onOffer(offer: Offer)
}
