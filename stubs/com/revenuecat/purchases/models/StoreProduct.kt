// RevenueCat models.StoreProduct: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases.models

interface StoreProduct {
    val id: String
    val title: String
    val description: String
    val price: Price
    val period: Period?
    val subscriptionOptions: SubscriptionOptions?
}
