/*
 * Fetches offerings for the regular, trial and bonus groups, flattens them into one ordered offer
 * list, and publishes the result to the owner's offers state, whether the fetch succeeded or
 * failed.
 */
package app.billing

import app.paywall2.OfferMapper

suspend fun buildOfferList(owner: SubscriptionViewModel) {
    val offerMap = owner.offers
    val offers = runCatching {
        owner.billing.getOfferings(listOf(null, "trial", "bonus")).let { map ->
            // Regular offers first, then trial offers with trial days, then the first bonus offer
            val list = mutableListOf<Offer>()
            map[null]?.forEach { offer ->
                list.add(OfferMapper.toOffer(offer, false))
            }
            map["trial"]?.forEach { offer ->
                if (offer.trialDays > 0) {
                    list.add(OfferMapper.toOffer(offer, false))
                }
            }
            map["bonus"]?.take(1)?.forEach { offer ->
                list.add(OfferMapper.toOffer(offer, true))
            }
            list
        }
    }
    // Stores a Result, so a fetch error reaches observers instead of propagating.
    offerMap.value = offers
}
