/*
 * Click callback that passes its fixed offer to onSelect, whatever its kind.
 */
package app.offer

import app.billing.Offer

// kind 1: select the offer.
class SelectOfferLambda(private val onSelect: (Offer) -> Unit, private val offer: Offer, private val kind: Int) : () -> Unit {
    override fun invoke() = onSelect(offer)
}
