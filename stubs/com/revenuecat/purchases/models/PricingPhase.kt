// RevenueCat models.PricingPhase: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases.models

class PricingPhase(val billingPeriod: Period, val price: Price)
