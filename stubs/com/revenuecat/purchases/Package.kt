// RevenueCat Package: plain stand-in (billing store not served; answers unpaid).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

class Package(val identifier: String, val product: StoreProduct)
