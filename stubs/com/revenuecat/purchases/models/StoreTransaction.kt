// RevenueCat models.StoreTransaction: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases.models

class StoreTransaction(val productIds: List<String>)
