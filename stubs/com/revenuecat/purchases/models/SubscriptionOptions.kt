// RevenueCat models.SubscriptionOptions: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases.models

class SubscriptionOptions(val options: List<SubscriptionOption>) {
    val basePlan: SubscriptionOption? get() = options.firstOrNull { it.pricingPhases.size == 1 }
    val freeTrial: SubscriptionOption? get() = options.firstOrNull { it.freePhase != null }
}
