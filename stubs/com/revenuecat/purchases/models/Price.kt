// RevenueCat models.Price: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases.models

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)
