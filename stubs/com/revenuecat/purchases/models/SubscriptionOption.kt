// RevenueCat models.SubscriptionOption: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases.models

class SubscriptionOption(val pricingPhases: List<PricingPhase>) {
    val freePhase: PricingPhase? get() = pricingPhases.firstOrNull { it.price.amountMicros == 0L }
    val introPhase: PricingPhase? get() = pricingPhases.dropLast(1).firstOrNull { it.price.amountMicros > 0L }
    val fullPricePhase: PricingPhase? get() = pricingPhases.lastOrNull()
}
